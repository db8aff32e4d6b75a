package com.briratro.redbull.events.mileage.calculators

import com.briratro.redbull.events.isPowerDownEvent
import com.briratro.redbull.events.isPowerUpEvent
import com.briratro.redbull.events.mileage.DrivingPeriod
import kotlin.math.max

/**
 * Rebases the first power-down event of a period onto its first power-up, so its miles and hours
 * become the differences, never below 0.0. If either event is missing nothing changes, and later
 * power-downs in the period stay as they are.
 */
class PowerDownMileageCalculator : MileageCalculator {

    override fun calculateMileage(drivingPeriod: DrivingPeriod) {
        val eventWithMileageBefore = drivingPeriod.events.firstOrNull { it.isPowerUpEvent } ?: return
        val eventWithMileageAfter = drivingPeriod.events.firstOrNull { it.isPowerDownEvent } ?: return
        eventWithMileageAfter.vehicleMiles = max(0.0, eventWithMileageAfter.vehicleMiles - eventWithMileageBefore.vehicleMiles)
        eventWithMileageAfter.engineHours = max(0.0, eventWithMileageAfter.engineHours - eventWithMileageBefore.engineHours)
    }

}
