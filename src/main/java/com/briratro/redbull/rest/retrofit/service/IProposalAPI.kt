/*
 * Retrofit service fetching a driver's proposals as a raw Response, with a non-null last-updated
 * header required on every call.
 */
package com.briratro.redbull.rest.retrofit.service

import com.briratro.redbull.rest.retrofit.client.IRestClient
import retrofit.client.Response
import retrofit.http.GET
import retrofit.http.Header
import retrofit.http.Path

interface IProposalAPI {

    @GET("/v1/proposals/{driverId}")
    fun getProposals(@Path("driverId") driverId: String,
                     @Header(IRestClient.LAST_UPDATED_HEADER) lastUpdatedHeader: String): Response

}
