/*
 * Retrofit service fetching one day of a driver's status changes. The day is chosen by the
 * start-time header rather than by a path value.
 */
package com.briratro.redbull.rest.retrofit.service

import com.briratro.redbull.rest.retrofit.client.IRestClient
import retrofit.client.Response
import retrofit.http.GET
import retrofit.http.Header
import retrofit.http.Path

interface IStatusChangeForSingleDayAPI {

    @GET("/v1/hosStatusInOneDay/{driverId}")
    fun getStatusesForDay(@Path("driverId") driverId: String,
                          @Header(IRestClient.START_TIME_HEADER) startTimeOfDay: String): Response

}
