/*
 * Sums on-duty and driving time straight from the status changes, without searching for a rest
 * reset. Each status is charged the time until the next status begins. The final status, if it is
 * on duty or driving, is charged up to the current device time from timeProvider. If any status
 * has isDrivingTimeExtended set, extensionTime is added to the limit, and the remaining time is
 * clamped at zero.
 */
package com.briratro.redbull.ruleset.dailyDuty

import com.briratro.redbull.model.StatusChange
import com.briratro.redbull.ruleset.RegulationUtils
import com.briratro.redbull.utilities.TimeProvider
import com.telmera.eld.regulation.dailyDuty.DailyDutyResult

class PauseODSBWorkshiftDutyTimeCalculator constructor(
    val timeProvider: TimeProvider) : WorkshiftDutyTimeCalculator {

    override fun calculateTimes(params: DailyDutyTimeParams): DailyDutyResult {
        // The cast throws ClassCastException for any list that is not an ArrayList; statuses must
        // be in time order, or the differences below turn negative.
        val statusesForWorkshift = params.statusesForWorkshift as ArrayList<StatusChange>
        var timeUsed = 0L
        var prevStatus: StatusChange? = null
        var isDrivingTimeExtended = false

        statusesForWorkshift.forEachIndexed { index, statusChange ->
            if (statusChange.isDrivingTimeExtended) {
                // One flagged status anywhere in the list is enough to extend the window.
                isDrivingTimeExtended = true
            }

            // Time is credited to the previous status when the next one starts: on duty at 8:00
            // followed by off duty at 10:00 adds 2 hours here.
            if (prevStatus != null && RegulationUtils.isOnDutyOrDriving(prevStatus!!)) {
                timeUsed += statusChange.timeMillis - prevStatus!!.timeMillis
            }

            // The last status has no successor, so an ongoing on-duty or driving status is
            // measured up to now; an empty list leaves timeUsed at 0.
            if (index == statusesForWorkshift.size - 1 && RegulationUtils.isOnDutyOrDriving(statusChange)) {
                timeUsed += (timeProvider.currentDeviceTimeMillis - statusChange.timeMillis)
            }

            prevStatus = statusChange
        }


        val recapWindow = if (isDrivingTimeExtended) {
            params.dailyDutyWindowTimeLimit + params.extensionTime
        } else {
            params.dailyDutyWindowTimeLimit
        }

        // Remaining time is clamped at zero, while timeUsed can still go past recapWindow.
        var windowTimeRemaining = recapWindow - timeUsed
        if (windowTimeRemaining < 0) {
            windowTimeRemaining = 0L
        }

        return DailyDutyResult.Builder()
            .workshiftWindowTimeLimit(recapWindow)
            .workshiftWindowTimeRemaining(windowTimeRemaining)
            .workshiftWindowTimeUsed(timeUsed)
            .isTimeExtended(isDrivingTimeExtended)
            .build()
    }
}
