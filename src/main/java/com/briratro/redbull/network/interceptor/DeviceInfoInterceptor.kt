/*
 * Adds three headers to every outgoing request, two of them from DeviceInfoProvider, before
 * passing it on.
 */
package com.briratro.redbull.network.interceptor

import com.briratro.redbull.DeviceInfoProvider
import okhttp3.Interceptor
import okhttp3.Response

class DeviceInfoInterceptor : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request().newBuilder().apply {
            addHeader("Content-Tag", "application/json")
            addHeader("X-Device-Id", DeviceInfoProvider.getDeviceUuid())
            // addHeader appends, so a request that already has one of these headers ends up
            // carrying both values.
            addHeader("X-Device-Info", DeviceInfoProvider().deviceInfoString)
        }
        return chain.proceed(request.build())
    }
}
