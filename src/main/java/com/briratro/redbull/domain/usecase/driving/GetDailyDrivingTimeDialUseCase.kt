/*
 * Maps each regulation timing update for a driver into the workshift driving dial, which is always
 * present, with used, remaining and limit in millis and the shared warning threshold.
 */
package com.briratro.redbull.domain.usecase.driving

import com.briratro.redbull.domain.model.DialInfo
import com.briratro.redbull.eventbus.RTEStore
import io.reactivex.Observable
import javax.inject.Inject

class GetDailyDrivingTimeDialUseCase @Inject constructor(
    private val rteStore: RTEStore
) {
    fun execute(driverId: Int): Observable<DialInfo> {
        return rteStore.getLatestRegulationTimings(driverId).map {
            DialInfo(
                used = it.workshiftDrivingUsedMillis,
                remaining = it.workshiftDrivingRemainingMillis,
                limit = it.workshiftDrivingLimitMillis,
                threshold = it.warningThreshold
            )
        }
    }
}
