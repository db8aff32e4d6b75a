/*
 * Builds the RegulationInitialiser titled "Texas Intrastate", with durations in milliseconds and
 * ruleCycle forwarded unchanged. The cycle list holds one entry, with cycleIdentifier 7, though
 * nothing here checks ruleCycle against it. Daily duty uses WORKSHIFT_ON_DUTY_OR_DRIVING and the
 * reset is VARIABLE_DURATION_SPLIT. There is no mandatory break, no in-progress split handling and
 * no extension.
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
class TexasMapper {

    companion object {
        @JvmStatic
        @Suppress("LongMethod")
        fun generateRulesetInitialiser(
            ruleCycle: Int
        ): RegulationInitialiser {
            // The single cycle pairs 7 days with 252_000_000 ms (70 hours), the limit the federal
            // mappers use for 8 days, and resets after 122_400_000 ms (34 hours). 28_800_000 is 8
            // hours and serves as the daily reset, the total split requirement and the long
            // sleeper minimum. dailyDutyExtensionTime is 0, so unlike TexasOilfieldMapper no 2
            // hour extension is set. 1800000 ms is the 30 minute warning threshold.
            return RegulationInitialiser(
                isAdverseConditionsEnabled = true,
                cycleOffDutyCalculatorRuleType = CycleOffDutyRuleType.STANDARD,
                cycleOnDutyRuleType = CycleOnDutyRuleType.STANDARD,
                cycleParams = listOf(
                    CycleParams(
                        title = "7 Days",
                        cycleResetDuration = 122_400_000L,
                        cycleDutyLimit = 252_000_000L,
                        cycleDays = 7,
                        cycleIdentifier = 7
                    )
                ),
                dailyDutyLimit = 0L,
                dailyDutyRuleType = DailyDutyRuleType.WORKSHIFT_ON_DUTY_OR_DRIVING,
                dailyDutyInProgressSplitHandling =
                DailyDutyInProgressSplitHandlingType.NONE,
                dailyDutyWindowLimit = 54_000_000L, // 15 hours
                dailyOffDutyCompulsory = 0L,
                dailyOffDutyNonCompulsory = 0L,
                dailyOffDutyRuleType = DailyOffDutyRuleType.NONE,
                dailyResetRuleType = DailyResetRuleType.VARIABLE_DURATION_SPLIT,
                dailyResetTime = 28_800_000L,
                dayDrivingRuleType = DayDrivingRuleType.NONE,
                drivingExtensionTime = 0L,
                dailyDutyExtensionTime = 0L,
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
                title = "Texas Intrastate",
                totalSplitBreakRequirement = 28_800_000L,
                splitBreakLongSleeperMinDuration = 28_800_000L,
                warningThreshold = 1800000,
                workshiftDrivingRuleType = WorkshiftDrivingRuleType.STANDARD
            )
        }
    }
}
