/*
 * Builds the RegulationInitialiser for the "Oilfield" ruleset, with durations in milliseconds and
 * ruleCycle forwarded unchanged. Its values match FederalMapper apart from three settings. Both
 * cycles reset after 86_400_000 ms (24 hours) instead of 34, the daily duty rule is
 * WORKSHIFT_WAITING_TIME, and offDutySplits is MandatoryBreakRuleType.NONE rather than STANDARD.
 * Each call creates a new instance holding these same constants.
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
 * Holds no state; only the companion factory is used.
 */
class FederalOilfieldMapper {

    companion object {
        @JvmStatic
        @Suppress("LongMethod")
        fun generateRulesetInitialiser(
            ruleCycle: Int
        ): RegulationInitialiser {
            // The 24 hour reset appears in both cycle entries; changing only one would make the 7
            // and 8 day cycles reset after different rests. The duty limits stay at 216_000_000
            // (60 hours) and 252_000_000 (70 hours). Other worked values: 50_400_000 is the 14
            // hour window, and 36_000_000 is both the 10 hour reset and the 10 hour split
            // requirement. 25_200_000 is the 7 hour long sleeper minimum, 7_200_000 the 2 hour
            // extension and 39_600_000 the 11 hour driving limit. ruleCycle is not compared here
            // to the identifiers 7 and 8.
            return RegulationInitialiser(
                isAdverseConditionsEnabled = true,
                cycleOffDutyCalculatorRuleType = CycleOffDutyRuleType.STANDARD,
                cycleOnDutyRuleType = CycleOnDutyRuleType.STANDARD,
                cycleParams = listOf(
                    CycleParams(
                        title = "7 Days",
                        cycleResetDuration = 86_400_000L,
                        cycleDutyLimit = 216_000_000L,
                        cycleDays = 7,
                        cycleIdentifier = 7
                    ),
                    CycleParams(
                        title = "8 Days",
                        cycleResetDuration = 86_400_000L,
                        cycleDutyLimit = 252_000_000L,
                        cycleDays = 8,
                        cycleIdentifier = 8
                    )
                ),
                dailyDutyLimit = 0L,
                dailyDutyRuleType = DailyDutyRuleType.WORKSHIFT_WAITING_TIME,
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
                isExemption = false,
                mandatoryBreakCheckpointFinderType =
                MandatoryBreakCheckpointFinderType.INCLUDE_ON_DUTY,
                mandatoryBreakRuleType = MandatoryBreakRuleType.INCLUDE_ON_DUTY,
                mandatoryBreakTime = 0L,
                mandatoryOnDutyLimit = 0L,
                minimumBreakTime = 0L,
                offDutySplits = MandatoryBreakRuleType.NONE,
                ruleCountry = RuleTypes.RuleCountry.USA,
                ruleCycle = ruleCycle,
                title = "Oilfield",
                totalSplitBreakRequirement = 36_000_000L,
                splitBreakLongSleeperMinDuration = 25_200_000L,
                warningThreshold = 1800000,
                workshiftDrivingRuleType = WorkshiftDrivingRuleType.STANDARD
            )
        }
    }
}
