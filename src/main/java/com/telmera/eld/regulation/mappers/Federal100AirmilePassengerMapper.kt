/*
 * Returns the "Federal 100 Airmile Passenger" settings as a fresh RegulationInitialiser built from
 * constants plus the caller's ruleCycle. Unlike the California mappers, it offers two cycle
 * choices: a "7 Days" and an "8 Days" CycleParams entry, kept in that list order. It also marks
 * the ruleset with isExemption set to true.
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

class Federal100AirmilePassengerMapper {
    companion object {
        @JvmStatic
        fun generateRulesetInitialiser(ruleCycle: Int): RegulationInitialiser {
            // This is the only mapper here with NO_RESET for both the cycle off-duty and cycle
            // on-duty rule types. Its daily duty type is WORKSHIFT_AIRMILE_100_PASSENGER with a
            // 43200000 window. It shares VARIABLE_DURATION_SPLIT, the 28800000 reset and the
            // 36000000 driving limit with CaliforniaPassengerMapper. Its two cycles differ only in
            // their third value (216000000 against 252000000) and their day counts (7 against 8).
            return RegulationInitialiser(
                isAdverseConditionsEnabled = true,
                cycleOffDutyCalculatorRuleType = CycleOffDutyRuleType.NO_RESET,
                cycleOnDutyRuleType = CycleOnDutyRuleType.NO_RESET,
                cycleParams = listOf(
                    CycleParams("7 Days", 122400000, 216000000, 7, 7),
                    CycleParams("8 Days", 122400000, 252000000, 8, 8)
                ),
                dailyDutyLimit = 0,
                dailyDutyRuleType = DailyDutyRuleType.WORKSHIFT_AIRMILE_100_PASSENGER,
                dailyDutyInProgressSplitHandling = DailyDutyInProgressSplitHandlingType.NONE,
                dailyDutyWindowLimit = 43200000,
                dailyOffDutyCompulsory = 0,
                dailyOffDutyNonCompulsory = 0,
                dailyOffDutyRuleType = DailyOffDutyRuleType.NONE,
                dailyResetRuleType = DailyResetRuleType.VARIABLE_DURATION_SPLIT,
                dailyResetTime = 28800000,
                dayDrivingRuleType = DayDrivingRuleType.NONE,
                drivingExtensionTime = 0,
                dailyDutyExtensionTime = 0,
                drivingLimit = 36000000,
                isExemption = true,
                mandatoryBreakCheckpointFinderType = MandatoryBreakCheckpointFinderType.NONE,
                mandatoryBreakRuleType = MandatoryBreakRuleType.NONE,
                mandatoryBreakTime = 0,
                mandatoryOnDutyLimit = 0,
                minimumBreakTime = 0,
                offDutySplits = MandatoryBreakRuleType.STANDARD,
                ruleCountry =  RuleCountry.USA,
                ruleCycle = ruleCycle,
                title = "Federal 100 Airmile Passenger",
                totalSplitBreakRequirement = 28800000,
                splitBreakLongSleeperMinDuration = 28800000,
                warningThreshold = 1800000,
                workshiftDrivingRuleType = WorkshiftDrivingRuleType.STANDARD
            )
        }
    }
}
