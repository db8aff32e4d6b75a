/*
 * Retrofit service that checks data transfer availability, returning the raw Response.
 */
package com.briratro.redbull.rest.retrofit.service

import retrofit.client.Response
import retrofit.http.GET

interface IDataTransferAPI {

    @GET("/v1/system/datatransferavailability")
    fun checkDataTransfer(): Response

}
