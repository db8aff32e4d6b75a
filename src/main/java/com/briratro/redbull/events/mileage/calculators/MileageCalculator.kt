package com.briratro.redbull.events.mileage.calculators

import com.briratro.redbull.events.mileage.DrivingPeriod

/**
 * Contract for calculators that rewrite the readings of a period's events in place and return
 * nothing.
 */
interface MileageCalculator {

    fun calculateMileage(drivingPeriod: DrivingPeriod)

}
