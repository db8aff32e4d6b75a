/*
 * Copies each OkHttp request, adds a bearer token read from AuthHelper's shared session
 * preferences and a form-encoded Content-Type, then passes the copy down the chain.
 */
package com.telmera.vzcauth.interceptor

import com.telmera.vzcauth.AuthHelper

import okhttp3.Interceptor
import okhttp3.Response

class AuthorizationHeaderInterceptor() : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        // addHeader appends rather than replaces, so existing values stay.
        val newRequestBuilder = request.newBuilder()
                .addHeader("Authorization", "Bearer ${AuthHelper.sessionPreferences.sessionToken}")
                .addHeader("Content-Type", "application/x-www-form-urlencoded")
        return chain.proceed(newRequestBuilder
                .url(request.url())
                .build())
    }
}
