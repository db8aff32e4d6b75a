package com.briratro.redbull.events.mileage.calculators

import com.briratro.redbull.events.isPowerUpEvent
import com.briratro.redbull.events.mileage.DrivingPeriod

/**
 * Zeroes the first power-up event of a period. The other calculators subtract that event's
 * readings, so they must run before this one to get real differences.
 */
class PowerUpMileageCalculator : MileageCalculator {

    override fun calculateMileage(drivingPeriod: DrivingPeriod) {
        val powerUpEvent = drivingPeriod.events.firstOrNull { it.isPowerUpEvent } ?: return
        powerUpEvent.vehicleMiles = 0.0
        powerUpEvent.engineHours = 0.0
    }

}
