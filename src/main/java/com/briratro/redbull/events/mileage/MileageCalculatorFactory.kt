/*
 * Builds a new list of the two mileage calculators on each call, the event-based one first and the
 * power-up one second.
 */
package com.briratro.redbull.events.mileage

import com.briratro.redbull.events.mileage.calculators.EventMileageCalculator
import com.briratro.redbull.events.mileage.calculators.MileageCalculator
import com.briratro.redbull.events.mileage.calculators.PowerUpMileageCalculator
import javax.inject.Inject

class MileageCalculatorFactory @Inject constructor() {

    fun createCalculators(): List<MileageCalculator> {
        return listOf(EventMileageCalculator(), PowerUpMileageCalculator())
    }
}
