/*
 * Asks the server for its database UTC time through the REST API and returns it as a Joda
 * DateTime. Any exception is logged and turned into a null result, so callers must handle null.
 */
package com.briratro.redbull.rest.service;

import com.briratro.redbull.rest.retrofit.client.MockClient;
import com.briratro.redbull.rest.retrofit.client.RestClient;
import com.briratro.redbull.rest.retrofit.service.IServerTimeAPI;

import javax.inject.Inject;

import org.joda.time.DateTime;

import timber.log.Timber;

public class ServerTimeRestClient {

    /**
     * Static and shared by all instances, read and replaced through the synchronized accessors
     * below.
     */
    private static MockClient.MockApiConfiguration mockApiConfiguration = new MockClient.MockApiConfiguration();

    public static synchronized MockClient.MockApiConfiguration getMockConfiguration() {
        return mockApiConfiguration;
    }

    public static synchronized void setMockConfiguration(MockClient.MockApiConfiguration mockApiConfiguration) {
        ServerTimeRestClient.mockApiConfiguration = mockApiConfiguration;
    }

    public static final String API_DB_UTC_TIME = "/v1/system/dbtime";

    @Inject
    public ServerTimeRestClient() {
    }

    /**
     * Fetches the Database Server Time from the external API
     *
     * @return DateTime of the current time
     */
    public DateTime getServerTimeAsDate() {
        // Stays null when the call fails, and null is what is returned in that case.
        DateTime serverTime = null;

        try {
            IServerTimeAPI api = (IServerTimeAPI) RestClient.getRestClient().getApi(IServerTimeAPI.class);
            // A null response body also throws here and is caught, giving null.
            serverTime = api.getServerTime().getDbUtcTime();
        } catch (Exception exception) {
            Timber.e(exception);
        }

        return serverTime;
    }

}
