/*
 * Retrofit GET that sends one vehicle's current readings to the power diagnostic check and
 * receives the resulting logged and cleared events as an RxJava Single.
 */
package com.briratro.redbull.network.service

import io.reactivex.Single
import org.joda.time.DateTime
import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.Query

interface PowerDiagnosticApi {

    /**
     * Either event may be null, so a response can carry neither, one or both.
     */
    data class DiagnosticCheckResponse(
            val loggedEvent: DiagnosticEvent?,
            val clearedEvent: DiagnosticEvent?)

    data class DiagnosticEvent(
            val time: DateTime,
            val engineHours: Double?,
            val odometer: Double?,
            val lat: Double?,
            val lon: Double?)

    companion object {
        private const val SERVICE_PATH = "v1/power_diagnostic_check"
    }

    /**
     * vehicleId fills the path segment. Retrofit leaves off the URL any query parameter whose
     * value is null, so unknown readings are simply not sent.
     */
    @GET("$SERVICE_PATH/{vehicleId}")
    fun getDiagnosticCheck(
            @Path("vehicleId") vehicleId: Int,
            @Query("derivedOdometer") derivedOdometer: Float?,
            @Query("jOdometer") jOdometer: Float?,
            @Query("derivedEngineHours") derivedEngineHours: Double?,
            @Query("jEngineHours") jEngineHours: Double?,
            @Query("engineRunTime") engineRunTime: Double?,
            @Query("time") time: DateTime?,
            @Query("lat") lat: Float?,
            @Query("lon") lon: Float?)
            : Single<DiagnosticCheckResponse>

}
