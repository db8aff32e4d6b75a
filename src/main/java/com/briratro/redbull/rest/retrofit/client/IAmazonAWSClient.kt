/*
 * Declares a client that returns an API object for a given interface class, typed as Any so
 * callers must cast it. The constants name the headers used on signed S3 upload requests.
 */
package com.briratro.redbull.rest.retrofit.client

interface IAmazonAWSClient {

    fun getAmazonS3Api(aClass: Class<*>): Any

    companion object {

        const val CONTENT_LENGTH_HEADER = "Content-Length"
        const val CONTENT_TYPE_HEADER = "Content-Type"
        const val HOST_HEADER = "Host"
        const val AUTHORIZATION_HEADER = "Authorization"
        const val X_AMZ_DATE_HEADER = "X-Amz-Date"
        const val X_AMZ_CONTENT_HEADER = "X-Amz-Content-SHA256"

    }

}
