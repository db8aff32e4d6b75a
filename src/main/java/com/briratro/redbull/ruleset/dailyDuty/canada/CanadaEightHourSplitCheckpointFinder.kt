/*
 * Walks a chronological list of status changes in consecutive pairs to find the latest daily
 * checkpoint: either a full break, where uninterrupted off-duty and sleeper time reaches the reset
 * total, or a completed two-part sleeper-berth split. Each pair is routed by its earlier status to
 * an off-duty, sleeper-berth or on-duty/driving handler. The handlers update counters held in
 * instance fields that they all share. Split handling holds up to two candidate parts with their
 * break lengths, and the driving time before and after the first part. It promotes or drops
 * candidates as the driving limit or the 18-hour window is crossed. Because the fields live on the
 * instance, getDailyResetTimes resets them before each pass, and calls on one instance share this
 * state.
 */
package com.briratro.redbull.ruleset.dailyDuty.canada

import com.briratro.redbull.model.StatusChange
import com.briratro.redbull.ruleset.RegulationUtils
import com.briratro.redbull.ruleset.dailyDuty.DailyCheckpointFinder
import com.briratro.redbull.ruleset.dailyDuty.DailyCheckpointFinderParams
import com.briratro.redbull.ruleset.dailyDuty.DailyResetResult
import com.briratro.redbull.utilities.TimeProvider
import com.telmera.eld.regulation.model.RestType

/**
 * All state is reset at the start of getDailyResetTimes.
 */
class CanadaEightHourSplitCheckpointFinder(private val timeProvider: TimeProvider) : DailyCheckpointFinder {
    /**
     * The status where the latest daily period starts. It stays null until a full break or a
     * finalized split is found.
     */
    private var checkpoint: StatusChange? = null
    private var breakTime = 0L
    private var mostRecentSleeperBerthTime = 0L
    /**
     * Starts at the current device time, so a list with no on-duty-to-break transition reports now
     * as the last break time.
     */
    private var mostRecentBreakTime = timeProvider.currentDeviceTimeMillis
    private var mostRecentDrivingTime = 0L
    private var checkpointPart1Candidate: StatusChange? = null
    private var checkpointPart2Candidate: StatusChange? = null
    private var timeInFirstSleeperSplit = 0L
    private var checkPointCandidate1BreakLength = 0L
    private var checkPointCandidate2BreakLength = 0L
    private var drivingTimeBeforeCandidate1 = 0L
    private var drivingTimeAfterCandidate1 = 0L
    private var lastRestType: RestType = RestType.NONE_DETECTED

    /**
     * Driving allowed before and after a first split candidate before that candidate is dropped or
     * replaced.
     */
    private val MAX_DRIVING_TIME = 15 * 60 * 60 * 1000L


    override fun getDailyResetTimes(params: DailyCheckpointFinderParams): DailyResetResult {
        // The cast needs params.statusList to be an ArrayList at runtime, otherwise a
        // ClassCastException is thrown.
        val statusList = params.statusList as ArrayList<StatusChange>
        val resetTotalMillis = params.totalBreakTime
        val minimumSplitBreak = params.minimumSplitBreakDuration

        // checkpoint, both split candidates and lastRestType are reset here along with the
        // counters, so nothing carries over from the previous call.
        checkpoint = null
        checkpointPart1Candidate = null
        checkpointPart2Candidate = null
        lastRestType = RestType.NONE_DETECTED
        breakTime = 0L
        mostRecentSleeperBerthTime = 0L
        mostRecentBreakTime = timeProvider.currentDeviceTimeMillis
        mostRecentDrivingTime = 0L
        timeInFirstSleeperSplit = 0L
        checkPointCandidate1BreakLength = 0L
        checkPointCandidate2BreakLength = 0L
        drivingTimeBeforeCandidate1 = 0L
        drivingTimeAfterCandidate1 = 0L

        // Each iteration handles the interval from scPrev to scCur. The first status only seeds
        // scPrev, so a list of zero or one status leaves every field at its reset value.
        var scPrev: StatusChange? = null

        statusList.forEach { scCur ->
            if (scPrev == null) {
                scPrev = scCur
            } else {
                processStatusChange(scPrev!!, scCur, resetTotalMillis, minimumSplitBreak)
                scPrev = scCur
            }

        }

        // This is also true when a first part was recorded after an earlier full-break checkpoint,
        // before any second part has completed.
        val isTimeSplit = lastRestType == RestType.SLEEPER_BERTH_PART && checkpoint != null

        return DailyResetResult.Builder()
            .lastBreakTime(mostRecentBreakTime)
            .lastSleeperBerthTime(mostRecentSleeperBerthTime)
            .timeInFirstSleeperSplit(timeInFirstSleeperSplit)
            .checkpoint(checkpoint)
            .lastRestType(lastRestType)
            .isTimeSplit(isTimeSplit)
            .build()
    }

