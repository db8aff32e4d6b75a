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
 * Builds the "Federal Big Day" ruleset. It matches FederalMapper except for three arguments:
 * dailyDutyRule is WORKSHIFT_AIRMILE_100_PROPERTY,
 * defaultDrivingToOnDutyIfNotMeetingMandatoryOffDuty is true, and the label differs. Each mapper
 * repeats its full argument list, so an edit here does not reach the others.
 */
class FederalBigDayMapper {

    companion object {
        @JvmStatic
        @Suppress("LongMethod")
        fun generateRulesetInitialiser(
            ruleCycle: Int
        ): RegulationInitialiser {
            // Durations are in milliseconds. drivingTimeLimit is 10 hours (36_000_000),
            // workshiftLimit 7 hours (25_200_000) and dayDrivingOffset 2 hours (7_200_000). The
            // duty and driving notification durations are 14 and 11 hours, and
            // notificationInterval is 30 minutes. Both cycles need 34 hours off and cap duty at 60
            // or 70 hours.
            return RegulationInitialiser(
                enforceDutyCycleLimits = true,
                cycleOffDutyRule = CycleOffDutyRuleType.STANDARD,
                cycleOnDutyRule = CycleOnDutyRuleType.STANDARD,
                cycleParams = listOf(
                    CycleParams(
                        name = "7 Days",
                        cycleOffDutyTimeRequirement = 122_400_000L,
                        cycleDutyTimeLimit = 216_000_000L,
                        cycleLength = 7,
                        cycleModifier = 7
                    ),
                    CycleParams(
                        name = "8 Days",
                        cycleOffDutyTimeRequirement = 122_400_000L,
                        cycleDutyTimeLimit = 252_000_000L,
                        cycleLength = 8,
                        cycleModifier = 8
                    )
                ),
                cycleShiftOffset = 0L,
                dailyDutyRule = DailyDutyRuleType.WORKSHIFT_AIRMILE_100_PROPERTY,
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
                defaultDrivingToOnDutyIfNotMeetingMandatoryOffDuty = true,
                mandatoryBreakCheckpointFinderType =
                MandatoryBreakCheckpointFinderType.INCLUDE_ON_DUTY,
                mandatoryBreakRule = MandatoryBreakRuleType.INCLUDE_ON_DUTY,
                mandatoryBreakOffset = 0L,
                mandatoryBreakLength = 0L,
                mandatoryBreakRemainingNotificationDuration = 0L,
                mandatoryBreakWithOffDutyNotEnoughTimeRule = MandatoryBreakRuleType.STANDARD,
                ruleCountry = RuleTypes.RuleCountry.USA,
                rulesetCycle = ruleCycle,
                rulesetCycleLabel = "Federal Big Day",
                drivingTimeLimit = 36_000_000L,
                workshiftLimit = 25_200_000L,
                notificationInterval = 1800000,
                workshiftDrivingAndWaitingTimeRule = WorkshiftDrivingRuleType.STANDARD
            )
        }
    }
}
