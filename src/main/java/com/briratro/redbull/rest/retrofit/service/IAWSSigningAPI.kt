/*
 * Retrofit service for signing support: it fetches a public signing key and sends a request to be
 * signed. Both calls are synchronous and return parsed response models.
 */
package com.briratro.redbull.rest.retrofit.service

import com.briratro.redbull.rest.model.GetAmazonKeyResponse
import com.briratro.redbull.rest.model.GetAmazonSignedStringResponse
import com.briratro.redbull.rest.service.AmazonSigningRequest
import retrofit.http.Body
import retrofit.http.GET
import retrofit.http.POST

interface IAWSSigningAPI {

    @GET("/v1/amazon/key")
    fun getPublicSigningKey(): GetAmazonKeyResponse

    @POST("/v1/amazon/sign/")
    fun sign(@Body amazonSigningRequest: AmazonSigningRequest): GetAmazonSignedStringResponse

}
