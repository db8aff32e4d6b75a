/*
 * Computes used, limit and remaining driving time from a list of status changes. calculateTimes
 * gets the used time from calculateDrivingTime and widens the base limit by the extension when
 * RegulationUtils reports the extension taken. It then packs these values and the extension flag
 * into a DrivingResult. calculateDrivingTime counts an open last driving status up to the device
 * clock.
 */
package com.briratro.redbull.ruleset.dailyDriving

import com.briratro.redbull.model.StatusChange
import com.briratro.redbull.model.rulesets.Rule
import com.briratro.redbull.ruleset.RegulationUtils
import com.briratro.redbull.utilities.TimeProvider
import com.telmera.eld.regulation.dailyDriving.DrivingResult

open class WorkshiftDrivingTimeCalculator(private val timeProvider: TimeProvider) : Rule(), DrivingTimeCalculator {

    override fun calculateTimes(params: DrivingTimeParams): DrivingResult {
        val statusChanges = params.statuses
        val drivingTimeUsed = calculateDrivingTime(statusChanges)
        var drivingTimeLimit = params.drivingTimeLimit
        val isTimeExtended = RegulationUtils.isDrivingTimeExtended(statusChanges)
        if (isTimeExtended) {
            drivingTimeLimit = drivingTimeLimit + params.extensionTime
        }
        // Clamped so that overuse reports zero remaining: a limit of 11h with 11.5h used gives 0,
        // not -0.5h. drivingTimeUsed itself is left unclamped.
        val timeRemaining = (drivingTimeLimit - drivingTimeUsed).coerceAtLeast(0)
        return DrivingResult.Builder()
                .drivingTimeLimit(drivingTimeLimit)
                .drivingTimeRemaining(timeRemaining)
                .drivingTimeUsed(drivingTimeUsed)
                .isTimeExtended(isTimeExtended)
                .build()
    }

    /**
     * Determines the actual driver's driving time usage.
     *
     * @param statusChanges changes in driver's statuses
     * @return actual driving time used by driver, in milliseconds
     */
    protected fun calculateDrivingTime(statusChanges: List<StatusChange>): Long {
        if (statusChanges.isEmpty()) {
            return 0
        }
        val lastStatusChange = statusChanges.last()
        // Each consecutive pair adds second minus first only when the first is driving, e.g.
        // driving at 8:00 and off at 9:30 adds 1.5h.
        val statusDurations = statusChanges.zipWithNext().fold(0L) { totalDuration, statusChangePair ->
            when {
                RegulationUtils.isDriving(statusChangePair.first) -> totalDuration + statusChangePair.second.timeMillis - statusChangePair.first.timeMillis
                else -> totalDuration
            }
        }
        return if (RegulationUtils.isDriving(lastStatusChange)) {
            statusDurations + (timeProvider.getCurrentDeviceTimeMillis() - lastStatusChange.timeMillis)
        } else {
            statusDurations
        }
    }
}
