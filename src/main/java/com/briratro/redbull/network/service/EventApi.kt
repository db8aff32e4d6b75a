/*
 * Retrofit endpoints for events. Upload goes through the v2 path and returns the id the server
 * gives the event. Updates go to the v1 path keyed by that event id, and diagnostics are queried
 * per vehicle over a date range.
 */
package com.briratro.redbull.network.service

import com.briratro.redbull.model.events.Event
import io.reactivex.Completable
import io.reactivex.Single
import org.joda.time.DateTime
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.Query

interface EventApi {
    @POST(SERVICE_PATH_V2)
    fun upload(@Body event: Event): Single<UploadEventResponse>

    /**
     * The update body carries only account, driver and record status, not the whole Event.
     */
    @PUT("$SERVICE_PATH_V1/{eventId}")
    fun update(@Path("eventId") eventId: String, @Body event: UpdateEvent): Completable

    @GET("$SERVICE_PATH_V1/diagnostics/{vehicleId}")
    fun getDiagnostics(@Path("vehicleId") vehicleId: Int,
                       @Query("startDate") startDate: DateTime,
                       @Query("endDate") endDate: DateTime): Single<GetDiagnosticsResponse>

    data class UpdateEvent(
            val accountId: Int,
            val driverId: Int,
            val recordStatus: Int
    )

    data class UploadEventResponse(
            var id: String
    )
    data class GetDiagnosticsResponse(
            val diagnosticEvents: List<Event>
    )

    companion object {
        private const val SERVICE_PATH_V1 = "/v1/events"
        private const val SERVICE_PATH_V2 = "/v2/events"
    }
}
