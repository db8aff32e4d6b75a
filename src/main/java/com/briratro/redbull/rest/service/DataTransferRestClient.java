/*
 * Makes one blocking availability call and reduces it to an HTTP status code: the body is parsed
 * for its reachable flag, and each failure becomes a status instead of an exception, so callers
 * only compare integers. The mock configuration is a static field shared by every instance, read
 * and replaced through synchronized accessors.
 */
package com.briratro.redbull.rest.service;

import com.briratro.redbull.rest.model.CheckDataTransferResponse;
import com.briratro.redbull.rest.retrofit.client.MockClient;
import com.briratro.redbull.rest.retrofit.client.RestClient;
import com.briratro.redbull.rest.retrofit.service.IDataTransferAPI;
import com.google.gson.reflect.TypeToken;

import java.net.HttpURLConnection;

import javax.inject.Inject;
import javax.inject.Singleton;

import retrofit.RetrofitError;
import retrofit.client.Response;

import timber.log.Timber;

/**
 * Asks the back end whether the FMCSA data transfer mechanism is reachable.
 */
@Singleton
public class DataTransferRestClient {

    public static final String API_DATA_TRANSFER = "/v1/system/datatransferavailability";

    private static MockClient.MockApiConfiguration mockApiConfiguration = new MockClient.MockApiConfiguration();

    public static synchronized MockClient.MockApiConfiguration getMockConfiguration() {
        return mockApiConfiguration;
    }

    public static synchronized void setMockConfiguration(MockClient.MockApiConfiguration mockApiConfiguration) {
        DataTransferRestClient.mockApiConfiguration = mockApiConfiguration;
    }

    @Inject
    public DataTransferRestClient() {
    }

    /**
     * @return 200 when the server answered and reports the data transfer reachable, 503 when it
     * answered that it is not, the server's status for an HTTP error, and 500 for any other
     * failure.
     */
    public int checkDataTransfer() {
        try {
            IDataTransferAPI api = (IDataTransferAPI) RestClient.getRestClient().getApi(IDataTransferAPI.class);
            Response response = api.checkDataTransfer();
            CheckDataTransferResponse body = (CheckDataTransferResponse) RestClient.getResponseBody(response,
                    new TypeToken<CheckDataTransferResponse>() {
                    }.getType());

            // A null body is handled like reachable being false, so it also gives 503.
            if (body != null && body.reachable) {
                return HttpURLConnection.HTTP_OK;
            }
            Timber.i("Data transfer reported unreachable, last checked %s", body == null ? null : body.lastCheckedTime);
            return HttpURLConnection.HTTP_UNAVAILABLE;
        } catch (RetrofitError e) {
            Timber.e(e, API_DATA_TRANSFER);
            // A RetrofitError with no response, such as a network failure, drops out of this catch
            // to the 500 below.
            if (e.getResponse() != null) {
                return e.getResponse().getStatus();
            }
        } catch (Exception exception) {
            // Any other exception, such as a failed body parse or cast, also ends at 500.
            Timber.e(exception);
        }
        return HttpURLConnection.HTTP_INTERNAL_ERROR;
    }
}
