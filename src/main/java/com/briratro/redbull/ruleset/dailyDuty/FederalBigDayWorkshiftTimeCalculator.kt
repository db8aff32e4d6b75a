package com.briratro.redbull.ruleset.dailyDuty

import com.briratro.redbull.model.StatusChange
import com.briratro.redbull.ruleset.RegulationUtils
import com.briratro.redbull.utilities.TimeProvider
import com.telmera.eld.regulation.dailyDuty.DailyDutyResult

/**
 * WorkshiftDutyTimeCalculator for defining daily workshift time based on a daily on duty threshold. All
 * activities since the last 10+ hours rest, except sleeper berth periods of 8+ hours, are counted towards
 * the daily workshift time limit.
 */
class FederalBigDayWorkshiftTimeCalculator(
    val timeProvider: TimeProvider
) : WorkshiftTimeCalculator(timeProvider) {

    override fun calculateTimes(params: DailyDutyTimeParams): DailyDutyResult {

        // Statuses since the last 10+ hours rest, without sleeper berth periods of 8+ hours
        val statuses = generateStatusDurations(params.statusesForWorkshift)
        // Keeps the statuses after the latest off-duty or sleeper period of 10+ hours (whole list
        // if none), then drops sleeper periods of 8+ hours. Example: 2h drive, 10h off, 3h on, 8h
        // sleeper, 1h drive leaves 3h on and 1h drive.
        val onDutyAndDrivingStatuses = statuses
            .takeLastWhile { !(it.isSleeperBerthOrOffDuty() && it.duration >= 10 * 60 * 60 * 1000L) }
            .filterNot { it.isSleeperBerth() && it.duration >= 8 * 60 * 60 * 1000L }

        // In that example the window used is 4h.
        val totalWorkshiftDuration = onDutyAndDrivingStatuses.map { it.duration }.sum()

        // Check if the day extension is used
        val extensionUsed = isDayExtensionUsed(params.statusesForWorkshift)
        var dailyDutyTimeLimit = if (extensionUsed) {
            params.dailyDutyWindowTimeLimit + params.extensionTime
        } else {
            params.dailyDutyWindowTimeLimit
        }

        // add 2 hours for big day extension
        val isBigDayExtensionUsed = isBigDayExtensionUsed(params.statusesForWorkshift)
        // Stacks with the regular extension, so both can raise the limit together.
        if (isBigDayExtensionUsed) {
            dailyDutyTimeLimit += BIG_DAY_EXTENSION_TIME_DURATION
        }

        // Used time can exceed the limit; remaining time is clamped at zero instead of going
        // negative.
        val dailyDutyTimeRemaining =
            (dailyDutyTimeLimit - totalWorkshiftDuration)
                .let { if (it < 0L) 0L else it }

        // isTimeExtended is true when either extension applies.
        return DailyDutyResult.Builder()
            .workshiftWindowTimeLimit(dailyDutyTimeLimit)
            .workshiftWindowTimeRemaining(dailyDutyTimeRemaining)
            .workshiftWindowTimeUsed(totalWorkshiftDuration)
            .isTimeExtended(extensionUsed || isBigDayExtensionUsed)
            .build()
    }

    fun isBigDayExtensionUsed(statusChanges: List<StatusChange>): Boolean {
        return RegulationUtils.isBigDayExtensionUsed(statusChanges)
    }

    companion object {
        /**
         * 7,200,000 ms.
         */
        private const val BIG_DAY_EXTENSION_TIME_DURATION = 2 * 60 * 60 * 1000L // 2 hours in millis
    }
}
