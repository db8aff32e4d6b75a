package com.telmera.vzcauth.network.user_discovery

import com.telmera.vzcauth.data.Location
import retrofit2.Call
import retrofit2.http.GET
import retrofit2.http.Query

/**
 * Discovery service, relative to VZCEnvironment.baseUrl: the platform and region pairs of a user.
 */
interface UserDiscoveryApi {
    @GET("discovery")
    fun discover(@Query("username") username: String): Call<List<Location>>
}
