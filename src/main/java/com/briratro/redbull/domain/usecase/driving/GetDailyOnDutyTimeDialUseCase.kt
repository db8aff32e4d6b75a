/*
 * Maps each regulation timing update for a driver into a dial, always present, built from the
 * workshift window used, remaining and limit millis and the shared warning threshold.
 */
package com.briratro.redbull.domain.usecase.driving

import com.briratro.redbull.domain.model.DialInfo
import com.briratro.redbull.eventbus.RTEStore
import io.reactivex.Observable
import javax.inject.Inject

class GetDailyOnDutyTimeDialUseCase @Inject constructor(
    private val rteStore: RTEStore
) {
    fun execute(driverId: Int): Observable<DialInfo> {
        return rteStore.getLatestRegulationTimings(driverId).map {
            DialInfo(
                used = it.workshiftWindowUsedMillis,
                remaining = it.workshiftWindowRemainingMillis,
                limit = it.workshiftWindowLimitMillis,
                threshold = it.warningThreshold
            )
        }
    }
}
