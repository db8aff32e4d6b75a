/*
 * Downloads a driver's HOS status changes made since the last sync and saves them locally as
 * server data. The sync time, stored under key 400 per driver, is read before the request and
 * replaced with the response's last-update header after the save, so the next call fetches only
 * newer changes. The result is an HTTP status code: 200 on success, the server's code for an HTTP
 * error, or 500 otherwise.
 */
package com.briratro.redbull.rest.service;

import com.briratro.redbull.database.statuschange.StatusFmDBAccessor;
import com.briratro.redbull.model.StatusChange;
import com.briratro.redbull.rest.model.GetStatusChangesResponse;
import com.briratro.redbull.rest.retrofit.client.MockClient;
import com.briratro.redbull.rest.retrofit.client.RestClient;
import com.briratro.redbull.rest.retrofit.service.IStatusChangeAPI;
import com.google.gson.reflect.TypeToken;
import com.telmera.eld.data.source.SyncTimeRecordDataSource;

import java.net.HttpURLConnection;
import java.util.ArrayList;

import javax.inject.Inject;
import javax.inject.Singleton;

import retrofit.RetrofitError;
import retrofit.client.Header;
import retrofit.client.Response;

import timber.log.Timber;

@Singleton
public class StatusChangeRestClient {

    public static final String API_STATUS_CHANGE = "/v1/hosstatuschanges";

    @Inject
    public StatusChangeRestClient(SyncTimeRecordDataSource syncTimeRecordDataSource) {
        this.syncTimeRecordDataSource = syncTimeRecordDataSource;
    }

    /**
     * Static and shared by every instance; the synchronized accessors keep reads and writes
     * ordered across threads.
     */
    private static MockClient.MockApiConfiguration mockApiConfiguration = new MockClient.MockApiConfiguration();

    public static synchronized MockClient.MockApiConfiguration getMockConfiguration() {
        return mockApiConfiguration;
    }

    public static synchronized void setMockConfiguration(MockClient.MockApiConfiguration mockApiConfiguration) {
        StatusChangeRestClient.mockApiConfiguration = mockApiConfiguration;
    }

    /**
     * Gets the HOS status change download data from the server API.<br/>
     * Header last-update (long value) is used to fetch the changes from a certain point
     * of last local update. They are stored in the local DB afterwards.<p/>
     *
     * @return status code
     */
    public int getStatusChanges(int driverId) {
        try {
            // A stored value of 0 or less sends null instead of a time, so the request is not
            // limited to recent changes.
            long lastUpdateFMTime = syncTimeRecordDataSource.getSyncTime(400, driverId);

            IStatusChangeAPI api = (IStatusChangeAPI) RestClient.getRestClient().getApi(IStatusChangeAPI.class);
            Response response = api.getStatusChanges(
                    String.valueOf(driverId),
                    lastUpdateFMTime > 0 ? String.valueOf(lastUpdateFMTime) : null
            );
            // A response body that cannot be parsed, or a null list, ends in the generic catch and
            // returns 500.
            ArrayList<StatusChange> statuses =
                    ((GetStatusChangesResponse) RestClient
                            .getResponseBody(response,
                                    new TypeToken<GetStatusChangesResponse>() {
                                    }.getType()
                            ))
                            .getStatusChanges();

            // Mark the synchronization time as null so that it won't get uploaded
            for (StatusChange status : statuses) {
                status.setReadySyncTime(null);
            }

            StatusFmDBAccessor dbAdapter = new StatusFmDBAccessor();
            // Saved before the sync time is updated, so a failed save leaves the old time and the
            // same changes are fetched again next time.
            dbAdapter.saveStatusChanges(statuses);

            Header lastUpdateHeader = GetLastUpdateHeaderKt.getLastUpdateHeader(response);
            if (lastUpdateHeader != null) {
                // A non-numeric header makes parseLong throw and return 500 even though the
                // statuses were already saved.
                syncTimeRecordDataSource.saveSyncTime(400, driverId, Long.parseLong(lastUpdateHeader.getValue()));
            }
            Timber.i("StatusChange download response arrived with %d statuses for driver %d", statuses.size(), driverId);
            return HttpURLConnection.HTTP_OK;
        } catch (RetrofitError e) {
            Timber.e(e, API_STATUS_CHANGE);
            if (e.getResponse() != null) {
                // For example, a 401 from the server is returned as 401; a failure with no
                // response falls through to 500.
                return e.getResponse().getStatus();
            }
        } catch (Exception exception) {
            Timber.e(exception);
        }
        return HttpURLConnection.HTTP_INTERNAL_ERROR;
    }

    /**
     * Assigned once by the injected constructor and used only for reading and writing the key 400
     * sync time.
     */
    private final SyncTimeRecordDataSource syncTimeRecordDataSource;
}
