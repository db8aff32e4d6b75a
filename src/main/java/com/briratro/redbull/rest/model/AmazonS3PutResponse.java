/*
 * Gson response holding the endpoint URI and the X-Amz-Date and Authorization values returned for
 * an upload. The getters and setters pass the fields through unchanged.
 */
package com.briratro.redbull.rest.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class AmazonS3PutResponse {

    @SerializedName("endpointUri")
    @Expose
    private String endpointUri;

    /**
     * The JSON key contains hyphens, so SerializedName is what binds it to a legal Java field.
     */
    @SerializedName("X-Amz-Date")
    @Expose
    private String XAmzDate;

    @SerializedName("Authorization")
    @Expose
    private String authorization;

    public String getEndpointUri() {
        return endpointUri;
    }

    public void setEndpointUri(String endpointUri) {
        this.endpointUri = endpointUri;
    }

    public String getXAmzDate() {
        return XAmzDate;
    }

    public void setXAmzDate(String XAmzDate) {
        this.XAmzDate = XAmzDate;
    }

    public String getAuthorization() {
        return authorization;
    }

    public void setAuthorization(String authorization) {
        this.authorization = authorization;
    }
}
