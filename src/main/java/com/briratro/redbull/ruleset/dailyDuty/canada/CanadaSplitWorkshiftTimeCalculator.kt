/*
 * Computes Canadian daily and workshift duty figures from the day and workshift status lists and
 * the device clock. calculateTimes combines three passes. A window pass over the workshift
 * statuses counts on-duty and driving time plus some off-duty and sleeper time. Two further passes
 * sum only on-duty and driving intervals, one over the day and one over the workshift. Every pass
 * treats the gap between consecutive statuses as time in the earlier status and lets a qualifying
 * final status run up to the current device time. Each remaining value is its limit minus the used
 * time, clamped at zero.
 */
package com.briratro.redbull.ruleset.dailyDuty.canada

import com.briratro.redbull.model.StatusChange
import com.briratro.redbull.ruleset.RegulationUtils
import com.briratro.redbull.ruleset.dailyDuty.DailyDutyTimeParams
import com.briratro.redbull.ruleset.dailyDuty.DayDutyTimeCalculator
import com.briratro.redbull.ruleset.dailyDuty.WorkshiftDutyTimeCalculator
import com.briratro.redbull.utilities.TimeProvider
import com.telmera.eld.regulation.dailyDuty.DailyDutyResult

/**
 * Canada implementation of [WorkshiftDutyTimeCalculator] that also provides calculations for
 * [DayDutyTimeCalculator].
 *
 * Generally times are calculated by examining the sequence of statuses recorded by the driver
 * and calculating a summation of time for each status, depending on the nature and context of
 * each status.
 */
