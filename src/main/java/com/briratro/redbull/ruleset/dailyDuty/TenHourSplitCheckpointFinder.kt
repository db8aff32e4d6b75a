package com.briratro.redbull.ruleset.dailyDuty

import com.briratro.redbull.ClassConstants
import com.briratro.redbull.model.StatusChange
import com.briratro.redbull.preferences.LogbookPreferences
import com.briratro.redbull.ruleset.RegulationUtils
import com.briratro.redbull.ui.dashboard.models.StatusSelectorManager
import com.briratro.redbull.ui.usecase.ShippingReferencesUseCase
import com.briratro.redbull.utilities.HosDataPersistence
import com.briratro.redbull.utilities.TimeProvider
import com.telmera.eld.regulation.model.RestType

class TenHourSplitCheckpointFinder(
    private val timeProvider: TimeProvider,
    private val hosDataPersistence: HosDataPersistence,
    private val shippingReferencesUseCase: ShippingReferencesUseCase,
    private val logbookPreferences: LogbookPreferences,
) : DailyCheckpointFinder {

    /**
     * Kept on the instance rather than as a local, and cleared at the start of each
     * getDailyResetTimes call so driving time does not carry over from one call to the next.
     */
    private var drivingTimeAfterCandidate1: Long = 0

    /**
     * duration is the length of the break, and statusChange is the status that ended it, so the
     * break started at statusChange.timeMillis - duration.
     */
    private data class CheckPointCandidate(val duration: Long, val statusChange: StatusChange)

    override fun getDailyResetTimes(params: DailyCheckpointFinderParams): DailyResetResult {
        drivingTimeAfterCandidate1 = 0
        /**
         * Stays at the current device time unless a move from on duty or driving into off duty or
         * SB is found below.
         */
        var lastBreakTime = timeProvider.currentDeviceTimeMillis

        var checkpoint: StatusChange? = null
        var restType = RestType.NONE_DETECTED
        var lastSleeperBerthTime: Long = 0
        var secondSplitBreakDuration: Long = 0
        var secondSplitBreakStartTimeMillis: Long = 0
        var potentialFirstSplitBreakDuration: Long = 0
        var potentialFirstSplitBreakStartTimeMillis: Long = 0

        /**
         * Clears only the second-split fields; the potentialFirstSplitBreak values are kept for
         * the result.
         */
        fun resetSplitBreakData() {
            secondSplitBreakDuration = 0
            secondSplitBreakStartTimeMillis = 0

        }

        /**
         * Whichever candidate ended earlier becomes the checkpoint, and the later one is reported
         * as the second split. For example, a 2h break ending at 20:00 gives a second split
         * starting at 18:00.
         */
        fun setCheckPoint(checkPointCandidate1: CheckPointCandidate, checkPointCandidate2: CheckPointCandidate) {

            val sortedCandidates = listOf(checkPointCandidate1, checkPointCandidate2).sortedBy { it.statusChange.timeMillis }
            val first = sortedCandidates[0]
            val second = sortedCandidates[1]

            checkpoint = first.statusChange

            secondSplitBreakDuration = second.duration
            secondSplitBreakStartTimeMillis = second.statusChange.timeMillis - second.duration
        }

        if (params.driver != null) {
            val drivingLimit = params.drivingLimit
            // The cast throws if statusList is not an ArrayList.
            val statusList = params.statusList as ArrayList<StatusChange>

            var checkPointCandidate1: CheckPointCandidate? = null
            var checkPointCandidate2: CheckPointCandidate? = null

            val breakTime = params.totalBreakTime
            var offDutyBreakTime: Long = 0
            var sbBreakTime: Long = 0

            val shortBreakMillis = params.minimumSplitBreakDuration
            val sleeperBerthMinResetTimeMillis = params.minimumLongSplitBreakDuration
            val tenHourRuleBreakDuration = params.totalSplitBreakDurationRequirement

            var previousStatus: StatusChange? = null

            // Each status is timed by the gap since the previous one, so the first status only
            // takes part in the last-position check.
            for (currentStatusPosition in 0..<statusList.size) {
                val currentStatus = statusList[currentStatusPosition]

                if (previousStatus != null) {
                    // Gather status duration until it reaches the required break time of (Off Duty + SB)
                    if (RegulationUtils.isOffDuty(previousStatus)) {
                        // Off-duty time adds to the combined break but ends any SB run, because
                        // only consecutive SB counts toward the long SB break.
                        offDutyBreakTime += currentStatus.timeMillis - previousStatus.timeMillis
                        sbBreakTime = 0

                        if (RegulationUtils.isOnDutyOrDriving(currentStatus)) {
                            // A completed break only counts once a work status ends it; a break
                            // still running is handled by the last-position check.
                            if (offDutyBreakTime >= breakTime) {
                                // If the non-driving time is greater than or equal to the REQUIRED BREAK TIME, then it's on a FULL BREAK
                                // Add a reset point at this status's timeMillis
                                restType = RestType.FULL_BREAK
                                checkpoint = currentStatus
                                resetSplitBreakData()
                                // Reset candidates
                                checkPointCandidate1 = null
                                checkPointCandidate2 = null
                                // Reset Driving Time tracking
                                drivingTimeAfterCandidate1 = 0
                                // Reset break times
                                offDutyBreakTime = 0
                                sbBreakTime = 0
                            } else if ((drivingTimeAfterCandidate1 <= drivingLimit)
                                && offDutyBreakTime >= shortBreakMillis
                                && offDutyBreakTime < tenHourRuleBreakDuration
                            ) {
                                // If the non-driving time is less than the REQUIRED BREAK TIME but at least the minimum SPLIT BREAK, then it's on one part of the break

                                // Create a new potential checkPoint
                                restType = RestType.SLEEPER_BERTH_10_SHORT
                                // Start of the break that has just ended. For example, a status at
                                // 14:00 after 3h off gives 11:00.
                                val startTime = currentStatus.timeMillis - offDutyBreakTime
                                checkPointCandidate1 = CheckPointCandidate(offDutyBreakTime, currentStatus)
                                potentialFirstSplitBreakDuration = offDutyBreakTime
                                potentialFirstSplitBreakStartTimeMillis = startTime
                                // Validate checkpoint
                                if (checkPointCandidate2 == null) {
                                    // Continue running current candidate
                                } else {
                                    // We have two candidates
                                    if (checkPointCandidate1.duration + checkPointCandidate2.duration >= tenHourRuleBreakDuration) {
                                        setCheckPoint(checkPointCandidate1, checkPointCandidate2)
                                        // Reset drivingTimeAfterCandidate1
                                        drivingTimeAfterCandidate1 = 0
                                        // Reset long candidate
                                        checkPointCandidate2 = null
                                        // Reset offDutyBreakTime
                                        offDutyBreakTime = 0
                                    } else {
                                        // Continue with current candidate
                                    }
                                }
                            }
                        }

                        // An off-duty period followed by SB restarts the SB run, so only the SB
                        // part can later qualify as the long candidate.
                        if (RegulationUtils.isSleeperBerth(currentStatus)) {
                            sbBreakTime = 0 // OFF Duty does not make up SB time
                            lastSleeperBerthTime = currentStatus.timeMillis
                        }
                    } else if (RegulationUtils.isSleeperBerth(previousStatus)) {
                        // SB time counts both toward the SB run and toward the combined off-duty
                        // plus SB break.
                        val sbDuration = currentStatus.timeMillis - previousStatus.timeMillis
                        sbBreakTime += sbDuration

                        offDutyBreakTime += sbDuration

                        if (RegulationUtils.isSleeperBerth(currentStatus)) {
                            // Consecutive SB time keeps adding to the break
                        } else {
                            // A full break is only closed when the next status is neither off duty
                            // nor SB; going from SB into off duty keeps the break growing.
                            if (!RegulationUtils.isOffDutyOrSB(currentStatus) && offDutyBreakTime >= breakTime) {
                                // If the non-driving time is greater than or equal to the REQUIRED BREAK TIME, then it's a FULL BREAK and checkpoint is found
                                restType = RestType.FULL_BREAK
                                checkpoint = currentStatus

                                resetSplitBreakData()
                                // Restart drivingTimeAfterCandidate1
                                drivingTimeAfterCandidate1 = 0
                                // Reset candidates
                                checkPointCandidate1 = null
                                checkPointCandidate2 = null
                                // Reset offDutyBreakTime
                                offDutyBreakTime = 0
                            } else if ((drivingTimeAfterCandidate1 <= drivingLimit)
                                && offDutyBreakTime >= shortBreakMillis
                                && sbBreakTime < sleeperBerthMinResetTimeMillis
                            ) {
                                // We don't have enough time for the first candidate, but we might have enough time for two candidates
                                // Create a new potential checkPoint
                                restType = RestType.SLEEPER_BERTH_10_SHORT
                                // The short candidate covers the whole combined break, including
                                // any off duty before the SB.
                                val startTime = currentStatus.timeMillis - offDutyBreakTime
                                checkPointCandidate1 = CheckPointCandidate(offDutyBreakTime, currentStatus)
                                potentialFirstSplitBreakDuration = offDutyBreakTime
                                potentialFirstSplitBreakStartTimeMillis = startTime
                                // Validate checkpoint
                                if (checkPointCandidate2 == null) {
                                    // Continue running current candidate
                                } else {
                                    // We have two candidates
                                    if (checkPointCandidate1.duration + checkPointCandidate2.duration >= tenHourRuleBreakDuration) {
                                        setCheckPoint(checkPointCandidate1, checkPointCandidate2)
                                        // Reset drivingTimeAfterCandidate1
                                        drivingTimeAfterCandidate1 = 0L

                                        // Reset long candidate
                                        checkPointCandidate2 = null
                                        // Reset offDutyBreakTime
                                        offDutyBreakTime = if (!RegulationUtils.isOnDutyOrDriving(currentStatus)) {
                                            offDutyBreakTime
                                        } else {
                                            0
                                        }

                                        // A checkpoint was set for this status, so the in-progress break check is skipped
                                        previousStatus = currentStatus
                                        continue
                                    } else {
                                        // Continue with current candidate
                                    }
                                }
                            } else if (sbBreakTime >= sleeperBerthMinResetTimeMillis) {
                                // If the SB time is greater than or equal to the long SLEEPER BERTH BREAK, then it's on a LONG SLEEPER BERTH BREAK
                                // Find Sleeper Berth Split
                                restType = RestType.SLEEPER_BERTH_10_LONG
                                // The long candidate is measured from SB time only; off duty
                                // before the SB is not part of it.
                                val startTime = currentStatus.timeMillis - sbBreakTime
                                checkPointCandidate2 = CheckPointCandidate(sbBreakTime, currentStatus)
                                // The potentialFirstSplitBreak values are also overwritten with
                                // the long SB break.
                                potentialFirstSplitBreakDuration = sbBreakTime
                                potentialFirstSplitBreakStartTimeMillis = startTime

                                if (checkPointCandidate1 != null) {
                                    if (checkPointCandidate1.duration + checkPointCandidate2.duration >= tenHourRuleBreakDuration) {
                                        setCheckPoint(checkPointCandidate1, checkPointCandidate2)

                                        // Reset short candidate
                                        checkPointCandidate1 = null

                                        // Reset offDutyBreakTime
                                        offDutyBreakTime = if (!RegulationUtils.isOnDutyOrDriving(currentStatus)) {
                                            offDutyBreakTime
                                        } else {
                                            0
                                        }

                                        // A checkpoint was set for this status, so the in-progress break check is skipped
                                        previousStatus = currentStatus
                                        continue
                                    }
                                }
                            } else {
                                // We have a SB duration, but not long enough to break or set a checkpoint
                                sbBreakTime = 0
                            }
                        }
                    } else if (RegulationUtils.isOnDutyOrDriving(previousStatus)) {
                        val statusChange = currentStatus

                        if (RegulationUtils.isOffDutyOrSB(statusChange)) {
                            // Marks the most recent moment work stopped, whatever the length of
                            // the break that follows.
                            lastBreakTime = statusChange.timeMillis
                        }

                        if (RegulationUtils.isSleeperBerth(statusChange)) {
                            lastSleeperBerthTime = statusChange.timeMillis
                        }

                        // Reset break times
                        offDutyBreakTime = 0
                        sbBreakTime = 0

                        // Increase drivingTimeAfterCandidate1
                        if (RegulationUtils.isDriving(previousStatus)) {
                            val drivingTime = statusChange.timeMillis - previousStatus.timeMillis
                            val logEndTimeMillis = statusChange.timeMillis

                            // Driving is only counted while a short candidate waits without a long
                            // one to pair with.
                            if (checkPointCandidate1 != null && checkPointCandidate2 == null) {
                                drivingTimeAfterCandidate1 += drivingTime

                                // Driving past drivingLimit after a short break drops that
                                // candidate, so it can no longer pair with a later long SB break.
                                if ((drivingTimeAfterCandidate1 > drivingLimit) || logEndTimeMillis == 0L) {
                                    // If we are over the drivingTime limit, we have a full break and need to reset drivingTimeAfterCandidate1 and remove our candidate
                                    restType = RestType.FULL_BREAK
                                    resetSplitBreakData()

                                    // Remove candidate
                                    checkPointCandidate1 = null
                                    drivingTimeAfterCandidate1 = 0
                                }
                            }
                        }
                    }
                }

                // The last status is still running, so an off-duty or SB status here is timed
                // against the current UTC clock.
                if (currentStatusPosition == statusList.size - 1) {
                    val statusCode = currentStatus.statusCode

                    if (RegulationUtils.isOffDutyOrSB(statusCode.toInt())) {
                        // If SB or Off Duty, check the time diff and see if it is over the required break time.
                        val breakTimeUtc = currentStatus.statusDateTimeUtc
                            val diffMillis = TimeProvider.getUTCTime().millis - breakTimeUtc.millis

                        // Strictly greater than breakTime here, while completed breaks in the loop
                        // use >=.
                        if (diffMillis > breakTime) {
                            // If the non-driving time is greater than the REQUIRED BREAK TIME, then it's on a FULL BREAK
                            restType = RestType.FULL_BREAK
                            // Create a status change for the break
                            val builder =
                                StatusChange.Builder(
                                    params.driver,
                                    ClassConstants.STATUS_CODE_OFF_DUTY,
                                    StatusSelectorManager.OFFDUTY_NO_SUBSTATUS,
                                    hosDataPersistence.hosData,
                                    params.vehicle,
                                    shippingReferencesUseCase,
                                    logbookPreferences
                                )
                            val newBreakStatusChange = builder.build()

                            // If build returns null, the earlier checkpoint is kept, but all
                            // counters and candidates are still cleared below.
                            if (newBreakStatusChange != null) {
                                newBreakStatusChange.statusDateTimeUtc = TimeProvider.getUTCTime()
                                newBreakStatusChange.guid = ""
                                checkpoint = newBreakStatusChange
                                resetSplitBreakData()
                            }

                            drivingTimeAfterCandidate1 = 0
                            offDutyBreakTime = 0
                            sbBreakTime = 0
                            checkPointCandidate1 = null
                            checkPointCandidate2 = null
                        }
                    }
                }

                previousStatus = currentStatus
            }
        }

        return DailyResetResult.Builder()
            .lastBreakTime(lastBreakTime)
            .lastSleeperBerthTime(lastSleeperBerthTime)
            .checkpoint(checkpoint)
            .lastRestType(restType)
            .secondSplitBreakDuration(secondSplitBreakDuration)
            .secondSplitBreakStartTimeMillis(secondSplitBreakStartTimeMillis)
            .potentialFirstSplitBreakDuration(potentialFirstSplitBreakDuration)
            .potentialFirstSplitBreakStartTimeMillis(potentialFirstSplitBreakStartTimeMillis)
            .build()
    }
}
