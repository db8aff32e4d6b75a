/*
 * Builds the RegulationInitialiser titled "Texas Oilfield", with durations in milliseconds and
 * ruleCycle forwarded unchanged. It follows TexasMapper except for four settings: a 24 hour cycle
 * reset, the WORKSHIFT_TEXAS_OILFIELD daily duty rule, a 2 hour daily duty extension and the
 * title. The cycle list holds a single entry, and nothing here compares ruleCycle with it.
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
 * Holds no state; callers go through the companion factory.
 */
class TexasOilfieldMapper {

    companion object {
        @JvmStatic
        @Suppress("LongMethod")
        fun generateRulesetInitialiser(
            ruleCycle: Int
        ): RegulationInitialiser {
            // The one cycle allows 252_000_000 ms (70 hours) over 7 days and resets after
            // 86_400_000 ms (24 hours), against 34 hours in TexasMapper. 7_200_000 is the 2 hour
            // daily duty extension. 28_800_000 (8 hours) is the daily reset, the total split
            // requirement and the long sleeper minimum alike. 1800000 ms is the 30 minute warning
            // threshold.
            return RegulationInitialiser(
                isAdverseConditionsEnabled = true,
                cycleOffDutyCalculatorRuleType = CycleOffDutyRuleType.STANDARD,
                cycleOnDutyRuleType = CycleOnDutyRuleType.STANDARD,
                cycleParams = listOf(
                    CycleParams(
                        title = "7 Days",
                        cycleResetDuration = 86_400_000L,
                        cycleDutyLimit = 252_000_000L,
                        cycleDays = 7,
                        cycleIdentifier = 8
                    )
                ),
                dailyDutyLimit = 0L,
                dailyDutyRuleType = DailyDutyRuleType.WORKSHIFT_TEXAS_OILFIELD,
                dailyDutyInProgressSplitHandling =
                DailyDutyInProgressSplitHandlingType.NONE,
                dailyDutyWindowLimit = 54_000_000L, // 15 hours
                dailyOffDutyCompulsory = 0L,
                dailyOffDutyNonCompulsory = 0L,
                dailyOffDutyRuleType = DailyOffDutyRuleType.NONE,
                dailyResetRuleType = DailyResetRuleType.VARIABLE_DURATION_SPLIT,
                dailyResetTime = 28_800_000L, // 8 Hours
                dayDrivingRuleType = DayDrivingRuleType.NONE,
                drivingExtensionTime = 0L,
                dailyDutyExtensionTime = 7_200_000L,
                drivingLimit = 43_200_000L, // 12 hours
                isExemption = false,
                mandatoryBreakCheckpointFinderType =
                MandatoryBreakCheckpointFinderType.NONE,
                mandatoryBreakRuleType = MandatoryBreakRuleType.NONE,
                mandatoryBreakTime = 0L,
                mandatoryOnDutyLimit = 0L,
                minimumBreakTime = 0L,
                offDutySplits = MandatoryBreakRuleType.NONE,
                ruleCountry = RuleTypes.RuleCountry.USA,
                ruleCycle = ruleCycle,
                title = "Texas Oilfield",
                totalSplitBreakRequirement = 28_800_000L,
                splitBreakLongSleeperMinDuration = 28_800_000L,
                warningThreshold = 1800000,
                workshiftDrivingRuleType = WorkshiftDrivingRuleType.STANDARD
            )
        }
    }
}
