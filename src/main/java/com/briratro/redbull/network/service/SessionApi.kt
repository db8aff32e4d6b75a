/*
 * Opens a session with a token and returns the account and driver identifiers and the driver's
 * name.
 */
package com.briratro.redbull.network.service

import io.reactivex.Single
import retrofit2.http.Header
import retrofit2.http.POST

interface SessionApi {
    /**
     * The header carries the token verbatim, so any scheme prefix must already be in it.
     */
    @POST(SERVICE_PATH)
    fun create(@Header(AUTHORIZATION_HEADER) token: String): Single<SessionResponse>

    data class SessionResponse constructor(
            val accountId: Int,
            val driverId: Int,
            val driverFirstname: String,
            val driverLastname: String)

    companion object {
        private const val SERVICE_PATH = "v1/session"
        private const val AUTHORIZATION_HEADER = "Authorization"
    }
}
