package com.briratro.redbull.rest.model;

import com.google.gson.annotations.Expose;

/**
 * The server's signature of a string sent in an AmazonSigningRequest.
 */
public class GetAmazonSignedStringResponse {
    @Expose
    private String signedString;

    public String getSignedString() {
        return signedString;
    }
}
