/*
 * Builds the Canada South ruleset as one RegulationInitialiser made of constants, with ruleCycle
 * passed through from the caller. Compared with Canada North, it lowers the daily duty, window and
 * driving limits and Cycle 1's second value. It also switches to SPLIT daily off-duty,
 * TEN_HOUR_SPLIT_CANADA reset and STANDARD day driving, and it sets a nonzero minimumBreakTime.
 */
package com.telmera.eld.regulation.mappers.canada

import com.telmera.eld.regulation.RegulationInitialiser
import com.telmera.eld.regulation.cycleDuty.CycleParams
import com.telmera.eld.regulation.model.RuleTypes

class CanadaSouthMapper {

    companion object {

        /**
         * Callable from Java as a static method; a new initialiser is returned on every call, and
         * ruleCycle is not checked.
         */
        @JvmStatic
        fun generateRulesetInitialiser(ruleCycle: Int): RegulationInitialiser {
            // These are used only to label the two CycleParams entries.
            val CYCLE_1 = "Cycle 1"
            val CYCLE_2 = "Cycle 2"
            // totalSplitBreakRequirement 36000000 equals dailyOffDutyCompulsory 28800000 plus
            // dailyOffDutyNonCompulsory 7200000, and the window 57600000 exceeds dailyDutyLimit
            // 50400000 by 7200000. Cycle 1's second argument, 252000000, is 36000000 below North's
            // 288000000, while Cycle 2 is identical to North's.
            return RegulationInitialiser(
                isAdverseConditionsEnabled = true,
                cycleOffDutyCalculatorRuleType = RuleTypes.CycleOffDutyRuleType.STANDARD,
                cycleOnDutyRuleType = RuleTypes.CycleOnDutyRuleType.CANADA,
                cycleParams = listOf(
                    CycleParams(CYCLE_1, 129600000L, 252000000L, 7, 1),
                    CycleParams(CYCLE_2, 259200000L, 432000000L, 14, 2)
                ),
                dailyDutyLimit = 50400000L,
                dailyDutyRuleType = RuleTypes.DailyDutyRuleType.CANADA_SPLIT,
                dailyDutyInProgressSplitHandling = RuleTypes.DailyDutyInProgressSplitHandlingType.NONE,
                dailyDutyWindowLimit = 57600000L,
                dailyOffDutyCompulsory = 28800000L,
                dailyOffDutyNonCompulsory = 7200000L,
                dailyOffDutyRuleType = RuleTypes.DailyOffDutyRuleType.SPLIT,
                dailyResetRuleType = RuleTypes.DailyResetRuleType.TEN_HOUR_SPLIT_CANADA,
                dailyResetTime = 28800000L,
                dayDrivingRuleType = RuleTypes.DayDrivingRuleType.STANDARD,
                drivingExtensionTime = 0L,
                dailyDutyExtensionTime = 0L,
                drivingLimit = 46800000L,
                isExemption = false,
                mandatoryBreakCheckpointFinderType = RuleTypes.MandatoryBreakCheckpointFinderType.NONE,
                mandatoryBreakRuleType = RuleTypes.MandatoryBreakRuleType.NONE,
                mandatoryBreakTime = 0L,
                mandatoryOnDutyLimit = 0L,
                minimumBreakTime = 1800000L,
                offDutySplits = RuleTypes.MandatoryBreakRuleType.STANDARD,
                ruleCountry = RuleTypes.RuleCountry.CANADA,
                ruleCycle = ruleCycle,
                title = "Canada South",
                totalSplitBreakRequirement = 36000000L,
                splitBreakLongSleeperMinDuration = 28800000L,
                warningThreshold = 1800000L,
                workshiftDrivingRuleType = RuleTypes.WorkshiftDrivingRuleType.STANDARD
            )
        }
    }
}
