/*
 * Maps a daily off-duty rule type to a new calculator on each call: STANDARD and SPLIT get their
 * matching calculators, and any other type gets null, which callers must handle.
 */
package com.briratro.redbull.ruleset.dailyOffDuty

import com.telmera.eld.regulation.model.RuleTypes
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class DayOffDutyTimeCalculatorFactory
@Inject constructor() {

    fun createDailyDutyTimeCalculator(type: RuleTypes.DailyOffDutyRuleType): DayOffDutyTimeCalculator? {
        return when (type) {
            RuleTypes.DailyOffDutyRuleType.STANDARD -> StandardDayOffDutyTimeCalculator()
            RuleTypes.DailyOffDutyRuleType.SPLIT -> SplitDayOffDutyTimeCalculator()
            else -> null
        }
    }
}