    private fun processStatusChange(
        scPrev: StatusChange,
        scCur: StatusChange,
        resetTotalMillis: Long,
        minimumSplitBreak: Long
    ) {
        // The interval is time spent in scPrev, so only scPrev picks the handler. A status
        // matching none of the three checks adds nothing and leaves breakTime unchanged.
        when {
            RegulationUtils.isOffDuty(scPrev) -> handleOffDuty(scPrev, scCur, resetTotalMillis)
            RegulationUtils.isSleeperBerth(scPrev) -> handleSleeperBerth(scPrev, scCur, resetTotalMillis, minimumSplitBreak)
            RegulationUtils.isOnDutyOrDriving(scPrev) -> handleOnDutyOrDriving(scPrev, scCur)
        }
    }
    
    private fun handleOffDuty(scPrev: StatusChange, scCur: StatusChange, resetTotalMillis: Long) {
        // Off-duty time adds to breakTime so that consecutive off-duty and sleeper intervals
        // combine, but a full break is recorded only when the next status is on duty or driving.
        val timeDiff = scCur.timeMillis - scPrev.timeMillis
        breakTime += timeDiff
        
        if (RegulationUtils.isOnDutyOrDriving(scCur) && breakTime >= resetTotalMillis) {
            resetFullBreak(scCur)
        }
        
        // Entering sleeper berth from off duty updates mostRecentSleeperBerthTime, but
        // mostRecentBreakTime changes only when leaving on duty or driving.
        if (RegulationUtils.isSleeperBerth(scCur)) {
            mostRecentSleeperBerthTime = scCur.timeMillis
        }
    }

    private fun handleSleeperBerth(
        scPrev: StatusChange,
        scCur: StatusChange,
        resetTotalMillis: Long,
        minimumSplitBreak: Long
    ) {
        val sleeperBerthTime = scCur.timeMillis - scPrev.timeMillis
        breakTime += sleeperBerthTime

        // While the next status is still off duty or sleeper berth, the break is still running, so
        // evaluation waits until it ends.
        if (RegulationUtils.isOffDutyOrSB(scCur)) return

        when {
            // The full reset is checked first, using breakTime including any earlier off-duty
            // time. For example, with a 10 h total, 6 h off then 4 h sleeper then driving sets the
            // checkpoint at the driving status.
            breakTime >= resetTotalMillis -> resetFullBreak(scCur)
            // Split parts are judged on this sleeper interval alone, not on breakTime. With a 2 h
            // minimum and a 10 h total, a 3 h sleeper period qualifies and a 1 h one does not.
            sleeperBerthTime in minimumSplitBreak until resetTotalMillis -> handleSplitBreak(scPrev, scCur, sleeperBerthTime, resetTotalMillis)
        }
    }

    /**
     * Any on-duty or driving interval clears breakTime, so break time only builds across unbroken
     * off-duty and sleeper intervals.
     */
    private fun handleOnDutyOrDriving(scPrev: StatusChange, scCur: StatusChange) {
        breakTime = 0L
        if (RegulationUtils.isOffDutyOrSB(scCur)) {
            mostRecentBreakTime = scCur.timeMillis
        }
        if (RegulationUtils.isSleeperBerth(scCur)) {
            mostRecentSleeperBerthTime = scCur.timeMillis
        }
        // Only driving intervals feed the split driving counters; on-duty time that is not driving
        // changes neither counter.
        if (RegulationUtils.isDriving(scPrev)) {
            val drivingDiff = scCur.timeMillis - scPrev.timeMillis
            mostRecentDrivingTime = scCur.timeMillis
            updateDrivingTimes(drivingDiff)
        }
    }

    private fun handleSplitBreak(
        scPrev: StatusChange,
        scCur: StatusChange,
        currentSleeperBerthTime: Long,
        resetTotalMillis: Long
    ) {
        // With no first part held, this interval can only become part 1. Otherwise it is tried as
        // part 2, and then the pair is checked for completion.
        if (checkpointPart1Candidate == null) {
            if (isValidFirstSplitPart()) {
                setFirstSplitPart(scCur, currentSleeperBerthTime)
            }
        } else {
            if (isValidSecondSplitPart(scPrev, scCur, resetTotalMillis)) {
                setSecondSplitPart(scCur, currentSleeperBerthTime)
            }
            // Completion adds the current interval to timeInFirstSleeperSplit. For example, 7 h
            // now plus a 3 h first part reaches a 10 h total. It also needs a second candidate, so
            // a part rejected above cannot complete the pair.
            if (isCombinedSplitBreakValid(currentSleeperBerthTime, resetTotalMillis)) {
                finalizeSplitBreak()
            }
        }
    }

