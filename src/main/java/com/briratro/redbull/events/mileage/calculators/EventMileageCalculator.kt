package com.briratro.redbull.events.mileage.calculators

import com.briratro.redbull.events.isPowerUpEvent
import com.briratro.redbull.events.mileage.DrivingPeriod
import kotlin.math.max

/**
 * Rebases every event except power-ups to the miles and hours since the period's first power-up,
 * never below 0.0, and sets them to 0.0 when there is no power-up. Power-ups are skipped, so the
 * baseline keeps its reading while the other events are changed.
 */
class EventMileageCalculator : MileageCalculator {

    override fun calculateMileage(drivingPeriod: DrivingPeriod) {
        val events = drivingPeriod.events
        val eventWithMileageBefore = events.firstOrNull { it.isPowerUpEvent }
        events.filter { !it.isPowerUpEvent }.forEach {
            it.vehicleMiles = if (eventWithMileageBefore != null) {
                max(0.0, it.vehicleMiles - eventWithMileageBefore.vehicleMiles)
            } else {
                0.0
            }
            it.engineHours = if (eventWithMileageBefore != null) {
                max(0.0, it.engineHours - eventWithMileageBefore.engineHours)
            } else {
                0.0
            }
        }
    }
}
