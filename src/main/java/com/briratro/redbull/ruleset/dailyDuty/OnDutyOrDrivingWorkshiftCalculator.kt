/*
 * Computes used and remaining workshift time from on-duty or driving durations that come after the
 * last rest of at least 600 minutes. The search for that reset follows the same steps as the
 * passenger calculator, but only entries matching isOnDutyOrDriving are summed, and the limit can
 * grow by extensionTime. The class is open, so subclasses decide through isDayExtensionUsed
 * whether the extension applies, and that same flag is passed to isTimeExtended.
 */
package com.briratro.redbull.ruleset.dailyDuty

import com.briratro.redbull.model.StatusChange
import com.briratro.redbull.utilities.TimeProvider
import com.telmera.eld.regulation.dailyDuty.DailyDutyResult

open class OnDutyOrDrivingWorkshiftCalculator(timeProvider: TimeProvider):
    BaseTimeCalculator(timeProvider), WorkshiftDutyTimeCalculator {

    companion object {
        /**
         * 600 minutes in milliseconds (36,000,000).
         */
        private const val DAILY_RESET_DURATION = 600 * 60 * 1000L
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

            when (lastRestIndex) {
                -1 -> durations.toList()
                else -> durations.subList(lastRestIndex + 1, durations.size)
            }
        }

        // Any status that is neither on duty nor driving adds nothing, whatever its length.
        val timeUsed = workShiftDurations
            .filter { it.isOnDutyOrDriving() }.sumOf { it.duration }

        // Checks the whole status list, not only the part after the last reset.
        val dayExtensionUsed = isDayExtensionUsed(params.statusesForWorkshift)
        val recapWindow = when (dayExtensionUsed) {
            // Example: an 840 min limit plus a 120 min extension gives a 960 min window.
            true -> params.dailyDutyWindowTimeLimit + params.extensionTime
            false -> params.dailyDutyWindowTimeLimit
        }

        val timeRemaining = (recapWindow - timeUsed).let { if (it < 0) 0L else it }
        return DailyDutyResult.Builder()
            .workshiftWindowTimeLimit(recapWindow)
            .workshiftWindowTimeRemaining(timeRemaining)
            .workshiftWindowTimeUsed(timeUsed)
            .isTimeExtended(dayExtensionUsed)
            .build()
    }

    /**
     * Default returns false, so the window is never extended unless a subclass overrides this.
     */
    open fun isDayExtensionUsed(statusChanges: List<StatusChange>) = false
}
