package com.telmera.eld.regulation.mappers.canada

import com.telmera.eld.regulation.RegulationInitialiser
import com.telmera.eld.regulation.cycleDuty.CycleParams
import com.telmera.eld.regulation.model.RuleTypes

/**
 * Canada South settings. Cycle 1 is 70 h, CycleOn is 14 h, DailyDuty is 16 h and WorkshiftOn is 13
 * h. Daily off-duty uses SPLIT and the reset uses TEN_HOUR_SPLIT_CANADA.
 */
class CanadaSouthMapper {

    companion object {

        /**
         * Returns a new RegulationInitialiser on each call. ruleCycle is stored as given and is
         * not checked.
         */
        @JvmStatic
        fun generateRulesetInitialiser(ruleCycle: Int): RegulationInitialiser {
            // Same label strings as CanadaNorthMapper uses for its two cycles.
            val CYCLE_1 = "Cycle 1"
            val CYCLE_2 = "Cycle 2"
            // Read as milliseconds, 252000000 = 70 h, 50400000 = 14 h, 57600000 = 16 h, 46800000 =
            // 13 h and 36000000 = 10 h. The imminent times are 7200000 = 2 h and 1800000 = 30 min.
            return RegulationInitialiser(
                ReferenceEngineHoursState = true,
                CycleOffDutyRuleType = RuleTypes.CycleOffDutyRuleType.STANDARD,
                CycleOnDutyRuleType = RuleTypes.CycleOnDutyRuleType.CANADA,
                CycleDefinitions = listOf(
                    CycleParams(CYCLE_1, 129600000L, 252000000L, 7, 1),
                    CycleParams(CYCLE_2, 259200000L, 432000000L, 14, 2)
                ),
                CycleOn = 50400000L,
                DailyDutyRuleType = RuleTypes.DailyDutyRuleType.CANADA_SPLIT,
                DailyDutyInProgressSplitHandlingType = RuleTypes.DailyDutyInProgressSplitHandlingType.NONE,
                DailyDuty = 57600000L,
                DailyDutyWarningThreshold = 28800000L,
                DailyDutyWarningImminentTime = 7200000L,
                DailyOffDutyRuleType = RuleTypes.DailyOffDutyRuleType.SPLIT,
                DailyResetRuleType = RuleTypes.DailyResetRuleType.TEN_HOUR_SPLIT_CANADA,
                DailyOffDuty = 28800000L,
                DayDrivingRuleType = RuleTypes.DayDrivingRuleType.STANDARD,
                DayDriving = 0L,
                DayDrivingWarningThreshold = 0L,
                WorkshiftOn = 46800000L,
                RuleContinuesAfterLimitIsReached = false,
                MandatoryBreakCheckpointFinderType = RuleTypes.MandatoryBreakCheckpointFinderType.NONE,
                MandatoryBreak = RuleTypes.MandatoryBreakRuleType.NONE,
                MandatoryBreakDriving = 0L,
                MandatoryBreakWarningThreshold = 0L,
                MandatoryBreakWarningImminentTime = 1800000L,
                DrivingReset = RuleTypes.MandatoryBreakRuleType.STANDARD,
                rulesetRegion = RuleTypes.RuleCountry.CANADA,
                RuleCycle = ruleCycle,
                Description = "Canada South",
                DailyResetThreshold = 36000000L,
                DrivingResetThreshold = 28800000L,
                WorkshiftGrouping = 1800000L,
                WorkshiftDrivingRuleType = RuleTypes.WorkshiftDrivingRuleType.STANDARD
            )
        }
    }
}
