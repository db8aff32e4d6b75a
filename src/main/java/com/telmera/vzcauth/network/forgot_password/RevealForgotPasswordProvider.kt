/*
 * Sends a forgot-password request for an email and language to the Reveal API without blocking the
 * caller. Both a response that is not successful and a transport error reach the callback as
 * UNSUCCESSFUL_RESPONSE.
 */
package com.telmera.vzcauth.network.forgot_password

import com.telmera.vzcauth.network.RetrofitProvider
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class RevealForgotPasswordProvider(
    private val baseUrl: String,
) : ForgotPasswordProvider {

    override fun forgotPassword(
        email: String,
        language: String,
        callback: ForgotPasswordProvider.ForgotPasswordCallback
    ) {
        val retrofit = retrofit(baseUrl)
        val service = retrofit.create(RevealForgotPasswordApi::class.java)
        // Language comes before email here, the reverse of the Fleet call, matching the order
        // RevealForgotPasswordApi.forgotPassword declares.
        service.forgotPassword(language, email).enqueue(
            object : Callback<Any> {
                override fun onResponse(call: Call<Any>, response: Response<Any>) {
                    if (response.isSuccessful) {
                        callback.onSuccess()
                    } else {
                        callback.onFailure(ForgotPasswordErrorType.UNSUCCESSFUL_RESPONSE)
                    }
                }

                override fun onFailure(call: Call<Any>, t: Throwable) {
                    // The Throwable is dropped, so callers cannot tell a network failure from a
                    // rejected request.
                    callback.onFailure(ForgotPasswordErrorType.UNSUCCESSFUL_RESPONSE)
                }
            }
        )
    }

    /**
     * Each call builds a new RetrofitProvider with BASIC logging, and nothing is reused between
     * requests.
     */
    private fun retrofit(baseUrl: String): RetrofitProvider =
        RetrofitProvider.Builder().baseUrl(baseUrl).loggingLevel(HttpLoggingInterceptor.Level.BASIC)
            .build()

}
