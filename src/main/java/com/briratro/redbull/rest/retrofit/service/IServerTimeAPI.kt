/*
 * Retrofit service reading the server's database UTC time; the declared result may be null.
 */
package com.briratro.redbull.rest.retrofit.service

import com.briratro.redbull.rest.model.GetDbUtcTimeResponse
import retrofit.http.GET

interface IServerTimeAPI {

    @GET("/v1/system/dbtime")
    fun getServerTime(): GetDbUtcTimeResponse?

}
