/*
 * Retrofit endpoint fetching a driver's configuration by id. The optional bearer argument sets the
 * Authorization header, which Retrofit leaves out when the value is null.
 */
package com.briratro.redbull.network.service

import com.briratro.redbull.model.DriverConfiguration
import io.reactivex.Single
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Path

interface ConfigurationApi {
    @GET("$SERVICE_PATH/{driverId}")
    fun getConfiguration(@Path("driverId") driverId: String, @Header(AUTHORIZATION_HEADER) bearer: String? = null): Single<DriverConfiguration>

    companion object {

        private const val AUTHORIZATION_HEADER = "Authorization"
        private const val SERVICE_PATH = "v1/configuration"
    }
}
