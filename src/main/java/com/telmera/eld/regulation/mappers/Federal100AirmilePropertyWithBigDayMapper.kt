/*
 * Produces the "Federal 100 Airmile Property with Big Day" ruleset as a new RegulationInitialiser
 * on each call, taking only ruleCycle from the caller. Argument by argument it matches
 * Federal100AirmilePropertyMapper except for dailyDutyRuleType and title. The two rulesets
 * therefore differ only through those two values.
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

/**
 * Has no members of its own beyond the companion factory.
 */
class Federal100AirmilePropertyWithBigDayMapper {
    companion object {
        @JvmStatic
        fun generateRulesetInitialiser(ruleCycle: Int): RegulationInitialiser {
            // Here dailyDutyRuleType is WORKSHIFT_AIRMILE_100_PROPERTY, where the plain property
            // mapper uses WORKSHIFT. Everything else is identical to that mapper, including both
            // CycleParams entries (7 and 8 days, second value 122400000), the 43200000 window, the
            // 39600000 driving limit, isExemption true and totalSplitBreakRequirement 0.
            return RegulationInitialiser(
                isAdverseConditionsEnabled = true,
                cycleOffDutyCalculatorRuleType = CycleOffDutyRuleType.STANDARD,
                cycleOnDutyRuleType = CycleOnDutyRuleType.STANDARD,
                cycleParams = listOf(
                    CycleParams("7 Days", 122400000, 216000000, 7, 7),
                    CycleParams("8 Days", 122400000, 252000000, 8, 8)
                ),
                dailyDutyLimit = 0,
                dailyDutyRuleType = DailyDutyRuleType.WORKSHIFT_AIRMILE_100_PROPERTY,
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
                ruleCountry =  RuleCountry.USA,
                ruleCycle = ruleCycle,
                title = "Federal 100 Airmile Property with Big Day",
                totalSplitBreakRequirement = 0,
                splitBreakLongSleeperMinDuration = 28800000,
                warningThreshold = 1800000,
                workshiftDrivingRuleType = WorkshiftDrivingRuleType.STANDARD
            )
        }
    }
}
