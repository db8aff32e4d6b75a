/*
 * Retrofit service that posts an upload request and synchronously gets back the details needed for
 * an S3 PUT.
 */
package com.briratro.redbull.rest.retrofit.service

import com.briratro.redbull.rest.model.AmazonS3PutRequest
import com.briratro.redbull.rest.model.AmazonS3PutResponse
import retrofit.http.Body
import retrofit.http.POST

interface IAmazonS3PutAPI {

    @POST("/v2/amazon/s3put")
    fun getS3PutDetails(@Body amazonS3PutRequest: AmazonS3PutRequest): AmazonS3PutResponse

}
