/*
 * Retrofit service for unidentified-miles events, queried either by driver on v2 or by vehicle and
 * driver on v3. Both calls return a raw Response filtered by a last-updated header.
 */
package com.briratro.redbull.rest.retrofit.service

import com.briratro.redbull.rest.retrofit.client.IRestClient
import retrofit.client.Response
import retrofit.http.GET
import retrofit.http.Header
import retrofit.http.Path

interface IUnidentifiedMilesAPI {

    @GET("/v2/unidentifiedmilesevents/driver/{driverId}")
    fun getUnidentifiedMilesByDriver(@Path("driverId") driverId: String,
                                     @Header(IRestClient.LAST_UPDATED_HEADER) lastUpdatedHeader: String): Response

    /**
     * Unlike IInspectionAPI, the imei and box type are passed as strings here, so callers must
     * format them before calling.
     */
    @GET("/v3/unidentifiedmilesevents/vehicle/{imei}/{boxType}/{driverId}")
    fun getUnidentifiedMilesByVehicle(@Path("imei") imei: String,
                                      @Path("boxType") boxType: String,
                                      @Path("driverId") driverId: String,
                                      @Header(IRestClient.LAST_UPDATED_HEADER) lastUpdatedHeader: String): Response

}
