/*
 * Gson request body describing an object to upload: its name, a SHA-256 hash of its content, its
 * length and its content type, each under the JSON key shown. It has no getters, so the values are
 * fixed at construction.
 */
package com.briratro.redbull.rest.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class AmazonS3PutRequest {

    @SerializedName("objectName")
    @Expose
    private String objectName;

    @SerializedName("sha256HashedContent")
    @Expose
    private String sha256HashedContent;

    @SerializedName("content_length")
    @Expose
    private int contentLength;

    @SerializedName("content_type")
    @Expose
    private String contentType;

    public AmazonS3PutRequest(String objectName, String sha256HashedContent, int contentLength, String contentType) {
        this.objectName = objectName;
        this.sha256HashedContent = sha256HashedContent;
        this.contentLength = contentLength;
        this.contentType = contentType;
    }
}
