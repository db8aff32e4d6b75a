package com.briratro.redbull.events.mileage.calculators

import com.briratro.redbull.events.isIntermediateEvent
import com.briratro.redbull.events.isPowerUpEvent
import com.briratro.redbull.events.mileage.DrivingPeriod
import kotlin.math.max

/**
 * Rebases each intermediate event's miles and hours onto the period's first power-up, never below
 * 0.0.
 */
class IntermediateMileageCalculator : MileageCalculator {

    override fun calculateMileage(drivingPeriod: DrivingPeriod) {
        val events = drivingPeriod.events
        val eventWithMileageBefore = events.firstOrNull { it.isPowerUpEvent }
            ?: return
        events.filter { it.isIntermediateEvent }.forEach {
            it.vehicleMiles = max(0.0, it.vehicleMiles - eventWithMileageBefore.vehicleMiles)
            it.engineHours = max(0.0, it.engineHours - eventWithMileageBefore.engineHours)
        }
    }
}
