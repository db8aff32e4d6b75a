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
 * Builds the "Texas Intrastate" ruleset. cycleParams holds a single 7-day entry, capped at 70
 * hours (252_000_000 ms) with 34 hours (122_400_000 ms) off.
 */
class TexasMapper {

    companion object {
        @JvmStatic
        @Suppress("LongMethod")
        fun generateRulesetInitialiser(
            ruleCycle: Int
        ): RegulationInitialiser {
            // dailyDutyRule is WORKSHIFT_ON_DUTY_OR_DRIVING, and the daily reset is
            // VARIABLE_DURATION_SPLIT with an 8-hour length. drivingTimeLimit and workshiftLimit
            // are both 8 hours and dayDrivingOffset is 0. The mandatory break settings are all
            // NONE. Each call builds a new initialiser.
            return RegulationInitialiser(
                enforceDutyCycleLimits = true,
                cycleOffDutyRule = CycleOffDutyRuleType.STANDARD,
                cycleOnDutyRule = CycleOnDutyRuleType.STANDARD,
                cycleParams = listOf(
                    CycleParams(
                        name = "7 Days",
                        cycleOffDutyTimeRequirement = 122_400_000L,
                        cycleDutyTimeLimit = 252_000_000L,
                        cycleLength = 7,
                        cycleModifier = 7
                    )
                ),
                cycleShiftOffset = 0L,
                dailyDutyRule = DailyDutyRuleType.WORKSHIFT_ON_DUTY_OR_DRIVING,
                dailyDutyInProgressSplitHandlingType =
                DailyDutyInProgressSplitHandlingType.NONE,
                dailyDutyRemainingNotificationDuration = 54_000_000L, // 15 hours
                dailyDutyOffset = 0L,
                dailyOffDutyLimit = 0L,
                dailyOffDutyReportableOnlyIfDriving = DailyOffDutyRuleType.NONE,
                dailyReset = DailyResetRuleType.VARIABLE_DURATION_SPLIT,
                dailyResetLengthRequirement = 28_800_000L,
                dayDrivingAndWaitingTimeRule = DayDrivingRuleType.NONE,
                dayDrivingLimit = 0L,
                dayDrivingOffset = 0L,
                dayDrivingRemainingNotificationDuration = 43_200_000L, // 12 hours
                defaultDrivingToOnDutyIfNotMeetingMandatoryOffDuty = false,
                mandatoryBreakCheckpointFinderType =
                MandatoryBreakCheckpointFinderType.NONE,
                mandatoryBreakRule = MandatoryBreakRuleType.NONE,
                mandatoryBreakOffset = 0L,
                mandatoryBreakLength = 0L,
                mandatoryBreakRemainingNotificationDuration = 0L,
                mandatoryBreakWithOffDutyNotEnoughTimeRule = MandatoryBreakRuleType.NONE,
                ruleCountry = RuleTypes.RuleCountry.USA,
                rulesetCycle = ruleCycle,
                rulesetCycleLabel = "Texas Intrastate",
                drivingTimeLimit = 28_800_000L,
                workshiftLimit = 28_800_000L,
                notificationInterval = 1800000,
                workshiftDrivingAndWaitingTimeRule = WorkshiftDrivingRuleType.STANDARD
            )
        }
    }
}
