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
 * Builds the "Passenger" ruleset. Both cycle rules are NO_RESET and both cycles set
 * cycleOffDutyTimeRequirement to 0. Their duty caps stay at 60 hours (216_000_000 ms) and 70 hours
 * (252_000_000 ms).
 */
class PassengerMapper {

    companion object {
        @JvmStatic
        @Suppress("LongMethod")
        fun generateRulesetInitialiser(
            ruleCycle: Int
        ): RegulationInitialiser {
            // The daily reset is VARIABLE_DURATION_SPLIT with an 8-hour length. drivingTimeLimit
            // and workshiftLimit are both 8 hours, dayDrivingOffset is 2 hours (7_200_000) and
            // dayDrivingRemainingNotificationDuration is 10 hours (36_000_000). The mandatory
            // break settings and split handling are all NONE. ruleCycle passes through unchecked.
            return RegulationInitialiser(
                enforceDutyCycleLimits = true,
                cycleOffDutyRule = CycleOffDutyRuleType.NO_RESET,
                cycleOnDutyRule = CycleOnDutyRuleType.NO_RESET,
                cycleParams = listOf(
                    CycleParams(
                        name = "7 Days",
                        cycleOffDutyTimeRequirement = 0L,
                        cycleDutyTimeLimit = 216_000_000L,
                        cycleLength = 7,
                        cycleModifier = 7
                    ),
                    CycleParams(
                        name = "8 Days",
                        cycleOffDutyTimeRequirement = 0L,
                        cycleDutyTimeLimit = 252_000_000L,
                        cycleLength = 8,
                        cycleModifier = 8
                    )
                ),
                cycleShiftOffset = 0L,
                dailyDutyRule = DailyDutyRuleType.WORKSHIFT_EXCLUDE_OD_SB,
                dailyDutyInProgressSplitHandlingType =
                DailyDutyInProgressSplitHandlingType.NONE,
                dailyDutyRemainingNotificationDuration = 54_000_000L, // 15 hours
                dailyDutyOffset = 0L,
                dailyOffDutyLimit = 0L,
                dailyOffDutyReportableOnlyIfDriving = DailyOffDutyRuleType.NONE,
                dailyReset = DailyResetRuleType.VARIABLE_DURATION_SPLIT,
                dailyResetLengthRequirement = 28_800_000L, // 8 hours
                dayDrivingAndWaitingTimeRule = DayDrivingRuleType.NONE,
                dayDrivingLimit = 0L,
                dayDrivingOffset = 7_200_000L,
                dayDrivingRemainingNotificationDuration = 36_000_000L,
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
                rulesetCycleLabel = "Passenger",
                drivingTimeLimit = 28_800_000L,
                workshiftLimit = 28_800_000L,
                notificationInterval = 1800000,
                workshiftDrivingAndWaitingTimeRule = WorkshiftDrivingRuleType.STANDARD
            )
        }
    }
}
