/*
 * Query contract over a driver's StatusChange history, keyed by Joda DateTime. Point lookups
 * return one nullable StatusChange before or after a time, optionally limited to driving or
 * non-driving statuses. Window queries return lists for a day, two days, cycle duty or off-duty
 * spans, deferral checks, a daily reset result or a sliding window, while hasStatusToday and
 * hasStatusesInTimeRange report presence only.
 */
package com.briratro.redbull.ruleset

import com.briratro.redbull.model.StatusChange
import com.briratro.redbull.ruleset.dailyDuty.DailyResetResult

import org.joda.time.DateTime

interface IStatusProvider {

    val mostRecentStatusChange: StatusChange?

    fun getStatusPriorToTime(time: DateTime): StatusChange?

    fun getNonDrivingStatusPriorToTime(time: DateTime): StatusChange?

    fun getStatusAfterTime(time: DateTime): StatusChange?

    fun getNonDrivingStatusAfterTime(time: DateTime): StatusChange?

    fun getDrivingStatusAfterTime(time: DateTime): StatusChange?

    fun getAllStatusesAfterAndIncludingTime(time: DateTime): List<StatusChange>

    fun getStatusesForCycleDutyCalculation(numCycleDays: Int, dayStartTime: DateTime): List<StatusChange>

    fun getStatusesForTwoDays(dayStartTime: DateTime): List<StatusChange>

    fun getStatusesForCycleOffDutyCalculation(numCycleDays: Int, dayStartTime: DateTime): List<StatusChange>

    fun hasStatusToday(): Boolean

    fun getStatusesForDailyTimeCalculation(dailyResetResult: DailyResetResult): List<StatusChange>

    fun getStatusesForDeferralCheck(dayStartTime: DateTime): List<StatusChange>

    fun hasStatusesInTimeRange(statusBeingChecked: StatusChange, thresholdInMillis: Int, driverId: Long): Boolean

    /**
     * This takes driverId as Int, whereas hasStatusesInTimeRange and the sliding-window query take
     * Long.
     */
    fun getStatusesForDrivingConflictCheck(
        statusChange: StatusChange,
        proposalEndTime: DateTime,
        driverId: Int
    ): List<StatusChange>

    fun getStatusesForDay(dayStartTime: DateTime): List<StatusChange>

    fun getStatusLogSlidingWindowStatuses(
        windowDays: Int,
        windowEndTime: Long,
        driverId: Long
    ): List<StatusChange>

    val statusesForDailyCheckpoint: List<StatusChange>
}
