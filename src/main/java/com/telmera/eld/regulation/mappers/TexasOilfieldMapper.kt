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
 * Builds the "Texas Oilfield" ruleset. Compared with TexasMapper, the off-duty requirement is 24
 * hours (86_400_000 ms), dailyDutyRule is WORKSHIFT_TEXAS_OILFIELD and dayDrivingOffset is 2
 * hours. In its single cycle, cycleModifier is 8 while cycleLength is 7.
 */
class TexasOilfieldMapper {

    companion object {
        @JvmStatic
        @Suppress("LongMethod")
        fun generateRulesetInitialiser(
            ruleCycle: Int
        ): RegulationInitialiser {
            // The one cycle caps duty at 70 hours (252_000_000 ms). The daily reset is
            // VARIABLE_DURATION_SPLIT with an 8-hour length, and drivingTimeLimit and
            // workshiftLimit are both 8 hours. The duty and driving notification durations are 15
            // and 12 hours. ruleCycle is passed through unchecked.
            return RegulationInitialiser(
                enforceDutyCycleLimits = true,
                cycleOffDutyRule = CycleOffDutyRuleType.STANDARD,
                cycleOnDutyRule = CycleOnDutyRuleType.STANDARD,
                cycleParams = listOf(
                    CycleParams(
                        name = "7 Days",
                        cycleOffDutyTimeRequirement = 86_400_000L,
                        cycleDutyTimeLimit = 252_000_000L,
                        cycleLength = 7,
                        cycleModifier = 8
                    )
                ),
                cycleShiftOffset = 0L,
                dailyDutyRule = DailyDutyRuleType.WORKSHIFT_TEXAS_OILFIELD,
                dailyDutyInProgressSplitHandlingType =
                DailyDutyInProgressSplitHandlingType.NONE,
                dailyDutyRemainingNotificationDuration = 54_000_000L, // 15 hours
                dailyDutyOffset = 0L,
                dailyOffDutyLimit = 0L,
                dailyOffDutyReportableOnlyIfDriving = DailyOffDutyRuleType.NONE,
                dailyReset = DailyResetRuleType.VARIABLE_DURATION_SPLIT,
                dailyResetLengthRequirement = 28_800_000L, // 8 Hours
                dayDrivingAndWaitingTimeRule = DayDrivingRuleType.NONE,
                dayDrivingLimit = 0L,
                dayDrivingOffset = 7_200_000L,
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
                rulesetCycleLabel = "Texas Oilfield",
                drivingTimeLimit = 28_800_000L,
                workshiftLimit = 28_800_000L,
                notificationInterval = 1800000,
                workshiftDrivingAndWaitingTimeRule = WorkshiftDrivingRuleType.STANDARD
            )
        }
    }
}
