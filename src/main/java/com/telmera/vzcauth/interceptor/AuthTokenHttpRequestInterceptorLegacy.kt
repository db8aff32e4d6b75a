/*
 * Adds the session token, JSON content headers and device identity headers to every request
 * through Retrofit's RequestInterceptor hook. The token is read from the AuthHelper's session
 * preferences on each call, so a renewed token reaches the next request.
 */
package com.telmera.vzcauth.interceptor

import com.telmera.vzcauth.AuthHelper

import retrofit.RequestInterceptor

/**
 * Attaches the session token onto each request made to the webservice.
 */
class AuthTokenHttpRequestInterceptorLegacy(
        private val authHelper: AuthHelper,
        private val deviceInfoString: String,
        private val deviceUUID: String)
    : RequestInterceptor {
    override fun intercept(request: RequestInterceptor.RequestFacade) {
        request.addHeader("Authorization", "Bearer " + authHelper.getSessionPreferences().sessionToken)
        request.addHeader("Content-Type", "application/json; charset=UTF-8")
        request.addHeader("Content-Tag", "application/json")
        // Device values are fixed at construction, unlike the token.
        request.addHeader("X-Device-Id", deviceUUID)
        request.addHeader("X-Device-Info", deviceInfoString)
    }
}
