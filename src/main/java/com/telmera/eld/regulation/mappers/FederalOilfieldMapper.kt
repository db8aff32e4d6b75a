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
 * Builds the "Oilfield" ruleset. Compared with FederalMapper, four arguments differ. Both cycles
 * need 24 hours off (86_400_000) instead of 34 hours, dailyDutyRule is WORKSHIFT_WAITING_TIME,
 * mandatoryBreakWithOffDutyNotEnoughTimeRule is NONE, and the label differs.
 */
class FederalOilfieldMapper {

    companion object {
        @JvmStatic
        @Suppress("LongMethod")
        fun generateRulesetInitialiser(
            ruleCycle: Int
        ): RegulationInitialiser {
            // Durations are in milliseconds. Duty caps are 60 hours (216_000_000) for 7 days and
            // 70 hours (252_000_000) for 8 days. drivingTimeLimit is 10 hours, workshiftLimit 7
            // hours, dayDrivingOffset 2 hours and the daily reset 10 hours. Each call returns a
            // new initialiser with a new cycle list.
            return RegulationInitialiser(
                enforceDutyCycleLimits = true,
                cycleOffDutyRule = CycleOffDutyRuleType.STANDARD,
                cycleOnDutyRule = CycleOnDutyRuleType.STANDARD,
                cycleParams = listOf(
                    CycleParams(
                        name = "7 Days",
                        cycleOffDutyTimeRequirement = 86_400_000L,
                        cycleDutyTimeLimit = 216_000_000L,
                        cycleLength = 7,
                        cycleModifier = 7
                    ),
                    CycleParams(
                        name = "8 Days",
                        cycleOffDutyTimeRequirement = 86_400_000L,
                        cycleDutyTimeLimit = 252_000_000L,
                        cycleLength = 8,
                        cycleModifier = 8
                    )
                ),
                cycleShiftOffset = 0L,
                dailyDutyRule = DailyDutyRuleType.WORKSHIFT_WAITING_TIME,
                dailyDutyInProgressSplitHandlingType =
                DailyDutyInProgressSplitHandlingType.IGNORE_BOTH_PARTS_OF_SPLIT_BREAK,
                dailyDutyRemainingNotificationDuration = 50_400_000L,
                dailyDutyOffset = 0L,
                dailyOffDutyLimit = 0L,
                dailyOffDutyReportableOnlyIfDriving = DailyOffDutyRuleType.NONE,
                dailyReset = DailyResetRuleType.TEN_HOUR_SPLIT_2020,
                dailyResetLengthRequirement = 36_000_000L,
                dayDrivingAndWaitingTimeRule = DayDrivingRuleType.NONE,
                dayDrivingLimit = 0L,
                dayDrivingOffset = 7_200_000L,
                dayDrivingRemainingNotificationDuration = 39_600_000L,
                defaultDrivingToOnDutyIfNotMeetingMandatoryOffDuty = false,
                mandatoryBreakCheckpointFinderType =
                MandatoryBreakCheckpointFinderType.INCLUDE_ON_DUTY,
                mandatoryBreakRule = MandatoryBreakRuleType.INCLUDE_ON_DUTY,
                mandatoryBreakOffset = 0L,
                mandatoryBreakLength = 0L,
                mandatoryBreakRemainingNotificationDuration = 0L,
                mandatoryBreakWithOffDutyNotEnoughTimeRule = MandatoryBreakRuleType.NONE,
                ruleCountry = RuleTypes.RuleCountry.USA,
                rulesetCycle = ruleCycle,
                rulesetCycleLabel = "Oilfield",
                drivingTimeLimit = 36_000_000L,
                workshiftLimit = 25_200_000L,
                notificationInterval = 1800000,
                workshiftDrivingAndWaitingTimeRule = WorkshiftDrivingRuleType.STANDARD
            )
        }
    }
}
