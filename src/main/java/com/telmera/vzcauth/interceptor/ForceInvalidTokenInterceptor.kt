/*
 * Forwards each request down the OkHttp chain unchanged and returns the response as received.
 */
package com.telmera.vzcauth.interceptor

import java.util.concurrent.TimeUnit

import okhttp3.Interceptor
import okhttp3.Response

/**
 * The timeout defaults to one minute, in milliseconds.
 */
class ForceInvalidTokenInterceptor(private val timeoutInMilliseconds: Long = TimeUnit.MINUTES.toMillis(1)) : Interceptor {

    /**
     * Set once when the interceptor is built and never updated, so elapsed time counts from
     * construction.
     */
    private var lastInterceptTimestamp: Long = System.currentTimeMillis()


    override fun intercept(chain: Interceptor.Chain): Response {
        val newRequest = chain.request()
        val response = chain.proceed(newRequest)

        val timeSinceLastIntercept = System.currentTimeMillis() - lastInterceptTimestamp

        return response
    }

    companion object {
        private val TAG = ForceInvalidTokenInterceptor::class.java.simpleName
    }

}
