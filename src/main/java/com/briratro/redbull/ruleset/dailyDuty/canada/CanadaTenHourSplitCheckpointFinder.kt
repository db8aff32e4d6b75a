/*
 * Finds the latest daily reset checkpoint for Canadian ten-hour split rules by walking the status
 * list once, in time order, and measuring the interval between each pair of consecutive statuses.
 * Off-duty and sleeper berth time builds up a continuous break, and on-duty or driving time ends
 * it. A long enough break, or a mix of qualifying short and long breaks, counts as a full break
 * and resets every counter. Otherwise, two sleeper berth periods whose lengths add up to the split
 * requirement move the checkpoint to the start of the first one. The final counters are packed
 * into a DailyResetResult.
 */
package com.briratro.redbull.ruleset.dailyDuty.canada

import com.briratro.redbull.model.StatusChange
import com.briratro.redbull.ruleset.RegulationUtils
import com.briratro.redbull.ruleset.dailyDuty.DailyCheckpointFinder
import com.briratro.redbull.ruleset.dailyDuty.DailyCheckpointFinderParams
import com.briratro.redbull.ruleset.dailyDuty.DailyResetResult
import com.briratro.redbull.utilities.TimeProvider
import com.telmera.eld.regulation.model.RestType.FULL_BREAK
import com.telmera.eld.regulation.model.RestType.NONE_DETECTED
import com.telmera.eld.regulation.model.RestType.SLEEPER_BERTH_PART

