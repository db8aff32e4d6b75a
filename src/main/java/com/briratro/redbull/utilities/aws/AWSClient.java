/*
 * Extends the S3 client so that every request is signed by a new signer. Each signer is built from
 * the request's HTTP method and a "/bucket/key" resource path, and the signature itself comes from
 * the supplied signing service.
 */
package com.briratro.redbull.utilities.aws;

import com.amazonaws.ClientConfiguration;
import com.amazonaws.Request;
import com.amazonaws.auth.AWSCredentials;
import com.amazonaws.auth.Signer;
import com.amazonaws.services.s3.AmazonS3Client;

public class AWSClient extends AmazonS3Client {
    /**
     * Handed unchanged to every signer this client creates.
     */
    private ISigningService signer;

    public AWSClient(AWSCredentials awsCredentials, ISigningService signer) {
        super(awsCredentials, new ClientConfiguration());
        this.signer = signer;
    }

    @Override
    protected Signer createSigner(Request<?> request, String bucketName, String key) {
        // Missing parts are dropped: bucket "b" with a key gives "/b/" followed by
        // AwsS3Storage.urlEncode of the key, while a null bucket and null key give just "/".
        String resourcePath = "/" + ((bucketName != null) ? bucketName + "/" : "") +
                ((key != null) ? AwsS3Storage.urlEncode(key) : "");

        return new AWSS3Signer(request.getHttpMethod().toString(), resourcePath, signer);
    }
}
