/*
 * Feeds every driving period to each calculator the factory creates, finishing all periods with
 * one calculator before moving to the next.
 */
package com.briratro.redbull.events.mileage.processors

import com.briratro.redbull.events.mileage.DrivingPeriod
import com.briratro.redbull.events.mileage.MileageCalculatorFactory
import javax.inject.Inject

class MileageProcessor @Inject constructor(
    private val mileageCalculatorFactory: MileageCalculatorFactory
) {

    fun calculateMileage(drivingPeriods: List<DrivingPeriod>) {
        mileageCalculatorFactory.createCalculators()
            .forEach { calculator ->
                drivingPeriods.forEach { period ->
                    calculator.calculateMileage(period)
                }
            }

    }

}
