/*
 * Sets every duty event in a period to zero miles and to the engine hours since the first
 * power-up, never below 0.0. With no power-up, the hours are 0.0 too.
 */
package com.briratro.redbull.events.mileage.calculators

import com.briratro.redbull.events.isDutyEvent
import com.briratro.redbull.events.isPowerUpEvent
import com.briratro.redbull.events.mileage.DrivingPeriod
import kotlin.math.max

class DutyMileageCalculator : MileageCalculator {

    override fun calculateMileage(drivingPeriod: DrivingPeriod) {
        val events = drivingPeriod.events
        val eventWithMileageBefore = events.firstOrNull { it.isPowerUpEvent }
        events.filter { it.isDutyEvent }.forEach {
            it.vehicleMiles = 0.0
            it.engineHours = if (eventWithMileageBefore != null) {
                // Example: 12.4 hours against a power-up at 10.0 gives 2.4.
                max(0.0, it.engineHours - eventWithMileageBefore.engineHours)
            } else {
                0.0
            }
        }
    }
}
