/*
 * Supplies the "Federal 100 Airmile Property" ruleset as one RegulationInitialiser of fixed
 * values, with ruleCycle forwarded as given and no other input.
 * Federal100AirmilePropertyWithBigDayMapper repeats these settings almost unchanged. A value
 * edited here will therefore differ from that mapper unless it is edited there too.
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

class Federal100AirmilePropertyMapper {
    companion object {
        @JvmStatic
        fun generateRulesetInitialiser(ruleCycle: Int): RegulationInitialiser {
            // Uses STANDARD for cycle off-duty, cycle on-duty and offDutySplits. It sets plain
            // WORKSHIFT daily duty, TEN_HOUR_SPLIT with a 36000000 reset, a 43200000 window and a
            // 39600000 driving limit. Apart from the Big Day mapper, it is the only one whose
            // totalSplitBreakRequirement is 0 rather than 28800000. Its
            // splitBreakLongSleeperMinDuration stays 28800000, as in every mapper.
            return RegulationInitialiser(
                isAdverseConditionsEnabled = true,
                cycleOffDutyCalculatorRuleType = CycleOffDutyRuleType.STANDARD,
                cycleOnDutyRuleType = CycleOnDutyRuleType.STANDARD,
                cycleParams = listOf(
                    CycleParams("7 Days", 122400000, 216000000, 7, 7),
                    CycleParams("8 Days", 122400000, 252000000, 8, 8)
                ),
                dailyDutyLimit = 0,
                dailyDutyRuleType = DailyDutyRuleType.WORKSHIFT,
                dailyDutyInProgressSplitHandling = DailyDutyInProgressSplitHandlingType.NONE,
                dailyDutyWindowLimit = 43200000,
                dailyOffDutyCompulsory = 0,
                dailyOffDutyNonCompulsory = 0,
                dailyOffDutyRuleType = DailyOffDutyRuleType.NONE,
                dailyResetRuleType = DailyResetRuleType.TEN_HOUR_SPLIT,
                dailyResetTime = 36000000,
                dayDrivingRuleType = DayDrivingRuleType.NONE,
                drivingExtensionTime = 0,
                dailyDutyExtensionTime = 0,
                drivingLimit = 39600000,
                isExemption = true,
                mandatoryBreakCheckpointFinderType = MandatoryBreakCheckpointFinderType.NONE,
                mandatoryBreakRuleType = MandatoryBreakRuleType.NONE,
                mandatoryBreakTime = 0,
                mandatoryOnDutyLimit = 0,
                minimumBreakTime = 0,
                offDutySplits = MandatoryBreakRuleType.STANDARD,
                ruleCountry = RuleCountry.USA,
                ruleCycle = ruleCycle,
                title = "Federal 100 Airmile Property",
                totalSplitBreakRequirement = 0,
                splitBreakLongSleeperMinDuration = 28800000,
                warningThreshold = 1800000,
                workshiftDrivingRuleType = WorkshiftDrivingRuleType.STANDARD
            )
        }
    }
}
