/*
 * Builds the RegulationInitialiser titled "National", with durations in milliseconds and ruleCycle
 * forwarded from the caller unchanged. Several sibling mappers in this package repeat this
 * argument list and change only a few entries. FederalBigDayMapper changes the duty rule and
 * exemption flag, and FederalWithoutMandatoryMapper changes the mandatory break types and
 * extension time. FederalOilfieldMapper changes the cycle reset, the duty rule and the off-duty
 * splits. Each call returns a new instance with the same constants.
 */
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
 * Stateless holder for the companion factory; no instance is needed.
 */
class FederalMapper {

    companion object {
        @JvmStatic
        fun generateRulesetInitialiser(
            ruleCycle: Int
        ): RegulationInitialiser {
            // The two cycle entries share the 34 hour reset of 122_400_000 ms and differ in length
            // and limit: 7 days with 216_000_000 (60 hours) or 8 days with 252_000_000 (70 hours).
            // In each entry, cycleIdentifier equals cycleDays. Other worked values: 50_400_000 is
            // a 14 hour duty window, and 36_000_000 is both the 10 hour reset and the 10 hour
            // total split requirement. 25_200_000 is a 7 hour long sleeper minimum, 7_200_000 a 2
            // hour daily duty extension and 39_600_000 an 11 hour driving limit. Nothing here
            // checks ruleCycle against 7 or 8.
            return RegulationInitialiser(
                isAdverseConditionsEnabled = true,
                cycleOffDutyCalculatorRuleType = CycleOffDutyRuleType.STANDARD,
                cycleOnDutyRuleType = CycleOnDutyRuleType.STANDARD,
                cycleParams = listOf(
                    CycleParams(
                        title = "7 Days",
                        cycleResetDuration = 122_400_000L,
                        cycleDutyLimit = 216_000_000L,
                        cycleDays = 7,
                        cycleIdentifier = 7
                    ),
                    CycleParams(
                        title = "8 Days",
                        cycleResetDuration = 122_400_000L,
                        cycleDutyLimit = 252_000_000L,
                        cycleDays = 8,
                        cycleIdentifier = 8
                    )
                ),
                dailyDutyLimit = 0L,
                dailyDutyRuleType = DailyDutyRuleType.WORKSHIFT,
                dailyDutyInProgressSplitHandling =
                DailyDutyInProgressSplitHandlingType.IGNORE_BOTH_PARTS_OF_SPLIT_BREAK,
                dailyDutyWindowLimit = 50_400_000L,
                dailyOffDutyCompulsory = 0L,
                dailyOffDutyNonCompulsory = 0L,
                dailyOffDutyRuleType = DailyOffDutyRuleType.NONE,
                dailyResetRuleType = DailyResetRuleType.TEN_HOUR_SPLIT_2020,
                dailyResetTime = 36_000_000L,
                dayDrivingRuleType = DayDrivingRuleType.NONE,
                drivingExtensionTime = 0L,
                dailyDutyExtensionTime = 7_200_000L,
                drivingLimit = 39_600_000L,
                isExemption = false,
                mandatoryBreakCheckpointFinderType =
                MandatoryBreakCheckpointFinderType.INCLUDE_ON_DUTY,
                mandatoryBreakRuleType = MandatoryBreakRuleType.INCLUDE_ON_DUTY,
                mandatoryBreakTime = 0L,
                mandatoryOnDutyLimit = 0L,
                minimumBreakTime = 0L,
                offDutySplits = MandatoryBreakRuleType.STANDARD,
                ruleCountry = RuleTypes.RuleCountry.USA,
                ruleCycle = ruleCycle,
                title = "National",
                totalSplitBreakRequirement = 36_000_000L,
                splitBreakLongSleeperMinDuration = 25_200_000L,
                warningThreshold = 1800000,
                workshiftDrivingRuleType = WorkshiftDrivingRuleType.STANDARD
            )
        }
    }
}
