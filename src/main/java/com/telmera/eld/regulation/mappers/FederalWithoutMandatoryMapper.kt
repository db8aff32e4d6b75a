/*
 * Builds the RegulationInitialiser titled "National (no 30 minute requirement)", with durations in
 * milliseconds and ruleCycle forwarded unchanged. It equals FederalMapper except that both
 * mandatory break types are NONE, dailyDutyExtensionTime is 0 instead of 2 hours, and the title
 * differs. All other settings, including the 10 hour split rules, are shared. Each call returns a
 * new instance with these constant values.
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
 * Holds no state; the companion factory is the only entry point.
 */
class FederalWithoutMandatoryMapper {

    companion object {
        @JvmStatic
        @Suppress("LongMethod")
        fun generateRulesetInitialiser(
            ruleCycle: Int
        ): RegulationInitialiser {
            // Worked conversions: 122_400_000 ms is the 34 hour reset of both cycles, and
            // 216_000_000 and 252_000_000 are the 60 and 70 hour limits. 50_400_000 is the 14 hour
            // duty window, and 36_000_000 is both the 10 hour daily reset and the 10 hour total
            // split requirement. 25_200_000 is the 7 hour long sleeper minimum, 39_600_000 the 11
            // hour driving limit and 1800000 the 30 minute warning threshold. With the extension
            // at 0, no extra time is configured beyond the 14 hour window. ruleCycle is not
            // validated against 7 or 8 here.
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
                dailyDutyRuleType = DailyDutyRuleType.WORKSHIFT,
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
                dailyDutyExtensionTime = 0L,
                drivingLimit = 39_600_000L,
                isExemption = false,
                mandatoryBreakCheckpointFinderType = MandatoryBreakCheckpointFinderType.NONE,
                mandatoryBreakRuleType = MandatoryBreakRuleType.NONE,
                mandatoryBreakTime = 0L,
                mandatoryOnDutyLimit = 0L,
                minimumBreakTime = 0L,
                offDutySplits = MandatoryBreakRuleType.STANDARD,
                ruleCountry = RuleTypes.RuleCountry.USA,
                ruleCycle = ruleCycle,
                title = "National (no 30 minute requirement)",
                totalSplitBreakRequirement = 36_000_000L,
                splitBreakLongSleeperMinDuration = 25_200_000L,
                warningThreshold = 1800000,
                workshiftDrivingRuleType = WorkshiftDrivingRuleType.STANDARD
            )
        }
    }
}
