/*
 * Builds the Canada Oilwell ruleset as a RegulationInitialiser made of constants, and only
 * ruleCycle comes from the caller. It shares the Canada North mapper's daily limits, reset type
 * and split values. It differs in passing an empty cycleParams list, selecting CANADA_OILWELL for
 * cycle off-duty and selecting CANADA_SPLIT_WAITING_TIME for daily duty.
 */
package com.telmera.eld.regulation.mappers.canada

import com.telmera.eld.regulation.RegulationInitialiser
import com.telmera.eld.regulation.model.RuleTypes

class CanadaOilwellMapper {

    companion object {

        /**
         * Static so Java can call it on the class; no cycle labels are declared because no
         * CycleParams are built.
         */
        @JvmStatic
        fun generateRulesetInitialiser(ruleCycle: Int): RegulationInitialiser {
            // cycleParams = listOf() supplies an empty list, so this ruleset carries no cycle
            // definitions. Every daily value matches Canada North, including 28800000 for
            // compulsory off-duty, reset, total split requirement and long-sleeper minimum.
            return RegulationInitialiser(
                isAdverseConditionsEnabled = true,
                cycleOffDutyCalculatorRuleType = RuleTypes.CycleOffDutyRuleType.CANADA_OILWELL,
                cycleOnDutyRuleType = RuleTypes.CycleOnDutyRuleType.CANADA,
                cycleParams = listOf(),
                dailyDutyLimit = 64800000L,
                dailyDutyRuleType = RuleTypes.DailyDutyRuleType.CANADA_SPLIT_WAITING_TIME,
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
                title = "Canada Oilwell",
                totalSplitBreakRequirement = 28800000L,
                splitBreakLongSleeperMinDuration = 28800000L,
                warningThreshold = 1800000L,
                workshiftDrivingRuleType = RuleTypes.WorkshiftDrivingRuleType.STANDARD
            )
        }
    }
}
