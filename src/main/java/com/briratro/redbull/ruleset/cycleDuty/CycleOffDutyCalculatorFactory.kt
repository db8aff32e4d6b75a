/*
 * Turns a CycleOffDutyRuleType into a new CycleOffDutyTimeCalculator on every call. The when is an
 * exhaustive expression over the enum, so a new rule type won't compile until it gets a branch
 * here.
 */
package com.briratro.redbull.ruleset.cycleDuty

import com.briratro.redbull.ruleset.cycleDuty.canada.CanadaOilCycleOffDutyTimeCalculator
import com.briratro.redbull.utilities.TimeProvider
import com.telmera.eld.regulation.model.RuleTypes.CycleOffDutyRuleType
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class CycleOffDutyCalculatorFactory @Inject constructor() {

    fun createCycleOffDutyTimeCalculator(type: CycleOffDutyRuleType): CycleOffDutyTimeCalculator {
        return when (type) {

            // Only STANDARD is given the shared TimeProvider; the other two calculators take no
            // arguments.
            CycleOffDutyRuleType.STANDARD -> SimpleCycleOffDutyTimeCalculator(TimeProvider.getInstance())
            CycleOffDutyRuleType.NO_RESET -> NoResetCycleOffDutyTimeCalculator()
            CycleOffDutyRuleType.CANADA_OILWELL -> CanadaOilCycleOffDutyTimeCalculator()
        }
    }
}
