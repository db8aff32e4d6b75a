/*
 * Downloads one day of a driver's HOS status changes and saves only those starting at or after the
 * requested time, marked as server data. Unlike the incremental status download, it neither reads
 * nor writes a sync time, so the same day can be fetched again at any point. The result is 200,
 * the server's code for an HTTP error, or 500 for any other failure.
 */
package com.briratro.redbull.rest.service;

import com.briratro.redbull.database.statuschange.StatusFmDBAccessor;
import com.briratro.redbull.model.StatusChange;
import com.briratro.redbull.rest.model.GetStatusChangesForSingleDayResponse;
import com.briratro.redbull.rest.retrofit.client.MockClient;
import com.briratro.redbull.rest.retrofit.client.RestClient;
import com.briratro.redbull.rest.retrofit.service.IStatusChangeForSingleDayAPI;
import com.google.gson.reflect.TypeToken;

import java.net.HttpURLConnection;
import java.util.ArrayList;

import org.joda.time.DateTime;

import retrofit.RetrofitError;

import timber.log.Timber;

public class StatusChangesForSingleDayRestClient {

    public static final String API_HOS_STATUS_FOR_DAY = "/v1/hosStatusInOneDay";

    private static MockClient.MockApiConfiguration mockApiConfiguration = new MockClient.MockApiConfiguration();

    public static synchronized MockClient.MockApiConfiguration getMockConfiguration() {
        return mockApiConfiguration;
    }

    public static synchronized void setMockConfiguration(MockClient.MockApiConfiguration mockApiConfiguration) {
        StatusChangesForSingleDayRestClient.mockApiConfiguration = mockApiConfiguration;
    }

    /**
     * carrierId is not used by the request; only the driver id and the day are sent.
     */
    public int getStatusChangesForDay(int driverId, int carrierId, DateTime day) {
        try {
            IStatusChangeForSingleDayAPI api = (IStatusChangeForSingleDayAPI) RestClient.getRestClient().getApi(IStatusChangeForSingleDayAPI.class);
            // The day is sent as its toString() form, the ISO text Joda produces; a null day
            // throws and returns 500.
            GetStatusChangesForSingleDayResponse response = (GetStatusChangesForSingleDayResponse) RestClient.getResponseBody(
                    api.getStatusesForDay(String.valueOf(driverId), day.toString()),
                    new TypeToken<GetStatusChangesForSingleDayResponse>() {
                    }.getType()
            );

            // keep only the statuses that start at or after the requested day
            ArrayList<StatusChange> allStatuses = response.getStatusChanges();
            ArrayList<StatusChange> statusChanges = new ArrayList<StatusChange>();
            for (StatusChange status : allStatuses) {
                // A status exactly at the requested instant is kept, since it is not before it;
                // one a millisecond earlier is dropped.
                if (!status.getStatusDateTimeUtc().isBefore(day.getMillis())) {
                    statusChanges.add(status);
                }
            }

            // Mark the synchronization time as null so that it won't get uploaded
            for (StatusChange statusChange : statusChanges) {
                statusChange.setReadySyncTime(null);
            }

            // The filtered list is what gets saved, so statuses dropped by the filter are never
            // stored.
            ArrayList<StatusChange> statuses = statusChanges;

            StatusFmDBAccessor dbAdapter = new StatusFmDBAccessor();
            // The save runs on every successful download, even when the filter leaves an empty
            // list.
            dbAdapter.saveStatusChanges(statuses);
            Timber.i("Status changes after filtering: %d for day: %s", statuses.size(), day.toString());

            return HttpURLConnection.HTTP_OK;
        } catch (RetrofitError e) {
            Timber.e(e);
            if (e.getResponse() != null) {
                // The server's HTTP status is returned unchanged; errors with no response fall
                // through to 500.
                return e.getResponse().getStatus();
            }
        } catch (Exception exception) {
            Timber.e(exception);
        }
        return HttpURLConnection.HTTP_INTERNAL_ERROR;
    }

}
