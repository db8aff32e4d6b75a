package com.briratro.redbull.rest.service;

import com.briratro.redbull.database.InspectionDbAccessor;
import com.briratro.redbull.model.Inspection;
import com.briratro.redbull.rest.model.GetInspectionsResponse;
import com.briratro.redbull.rest.retrofit.client.MockClient;
import com.briratro.redbull.rest.retrofit.client.RestClient;
import com.briratro.redbull.rest.retrofit.service.IInspectionAPI;
import com.google.gson.reflect.TypeToken;
import com.telmera.eld.data.model.SyncTimeRecord;
import com.telmera.eld.data.source.SyncTimeRecordDataSource;

import java.net.HttpURLConnection;
import java.util.ArrayList;

import javax.inject.Inject;
import javax.inject.Singleton;

import retrofit.RetrofitError;
import retrofit.client.Header;
import retrofit.client.Response;

import timber.log.Timber;

/**
 * Downloads the inspections of one vehicle unit incrementally, from the last stored server time,
 * and stores them locally.
 */
@Singleton
public class InspectionRestClient {

    public static final String API_INSPECTION = "/v1/inspections";

    private static MockClient.MockApiConfiguration mockApiConfiguration = new MockClient.MockApiConfiguration();

    public static synchronized MockClient.MockApiConfiguration getMockConfiguration() {
        return mockApiConfiguration;
    }

    public static synchronized void setMockConfiguration(MockClient.MockApiConfiguration mockApiConfiguration) {
        InspectionRestClient.mockApiConfiguration = mockApiConfiguration;
    }

    private final SyncTimeRecordDataSource syncTimeRecordDataSource;

    @Inject
    public InspectionRestClient(SyncTimeRecordDataSource syncTimeRecordDataSource) {
        this.syncTimeRecordDataSource = syncTimeRecordDataSource;
    }

    /**
     * The response body holds, under inspections, the list of the unit's inspections changed since
     * the X-Last-Updated time sent (0 asks for all of them).
     *
     * @return 200 on success, the server's status for an HTTP error, 500 for any other failure
     */
    public int getInspections(Long imei, int boxType) {
        if (imei == null) {
            Timber.i("No IMEI to request inspections for");
            return HttpURLConnection.HTTP_BAD_REQUEST;
        }
        try {
            long lastUpdated = syncTimeRecordDataSource.getSyncTime(SyncTimeRecord.SYNC_TIME_INSPECTION, imei);

            IInspectionAPI api = (IInspectionAPI) RestClient.getRestClient().getApi(IInspectionAPI.class);
            Response response = api.getInspections(imei, boxType, String.valueOf(Math.max(lastUpdated, 0)));
            ArrayList<Inspection> inspections = ((GetInspectionsResponse) RestClient.getResponseBody(response,
                    new TypeToken<GetInspectionsResponse>() {
                    }.getType())).getInspections();

            InspectionDbAccessor dbAccessor = new InspectionDbAccessor();
            if (inspections != null) {
                for (Inspection inspection : inspections) {
                    // Downloaded inspections are not uploaded again, and the sender's local key
                    // means nothing here: saveInspection matches an existing row itself.
                    inspection.setReadySyncTime(null);
                    inspection.setPrimaryKey(0);
                    dbAccessor.saveInspection(inspection);
                }
            }

            Header lastUpdateHeader = GetLastUpdateHeaderKt.getLastUpdateHeader(response);
            if (lastUpdateHeader != null) {
                syncTimeRecordDataSource.saveSyncTime(SyncTimeRecord.SYNC_TIME_INSPECTION, imei, Long.parseLong(lastUpdateHeader.getValue()));
            }
            Timber.i("Inspection download response arrived with %d inspections", inspections == null ? 0 : inspections.size());
            return HttpURLConnection.HTTP_OK;
        } catch (RetrofitError e) {
            Timber.e(e, API_INSPECTION);
            if (e.getResponse() != null) {
                return e.getResponse().getStatus();
            }
        } catch (Exception exception) {
            Timber.e(exception);
        }
        return HttpURLConnection.HTTP_INTERNAL_ERROR;
    }
}
