package com.telmera.eld.regulation.mappers.canada

import com.telmera.eld.regulation.RegulationInitialiser
import com.telmera.eld.regulation.cycleDuty.CycleParams
import com.telmera.eld.regulation.model.RuleTypes

/**
 * Canada North settings. Compared with CanadaSouthMapper, cycle 1 is 80 h rather than 70 h.
 * CycleOn is 18 h, DailyDuty is 20 h, WorkshiftOn is 15 h and the daily reset is the 8 h split.
 */
class CanadaNorthMapper {

    companion object {

        /**
         * Returns a new RegulationInitialiser on each call. ruleCycle is stored as given and is
         * not checked against CycleDefinitions.
         */
        @JvmStatic
        fun generateRulesetInitialiser(ruleCycle: Int): RegulationInitialiser {
            val CYCLE_1 = "Cycle 1"
            val CYCLE_2 = "Cycle 2"
            // Read as milliseconds, 129600000 = 36 h, 288000000 = 80 h, 259200000 = 72 h,
            // 432000000 = 120 h, 28800000 = 8 h and 1800000 = 30 min. The zero durations sit
            // beside DayDriving and MandatoryBreak rule types set to NONE.
            return RegulationInitialiser(
                ReferenceEngineHoursState = true,
                CycleOffDutyRuleType = RuleTypes.CycleOffDutyRuleType.STANDARD,
                CycleOnDutyRuleType = RuleTypes.CycleOnDutyRuleType.CANADA,
                CycleDefinitions = listOf(
                    CycleParams(CYCLE_1, 129600000L, 288000000L, 7, 1),
                    CycleParams(CYCLE_2, 259200000L, 432000000L, 14, 2)
                ),
                CycleOn = 64800000L,
                DailyDutyRuleType = RuleTypes.DailyDutyRuleType.CANADA_SPLIT,
                DailyDutyInProgressSplitHandlingType = RuleTypes.DailyDutyInProgressSplitHandlingType.NONE,
                DailyDuty = 72000000L,
                DailyDutyWarningThreshold = 28800000L,
                DailyDutyWarningImminentTime = 0L,
                DailyOffDutyRuleType = RuleTypes.DailyOffDutyRuleType.STANDARD,
                DailyResetRuleType = RuleTypes.DailyResetRuleType.EIGHT_HOUR_SPLIT_CANADA,
                DailyOffDuty = 28800000L,
                DayDrivingRuleType = RuleTypes.DayDrivingRuleType.NONE,
                DayDriving = 0L,
                DayDrivingWarningThreshold = 0L,
                WorkshiftOn = 54000000L,
                RuleContinuesAfterLimitIsReached = false,
                MandatoryBreakCheckpointFinderType = RuleTypes.MandatoryBreakCheckpointFinderType.NONE,
                MandatoryBreak = RuleTypes.MandatoryBreakRuleType.NONE,
                MandatoryBreakDriving = 0L,
                MandatoryBreakWarningThreshold = 0L,
                MandatoryBreakWarningImminentTime = 0L,
                DrivingReset = RuleTypes.MandatoryBreakRuleType.STANDARD,
                rulesetRegion = RuleTypes.RuleCountry.CANADA,
                RuleCycle = ruleCycle,
                Description = "Canada North",
                DailyResetThreshold = 28800000L,
                DrivingResetThreshold = 28800000L,
                WorkshiftGrouping = 1800000L,
                WorkshiftDrivingRuleType = RuleTypes.WorkshiftDrivingRuleType.STANDARD
            )
        }
    }
}