class CanadaTenHourSplitCheckpointFinder(private val timeProvider: TimeProvider) :
    DailyCheckpointFinder {

    @Suppress("CyclomaticComplexMethod")
    override fun getDailyResetTimes(params: DailyCheckpointFinderParams): DailyResetResult {
        val totalBreakTime = params.totalBreakTime
        val totalSplitBreakDurationRequirement = params.totalSplitBreakDurationRequirement
        val statusList = params.statusList
        val statusListForToday = params.statusListForToday
        val compulsoryBreakTime = params.compulsoryBreakTime
        val nonCompulsoryBreakTime = params.nonCompulsoryBreakTime
        // Defaults to the current device time, so if no on-duty or driving status is followed by
        // off duty or sleeper berth, the result reports now.
        var lastBreakTime = timeProvider.currentDeviceTimeMillis
        var timeInFirstSleeperSplit: Long = 0
        var checkpoint: StatusChange? = null

        var lastRestType = NONE_DETECTED
        var continuousBreak: Long = 0
        // Sum of break segments longer than MINIMUM_BREAK but shorter than compulsoryBreakTime,
        // used with continuousBreak for the combined full-break rule.
        var lastOffDutyTime: Long = 0
        var currentContinuousDrivingTime: Long = 0
        // Holds a duration, the length of the current first split, not a timestamp.
        var splitEndTime: Long = 0
        var splitStart: StatusChange? = null
        var newSplitPeriod: StatusChange? = null
        // Accumulates driving time after a first split has started, and is checked against
        // 46800000 ms (13 hours).
        var newSplitEndTime: Long = 0
        var newSplitDuration: Long = 0
        var sleeperBerthContTime: Long = 0
        var oldSplitEndTime: Long = 0
        // A single long enough break resets the checkpoint; otherwise two sleeper berth
        // periods may add up to a split break.

        var previousStatus: StatusChange? = null
        val statusListSize = statusList.size

        // The first iteration only records previousStatus; each later one handles the interval
        // from previousStatus to currentStatus.
        for (i in 0 until statusListSize) {
            val currentStatus = statusList[i]
            var fullBreakTaken = false
            if (previousStatus != null && RegulationUtils.isOffDuty(previousStatus)) {
                val currentDutyChangeTime = currentStatus.timeMillis - previousStatus.timeMillis
                // Example: a 45-minute off-duty block is 2,700,000 ms, above MINIMUM_BREAK, so it
                // counts if it is also below compulsoryBreakTime; a 20-minute block is skipped
                // here but still adds to continuousBreak.
                if (currentDutyChangeTime > MINIMUM_BREAK && currentDutyChangeTime < compulsoryBreakTime) {
                    lastOffDutyTime += currentDutyChangeTime
                }
                continuousBreak += currentDutyChangeTime
                // Because && binds tighter than ||, a full break needs either continuousBreak
                // reaching totalBreakTime, or both the qualifying short-break sum and the
                // continuous break meeting their own thresholds.
                if (RegulationUtils.isOnDutyOrDriving(currentStatus) && (continuousBreak >= totalBreakTime || lastOffDutyTime >= nonCompulsoryBreakTime && continuousBreak >= compulsoryBreakTime)) {
                    // The driver has taken the full daily break
                    lastRestType = FULL_BREAK
                    fullBreakTaken = true
                } else if (RegulationUtils.isSleeperBerth(currentStatus)) {
                    // Records when the latest sleeper berth period began; it is returned as
                    // lastSleeperBerthTime.
                    sleeperBerthContTime = currentStatus.timeMillis
                }
            } else if (previousStatus != null && RegulationUtils.isOnDutyOrDriving(previousStatus)) {
                if (RegulationUtils.isOffDutyOrSB(currentStatus)) {
                    // Marks the moment the most recent break began after work.
                    lastBreakTime = currentStatus.timeMillis
                }
                if (RegulationUtils.isSleeperBerth(currentStatus)) {
                    sleeperBerthContTime = currentStatus.timeMillis
                }

                if (RegulationUtils.isDriving(previousStatus)) {
                    val drivingTime = currentStatus.timeMillis - previousStatus.timeMillis
                    // Set on every driving interval to the time that driving ended, and compared
                    // against the checkpoint for the window checks below.
                    oldSplitEndTime = currentStatus.timeMillis

                    // Before any split starts, driving counts toward the current stretch; after a
                    // first split, it counts toward newSplitEndTime until a second candidate is
                    // found.
                    if (splitStart == null) {
                        currentContinuousDrivingTime += drivingTime
                        continuousBreak = 0
                    } else {
                        if (newSplitPeriod == null) {
                            newSplitEndTime += drivingTime
                            // Driving past 46800000 ms since the first split, or a driving end
                            // more than 57600000 ms after the checkpoint, drops the split, but the
                            // checkpoint itself is not moved.
                            if (newSplitEndTime > 46800000 || oldSplitEndTime == 0L || checkpoint != null && oldSplitEndTime - checkpoint.timeMillis > 57600000) {
                                // we're outside of window, reset
                                continuousBreak = 0
                                lastRestType = FULL_BREAK
                                splitEndTime = 0
                                timeInFirstSleeperSplit = 0
                                splitStart = null
                            } else {
                                continuousBreak = 0
                            }
                        } else {
                            continuousBreak = 0
                        }
                    }
                } else {
                    continuousBreak = 0
                }
            } else if (previousStatus != null && RegulationUtils.isSleeperBerth(previousStatus)) {
                // Length of the sleeper berth interval that ends at currentStatus.
                val sleeperBerthTime = currentStatus.timeMillis - previousStatus.timeMillis

                if (sleeperBerthTime > MINIMUM_BREAK && sleeperBerthTime < compulsoryBreakTime) {
                    lastOffDutyTime += sleeperBerthTime
                }
                continuousBreak += sleeperBerthTime

                // A sleeper berth to off-duty change that does not yet meet the combined rule
                // falls through, so the break keeps building across both statuses.
                if (!RegulationUtils.isOffDutyOrSB(currentStatus) || lastOffDutyTime >= nonCompulsoryBreakTime && continuousBreak >= compulsoryBreakTime) {
                    if (lastOffDutyTime >= nonCompulsoryBreakTime && continuousBreak >= compulsoryBreakTime) {
                        // The driver has taken the full daily break
                        lastRestType = FULL_BREAK
                        fullBreakTaken = true
                    } else if (continuousBreak >= totalBreakTime) {
                        lastRestType = FULL_BREAK
                        fullBreakTaken = true
                    } else if (sleeperBerthTime >= nonCompulsoryBreakTime && sleeperBerthTime < totalBreakTime && !RegulationUtils.hasDeferment(statusListForToday)) {

                        // A split candidate needs one sleeper berth period of at least
                        // nonCompulsoryBreakTime but under totalBreakTime, and no deferment in
                        // today's statuses.
                        if (splitStart == null) {
                            // Here the window from checkpoint is 64800000 ms (18 hours). With no
                            // checkpoint, the window is not checked.
                            if (newSplitEndTime <= 46800000 && (oldSplitEndTime == 0L || checkpoint == null || oldSplitEndTime - checkpoint.timeMillis <= 64800000)
                            ) {
                                // splitStart is the status that ended the sleeper period, so later
                                // driving is measured from the end of the first split.
                                lastRestType = SLEEPER_BERTH_PART

                                timeInFirstSleeperSplit =
                                    currentStatus.timeMillis - previousStatus.timeMillis
                                splitEndTime = timeInFirstSleeperSplit
                                splitStart = currentStatus
                            }
                        } else {
                            // Example: with a requirement of 10 hours and a 7-hour first split, a
                            // 3-hour second period qualifies because 7 + 3 reaches 10.
                            if (newSplitDuration == 0L || splitEndTime + (currentStatus.timeMillis - previousStatus.timeMillis) >= totalSplitBreakDurationRequirement) {
                                // This window from the checkpoint is 57600000 ms (16 hours),
                                // narrower than the 18-hour check used for the first split.
                                if (newSplitEndTime <= 46800000 && (oldSplitEndTime == 0L || checkpoint == null || oldSplitEndTime - checkpoint.timeMillis <= 57600000)
                                ) {
                                    newSplitDuration = currentStatus.timeMillis - previousStatus.timeMillis

                                    newSplitPeriod = currentStatus
                                }
                            }
                            // The continue skips the fullBreakTaken check. previousStatus is
                            // advanced first, so the next interval is measured from
                            // currentStatus.
                            if (newSplitEndTime + currentContinuousDrivingTime > 46800000) {
                                // the new split period becomes the first split period
                                splitStart = newSplitPeriod

                                timeInFirstSleeperSplit = newSplitDuration
                                splitEndTime = timeInFirstSleeperSplit
                                newSplitPeriod = null
                                previousStatus = currentStatus
                                continue
                            }
                            // When both periods together meet the requirement, the old first split
                            // becomes the checkpoint and the second period becomes the new first
                            // split, so a third period can pair with it later.
                            if (newSplitPeriod != null && sleeperBerthTime + timeInFirstSleeperSplit >= totalSplitBreakDurationRequirement) {
                                // we have an actual split switch to it
                                checkpoint = splitStart
                                splitStart = newSplitPeriod

                                // Driving done between the two splits carries over as the current
                                // stretch for the new pairing.
                                currentContinuousDrivingTime = newSplitEndTime
                                splitEndTime = newSplitDuration
                                timeInFirstSleeperSplit = sleeperBerthTime

                                continuousBreak = 0
                                newSplitPeriod = null
                                newSplitEndTime = 0
                                newSplitDuration = 0
                            }
                        }
                    }
                }
            }
            // The checkpoint becomes the status that ended the break, so all later time is counted
            // from there.
            if (fullBreakTaken) {
                // a full break starts over from the current status
                checkpoint = currentStatus
                timeInFirstSleeperSplit = 0
                continuousBreak = 0
                lastOffDutyTime = 0
                splitStart = null
                newSplitPeriod = null
                currentContinuousDrivingTime = 0
                newSplitEndTime = 0
                newSplitDuration = 0
                splitEndTime = 0
            }
            previousStatus = currentStatus
        }

        // A split result is reported only when the last rest recognized was a sleeper part and
        // some checkpoint was set.
        val isTimeSplit = lastRestType == SLEEPER_BERTH_PART && checkpoint != null
        return DailyResetResult.Builder()
            .lastBreakTime(lastBreakTime)
            .lastSleeperBerthTime(sleeperBerthContTime)
            .timeInFirstSleeperSplit(timeInFirstSleeperSplit)
            .checkpoint(checkpoint)
            .lastRestType(lastRestType)
            .isTimeSplit(isTimeSplit)
            .build()
    }

    companion object {
        /**
         * 1800000 ms is 30 minutes; breaks of exactly this length or less do not count toward
         * lastOffDutyTime.
         */
        const val MINIMUM_BREAK: Long = 1800000L
    }
}