    private fun isValidFirstSplitPart() =
        drivingTimeBeforeCandidate1 <= MAX_DRIVING_TIME && isWithin18Hours()

    /**
     * Accepts the part when no second candidate length is held yet, or when the first candidate's
     * length plus this interval reaches the reset total.
     */
    private fun isValidSecondSplitPart(
        scPrev: StatusChange,
        scCur: StatusChange,
        resetTotalMillis: Long
    ) =
        checkPointCandidate2BreakLength == 0L || checkPointCandidate1BreakLength + (scCur.timeMillis - scPrev.timeMillis) >= resetTotalMillis

    private fun isCombinedSplitBreakValid(currentSleeperBerthTime: Long, resetTotalMillis: Long) =
        checkpointPart1Candidate != null && checkpointPart2Candidate != null && currentSleeperBerthTime + timeInFirstSleeperSplit >= resetTotalMillis

    // 64800000 ms = 18 hours
    private fun isWithin18Hours() =
        mostRecentDrivingTime == 0L || (mostRecentDrivingTime != 0L && mostRecentDrivingTime - (checkpoint?.timeMillis ?: 0L) <= 64800000L)

    /**
     * Marks the rest type as a split part at once, before any second part exists.
     */
    private fun setFirstSplitPart(scCur: StatusChange, currentSleeperBerthTime: Long) {
        lastRestType = RestType.SLEEPER_BERTH_PART
        checkpointPart1Candidate = scCur
        timeInFirstSleeperSplit = currentSleeperBerthTime
        checkPointCandidate1BreakLength = currentSleeperBerthTime
    }

    private fun setSecondSplitPart(scCur: StatusChange, currentSleeperBerthTime: Long) {
        // The shift below still runs even when this part is rejected here.
        if (drivingTimeAfterCandidate1 <= MAX_DRIVING_TIME && isWithin18Hours()) {
            checkpointPart2Candidate = scCur
            checkPointCandidate2BreakLength = currentSleeperBerthTime
        }

        // When driving around the first part exceeds 15 h, the first part can no longer pair. The
        // current second candidate, which may be null, becomes the new first part.
        if (drivingTimeAfterCandidate1 + drivingTimeBeforeCandidate1 > MAX_DRIVING_TIME ) {
            checkpointPart1Candidate = checkpointPart2Candidate
            checkpointPart2Candidate = null
            checkPointCandidate1BreakLength = checkPointCandidate2BreakLength
            timeInFirstSleeperSplit = checkPointCandidate1BreakLength
        }
    }

    private fun finalizeSplitBreak() {
        // The first part becomes the checkpoint, and the second part carries forward as the new
        // first part, so it can pair with a later sleeper period. Its driving-after count becomes
        // the new driving-before count.
        checkpoint = checkpointPart1Candidate
        checkpointPart1Candidate = checkpointPart2Candidate
        checkPointCandidate1BreakLength = checkPointCandidate2BreakLength
        timeInFirstSleeperSplit = checkPointCandidate1BreakLength
        drivingTimeBeforeCandidate1 = drivingTimeAfterCandidate1
        drivingTimeAfterCandidate1 = 0L
        checkpointPart2Candidate = null
        checkPointCandidate2BreakLength = 0L
        breakTime = 0L
    }

    /**
     * A full break discards all split candidates and driving counters, so split tracking restarts
     * from this status.
     */
    private fun resetFullBreak(scCur: StatusChange) {
        lastRestType = RestType.FULL_BREAK
        checkpoint = scCur
        checkpointPart1Candidate = null
        checkpointPart2Candidate = null
        checkPointCandidate1BreakLength = 0
        checkPointCandidate2BreakLength = 0
        breakTime = 0
        drivingTimeBeforeCandidate1 = 0
        drivingTimeAfterCandidate1 = 0
        timeInFirstSleeperSplit = 0
    }

    private fun updateDrivingTimes(drivingTime: Long) {
        // Driving counts as before part 1 until a part 1 exists, then as after part 1 until a part
        // 2 is held; after that it is not counted here.
        if (checkpointPart1Candidate == null) {
            drivingTimeBeforeCandidate1 += drivingTime
        } else if (checkpointPart2Candidate == null) {
            drivingTimeAfterCandidate1 += drivingTime
            // Going over 15 h after part 1, or leaving the 18-hour window, drops part 1 and sets
            // FULL_BREAK, so isTimeSplit becomes false.
            if (drivingTimeAfterCandidate1 > MAX_DRIVING_TIME || !isWithin18Hours()) {
                checkpointPart1Candidate = null
                checkPointCandidate1BreakLength = 0L
                timeInFirstSleeperSplit = 0L
                drivingTimeAfterCandidate1 = 0L
                lastRestType = RestType.FULL_BREAK
            }
        }
    }
}
