/*
 * Retrofit service fetching inspections for a device by IMEI and box type. The numeric path values
 * are turned into strings in the URL, and the last-updated header is required.
 */
package com.briratro.redbull.rest.retrofit.service

import com.briratro.redbull.rest.retrofit.client.IRestClient
import retrofit.client.Response
import retrofit.http.GET
import retrofit.http.Header
import retrofit.http.Path

interface IInspectionAPI {

    @GET("/v1/inspections/{imei}/{boxType}")
    fun getInspections(
            @Path("imei") imei: Long,
            @Path("boxType") boxType: Int,
            @Header(IRestClient.LAST_UPDATED_HEADER) lastUpdatedHeader: String): Response
}
