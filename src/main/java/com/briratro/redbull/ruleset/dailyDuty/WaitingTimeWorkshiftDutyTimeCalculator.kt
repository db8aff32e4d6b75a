/*
 * Sums the workshift duty time used by pairing each status change with the next one and counting
 * the gap by status type. Off-duty waiting time is never added. Sleeper-berth time counts only
 * while under eight hours, unless the split handling mode is IGNORE_BOTH_PARTS_OF_SPLIT_BREAK. The
 * last, still running status is measured up to the current device time, but only when the
 * workshift has at least one on-duty or driving status. The window limit includes the extension
 * time if any status is marked extended, and the remaining time never drops below zero.
 */
package com.briratro.redbull.ruleset.dailyDuty

import com.briratro.redbull.model.StatusChange
import com.briratro.redbull.ruleset.RegulationUtils
import com.briratro.redbull.utilities.TimeProvider
import com.telmera.eld.regulation.dailyDuty.DailyDutyResult
import com.telmera.eld.regulation.model.RuleTypes.DailyDutyInProgressSplitHandlingType

/**
 * Calculates the workshift duty time used, leaving out off duty waiting time.
 */

class WaitingTimeWorkshiftDutyTimeCalculator(
    val timeProvider: TimeProvider,
    private val splitHandling: DailyDutyInProgressSplitHandlingType = DailyDutyInProgressSplitHandlingType.NONE
) : WaitingTimeCalculator {
    /**
     * A sleeper-berth stretch of at least this length counts as rest, not work, unless both split
     * parts are ignored.
     */
    private val DAILY_SLEEPER_BERTH_BIG_BREAK: Long = 8 * 60 * 60 * 1000L

    override fun calculateTimes(params: DailyDutyTimeParams): DailyDutyResult {
        var timeWorked: Long = 0

        var driving: Long
        var sb: Long

        var drivingTimeLimitExtended = false

        val statusesForWorkshift = params.statusesForWorkshift as ArrayList<StatusChange>

        // This first pass runs before any totals are kept, so the extension flag and the on-duty
        // check see every status, not just the ones before the current index.
        var onDutyEncounter = false
        statusesForWorkshift.forEach { s ->
            if (s.isDrivingTimeExtended) drivingTimeLimitExtended = true
            if (RegulationUtils.isOnDutyOrDriving(s)) onDutyEncounter = true
        }

        statusesForWorkshift
            .forEachIndexed { i, s ->
                val start = s

                // Find end
                val end = if (i != statusesForWorkshift.size - 1) {
                    statusesForWorkshift[i + 1]
                } else {
                    null
                }

                // The last status has no end and is handled below. In
                // IGNORE_BOTH_PARTS_OF_SPLIT_BREAK mode, gaps that params reports as lying between
                // the split and candidate break are skipped.
                if (end != null &&
                    (splitHandling != DailyDutyInProgressSplitHandlingType.IGNORE_BOTH_PARTS_OF_SPLIT_BREAK ||
                        !params.isStatusBetweenSplitAndCandidateBreak(start))
                ) {

                    when {
                        RegulationUtils.isOffDutyNotWaiting(start) -> {
                            driving = end.timeMillis - start.timeMillis
                            // Off-duty time that is not waiting counts only once some work has
                            // been added, so leading off-duty time is left out. For example, off
                            // 06:00, on 07:00, off 09:00, on 10:00, now 11:00 gives 0 + 2h + 1h +
                            // 1h = 4h.
                            if (!(timeWorked == 0L)) {
                                timeWorked += driving
                            }
                        }
                        RegulationUtils.isSleeperBerth(start) -> {
                            // Any status matching none of these branches, such as off-duty
                            // waiting, adds nothing.
                            sb = end.timeMillis - start.timeMillis
                            // NOTE: In some situations, SB resets work, and SB doesn't count towards the worked time
                            if (sb < DAILY_SLEEPER_BERTH_BIG_BREAK || splitHandling == DailyDutyInProgressSplitHandlingType.IGNORE_BOTH_PARTS_OF_SPLIT_BREAK) {
                                timeWorked += sb
                            }
                        }
                        RegulationUtils.isOnDutyOrDriving(start) -> {
                            driving = end.timeMillis - start.timeMillis
                            timeWorked += driving
                        }
                    }
                }

                // Add the time of the last, still running status
                if (i == statusesForWorkshift.lastIndex && onDutyEncounter) {
                    val lastStatus = statusesForWorkshift[statusesForWorkshift.lastIndex]
                    // Runs even when the split-handling skip above excluded this status. The open
                    // interval always ends at the device's current time.
                    val timeToCurrent = timeProvider.getCurrentDeviceTimeMillis() - lastStatus.timeMillis

                    when {
                        RegulationUtils.isSleeperBerth(lastStatus) -> {
                            if (timeToCurrent < DAILY_SLEEPER_BERTH_BIG_BREAK || splitHandling == DailyDutyInProgressSplitHandlingType.IGNORE_BOTH_PARTS_OF_SPLIT_BREAK) {
                                timeWorked += timeToCurrent
                            }
                        }
                        // Here, on-duty, driving and non-waiting off-duty statuses all count their
                        // running time, while off-duty waiting adds nothing.
                        !RegulationUtils.isOffDutyWaitingTime(lastStatus) -> {
                            timeWorked += timeToCurrent
                        }
                    }
                }
            }

        val workshiftWindowTimeLimit = if (drivingTimeLimitExtended) {
            params.dailyDutyWindowTimeLimit + params.extensionTime
        } else {
            params.dailyDutyWindowTimeLimit
        }
        // If the status list is empty, timeWorked stays 0 and the whole limit is reported as
        // remaining.
        var workshiftWindowTimeRemaining = workshiftWindowTimeLimit - timeWorked
        if (workshiftWindowTimeRemaining < 0) {
            workshiftWindowTimeRemaining = 0
        }
        return DailyDutyResult.Builder()
            .workshiftWindowTimeLimit(workshiftWindowTimeLimit)
            .workshiftWindowTimeRemaining(workshiftWindowTimeRemaining)
            .isTimeExtended(drivingTimeLimitExtended)
            .workshiftWindowTimeUsed(timeWorked)
            .build()
    }
}
