/*
 * Retrofit endpoint posting a malfunction check for a driver, vehicle and time, answered with a
 * numeric id. Without a leading slash, its path resolves relative to the base URL's path.
 */
package com.briratro.redbull.network.service

import com.google.gson.annotations.Expose
import io.reactivex.Single
import org.joda.time.DateTime
import retrofit2.http.Body
import retrofit2.http.POST

interface MalfunctionCheckApi {
    @POST(SERVICE_PATH)
    fun send(@Body malfunctionCheckRequest: MalfunctionCheckRequest): Single<MalfunctionCheckResponse>

    companion object {
        private const val SERVICE_PATH = "v1/events/malfunctionevent"
    }

    data class MalfunctionCheckRequest(
            @Expose
            val dateTime: DateTime,
            @Expose
            val driverId: Int,
            @Expose
            val vehicleId: Int
    )

    data class MalfunctionCheckResponse(val id: Long)
}
