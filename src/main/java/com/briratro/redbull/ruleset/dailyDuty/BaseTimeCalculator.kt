package com.briratro.redbull.ruleset.dailyDuty

import com.briratro.redbull.model.StatusChange
import com.briratro.redbull.ruleset.RegulationUtils
import com.briratro.redbull.utilities.TimeProvider

/**
 * Base calculator of driver daily times (driving, on-duty).
 */
abstract class BaseTimeCalculator(private val timeProvider: TimeProvider) {

    /**
     * Maps status changes to StatusDuration objects with added information regarding duration of the status.
     *
     * @return List of StatusDuration objects
     */
    protected fun generateStatusDurations(statusChanges: List<StatusChange>): List<StatusDuration> {
        // Read once, so every open status in this call is measured against the same instant.
        val currentTime = timeProvider.getCurrentDeviceTimeMillis()
        return statusChanges.mapIndexed { index, statusChange ->

            val statusChangeTime = statusChange.timeMillis
            // The last status has no successor and runs until now. Changes at 1h and 4h with now
            // at 6h give 3h and 2h.
            val nextStatusTime = statusChanges.getOrNull(index + 1)?.timeMillis ?: currentTime
            // Durations are non-negative only when statusChanges are in ascending time order.
            val statusDuration = nextStatusTime - statusChangeTime

            StatusDuration(statusChange, statusDuration)
        }
    }

    protected fun StatusDuration.isOnDutyOrDriving(): Boolean {
        return RegulationUtils.isOnDutyOrDriving(statusChange)
    }

    /**
     * Sleeper berth and off-duty both count as rest here.
     */
    protected fun StatusDuration.isSleeperBerthOrOffDuty(): Boolean {
        return RegulationUtils.isSleeperBerth(statusChange) || RegulationUtils.isOffDuty(statusChange)
    }

    protected fun StatusDuration.isSleeperBerth(): Boolean {
        return RegulationUtils.isSleeperBerth(statusChange)
    }

    protected fun StatusDuration.isOffDuty(): Boolean {
        return RegulationUtils.isOffDuty(statusChange)
    }

    /**
     * A wrapper of a status change.
     *
     * @property statusChange status change
     * @property duration duration of the [statusChange] status in milliseconds
     */
    data class StatusDuration(val statusChange: StatusChange, val duration: Long)
}
