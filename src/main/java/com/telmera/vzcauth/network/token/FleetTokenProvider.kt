/*
 * Logs in against the Fleet authentication API and reads the token out of a FleetLoginResponse
 * body. Both methods build a new RetrofitProvider on every call. The callback path reports
 * failures as LoginErrorType values. The blocking path signals every failure only by returning an
 * empty string. No scope string is sent on this platform.
 */
package com.telmera.vzcauth.network.token

import com.telmera.vzcauth.data.FleetLoginResponse
import com.telmera.vzcauth.network.RetrofitProvider
import java.io.IOException
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class FleetTokenProvider(private val baseUrl: String) : TokenProvider {

    override fun login(
        username: String,
        password: String,
        loginCallback: TokenProvider.LoginCallback
    ) {
        retrofit(baseUrl).create(FleetAuthenticationApi::class.java)
            .login(username, password).enqueue(object : Callback<FleetLoginResponse> {
                override fun onFailure(call: Call<FleetLoginResponse>, t: Throwable) {
                    // Transport failures are reported the same way as a non-2xx status, so the
                    // listener cannot tell them apart.
                    loginCallback.onFailure(LoginErrorType.UNSUCCESSFUL_RESPONSE)
                }

                override fun onResponse(
                    call: Call<FleetLoginResponse>,
                    response: Response<FleetLoginResponse>
                ) {
                    if (response.isSuccessful) {
                        // A null body or a null token becomes an empty string. A successful
                        // response with a missing token, or a blank one such as "  ", therefore
                        // ends as EMPTY_TOKEN.
                        val token = response.body()?.token ?: ""
                        if (token.isNotBlank()) loginCallback.onResponse(token)
                        else loginCallback.onFailure(LoginErrorType.EMPTY_TOKEN)
                    } else loginCallback.onFailure(LoginErrorType.UNSUCCESSFUL_RESPONSE)
                }
            })
    }

    override fun blockingLogin(username: String, password: String): String {
        var token = ""

        val api: FleetAuthenticationApi =
            retrofit(baseUrl).create(FleetAuthenticationApi::class.java)

        try {
            val response = api.login(username = username, password = password).execute()
            if (response.isSuccessful) {
                // A non-2xx status leaves the token empty, which looks the same as a successful
                // response with no token.
                token = response.body()?.token ?: ""
            }
        } catch (e: IOException) {
            // a failed request yields an empty token
        }

        return token
    }

    /**
     * BASIC level logs only the request and response lines.
     */
    private fun retrofit(baseUrl: String): RetrofitProvider {
        return RetrofitProvider.Builder()
            .baseUrl(baseUrl)
            .loggingLevel(HttpLoggingInterceptor.Level.BASIC)
            .build()
    }
}
