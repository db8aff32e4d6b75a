/*
 * Builds the RegulationInitialiser titled "Passenger", with durations in milliseconds and
 * ruleCycle forwarded unchanged. Unlike the federal mappers, it sets both cycle rule types to
 * NO_RESET with a cycleResetDuration of 0. It uses WORKSHIFT_EXCLUDE_OD_SB for daily duty and
 * VARIABLE_DURATION_SPLIT for the daily reset, with no in-progress split handling and no mandatory
 * break. Each call creates a new instance with these constant values.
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
class PassengerMapper {

    companion object {
        @JvmStatic
        @Suppress("LongMethod")
        fun generateRulesetInitialiser(
            ruleCycle: Int
        ): RegulationInitialiser {
            // Both cycle entries keep a reset duration of 0, in line with the NO_RESET rule types,
            // alongside the 216_000_000 (60 hour) and 252_000_000 (70 hour) limits. Here
            // 36_000_000 ms is the 10 hour driving limit, whereas the federal mappers use the same
            // number for the daily reset. 7_200_000 is a 2 hour daily duty extension. 28_800_000
            // (8 hours) serves as the daily reset time, the total split requirement and the long
            // sleeper minimum alike. ruleCycle is not checked against 7 or 8.
            return RegulationInitialiser(
                isAdverseConditionsEnabled = true,
                cycleOffDutyCalculatorRuleType = CycleOffDutyRuleType.NO_RESET,
                cycleOnDutyRuleType = CycleOnDutyRuleType.NO_RESET,
                cycleParams = listOf(
                    CycleParams(
                        title = "7 Days",
                        cycleResetDuration = 0L,
                        cycleDutyLimit = 216_000_000L,
                        cycleDays = 7,
                        cycleIdentifier = 7
                    ),
                    CycleParams(
                        title = "8 Days",
                        cycleResetDuration = 0L,
                        cycleDutyLimit = 252_000_000L,
                        cycleDays = 8,
                        cycleIdentifier = 8
                    )
                ),
                dailyDutyLimit = 0L,
                dailyDutyRuleType = DailyDutyRuleType.WORKSHIFT_EXCLUDE_OD_SB,
                dailyDutyInProgressSplitHandling =
                DailyDutyInProgressSplitHandlingType.NONE,
                dailyDutyWindowLimit = 54_000_000L, // 15 hours
                dailyOffDutyCompulsory = 0L,
                dailyOffDutyNonCompulsory = 0L,
                dailyOffDutyRuleType = DailyOffDutyRuleType.NONE,
                dailyResetRuleType = DailyResetRuleType.VARIABLE_DURATION_SPLIT,
                dailyResetTime = 28_800_000L, // 8 hours
                dayDrivingRuleType = DayDrivingRuleType.NONE,
                drivingExtensionTime = 0L,
                dailyDutyExtensionTime = 7_200_000L,
                drivingLimit = 36_000_000L,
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
                title = "Passenger",
                totalSplitBreakRequirement = 28_800_000L,
                splitBreakLongSleeperMinDuration = 28_800_000L,
                warningThreshold = 1800000,
                workshiftDrivingRuleType = WorkshiftDrivingRuleType.STANDARD
            )
        }
    }
}
