/*
 * Retries a request once when the server answers 401 while the user is logged in. It logs in again
 * with the stored username, password, auth URL and platform, saves the new token and resends the
 * request with it. If the login throws or returns a blank token, the user is logged out and the
 * 401 response is returned.
 */
package com.telmera.vzcauth.interceptor

import com.telmera.vzcauth.AuthHelper

import okhttp3.Interceptor
import okhttp3.Response

class TokenRenewalInterceptor(private val authHelper: AuthHelper) : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        var response = chain.proceed(chain.request())

        val request = chain.request()

        if (AuthHelper.sessionPreferences.loggedIn && response.code() == 401) {
            var sessionToken = ""

            try {
                sessionToken = AuthHelper.loginUseCase.blockingLogin(authHelper.getSelectedAuthUrl(),
                                                                     authHelper.getSessionPreferences().username,
                                                                     authHelper.getSessionPreferences().password,
                                                                     authHelper.getSelectedPlatform())
            } catch (e: Exception) {
                // A failed login leaves the token blank, which logs the user out below.
            }
            if (!sessionToken.isBlank()) {
                authHelper.getSessionPreferences().sessionToken = sessionToken
                val builder = request.newBuilder().header("Authorization", "Bearer $sessionToken")
                // The first response is closed before the retry so its resources are released.
                response.close()
                response = chain.proceed(builder.build())
            } else {
                authHelper.logout()
            }
        }

        return response
    }
}
