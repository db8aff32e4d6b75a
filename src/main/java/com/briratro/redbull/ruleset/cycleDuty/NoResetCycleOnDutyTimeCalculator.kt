/*
 * Adds up every on-duty and driving duration in the cycle window and reports the total against the
 * cycle on-duty limit, with no cycle reset taken into account. The inherited
 * generateStatusDurations turns the status changes into durations.
 */
package com.briratro.redbull.ruleset.cycleDuty

import com.briratro.redbull.ruleset.dailyDuty.BaseTimeCalculator
import com.briratro.redbull.utilities.TimeProvider
import com.telmera.eld.regulation.cycleDuty.CycleOnDutyResult

class NoResetCycleOnDutyTimeCalculator(timeProvider: TimeProvider) : BaseTimeCalculator(timeProvider), CycleOnDutyTimeCalculator {
    override fun calculateTimes(params: CycleOnDutyTimeParams): CycleOnDutyResult {
        val statusChanges = params.statusesForCycleWindow

        // Calculate ON duty times
        val statusDurations = generateStatusDurations(statusChanges)
        val onDutyTimes = statusDurations.filter { it.isOnDutyOrDriving() }.map { it.duration }
        val dutyTimeUsed = onDutyTimes.sum()
        val timeRemaining = calculateTimeRemaining(params.cycleOnDutyTimeLimit, dutyTimeUsed)

        // The checkpoint is fixed at 0 because this calculator tracks no reset point.
        return CycleOnDutyResult(
            cycleDutyTimeLimit = params.cycleOnDutyTimeLimit,
            cycleDutyTimeUsed = dutyTimeUsed,
            cycleDutyTimeRemaining = timeRemaining,
            checkpointTime = 0
        )
    }

    /**
     * The result is clamped at zero. For example, a 70-hour limit with 72 hours used gives -2
     * hours, which is returned as 0.
     */
    private fun calculateTimeRemaining(dutyTimeLimit: Long, dutyTimeUsed: Long): Long {
        val remainingTimeMillis = dutyTimeLimit - dutyTimeUsed
        return when {
            remainingTimeMillis < 0 -> 0
            else -> remainingTimeMillis
        }
    }
}
