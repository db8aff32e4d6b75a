package com.briratro.redbull.ruleset.dailyDuty

import com.briratro.redbull.model.StatusChange
import com.briratro.redbull.ruleset.RegulationUtils
import com.briratro.redbull.utilities.TimeProvider
import com.telmera.eld.regulation.dailyDuty.DailyDutyResult
import com.telmera.eld.regulation.model.RuleTypes.DailyDutyInProgressSplitHandlingType

/**
 * Implementation of [WorkshiftDutyTimeCalculator].
 *
 * Generally times are calculated by examining the sequence of statuses recorded by the driver
 * and calculating a summation of time for each status, depending on the nature and context of
 * each status.
 */
open class WorkshiftTimeCalculator(
    timeProvider: TimeProvider,
    private val splitHandling: DailyDutyInProgressSplitHandlingType =
        DailyDutyInProgressSplitHandlingType.NONE
) : BaseTimeCalculator(timeProvider), WorkshiftDutyTimeCalculator {

    /**
     * Used time counts every status segment after the last daily reset, off-duty segments
     * included, not only on-duty time.
     */
    override fun calculateTimes(params: DailyDutyTimeParams): DailyDutyResult {
        val statuses = params.statusesForWorkshift
        val durations = generateStatusDurations(statuses)

        // The algorithm for finding used time needs to use all segments after a daily reset,
        // i.e. after the most recent off duty or sleeper berth period of at least 10 hours
        val segmentsAfterReset = durations.takeLastWhile {
            // The kept tail stops at the newest off-duty or sleeper segment of at least 10 h
            // (36000000 ms), which is left out. With no such segment, every duration is kept.
            !it.isSleeperBerthOrOffDuty() || it.duration < DAILY_RESET_DURATION
        }

        val reducedStatuses = segmentsAfterReset.filter {
            if (splitHandling == DailyDutyInProgressSplitHandlingType.IGNORE_BOTH_PARTS_OF_SPLIT_BREAK) {
                // Under IGNORE_BOTH_PARTS_OF_SPLIT_BREAK, segments between the split and the
                // candidate break add no used time.
                !params.isStatusBetweenSplitAndCandidateBreak(it.statusChange)
            } else {
                true
            }
        }.filter {
            if (splitHandling == DailyDutyInProgressSplitHandlingType.NONE) {
                // Under NONE, a single sleeper segment of 8 h (28800000 ms) or more adds no used
                // time. Shorter sleeper segments still count.
                !(it.isSleeperBerth() && it.duration >= DAILY_SLEEPER_BERTH_BIG_BREAK)
            } else {
                true
            }
        }

        val workshiftDurations = reducedStatuses
            .map { it.duration }

        val timeUsed = workshiftDurations.sum()

        val dayExtensionUsed = isDayExtensionUsed(params.statusesForWorkshift)
        val workshiftTimeLimit = if (dayExtensionUsed) {
            // The extension only raises the limit. The used time is the same either way.
            params.dailyDutyWindowTimeLimit + params.extensionTime
        } else {
            params.dailyDutyWindowTimeLimit
        }

        var timeRemaining = workshiftTimeLimit - timeUsed

        // Clamped so overuse gives 0, not a negative value. For example, a 14 h limit with 15 h
        // used reports 0 remaining.
        timeRemaining = if (timeRemaining < 0) 0 else timeRemaining

        return DailyDutyResult.Builder()
            .workshiftWindowTimeLimit(workshiftTimeLimit)
            .workshiftWindowTimeRemaining(timeRemaining)
            .workshiftWindowTimeUsed(timeUsed)
            .isTimeExtended(dayExtensionUsed)
            .build()
    }

    /**
     * Check if the extension has been used. If yes, return true.
     *
     * @param statusChanges [List] of [StatusChange]
     * @return Whether the extension is used or not.
     */
    open fun isDayExtensionUsed(statusChanges: List<StatusChange>): Boolean =
        RegulationUtils.isDrivingTimeExtended(statusChanges)

    companion object {
        const val DAILY_RESET_DURATION = 36000000L // 10 hours in milliseconds
        const val DAILY_SLEEPER_BERTH_BIG_BREAK = 28800000L // 8 hours in milliseconds
    }
}
