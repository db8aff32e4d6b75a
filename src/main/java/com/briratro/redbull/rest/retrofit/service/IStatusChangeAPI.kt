/*
 * Retrofit service fetching a driver's status changes as a raw Response. Unlike the certification
 * call, its last-updated header cannot be null.
 */
package com.briratro.redbull.rest.retrofit.service

import com.briratro.redbull.rest.retrofit.client.IRestClient
import retrofit.client.Response
import retrofit.http.GET
import retrofit.http.Header
import retrofit.http.Path

interface IStatusChangeAPI {

    @GET("/v1/hosstatuschanges/{driverId}")
    fun getStatusChanges(@Path("driverId") driverId: String,
                         @Header(IRestClient.LAST_UPDATED_HEADER) lastUpdatedHeader: String): Response

}
