/*
 * Builds the fixed RegulationInitialiser for the "Federal 150 Airmile" ruleset, with every
 * duration given in milliseconds. Only ruleCycle comes from the caller, and it is forwarded
 * unchanged, so each call returns a new instance with otherwise identical settings. Compared with
 * FederalMapper, it uses the WORKSHIFT_AIRMILE_150 duty rule and the TEN_HOUR_SPLIT reset rather
 * than TEN_HOUR_SPLIT_2020. It also sets no in-progress split handling, no mandatory break, no
 * daily duty extension and a zero total split requirement. The long sleeper minimum is 8 hours and
 * isExemption is true.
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
 * Holds no state; callers use the companion factory and never need an instance.
 */
class Federal150AirmileMapper {

    companion object {
        @JvmStatic
        @Suppress("LongMethod")
        fun generateRulesetInitialiser(
            ruleCycle: Int
        ): RegulationInitialiser {
            // Worked conversions: 122_400_000 ms is the 34 hour cycle reset, and 216_000_000 and
            // 252_000_000 are the 60 and 70 hour duty limits of the 7 and 8 day cycles. 50_400_000
            // is the 14 hour duty window, 36_000_000 the 10 hour daily reset, 39_600_000 the 11
            // hour driving limit, 28_800_000 the 8 hour long sleeper minimum and 1800000 the 30
            // minute warning threshold. ruleCycle is not checked here against the cycleIdentifier
            // values 7 and 8.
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
                dailyDutyRuleType = DailyDutyRuleType.WORKSHIFT_AIRMILE_150,
                dailyDutyInProgressSplitHandling = DailyDutyInProgressSplitHandlingType.NONE,
                dailyDutyWindowLimit = 50_400_000L,
                dailyOffDutyCompulsory = 0L,
                dailyOffDutyNonCompulsory = 0L,
                dailyOffDutyRuleType = DailyOffDutyRuleType.NONE,
                dailyResetRuleType = DailyResetRuleType.TEN_HOUR_SPLIT,
                dailyResetTime = 36_000_000L,
                dayDrivingRuleType = DayDrivingRuleType.NONE,
                drivingExtensionTime = 0L,
                dailyDutyExtensionTime = 0L,
                drivingLimit = 39_600_000L,
                isExemption = true,
                mandatoryBreakCheckpointFinderType = MandatoryBreakCheckpointFinderType.NONE,
                mandatoryBreakRuleType = MandatoryBreakRuleType.NONE,
                mandatoryBreakTime = 0L,
                mandatoryOnDutyLimit = 0L,
                minimumBreakTime = 0L,
                offDutySplits = MandatoryBreakRuleType.STANDARD,
                ruleCountry = RuleTypes.RuleCountry.USA,
                ruleCycle = ruleCycle,
                title = "Federal 150 Airmile",
                totalSplitBreakRequirement = 0L,
                splitBreakLongSleeperMinDuration = 28_800_000L,
                warningThreshold = 1800000,
                workshiftDrivingRuleType = WorkshiftDrivingRuleType.STANDARD
            )
        }
    }
}
