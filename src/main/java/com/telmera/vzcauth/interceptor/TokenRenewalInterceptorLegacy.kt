/*
 * Uses the older com.squareup.okhttp interceptor API. On a 401 while the session is marked logged
 * in, it performs a blocking login with the stored credentials, stores the returned token and
 * repeats the original request once with the new bearer header. The retried response is returned
 * even if it fails again.
 */
package com.telmera.vzcauth.interceptor

import com.squareup.okhttp.Interceptor
import com.squareup.okhttp.Response
import com.telmera.vzcauth.AuthHelper

class TokenRenewalInterceptorLegacy(private val authHelper: AuthHelper) : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        var response = chain.proceed(chain.request())

        val request = chain.request()
        // Unlike TokenRenewalInterceptor, loggedIn is read through the instance's
        // getSessionPreferences().
        if (authHelper.getSessionPreferences().loggedIn && response.code() == 401) {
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
                // Only the body is closed, which frees the first response before the retry.
                response.body().close()
                response = chain.proceed(request.newBuilder()
                                                 .header("Authorization", "Bearer $sessionToken")
                                                 .build())
            } else {
                // Runs when the login threw or returned a blank token; the original 401 response
                // is then returned.
                authHelper.logout()
            }

        }

        return response
    }
}
