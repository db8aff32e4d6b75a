/*
 * Builds the RegulationInitialiser titled "Federal Short Haul Exception" in two steps: each
 * setting is first bound to a local, then the locals are passed as named arguments. The resulting
 * values equal FederalBigDayMapper's, except that both mandatory break types are NONE,
 * totalSplitBreakRequirement is 0 and the title differs. Many local names do not match the
 * argument they feed. The named arguments in the return, not the local names, show where each
 * value lands.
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
 * Holds no state; only the companion factory is used.
 */
class FederalShortHaulExceptionPropertyWithBigDay2020Mapper {

    companion object {
        @JvmStatic
        @Suppress("UnusedPrivateMember")
        fun generateRulesetInitialiser(
            ruleCycle: Int
        ): RegulationInitialiser {
            val cycleOffDutyRule: CycleOffDutyRuleType = CycleOffDutyRuleType.STANDARD
            val cycleOnDutyRule: CycleOnDutyRuleType = CycleOnDutyRuleType.STANDARD
            // These are the same two cycles as the other federal mappers: a 34 hour reset
            // (122_400_000 ms) with either a 60 hour limit over 7 days or a 70 hour limit over 8.
            val cycleCalculationParameters: List<CycleParams> = listOf(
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
            )
            // Passed as dailyDutyLimit, so the daily duty limit is 0.
            val cycleShiftOffset: Long = 0L
            val dailyDutyRule: DailyDutyRuleType = DailyDutyRuleType.WORKSHIFT_AIRMILE_100_PROPERTY
            val dailyDutyInProgressSplitHandlingType: DailyDutyInProgressSplitHandlingType =
                DailyDutyInProgressSplitHandlingType.IGNORE_BOTH_PARTS_OF_SPLIT_BREAK
            // Passed as dailyDutyWindowLimit: 50_400_000 ms is a 14 hour window.
            val dailyDutyRemainingNotificationDuration: Long = 50_400_000L
            // Passed as dailyOffDutyCompulsory; dailyOffDutyLimit below goes to
            // dailyOffDutyNonCompulsory, and both are 0.
            val dailyDutyOffset: Long = 0L
            val dailyOffDutyLimit: Long = 0L
            // Passed as dailyOffDutyRuleType.
            val dailyOffDutyReportableOnlyIfDriving: DailyOffDutyRuleType =
                DailyOffDutyRuleType.NONE
            val dailyReset: DailyResetRuleType = DailyResetRuleType.TEN_HOUR_SPLIT_2020
            // Passed as dailyResetTime: 36_000_000 ms is 10 hours.
            val dailyResetLengthRequirement = 36_000_000L
            val dayDrivingAndWaitingTimeRule: DayDrivingRuleType = DayDrivingRuleType.NONE
            // Passed as drivingExtensionTime, so no driving extension is set.
            val dayDrivingLimit: Long = 0L
            // Passed as dailyDutyExtensionTime: 7_200_000 ms is 2 hours.
            val dayDrivingOffset: Long = 7_200_000L
            // Passed as drivingLimit: 39_600_000 ms is 11 hours.
            val dayDrivingRemainingNotificationDuration: Long = 39_600_000L
            // This local is passed as isExemption; the
            // names differ, so search for both when renaming.
            val defaultDrivingToOnDuty = true
            val mandatoryBreakCheckpointFinderType: MandatoryBreakCheckpointFinderType =
                MandatoryBreakCheckpointFinderType.NONE
            val mandatoryBreakRule: MandatoryBreakRuleType = MandatoryBreakRuleType.NONE
            // mandatoryBreakOffset, mandatoryBreakLength and
            // mandatoryBreakRemainingNotificationDuration feed mandatoryBreakTime,
            // mandatoryOnDutyLimit and minimumBreakTime respectively, all 0.
            val mandatoryBreakOffset: Long = 0L
            val mandatoryBreakLength: Long = 0L
            val mandatoryBreakRemainingNotificationDuration: Long = 0L
            // Passed as offDutySplits, which takes a MandatoryBreakRuleType.
            val mandatoryBreakWithOffDutyNotEnoughTimeRule: MandatoryBreakRuleType =
                MandatoryBreakRuleType.STANDARD
            val ruleCountry: RuleTypes.RuleCountry = RuleTypes.RuleCountry.USA
            // Passed as ruleCycle with no check against the cycle identifiers 7 and 8.
            val rulesetCycle = ruleCycle
            // Passed as title.
            val rulesetCycleLabel = "Federal Short Haul Exception"
            // Passed as totalSplitBreakRequirement; the other federal mappers that use
            // TEN_HOUR_SPLIT_2020 put 36_000_000 here.
            val drivingTimeLimit = 0L
            // Passed as splitBreakLongSleeperMinDuration: 25_200_000 ms is 7 hours.
            val workshiftLimit = 25_200_000L
            // Passed as workshiftDrivingRuleType.
            val workshiftDrivingAndWaitingTimeRule = WorkshiftDrivingRuleType.STANDARD

            // isAdverseConditionsEnabled and warningThreshold are literals rather than locals.
            // 1_800_000 ms is 30 minutes, the same value the other mappers write as 1800000.
            return RegulationInitialiser(
                isAdverseConditionsEnabled = true,
                cycleOffDutyCalculatorRuleType = cycleOffDutyRule,
                cycleOnDutyRuleType = cycleOnDutyRule,
                cycleParams = cycleCalculationParameters,
                dailyDutyLimit = cycleShiftOffset,
                dailyDutyRuleType = dailyDutyRule,
                dailyDutyInProgressSplitHandling = dailyDutyInProgressSplitHandlingType,
                dailyDutyWindowLimit = dailyDutyRemainingNotificationDuration,
                dailyOffDutyCompulsory = dailyDutyOffset,
                dailyOffDutyNonCompulsory = dailyOffDutyLimit,
                dailyOffDutyRuleType = dailyOffDutyReportableOnlyIfDriving,
                dailyResetRuleType = dailyReset,
                dailyResetTime = dailyResetLengthRequirement,
                dayDrivingRuleType = dayDrivingAndWaitingTimeRule,
                drivingExtensionTime = dayDrivingLimit,
                dailyDutyExtensionTime = dayDrivingOffset,
                drivingLimit = dayDrivingRemainingNotificationDuration,
                isExemption = defaultDrivingToOnDuty,
                mandatoryBreakCheckpointFinderType = mandatoryBreakCheckpointFinderType,
                mandatoryBreakRuleType = mandatoryBreakRule,
                mandatoryBreakTime = mandatoryBreakOffset,
                mandatoryOnDutyLimit = mandatoryBreakLength,
                minimumBreakTime =
                mandatoryBreakRemainingNotificationDuration,
                offDutySplits =
                mandatoryBreakWithOffDutyNotEnoughTimeRule,
                ruleCountry = ruleCountry,
                ruleCycle = rulesetCycle,
                title = rulesetCycleLabel,
                totalSplitBreakRequirement = drivingTimeLimit,
                splitBreakLongSleeperMinDuration = workshiftLimit,
                warningThreshold = 1_800_000,
                workshiftDrivingRuleType = workshiftDrivingAndWaitingTimeRule
            )
        }
    }
}
