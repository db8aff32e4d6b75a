/*
 * Workshift time calculator that decides whether the day extension was used through
 * RegulationUtils' 150 air-mile check instead of the inherited rule.
 */
package com.briratro.redbull.ruleset.dailyDuty

import com.briratro.redbull.model.StatusChange
import com.briratro.redbull.ruleset.RegulationUtils
import com.briratro.redbull.utilities.TimeProvider

class Airmile150WorkshiftTimeCalculator(val timeProvider: TimeProvider) : WorkshiftTimeCalculator(timeProvider) {

    override fun isDayExtensionUsed(statusChanges: List<StatusChange>): Boolean = RegulationUtils.is150AirMileExtensionUsed(statusChanges)
}
