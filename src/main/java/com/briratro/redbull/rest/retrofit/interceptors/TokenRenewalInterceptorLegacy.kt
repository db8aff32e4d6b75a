package com.briratro.redbull.rest.retrofit.interceptors

import com.briratro.redbull.domain.usecase.auth.TokenRenewalUseCase
import com.squareup.okhttp.Interceptor
import com.squareup.okhttp.Response
import java.net.HttpURLConnection

class TokenRenewalInterceptorLegacy(private val tokenRenewalUseCase: TokenRenewalUseCase) : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        var response = chain.proceed(chain.request())

        // only act when failing on HTTP 401 unauthorised
        if (response.code() != HttpURLConnection.HTTP_UNAUTHORIZED) return response

        // synchronously request for new token
        val request = chain.request()
        // Blocks this network thread until renewal returns; a null token leaves the original 401
        // response to be returned.
        val newToken = tokenRenewalUseCase.renew()
        // retry the request only if we get the new token
        if (newToken != null) {
            response.body()?.close()
            // Retried once only; a second 401 comes back as is, with no further renewal.
            response = chain.proceed(request.newBuilder()
                    .header("Authorization", "Bearer $newToken")
                    .build())
        }

        return response
    }

}
