package com.telmera.eld.regulation.mappers.canada

import com.telmera.eld.regulation.RegulationInitialiser
import com.telmera.eld.regulation.model.RuleTypes

/**
 * Canada Oilwell settings. Every duration matches CanadaNorthMapper, but cycle off-duty is
 * CANADA_OILWELL, daily duty is CANADA_SPLIT_WAITING_TIME and there are no cycle definitions.
 */
class CanadaOilwellMapper {

    companion object {

        /**
         * Returns a new RegulationInitialiser on each call. ruleCycle is stored as given while
         * CycleDefinitions is an empty list.
         */
        @JvmStatic
        fun generateRulesetInitialiser(ruleCycle: Int): RegulationInitialiser {
            // Read as milliseconds, 64800000 = 18 h, 72000000 = 20 h, 54000000 = 15 h and 28800000
            // = 8 h, the last used for the off-duty, warning and reset thresholds.
            return RegulationInitialiser(
                ReferenceEngineHoursState = true,
                CycleOffDutyRuleType = RuleTypes.CycleOffDutyRuleType.CANADA_OILWELL,
                CycleOnDutyRuleType = RuleTypes.CycleOnDutyRuleType.CANADA,
                CycleDefinitions = listOf(),
                CycleOn = 64800000L,
                DailyDutyRuleType = RuleTypes.DailyDutyRuleType.CANADA_SPLIT_WAITING_TIME,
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
                Description = "Canada Oilwell",
                DailyResetThreshold = 28800000L,
                DrivingResetThreshold = 28800000L,
                WorkshiftGrouping = 1800000L,
                WorkshiftDrivingRuleType = RuleTypes.WorkshiftDrivingRuleType.STANDARD
            )
        }
    }
}
