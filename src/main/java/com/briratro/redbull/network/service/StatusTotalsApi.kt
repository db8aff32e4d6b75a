/*
 * Sends used and remaining minutes for daily driving, daily on-duty and weekly on-duty time under
 * a guid, reporting only success or failure.
 */
package com.briratro.redbull.network.service

import com.google.gson.annotations.Expose
import io.reactivex.Completable
import retrofit2.http.Body
import retrofit2.http.POST

interface StatusTotalsApi {
    @POST(SERVICE_PATH)
    fun send(@Body hosTotals: HosTotals): Completable

    data class HosTotals constructor(
            @Expose val guid: String,
            @Expose val dailyDrivingMinutesRemaining: Int,
            @Expose val dailyDrivingMinutesUsed: Int,
            @Expose val dailyOnDutyMinutesRemaining: Int,
            @Expose val dailyOnDutyMinutesUsed: Int,
            @Expose val weeklyOnDutyMinutesRemaining: Int,
            @Expose val weeklyOnDutyMinutesUsed: Int
    )

    companion object {
        private const val SERVICE_PATH = "v1/hosTotalsChange"
    }
}
