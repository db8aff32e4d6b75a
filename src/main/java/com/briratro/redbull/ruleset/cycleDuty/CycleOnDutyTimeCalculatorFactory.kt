/*
 * Turns a CycleOnDutyRuleType into a new CycleOnDutyTimeCalculator on every call. Every calculator
 * it builds receives the TimeProvider singleton. Because the when is exhaustive, a new enum
 * constant must get its branch here before the code compiles.
 */
package com.briratro.redbull.ruleset.cycleDuty

import com.briratro.redbull.ruleset.cycleDuty.canada.CanadaCycleOnDutyTimeCalculator
import com.briratro.redbull.utilities.TimeProvider
import com.telmera.eld.regulation.model.RuleTypes.CycleOnDutyRuleType
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class CycleOnDutyTimeCalculatorFactory @Inject constructor() {

    fun createCycleDutyTimeCalculator(type: CycleOnDutyRuleType): CycleOnDutyTimeCalculator {
        return when (type) {
            CycleOnDutyRuleType.STANDARD -> SimpleCycleOnDutyTimeCalculator(TimeProvider.getInstance())
            CycleOnDutyRuleType.NO_RESET -> NoResetCycleOnDutyTimeCalculator(TimeProvider.getInstance())
            CycleOnDutyRuleType.CANADA -> CanadaCycleOnDutyTimeCalculator(TimeProvider.getInstance())
        }
    }
}
