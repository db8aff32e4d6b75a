/*
 * Produces the fixed rule settings for the "California Passenger" ruleset. Each call returns a new
 * RegulationInitialiser filled with constants. The only input, ruleCycle, is passed through
 * unchanged and is not checked. Every argument is given by name, so order does not matter, but
 * renaming a RegulationInitialiser parameter breaks this call.
 */
package com.telmera.eld.regulation.mappers

import com.telmera.eld.regulation.RegulationInitialiser
import com.telmera.eld.regulation.cycleDuty.CycleParams
import com.telmera.eld.regulation.model.RuleTypes.CycleOffDutyRuleType
import com.telmera.eld.regulation.model.RuleTypes.CycleOnDutyRuleType
import com.telmera.eld.regulation.model.RuleTypes.DailyDutyInProgressSplitHandlingType
import com.telmera.eld.regulation.model.RuleTypes.DailyDutyRuleType
import com.telmera.eld.regulation.model.RuleTypes.DailyOffDutyRuleType
import com.telmera.eld.regulation.model.RuleTypes.DailyResetRuleType
import com.telmera.eld.regulation.model.RuleTypes.DayDrivingRuleType
import com.telmera.eld.regulation.model.RuleTypes.MandatoryBreakCheckpointFinderType
import com.telmera.eld.regulation.model.RuleTypes.MandatoryBreakRuleType
import com.telmera.eld.regulation.model.RuleTypes.RuleCountry
import com.telmera.eld.regulation.model.RuleTypes.WorkshiftDrivingRuleType

class CaliforniaPassengerMapper {
    companion object {
        @JvmStatic fun generateRulesetInitialiser(ruleCycle: Int): RegulationInitialiser {
            // Compared with CaliforniaPropertyMapper, this set differs in several values. It uses
            // NO_RESET for the cycle off-duty calculator and 0 as the second value of its only
            // CycleParams. It also uses WORKSHIFT_ON_DUTY_OR_DRIVING, VARIABLE_DURATION_SPLIT, a
            // 54000000 window, a 36000000 driving limit and NONE for offDutySplits. Here
            // dailyResetTime, totalSplitBreakRequirement and splitBreakLongSleeperMinDuration all
            // hold 28800000.
            return RegulationInitialiser(
                isAdverseConditionsEnabled = true,
                cycleOffDutyCalculatorRuleType = CycleOffDutyRuleType.NO_RESET,
                cycleOnDutyRuleType = CycleOnDutyRuleType.STANDARD,
                cycleParams = listOf(
                    CycleParams("8 Days", 0, 288000000, 8, 8)
                ),
                dailyDutyLimit = 0,
                dailyDutyRuleType = DailyDutyRuleType.WORKSHIFT_ON_DUTY_OR_DRIVING,
                dailyDutyInProgressSplitHandling = DailyDutyInProgressSplitHandlingType.NONE,
                dailyDutyWindowLimit = 54000000,
                dailyOffDutyCompulsory = 0,
                dailyOffDutyNonCompulsory = 0,
                dailyOffDutyRuleType = DailyOffDutyRuleType.NONE,
                dailyResetRuleType = DailyResetRuleType.VARIABLE_DURATION_SPLIT,
                dailyResetTime = 28800000,
                dayDrivingRuleType = DayDrivingRuleType.NONE,
                drivingExtensionTime = 0,
                dailyDutyExtensionTime = 0,
                drivingLimit = 36000000,
                isExemption = false,
                mandatoryBreakCheckpointFinderType = MandatoryBreakCheckpointFinderType.NONE,
                mandatoryBreakRuleType = MandatoryBreakRuleType.NONE,
                mandatoryBreakTime = 0,
                mandatoryOnDutyLimit = 0,
                minimumBreakTime = 0,
                offDutySplits = MandatoryBreakRuleType.NONE,
                ruleCountry =  RuleCountry.USA,
                ruleCycle = ruleCycle,
                title = "California Passenger",
                totalSplitBreakRequirement = 28800000,
                splitBreakLongSleeperMinDuration = 28800000,
                warningThreshold = 1800000,
                workshiftDrivingRuleType = WorkshiftDrivingRuleType.STANDARD
                )
        }
    }
}
