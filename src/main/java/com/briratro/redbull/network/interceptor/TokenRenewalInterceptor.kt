/*
 * Retries a request once with a renewed bearer token when the server answers 401; any other status
 * is returned untouched.
 */
package com.briratro.redbull.network.interceptor

import com.briratro.redbull.domain.usecase.auth.TokenRenewalUseCase
import javax.inject.Inject
import okhttp3.Interceptor
import okhttp3.Response

class TokenRenewalInterceptor @Inject constructor(
    private val tokenRenewalUseCase: TokenRenewalUseCase
) : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        var response = chain.proceed(chain.request())

        if (response.code() != 401) return response

        val request = chain.request()

        // If renew() returns null, the original 401 response is returned still open. Otherwise the
        // request is resent, and header() replaces any existing Authorization value.
        tokenRenewalUseCase.renew()?.let { authToken ->
            // Add new authorization header
            val newRequest = request.newBuilder()
                .header("Authorization", "Bearer $authToken")
            response.close() // Close current response

            response = chain.proceed(newRequest.build())
        }

        return response
    }
}
