package com.briratro.redbull.network.interceptor

import com.briratro.redbull.status.AuthorizedState
import okhttp3.Interceptor
import okhttp3.Response

/**
 * Adds the signed-in driver's token as a Bearer Authorization header, read on every request. With
 * no authenticated driver the request goes out unchanged.
 */
class AuthenticationInterceptor(private val authorizedState: AuthorizedState) : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        val authenticationDriver = authorizedState.authenticationDriver
            ?: return chain.proceed(chain.request())

        val request = chain.request().newBuilder()
            .header("Authorization", "Bearer " + authenticationDriver.authToken)
            .build()
        return chain.proceed(request)
    }
}
