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
 * Builds the "Federal 150 Airmile" ruleset. Durations are in milliseconds, as the 15-hour notes in
 * the Passenger and Texas mappers show: 28_800_000 is 8 hours, 36_000_000 is 10 hours and 1800000
 * is 30 minutes.
 */
class Federal150AirmileMapper {

    /**
     * Both cycles need 34 hours off (122_400_000). The 7-day cycle caps duty at 60 hours
     * (216_000_000) and the 8-day cycle at 70 hours (252_000_000).
     */
    companion object {
        @JvmStatic
        @Suppress("LongMethod")
        fun generateRulesetInitialiser(
            ruleCycle: Int
        ): RegulationInitialiser {
            // Compared with FederalMapper, the mandatory break rule and checkpoint finder are NONE
            // and drivingTimeLimit and dayDrivingOffset are 0. The reset is TEN_HOUR_SPLIT, not
            // TEN_HOUR_SPLIT_2020, split handling is NONE, workshiftLimit is 8 hours rather than
            // 7, and defaultDriving... is true.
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
                dailyDutyRule = DailyDutyRuleType.WORKSHIFT_AIRMILE_150,
                dailyDutyInProgressSplitHandlingType = DailyDutyInProgressSplitHandlingType.NONE,
                dailyDutyRemainingNotificationDuration = 50_400_000L,
                dailyDutyOffset = 0L,
                dailyOffDutyLimit = 0L,
                dailyOffDutyReportableOnlyIfDriving = DailyOffDutyRuleType.NONE,
                dailyReset = DailyResetRuleType.TEN_HOUR_SPLIT,
                dailyResetLengthRequirement = 36_000_000L,
                dayDrivingAndWaitingTimeRule = DayDrivingRuleType.NONE,
                dayDrivingLimit = 0L,
                dayDrivingOffset = 0L,
                dayDrivingRemainingNotificationDuration = 39_600_000L,
                defaultDrivingToOnDutyIfNotMeetingMandatoryOffDuty = true,
                mandatoryBreakCheckpointFinderType = MandatoryBreakCheckpointFinderType.NONE,
                mandatoryBreakRule = MandatoryBreakRuleType.NONE,
                mandatoryBreakOffset = 0L,
                mandatoryBreakLength = 0L,
                mandatoryBreakRemainingNotificationDuration = 0L,
                mandatoryBreakWithOffDutyNotEnoughTimeRule = MandatoryBreakRuleType.STANDARD,
                ruleCountry = RuleTypes.RuleCountry.USA,
                rulesetCycle = ruleCycle,
                rulesetCycleLabel = "Federal 150 Airmile",
                drivingTimeLimit = 0L,
                workshiftLimit = 28_800_000L,
                notificationInterval = 1800000,
                workshiftDrivingAndWaitingTimeRule = WorkshiftDrivingRuleType.STANDARD
            )
        }
    }
}
