/*
 * Maps each regulation timing update for a driver into an optional cycle on-duty dial. It is Some
 * with the cycle used, remaining and limit millis and the shared warning threshold when the
 * timings say to show the cycle dial, and None otherwise, so callers can leave the dial out.
 */
package com.briratro.redbull.domain.usecase.driving

import com.briratro.redbull.domain.model.DialInfo
import com.briratro.redbull.eventbus.RTEStore
import com.gojuno.koptional.None
import com.gojuno.koptional.Optional
import com.gojuno.koptional.Some
import io.reactivex.Observable
import javax.inject.Inject

class GetCycleOnDutyTimeDialUseCase @Inject constructor(
    private val rteStore: RTEStore
) {
    fun execute(driverId: Int): Observable<Optional<DialInfo>> {
        return rteStore.getLatestRegulationTimings(driverId).map {
            if (it.isShowCycleOnDutyDial) {
                Some(
                    DialInfo(
                        used = it.cycleOnDutyUsedMillis,
                        remaining = it.cycleOnDutyRemainingMillis,
                        limit = it.cycleOnDutyLimitMillis,
                        threshold = it.warningThreshold
                    )
                )
            } else {
                None
            }
        }
    }
}
