/*
 * Day-level variant that reuses the inherited calculateDrivingTime on the shared TimeProvider. It
 * applies the same extension-widened limit and zero floor and builds the same DrivingResult.
 */
package com.briratro.redbull.ruleset.dailyDriving.canada

import com.briratro.redbull.ruleset.RegulationUtils
import com.briratro.redbull.ruleset.dailyDriving.DrivingTimeParams
import com.briratro.redbull.ruleset.dailyDriving.WorkshiftDrivingTimeCalculator
import com.briratro.redbull.utilities.TimeProvider
import com.telmera.eld.regulation.dailyDriving.DrivingResult

class DayDrivingTimeCalculator : WorkshiftDrivingTimeCalculator(TimeProvider.getInstance()) {
    override fun calculateTimes(params: DrivingTimeParams): DrivingResult {
        val statusChanges = params.statuses
        val isTimeExtended = RegulationUtils.isDrivingTimeExtended(statusChanges)
        val drivingTimeUsed = calculateDrivingTime(params.statuses)
        // The extension is added only when the statuses show it taken, and the builder defaults
        // extensionTime to 0.
        val drivingTimeLimit = if (isTimeExtended) {
            params.drivingTimeLimit + params.extensionTime
        } else {
            params.drivingTimeLimit
        }
        // A negative difference becomes 0L, so a limit of 13h with 14h used gives 0.
        val drivingTimeRemaining = (drivingTimeLimit - drivingTimeUsed).let {
            if (it < 0L) 0L else it
        }
        return DrivingResult.Builder()
            .drivingTimeLimit(drivingTimeLimit)
            .drivingTimeRemaining(drivingTimeRemaining)
            .drivingTimeUsed(drivingTimeUsed)
            .isTimeExtended(isTimeExtended)
            .build()
    }
}
