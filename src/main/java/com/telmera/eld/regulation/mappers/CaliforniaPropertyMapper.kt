/*
 * Builds the "California Property" ruleset settings as one RegulationInitialiser of constants,
 * with ruleCycle the only value taken from the caller. It has the same shape as the other mappers
 * in this package: a companion-object factory, named arguments for every field, and a list of
 * CycleParams. Here that list holds a single "8 Days" entry whose last two numbers match its
 * label.
 */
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

class CaliforniaPropertyMapper {

        /**
         * The companion object carries no state, so repeated calls build equal but separate
         * objects.
         */
        companion object {
            /**
             * Because it is static on the JVM, this factory is reachable from Java as
             * CaliforniaPropertyMapper.generateRulesetInitialiser.
             */
            @JvmStatic
            fun generateRulesetInitialiser(ruleCycle: Int): RegulationInitialiser {
                // These values set it apart from CaliforniaPassengerMapper: STANDARD cycle
                // off-duty, 122400000 as the second CycleParams value, WORKSHIFT daily duty, and
                // TEN_HOUR_SPLIT with a 36000000 reset. It also uses a 57600000 window, a 43200000
                // driving limit and STANDARD offDutySplits. The cycle's third value of 288000000
                // and the totalSplitBreakRequirement of 28800000 are shared with that mapper.
                return RegulationInitialiser(
                    isAdverseConditionsEnabled = true,
                    cycleOffDutyCalculatorRuleType = CycleOffDutyRuleType.STANDARD,
                    cycleOnDutyRuleType = CycleOnDutyRuleType.STANDARD,
                    cycleParams = listOf(
                        CycleParams("8 Days", 122400000, 288000000, 8, 8)
                    ),
                    dailyDutyLimit = 0,
                    dailyDutyRuleType = DailyDutyRuleType.WORKSHIFT,
                    dailyDutyInProgressSplitHandling = DailyDutyInProgressSplitHandlingType.NONE,
                    dailyDutyWindowLimit = 57600000,
                    dailyOffDutyCompulsory = 0,
                    dailyOffDutyNonCompulsory = 0,
                    dailyOffDutyRuleType = DailyOffDutyRuleType.NONE,
                    dailyResetRuleType = DailyResetRuleType.TEN_HOUR_SPLIT,
                    dailyResetTime = 36000000,
                    dayDrivingRuleType = DayDrivingRuleType.NONE,
                    drivingExtensionTime = 0,
                    dailyDutyExtensionTime = 0,
                    drivingLimit = 43200000,
                    isExemption = false,
                    mandatoryBreakCheckpointFinderType = MandatoryBreakCheckpointFinderType.NONE,
                    mandatoryBreakRuleType = MandatoryBreakRuleType.NONE,
                    mandatoryBreakTime = 0,
                    mandatoryOnDutyLimit = 0,
                    minimumBreakTime = 0,
                    offDutySplits = MandatoryBreakRuleType.STANDARD,
                    ruleCountry =  RuleCountry.USA,
                    ruleCycle = ruleCycle,
                    title = "California Property",
                    totalSplitBreakRequirement = 28800000,
                    splitBreakLongSleeperMinDuration = 28800000,
                    warningThreshold = 1800000,
                    workshiftDrivingRuleType = WorkshiftDrivingRuleType.STANDARD

                )
            }
        }
    }
