package com.briratro.redbull.rest.service;

import com.briratro.redbull.rest.model.GetAmazonKeyResponse;
import com.briratro.redbull.rest.model.GetAmazonSignedStringResponse;
import com.briratro.redbull.rest.retrofit.client.MockClient;
import com.briratro.redbull.rest.retrofit.client.RestClient;
import com.briratro.redbull.rest.retrofit.service.IAWSSigningAPI;
import com.briratro.redbull.utilities.aws.ISigningService;

import timber.log.Timber;

/**
 * S3 requests are signed by the back end: it hands out the access key id and signs each request's
 * canonical string, so the secret key never reaches the device. Calls block; keep them off the main
 * thread.
 */
public class AWSSigningRestClient implements ISigningService {

    public static final String API_AMAZON_KEY = "/v1/amazon/key";
    public static final String API_AMAZON_SIGN = "/v1/amazon/sign/";

    private static MockClient.MockApiConfiguration mockApiConfiguration = new MockClient.MockApiConfiguration();

    public static synchronized MockClient.MockApiConfiguration getMockConfiguration() {
        return mockApiConfiguration;
    }

    public static synchronized void setMockConfiguration(MockClient.MockApiConfiguration mockApiConfiguration) {
        AWSSigningRestClient.mockApiConfiguration = mockApiConfiguration;
    }

    /**
     * @return the access key id, or null when the call failed
     */
    public String getPublicSigningKey() {
        try {
            IAWSSigningAPI api = (IAWSSigningAPI) RestClient.getRestClient().getApi(IAWSSigningAPI.class);
            GetAmazonKeyResponse response = api.getPublicSigningKey();
            return response == null ? null : response.getKey();
        } catch (Exception exception) {
            Timber.e(exception, API_AMAZON_KEY);
            return null;
        }
    }

    @Override
    public String sign(String stringToSign) {
        try {
            IAWSSigningAPI api = (IAWSSigningAPI) RestClient.getRestClient().getApi(IAWSSigningAPI.class);
            GetAmazonSignedStringResponse response = api.sign(new AmazonSigningRequest(stringToSign));
            return response == null ? null : response.getSignedString();
        } catch (Exception exception) {
            Timber.e(exception, API_AMAZON_SIGN);
            return null;
        }
    }
}
