package com.telmera.vzcauth.network.token

import retrofit2.Call
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.POST

/**
 * Reveal token service, relative to the region's authBaseUrl. The reply body is the token itself.
 */
interface AuthenticationApi {
    @FormUrlEncoded
    @POST("token")
    fun login(
        @Field("username") username: String,
        @Field("password") password: String,
        @Field("scope") scope: String
    ): Call<String>
}
