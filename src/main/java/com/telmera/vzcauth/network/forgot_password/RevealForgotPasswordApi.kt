package com.telmera.vzcauth.network.forgot_password

import retrofit2.Call
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.Header
import retrofit2.http.POST

/**
 * Reveal password reset: the service mails a reset link to the address, in the given language.
 */
interface RevealForgotPasswordApi {
    @FormUrlEncoded
    @POST("forgotpassword")
    fun forgotPassword(
        @Header("Accept-Language") language: String,
        @Field("email") email: String
    ): Call<Any>
}
