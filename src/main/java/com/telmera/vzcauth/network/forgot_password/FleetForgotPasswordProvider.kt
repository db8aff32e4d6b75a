/*
 * Sends a forgot-password request for a username and language to the Fleet API without blocking
 * the caller, then reports the outcome through the given callback. Each call builds a new
 * RetrofitProvider, and with it a new OkHttp client.
 */
package com.telmera.vzcauth.network.forgot_password

import com.telmera.vzcauth.network.RetrofitProvider
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class FleetForgotPasswordProvider(
    private val baseUrl: String,
) : ForgotPasswordProvider {

    override fun forgotPassword(
        username: String,
        language: String,
        callback: ForgotPasswordProvider.ForgotPasswordCallback
    ) {
        val retrofit = retrofit(baseUrl)
        val service = retrofit.create(FleetForgotPasswordApi::class.java)
        // Arguments go in the order that FleetForgotPasswordApi.forgotPassword declares.
        service.forgotPassword(username, language).enqueue(
            object : Callback<Any> {
                override fun onResponse(call: Call<Any>, response: Response<Any>) {
                    if (response.isSuccessful) {
                        callback.onSuccess()
                    } else {
                        // Any response that is not successful is reported as
                        // UNSUCCESSFUL_RESPONSE, and its status code and body are discarded.
                        callback.onFailure(ForgotPasswordErrorType.UNSUCCESSFUL_RESPONSE)
                    }
                }

                override fun onFailure(call: Call<Any>, t: Throwable) {
                    // Transport errors get the same error type as a failed response, and the
                    // Throwable is dropped.
                    callback.onFailure(ForgotPasswordErrorType.UNSUCCESSFUL_RESPONSE)
                }
            }
        )
    }

    private fun retrofit(baseUrl: String): RetrofitProvider =
        RetrofitProvider.Builder().baseUrl(baseUrl).loggingLevel(HttpLoggingInterceptor.Level.BASIC)
            .build()
}
