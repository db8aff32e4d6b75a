/*
 * Builds the Canada North ruleset as a single RegulationInitialiser filled with constants, and
 * only ruleCycle comes from the caller, passed through unchanged. It shares the South mapper's
 * selectors for cycle on-duty, cycle off-duty and daily duty. It differs in allowing larger daily
 * limits, using STANDARD daily off-duty with zero non-compulsory time and EIGHT_HOUR_SPLIT_CANADA
 * reset, selecting no day-driving rule and setting minimumBreakTime to zero.
 */
package com.telmera.eld.regulation.mappers.canada

import com.telmera.eld.regulation.RegulationInitialiser
import com.telmera.eld.regulation.cycleDuty.CycleParams
import com.telmera.eld.regulation.model.RuleTypes

class CanadaNorthMapper {

    companion object {

        @JvmStatic
        fun generateRulesetInitialiser(ruleCycle: Int): RegulationInitialiser {
            // These labels are used only as the first argument of the two CycleParams entries
            // below.
            val CYCLE_1 = "Cycle 1"
            val CYCLE_2 = "Cycle 2"
            // dailyDutyWindowLimit 72000000 exceeds dailyDutyLimit 64800000 by 7200000, and
            // drivingLimit 54000000 sits 10800000 below dailyDutyLimit. The value 28800000 recurs
            // in the compulsory off-duty, reset, total split and long-sleeper fields. Cycle 2's
            // first value, 259200000, is exactly twice Cycle 1's 129600000.
            return RegulationInitialiser(
                isAdverseConditionsEnabled = true,
                cycleOffDutyCalculatorRuleType = RuleTypes.CycleOffDutyRuleType.STANDARD,
                cycleOnDutyRuleType = RuleTypes.CycleOnDutyRuleType.CANADA,
                cycleParams = listOf(
                    CycleParams(CYCLE_1, 129600000L, 288000000L, 7, 1),
                    CycleParams(CYCLE_2, 259200000L, 432000000L, 14, 2)
                ),
                dailyDutyLimit = 64800000L,
                dailyDutyRuleType = RuleTypes.DailyDutyRuleType.CANADA_SPLIT,
                dailyDutyInProgressSplitHandling = RuleTypes.DailyDutyInProgressSplitHandlingType.NONE,
                dailyDutyWindowLimit = 72000000L,
                dailyOffDutyCompulsory = 28800000L,
                dailyOffDutyNonCompulsory = 0L,
                dailyOffDutyRuleType = RuleTypes.DailyOffDutyRuleType.STANDARD,
                dailyResetRuleType = RuleTypes.DailyResetRuleType.EIGHT_HOUR_SPLIT_CANADA,
                dailyResetTime = 28800000L,
                dayDrivingRuleType = RuleTypes.DayDrivingRuleType.NONE,
                drivingExtensionTime = 0L,
                dailyDutyExtensionTime = 0L,
                drivingLimit = 54000000L,
                isExemption = false,
                mandatoryBreakCheckpointFinderType = RuleTypes.MandatoryBreakCheckpointFinderType.NONE,
                mandatoryBreakRuleType = RuleTypes.MandatoryBreakRuleType.NONE,
                mandatoryBreakTime = 0L,
                mandatoryOnDutyLimit = 0L,
                minimumBreakTime = 0L,
                offDutySplits = RuleTypes.MandatoryBreakRuleType.STANDARD,
                ruleCountry = RuleTypes.RuleCountry.CANADA,
                ruleCycle = ruleCycle,
                title = "Canada North",
                totalSplitBreakRequirement = 28800000L,
                splitBreakLongSleeperMinDuration = 28800000L,
                warningThreshold = 1800000L,
                workshiftDrivingRuleType = RuleTypes.WorkshiftDrivingRuleType.STANDARD
            )
        }
    }
}
