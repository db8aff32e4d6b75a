package com.telmera.vzcauth.network.token

import com.telmera.vzcauth.data.FleetLoginResponse
import retrofit2.Call
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.POST

/**
 * Fleet login, relative to the region's authBaseUrl; the token comes back in a JSON object.
 */
internal interface FleetAuthenticationApi {
    @FormUrlEncoded
    @POST("login")
    fun login(
        @Field("username") username: String,
        @Field("password") password: String
    ): Call<FleetLoginResponse>
}
