/*
 * Maps each regulation timing update for a driver into an optional mandatory break dial, which is
 * present only when a mandatory rule applies and is None otherwise.
 */
package com.briratro.redbull.domain.usecase.driving

import com.briratro.redbull.domain.model.DialInfo
import com.briratro.redbull.eventbus.RTEStore
import com.gojuno.koptional.None
import com.gojuno.koptional.Optional
import com.gojuno.koptional.Some
import io.reactivex.Observable
import javax.inject.Inject

class GetMandatoryBreakTimeDialUseCase @Inject constructor(
    private val rteStore: RTEStore
) {
    fun execute(driverId: Int): Observable<Optional<DialInfo>> {
        return rteStore.getLatestRegulationTimings(driverId).map {
            if (it.isHasMandatoryRule) {
                // Remaining is the limit minus the duty used, clamped at zero, while used is not
                // clamped. For example, a limit of 8h with 9h used gives remaining 0 and used 9h.
                Some(
                    DialInfo(
                        used = it.mandatoryRuleDutyMillis,
                        remaining = maxOf(
                            0L,
                            it.mandatoryRuleDutyLimit - it.mandatoryRuleDutyMillis
                        ),
                        limit = it.mandatoryRuleDutyLimit,
                        threshold = it.warningThreshold,
                    )
                )
            } else {
                None
            }
        }
    }
}
