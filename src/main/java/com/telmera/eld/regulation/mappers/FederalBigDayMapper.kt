/*
 * Builds the fixed RegulationInitialiser for the "Federal Big Day" ruleset, with durations in
 * milliseconds and ruleCycle as the only value taken from the caller. It matches FederalMapper
 * except for three values: the daily duty rule is WORKSHIFT_AIRMILE_100_PROPERTY, isExemption is
 * true and the title differs. A change meant for both rulesets therefore has to be made in both
 * files. Each call builds a new instance holding the same constant settings.
 */
package com.telmera.eld.regulation.mappers

import com.telmera.eld.regulation.RegulationInitialiser
import com.telmera.eld.regulation.cycleDuty.CycleParams
import com.telmera.eld.regulation.model.RuleTypes
import com.telmera.eld.regulation.model.RuleTypes.CycleOffDutyRuleType
import com.telmera.eld.regulation.model.RuleTypes.CycleOnDutyRuleType
import com.telmera.eld.regulation.model.RuleTypes.DailyDutyInProgressSplitHandlingType
import com.telmera.eld.regulation.model.RuleTypes.DailyDutyRuleType
import com.telmera.eld.regulation.model.RuleTypes.DailyOffDutyRuleType
import com.telmera.eld.regulation.model.RuleTypes.DailyResetRuleType
import com.telmera.eld.regulation.model.RuleTypes.DayDrivingRuleType
import com.telmera.eld.regulation.model.RuleTypes.MandatoryBreakCheckpointFinderType
import com.telmera.eld.regulation.model.RuleTypes.MandatoryBreakRuleType
import com.telmera.eld.regulation.model.RuleTypes.WorkshiftDrivingRuleType

/**
 * No state is held; the companion factory is the only entry point.
 */
class FederalBigDayMapper {

    companion object {
        @JvmStatic
        @Suppress("LongMethod")
        fun generateRulesetInitialiser(
            ruleCycle: Int
        ): RegulationInitialiser {
            // Worked conversions: 7_200_000 ms is the 2 hour daily duty extension, and 36_000_000
            // serves as both the 10 hour daily reset and the 10 hour total split break
            // requirement. 25_200_000 is the 7 hour long sleeper minimum, 39_600_000 the 11 hour
            // driving limit, 50_400_000 the 14 hour window and 122_400_000 the 34 hour reset
            // shared by both cycles. IGNORE_BOTH_PARTS_OF_SPLIT_BREAK is paired with
            // TEN_HOUR_SPLIT_2020, as in FederalMapper. ruleCycle goes through without being
            // compared to the cycle identifiers 7 and 8.
            return RegulationInitialiser(
                isAdverseConditionsEnabled = true,
                cycleOffDutyCalculatorRuleType = CycleOffDutyRuleType.STANDARD,
                cycleOnDutyRuleType = CycleOnDutyRuleType.STANDARD,
                cycleParams = listOf(
                    CycleParams(
                        title = "7 Days",
                        cycleResetDuration = 122_400_000L,
                        cycleDutyLimit = 216_000_000L,
                        cycleDays = 7,
                        cycleIdentifier = 7
                    ),
                    CycleParams(
                        title = "8 Days",
                        cycleResetDuration = 122_400_000L,
                        cycleDutyLimit = 252_000_000L,
                        cycleDays = 8,
                        cycleIdentifier = 8
                    )
                ),
                dailyDutyLimit = 0L,
                dailyDutyRuleType = DailyDutyRuleType.WORKSHIFT_AIRMILE_100_PROPERTY,
                dailyDutyInProgressSplitHandling =
                DailyDutyInProgressSplitHandlingType.IGNORE_BOTH_PARTS_OF_SPLIT_BREAK,
                dailyDutyWindowLimit = 50_400_000L,
                dailyOffDutyCompulsory = 0L,
                dailyOffDutyNonCompulsory = 0L,
                dailyOffDutyRuleType = DailyOffDutyRuleType.NONE,
                dailyResetRuleType = DailyResetRuleType.TEN_HOUR_SPLIT_2020,
                dailyResetTime = 36_000_000L,
                dayDrivingRuleType = DayDrivingRuleType.NONE,
                drivingExtensionTime = 0L,
                dailyDutyExtensionTime = 7_200_000L,
                drivingLimit = 39_600_000L,
                isExemption = true,
                mandatoryBreakCheckpointFinderType =
                MandatoryBreakCheckpointFinderType.INCLUDE_ON_DUTY,
                mandatoryBreakRuleType = MandatoryBreakRuleType.INCLUDE_ON_DUTY,
                mandatoryBreakTime = 0L,
                mandatoryOnDutyLimit = 0L,
                minimumBreakTime = 0L,
                offDutySplits = MandatoryBreakRuleType.STANDARD,
                ruleCountry = RuleTypes.RuleCountry.USA,
                ruleCycle = ruleCycle,
                title = "Federal Big Day",
                totalSplitBreakRequirement = 36_000_000L,
                splitBreakLongSleeperMinDuration = 25_200_000L,
                warningThreshold = 1800000,
                workshiftDrivingRuleType = WorkshiftDrivingRuleType.STANDARD
            )
        }
    }
}
