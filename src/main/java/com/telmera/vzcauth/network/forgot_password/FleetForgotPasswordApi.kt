package com.telmera.vzcauth.network.forgot_password

import retrofit2.Call
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.POST

/**
 * Fleet password reset for a username, answered in the given language.
 */
interface FleetForgotPasswordApi {
    @FormUrlEncoded
    @POST("forgotpassword")
    fun forgotPassword(
        @Field("username") username: String,
        @Field("language") language: String
    ): Call<Any>
}
