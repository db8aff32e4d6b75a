/*
 * Retrofit service that PUTs a file to the root path of the endpoint it is built against. The
 * caller supplies the signing headers on every call.
 */
package com.briratro.redbull.rest.retrofit.service

import retrofit.client.Response
import retrofit.http.Body
import retrofit.http.Header
import retrofit.http.PUT
import retrofit.mime.TypedFile

interface IAmazonS3SendFileAPI {

    /**
     * These header names match the IAmazonAWSClient constants but are written literally, so a
     * rename must be made in both places.
     */
    @PUT("/")
    fun sendFileToAmazonS3(@Header("X-Amz-Content-SHA256") xAmzContent: String,
                           @Header("X-Amz-Date") xAmzDate: String,
                           @Header("Authorization") authorization: String,
                           @Header("Host") host: String,
                           @Header("Content-Type") contentType: String,
                           @Body file: TypedFile): Response

}
