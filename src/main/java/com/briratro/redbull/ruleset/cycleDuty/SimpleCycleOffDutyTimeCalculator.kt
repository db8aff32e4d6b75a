package com.briratro.redbull.ruleset.cycleDuty

import com.briratro.redbull.ruleset.RegulationUtils
import com.briratro.redbull.utilities.TimeProvider
import com.telmera.eld.regulation.cycleDuty.SimpleCycleOffDutyResult

/**
 * Provides a calculator for Cycle Off Duty Time calculations where you may or may not have a
 * Cycle Reset available. If no reset is available this calculator will keep giving you back a time
 * remaining of the full cycle.
 */
class SimpleCycleOffDutyTimeCalculator(
    private val timeProvider: TimeProvider
) : CycleOffDutyTimeCalculator {

    override fun calculateTimes(
        params: CycleOffDutyTimeParams
    ): SimpleCycleOffDutyResult {
        val mostRecentOffDutyStatusChange = params.mostRecentStatus
        val elapsedOffDutyTime: Long
        val hasReset: Boolean
        val remainingTime: Long

        // Only a current off-duty or sleeper status counts toward a reset. A null or on-duty
        // latest status leaves the full limit remaining and zero elapsed.
        if (mostRecentOffDutyStatusChange != null && RegulationUtils.isOffDutyOrSB(mostRecentOffDutyStatusChange)) {
            elapsedOffDutyTime =
                timeProvider.currentDeviceDateTime.millis - mostRecentOffDutyStatusChange.timeMillis
            // The reset is reached once the elapsed off time meets the limit exactly; e.g. limit
            // 36h, off since 36h ago gives true and 0 remaining.
            hasReset = elapsedOffDutyTime >= params.cycleOffDutyLimit
            remainingTime = params.cycleOffDutyLimit - elapsedOffDutyTime
        } else {
            hasReset = false
            remainingTime = params.cycleOffDutyLimit
            elapsedOffDutyTime = 0
        }
        return SimpleCycleOffDutyResult(
            offDutyTimeUsed = elapsedOffDutyTime,
            offDutyTimeLimit = params.cycleOffDutyLimit,
            offDutyTimeRemaining = if (remainingTime < 0) 0 else remainingTime, // negative remaining time doesn't make any sense
            allowReset = hasReset
        )
    }
}
