package com.briratro.redbull.rest.model;

import com.google.gson.annotations.Expose;

/**
 * The access key id that S3 requests are signed under; the secret stays on the server.
 */
public class GetAmazonKeyResponse {
    @Expose
    private String key;

    public String getKey() {
        return key;
    }
}
