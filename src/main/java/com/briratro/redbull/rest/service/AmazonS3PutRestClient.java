package com.briratro.redbull.rest.service;

import com.briratro.redbull.rest.model.AmazonS3PutRequest;
import com.briratro.redbull.rest.model.AmazonS3PutResponse;
import com.briratro.redbull.rest.retrofit.client.RestClient;
import com.briratro.redbull.rest.retrofit.service.IAmazonS3PutAPI;
import com.briratro.redbull.rest.retrofit.service.IAmazonS3SendFileAPI;

import java.io.File;

import retrofit.RetrofitError;
import retrofit.mime.TypedFile;

import timber.log.Timber;

/**
 * Two-step S3 upload: the back end signs a PUT of the given object and content hash, then the
 * file is sent to the endpoint it returned. Calls block; keep them off the main thread.
 */
public class AmazonS3PutRestClient {

    public static final String API_AMAZON_S3_PUT = "/v2/amazon/s3put";

    /**
     * Errors, including HttpUnauthorizedException from the error handler, reach the caller.
     */
    public AmazonS3PutResponse getS3PutDetails(String objectName, String sha256HashedContent, int contentLength, String contentType) {
        IAmazonS3PutAPI api = (IAmazonS3PutAPI) RestClient.getRestClient().getApi(IAmazonS3PutAPI.class);
        return api.getS3PutDetails(new AmazonS3PutRequest(objectName, sha256HashedContent, contentLength, contentType));
    }

    /**
     * The length goes out as the file body's own Content-Length.
     *
     * @return the HTTP status of the PUT
     */
    public int sendFileToAmazonS3(String endpointUri, String sha256HashedContent, String xAmzDate, String authorization,
                                  String host, String contentType, int contentLength, File file) {
        RestClient.getInstance().setAmazonS3Endpoint(endpointUri);
        IAmazonS3SendFileAPI api = (IAmazonS3SendFileAPI) RestClient.getAmazonAWSClient().getAmazonS3Api(IAmazonS3SendFileAPI.class);
        try {
            return api.sendFileToAmazonS3(sha256HashedContent, xAmzDate, authorization, host, contentType,
                    new TypedFile(contentType, file)).getStatus();
        } catch (RetrofitError e) {
            Timber.e(e, "S3 upload of %d bytes failed", contentLength);
            if (e.getResponse() != null) {
                return e.getResponse().getStatus();
            }
            throw e;
        }
    }
}
