package com.briratro.redbull.rest.service;

import com.google.gson.annotations.Expose;

/**
 * Body of the signing call: the canonical string of one S3 request.
 */
public class AmazonSigningRequest {
    @Expose
    private final String stringToSign;

    public AmazonSigningRequest(String stringToSign) {
        this.stringToSign = stringToSign;
    }

    public String getStringToSign() {
        return stringToSign;
    }
}
