/*
 * Computes how much of a daily duty window the current workshift has used and how much remains. It
 * turns the workshift's status changes into durations with the inherited generateStatusDurations.
 * It then drops everything up to and including the last off-duty or sleeper-berth entry that lasts
 * at least 480 minutes. The entries that are left and are not rest count as used time, and the
 * remainder is clamped at zero in a DailyDutyResult.
 */
package com.briratro.redbull.ruleset.dailyDuty

import com.briratro.redbull.utilities.TimeProvider
import com.telmera.eld.regulation.dailyDuty.DailyDutyResult

class FederalPassengerWorkshiftTimeCalculator(timeProvider: TimeProvider) :
    BaseTimeCalculator(timeProvider), WorkshiftDutyTimeCalculator {

    companion object {
        /**
         * 480 minutes in milliseconds (28,800,000); a rest entry must last at least this long to
         * start a new workshift.
         */
        private const val DAILY_RESET_DURATION = 480 * 60 * 1000L
    }

    override fun calculateTimes(params: DailyDutyTimeParams): DailyDutyResult {
        val statusesForWorkshift = params.statusesForWorkshift
        val durations = generateStatusDurations(statusesForWorkshift)

        val workShiftDurations = if (durations.isEmpty()) {
            emptyList()
        } else {
            // Only statuses after the last qualifying rest period belong to the current workshift
            val lastRestIndex = durations.indexOfLast {
                it.isSleeperBerthOrOffDuty().and(it.duration >= DAILY_RESET_DURATION)
            }

            // With no qualifying rest, every duration counts; if the rest is the final entry, the
            // sublist is empty and used time comes out as 0.
            when (lastRestIndex) {
                -1 -> durations.toList()
                else -> durations.subList(lastRestIndex + 1, durations.size)
            }
        }

        // Rest entries shorter than the reset are dropped here, so short breaks never count toward
        // the window.
        val filteredWorkShiftDurations = workShiftDurations.filterNot { it.isSleeperBerthOrOffDuty() }
        val timeUsed = filteredWorkShiftDurations.sumOf { it.duration }
        // Example: a 900 min limit with 950 min used gives -50, which is clamped to 0, while
        // timeUsed is still reported unclamped.
        val timeRemaining = (params.dailyDutyWindowTimeLimit - timeUsed).let { if (it < 0) 0L else it }
        return DailyDutyResult.Builder()
            .workshiftWindowTimeLimit(params.dailyDutyWindowTimeLimit)
            .workshiftWindowTimeRemaining(timeRemaining)
            .workshiftWindowTimeUsed(timeUsed)
            .build()
    }
}
