/*
 * Retrofit request interceptor that adds device identity and a bearer token, taken from the shared
 * authorized state, to each outgoing request.
 */
package com.briratro.redbull.rest.retrofit.interceptors

import com.briratro.redbull.DeviceInfoProvider
import com.briratro.redbull.status.AuthorizedState
import retrofit.RequestInterceptor

class AuthTokenHttpRequestInterceptor(private val authorizedState: AuthorizedState) : RequestInterceptor {

    override fun intercept(request: RequestInterceptor.RequestFacade) {

        //only do this if authenticated
        val authenticationDriver = authorizedState.authenticationDriver ?: return

        // This is reached only when the authorized state holds a driver. Otherwise the request
        // goes out without any of these headers.
        request.addHeader("Content-Tag", "application/json")
        request.addHeader("X-Device-Id", DeviceInfoProvider.getDeviceUuid())
        request.addHeader("X-Device-Info", DeviceInfoProvider().deviceInfoString)
        request.addHeader("Authorization", "Bearer " + authenticationDriver.authToken)

    }

}
