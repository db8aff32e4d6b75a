/*
 * Maps rule-type enum values to driving-time calculators: the workshift standard type gets a
 * WorkshiftDrivingTimeCalculator on the shared TimeProvider instance, and the day standard type
 * gets a DayDrivingTimeCalculator. The day NONE type gets null, so callers of that overload must
 * handle having no calculator.
 */
package com.briratro.redbull.ruleset.dailyDriving

import com.briratro.redbull.ruleset.dailyDriving.canada.DayDrivingTimeCalculator
import com.briratro.redbull.utilities.TimeProvider
import com.telmera.eld.regulation.model.RuleTypes.DayDrivingRuleType
import com.telmera.eld.regulation.model.RuleTypes.WorkshiftDrivingRuleType

import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class DrivingTimeCalculatorFactory @Inject constructor() {

    fun createDrivingTimeCalculator(type: WorkshiftDrivingRuleType): DrivingTimeCalculator {
        // The when has no else branch, so adding an enum entry breaks compilation until a branch
        // is added here.
        return when (type) {
            WorkshiftDrivingRuleType.STANDARD -> WorkshiftDrivingTimeCalculator(TimeProvider.getInstance())
        }
    }

    fun createDrivingTimeCalculator(type: DayDrivingRuleType): DrivingTimeCalculator? {
        return when (type) {
            DayDrivingRuleType.STANDARD -> DayDrivingTimeCalculator()
            DayDrivingRuleType.NONE -> null
        }
    }

}
