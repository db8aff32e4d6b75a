package com.telmera.eld.regulation.mappers

import com.telmera.eld.regulation.RegulationInitialiser
import com.telmera.eld.regulation.cycleDuty.CycleParams
import com.telmera.eld.regulation.model.RuleTypes.CycleOffDutyRuleType
import com.telmera.eld.regulation.model.RuleTypes.CycleOnDutyRuleType
import com.telmera.eld.regulation.model.RuleTypes.DailyDutyInProgressSplitHandlingType
import com.telmera.eld.regulation.model.RuleTypes.DailyDutyRuleType
import com.telmera.eld.regulation.model.RuleTypes.DailyOffDutyRuleType
import com.telmera.eld.regulation.model.RuleTypes.DailyResetRuleType
import com.telmera.eld.regulation.model.RuleTypes.DayDrivingRuleType
import com.telmera.eld.regulation.model.RuleTypes.MandatoryBreakCheckpointFinderType
import com.telmera.eld.regulation.model.RuleTypes.MandatoryBreakRuleType
import com.telmera.eld.regulation.model.RuleTypes.RuleCountry
import com.telmera.eld.regulation.model.RuleTypes.WorkshiftDrivingRuleType

/**
 * Builds the California passenger ruleset. Read as milliseconds at 3,600,000 per hour, 54000000 is
 * 15 h of daily duty, 36000000 is 10 h of driving, 28800000 is 8 h and 1800000 is 30 min.
 */
class CaliforniaPassengerMapper {
    companion object {
        /**
         * ruleCycle is passed through unchanged as regulationId. Every time-used counter starts at
         * 0, so each returned initialiser carries no accumulated time.
         */
        @JvmStatic fun generateRulesetInitialiser(ruleCycle: Int): RegulationInitialiser {
            // The single 8-day cycle entry has 0 as its second value and 288000000 (80 h). The
            // cycle off-duty rule is NO_RESET, whereas the property mapper uses 122400000 and
            // STANDARD.
            return RegulationInitialiser(
                isReadBreakCancellationType = true,
                cycleOffDutyRuleType = CycleOffDutyRuleType.NO_RESET,
                cycleOnDutyRuleType = CycleOnDutyRuleType.STANDARD,
                cycleParams = listOf(
                    CycleParams("8 Days", 0, 288000000, 8, 8)
                ),
                dailyDailyTimeUsedSinceReset = 0,
                dailyDutyRuleType = DailyDutyRuleType.WORKSHIFT_ON_DUTY_OR_DRIVING,
                dailyDutyInProgressSplitHandlingType = DailyDutyInProgressSplitHandlingType.NONE,
                dailyDutyLimit = 54000000,
                dailyDutyTimeUsedInCycle = 0,
                dailyDutyTimeUsedToday = 0,
                dailyOffDutyRuleType = DailyOffDutyRuleType.NONE,
                dailyResetRuleType = DailyResetRuleType.VARIABLE_DURATION_SPLIT,
                dayDrivingLimit = 28800000,
                dayDrivingRuleType = DayDrivingRuleType.NONE,
                drivingDailyTimeUsedSinceReset = 0,
                drivingDailyTimeUsedToday = 0,
                drivingLimit = 36000000,
                hasAoBreakReset = false,
                mandatoryBreakCheckpointFinderType = MandatoryBreakCheckpointFinderType.NONE,
                mandatoryBreakRuleType = MandatoryBreakRuleType.NONE,
                splitOffDutyExceptionTimeUsedToday = 0,
                splitOffDutyExceptionTimeUsedSinceMinDutyOffAtReset = 0,
                workshiftMin46TimeUsedSinceDrivingLimitReset = 0,
                workshiftWindowBreaksRuleType = MandatoryBreakRuleType.NONE,
                country =  RuleCountry.USA,
                regulationId = ruleCycle,
                workshiftStartRuleName = "California Passenger",
                workshiftDrivingLimit = 28800000,
                workshiftDutyTotalLimit = 28800000,
                workshiftMandatoryBreakTime = 1800000,
                workshiftDrivingRuleType = WorkshiftDrivingRuleType.STANDARD
                )
        }
    }
}
