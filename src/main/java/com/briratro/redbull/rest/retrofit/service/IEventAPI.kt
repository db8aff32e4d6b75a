/*
 * Retrofit service for a driver's events, returned as raw Responses. One call filters by the
 * last-updated header, and the other fetches a single day keyed by a start-time header.
 */
package com.briratro.redbull.rest.retrofit.service

import com.briratro.redbull.rest.retrofit.client.IRestClient
import retrofit.client.Response
import retrofit.http.GET
import retrofit.http.Header
import retrofit.http.Path

interface IEventAPI {

    @GET("/v2/events/{driverId}")
    fun getEvents(@Path("driverId") driverId: String,
                  @Header(IRestClient.LAST_UPDATED_HEADER) lastUpdatedHeader: String?): Response

    /**
     * Here the start time is required and cannot be null.
     */
    @GET("/v2/eventsInOneDay/{driverId}")
    fun getEventsForDay(@Path("driverId") driverId: String,
                        @Header(IRestClient.START_TIME_HEADER) startTime: String): Response

}
