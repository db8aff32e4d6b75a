package com.briratro.redbull.ruleset.cycleDuty

import com.briratro.redbull.ruleset.dailyDuty.BaseTimeCalculator
import com.briratro.redbull.status.isCycleReset
import com.briratro.redbull.utilities.TimeProvider
import com.telmera.eld.regulation.cycleDuty.CycleOnDutyResult

/**
 * This class does the bare-bones, simplified Cycle On-Duty time calculations for the Cycle Window.
 * It takes into account ON duty times since your last available Cycle Reset, and it also always
 * returns a remaining time for your current outstanding cycle of on duty time since your last reset.
 */
open class SimpleCycleOnDutyTimeCalculator(timeProvider: TimeProvider) :
    BaseTimeCalculator(timeProvider), CycleOnDutyTimeCalculator {

    /**
     * Only durations from the newest cycle reset onward count; e.g. on 5h, then a reset, then on
     * 3h gives 3h used.
     */
    override fun calculateTimes(params: CycleOnDutyTimeParams): CycleOnDutyResult {
        val statusChanges = params.statusesForCycleWindow

        // Calculate ON duty times
        val statusDurations = generateStatusDurations(statusChanges)
        // Walks backward from the end so the first match is the newest reset.
        val lastItemWithReset = statusDurations.listIterator(statusDurations.size)
        var indexToStartFrom = -1
        while (lastItemWithReset.hasPrevious()) {
            if (lastItemWithReset.previous().statusChange.isCycleReset) {
                // After previous(), nextIndex() is the index of the element just returned, so the
                // reset itself starts the slice.
                indexToStartFrom = lastItemWithReset.nextIndex()
                break
            }
        }

        // Consider all times if there was no found 'fullCycleAchievedTimeTimeMillis' (reset)
        val startIndex = if (indexToStartFrom == -1) 0 else indexToStartFrom
        val durationsWithSubsequentReset = statusDurations.subList(startIndex, statusDurations.size)

        val onDutyTimes = durationsWithSubsequentReset.filter { it.isOnDutyOrDriving() }
            .map { it.duration }
        val dutyTimeUsed = onDutyTimes.sum()

        // Take the latest cycle reset
        val lastReset = statusChanges.lastOrNull { it.isCycleReset }

        // The checkpoint is the latest reset time, else the first status in the window, else 0 for
        // an empty list.
        val fullCycleAchievedTimeTimeMillis =
            lastReset?.timeMillis ?: statusChanges.firstOrNull()?.timeMillis ?: 0L

        val timeRemaining = calculateTimeRemaining(params.cycleOnDutyTimeLimit, dutyTimeUsed)

        return CycleOnDutyResult(
            cycleDutyTimeLimit = params.cycleOnDutyTimeLimit,
            cycleDutyTimeUsed = dutyTimeUsed,
            cycleDutyTimeRemaining = timeRemaining,
            checkpointTime = fullCycleAchievedTimeTimeMillis
        )
    }

    private fun calculateTimeRemaining(dutyTimeLimit: Long, dutyTimeUsed: Long): Long {
        val remainingTimeMillis = dutyTimeLimit - dutyTimeUsed
        return when {
            remainingTimeMillis < 0 -> 0
            else -> remainingTimeMillis
        }
    }
}
