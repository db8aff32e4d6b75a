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
 * Builds the "National" ruleset. The Big Day, Oilfield and no-30-minute mappers each differ from
 * it in only a few arguments, but every mapper repeats the whole list, so a change here is not
 * inherited by them.
 */
class FederalMapper {

    companion object {
        @JvmStatic
        fun generateRulesetInitialiser(
            ruleCycle: Int
        ): RegulationInitialiser {
            // In milliseconds: drivingTimeLimit is 10 hours (36_000_000), workshiftLimit 7 hours
            // (25_200_000), dayDrivingOffset 2 hours and the daily reset 10 hours. The mandatory
            // break finder and rule are both INCLUDE_ON_DUTY. ruleCycle goes to rulesetCycle as
            // given, and nothing here checks its range.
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
                dailyDutyRule = DailyDutyRuleType.WORKSHIFT,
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
                mandatoryBreakWithOffDutyNotEnoughTimeRule = MandatoryBreakRuleType.STANDARD,
                ruleCountry = RuleTypes.RuleCountry.USA,
                rulesetCycle = ruleCycle,
                rulesetCycleLabel = "National",
                drivingTimeLimit = 36_000_000L,
                workshiftLimit = 25_200_000L,
                notificationInterval = 1800000,
                workshiftDrivingAndWaitingTimeRule = WorkshiftDrivingRuleType.STANDARD
            )
        }
    }
}