open class CanadaSplitWorkshiftTimeCalculator(private val timeProvider: TimeProvider) :
    DayDutyTimeCalculator, WorkshiftDutyTimeCalculator {
    /**
     * Both the day total and the workshift total computed here are measured against
     * dailyDutyTimeLimit.
     */
    override fun calculateTimes(params: DailyDutyTimeParams): DailyDutyResult {
        val workingTime = calculateWorkshiftTime(params)

        val workshiftDutyTimeUsed = getDayDutyTime(params)

        // For example, a 14 h limit with 15 h of day on-duty time gives -1 h, which is clamped to
        // 0.
        var dailyDutyTimeRemaining = params.dailyDutyTimeLimit - workshiftDutyTimeUsed

        if (dailyDutyTimeRemaining < 0) {
            dailyDutyTimeRemaining = 0
        }

        // With no day statuses, dailyCheckpoint keeps whatever value calculateWorkshiftTime's
        // result already had.
        if (params.statusesForDay.isNotEmpty() && params.statusesForDay[0] != null) {
            workingTime.dailyCheckpoint = params.statusesForDay[0].timeMillis
        }

        val drivingTimeUsed = getWorkshiftDutyTime(params)

        var workshiftDutyTimeRemaining = params.dailyDutyTimeLimit - drivingTimeUsed
        workshiftDutyTimeRemaining = if (workshiftDutyTimeRemaining < 0) 0 else workshiftDutyTimeRemaining

        // dailyCheckpoint is not set through the builder, so it is copied onto the built result
        // afterwards.
        return DailyDutyResult.Builder()
            .workshiftWindowTimeLimit(workingTime.workshiftWindowTimeLimit)
            .workshiftWindowTimeRemaining(workingTime.workshiftWindowTimeRemaining)
            .workshiftWindowTimeUsed(workingTime.workshiftWindowTimeUsed)
            .workshiftDutyTimeLimit(params.dailyDutyTimeLimit)
            .workshiftDutyTimeUsed(drivingTimeUsed)
            .workshiftDutyTimeRemaining(workshiftDutyTimeRemaining)
            .dailyDutyTimeLimit(params.dailyDutyTimeLimit)
            .dailyDutyTimeUsed(workshiftDutyTimeUsed)
            .dailyDutyTimeRemaining(dailyDutyTimeRemaining)
            .build()
            .also { it.dailyCheckpoint = workingTime.dailyCheckpoint }
    }

    /**
     * The cast needs the workshift list to be an ArrayList at runtime.
     */
    private fun calculateWorkshiftTime(params: DailyDutyTimeParams): DailyDutyResult {
        val statuses = params.statusesForWorkshift as ArrayList<StatusChange>
        var workshiftDutyTimeUsed = 0L
        // Until an on-duty or driving status is seen, the last status does not accrue time up to
        // now.
        var foundOnDutyStatus = false
        var previousStatus: StatusChange? = null

        statuses.forEachIndexed { index, currentStatus ->
            // If an OnDuty/Driving status is found, flag it
            if (RegulationUtils.isOnDutyOrDriving(currentStatus)) {
                foundOnDutyStatus = true
            }

            previousStatus?.let { previous ->
                val timeInStatus = currentStatus.timeMillis - previous.timeMillis

                val countTime = when {
                    // Off-duty time counts only once some time has already been counted, so
                    // off-duty time at the start is skipped. For example, off 2 h, driving 3 h,
                    // off 1 h, then driving gives 4 h plus the time since the last driving began.
                    RegulationUtils.isOffDutyNotWaiting(previous) -> workshiftDutyTimeUsed != 0L
                    RegulationUtils.isSleeperBerth(previous) ->
                        shouldAddSleeperTime(timeInStatus, params.isTimeSplit())
                    else -> RegulationUtils.isOnDutyOrDriving(previous)
                }

                if (countTime) {
                    workshiftDutyTimeUsed += timeInStatus
                }
            }

            // The last status accrues time up to now, unless it is off duty waiting time
            val isLastStatus = index == statuses.size - 1
            // The last status adds the time from its start to now only after on-duty activity has
            // appeared somewhere in the workshift.
            if (isLastStatus && foundOnDutyStatus && !RegulationUtils.isOffDutyWaitingTime(currentStatus)) {
                workshiftDutyTimeUsed += timeProvider.currentDeviceTimeMillis - currentStatus.timeMillis
            }
            previousStatus = currentStatus
        }

        // A window used time above the limit leaves 0 remaining rather than a negative value.
        var workshiftTimeRemaining = params.dailyDutyWindowTimeLimit - workshiftDutyTimeUsed
        workshiftTimeRemaining = if (workshiftTimeRemaining >= 0) workshiftTimeRemaining else 0

        return DailyDutyResult.Builder()
            .workshiftWindowTimeLimit(params.dailyDutyWindowTimeLimit)
            .workshiftWindowTimeRemaining(workshiftTimeRemaining)
            .workshiftWindowTimeUsed(workshiftDutyTimeUsed)
            .build()
    }

    /**
     * Sums only intervals that start on duty or driving, and a last on-duty or driving status adds
     * time up to now. For example, on duty at 8:00, off at 10:00 and driving at 11:00, with now at
     * 12:00, gives 3 h.
     */
    private fun getDayDutyTime(params: DailyDutyTimeParams): Long {
        val statuses = params.statusesForDay as ArrayList<StatusChange>
        var dayTotalDuration: Long = 0
        var previousStatus: StatusChange? = null

        statuses.forEachIndexed { index, currentStatus ->
            previousStatus?.let { previous ->
                if (RegulationUtils.isOnDutyOrDriving(previous)) {
                    dayTotalDuration += currentStatus.timeMillis - previous.timeMillis
                }
            }

            val isLastStatus = index == statuses.size - 1
            if (isLastStatus && RegulationUtils.isOnDutyOrDriving(currentStatus)) {
                dayTotalDuration += timeProvider.currentDeviceTimeMillis - currentStatus.timeMillis
            }
            previousStatus = currentStatus
        }
        return dayTotalDuration
    }

    /**
     * Uses the same summation as getDayDutyTime, applied to the workshift statuses instead of the
     * day statuses.
     */
    private fun getWorkshiftDutyTime(params: DailyDutyTimeParams): Long {
        val statuses = params.statusesForWorkshift as ArrayList<StatusChange>
        var workshiftTotalDuration: Long = 0
        var previousStatus: StatusChange? = null

        statuses.forEachIndexed { index, currentStatus ->
            previousStatus?.let { previous ->
                if (RegulationUtils.isOnDutyOrDriving(previous)) {
                    workshiftTotalDuration += currentStatus.timeMillis - previous.timeMillis
                }
            }

            val isLastStatus = index == statuses.size - 1
            if (isLastStatus && RegulationUtils.isOnDutyOrDriving(currentStatus)) {
                workshiftTotalDuration += timeProvider.currentDeviceTimeMillis - currentStatus.timeMillis
            }
            previousStatus = currentStatus
        }

        return workshiftTotalDuration
    }

    /**
     * 7200000 ms is 2 hours. When the workshift is not split, all sleeper time counts; when it is
     * split, only periods shorter than 2 hours count.
     */
    private fun shouldAddSleeperTime(timeDiff: Long, isSplit: Boolean) =
        (timeDiff < 7200000) || !isSplit
}
