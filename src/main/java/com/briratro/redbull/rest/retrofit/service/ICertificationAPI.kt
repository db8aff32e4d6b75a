/*
 * Retrofit service fetching a driver's certifications synchronously as a raw Response. The
 * last-updated header is nullable, and Retrofit omits a header whose value is null.
 */
package com.briratro.redbull.rest.retrofit.service

import com.briratro.redbull.rest.retrofit.client.IRestClient
import retrofit.client.Response
import retrofit.http.GET
import retrofit.http.Header
import retrofit.http.Path

interface ICertificationAPI {

    @GET("/v1/certifications/{driverId}")
    fun getCertifications(@Path("driverId") driverId: String,
                          @Header(IRestClient.LAST_UPDATED_HEADER) lastUpdatedHeader: String?): Response

}
