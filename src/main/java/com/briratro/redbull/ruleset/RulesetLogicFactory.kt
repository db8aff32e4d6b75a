/*
 * Builds a RuleSet from a RegulationInitialiser by passing each of its rule-type values to the
 * matching injected factory, then handing the results positionally to the RuleSet constructor. The
 * class is a dependency-injected singleton whose only state is its eight factories, so one
 * instance serves every call. createRegulation is the single entry point and needs no earlier
 * setup call.
 */
package com.briratro.redbull.ruleset

import com.briratro.redbull.ruleset.cycleDuty.CycleOffDutyCalculatorFactory
import com.briratro.redbull.ruleset.cycleDuty.CycleOnDutyTimeCalculatorFactory
import com.briratro.redbull.ruleset.dailyDriving.DrivingTimeCalculatorFactory
import com.briratro.redbull.ruleset.dailyDuty.DailyDutyTimeCalculatorFactory
import com.briratro.redbull.ruleset.dailyDuty.DailyResetRuleTypeFactory
import com.briratro.redbull.ruleset.dailyOffDuty.DayOffDutyTimeCalculatorFactory
import com.briratro.redbull.ruleset.mandatoryBreak.MandatoryBreakCheckpointFinderFactory
import com.briratro.redbull.ruleset.mandatoryBreak.MandatoryBreakTimeCalculatorFactory
import com.telmera.eld.regulation.AbstractRegulationLogicFactory
import com.telmera.eld.regulation.RegulationInitialiser
import javax.inject.Inject
import javax.inject.Singleton

/**
 * Every factory comes through constructor injection. The field weeklyDutyTimeCalculatorFactory has
 * the type CycleOnDutyTimeCalculatorFactory and supplies cycleOnDutyTimeCalculator.
 */
@Singleton
class RulesetLogicFactory @Inject constructor(
    private val drivingTimeCalculatorFactory: DrivingTimeCalculatorFactory,
    private val dailyDutyTimeCalculatorFactory: DailyDutyTimeCalculatorFactory,
    private val dayOffDutyTimeCalculatorFactory: DayOffDutyTimeCalculatorFactory,
    private val mandatoryBreakTimeCalculatorFactory: MandatoryBreakTimeCalculatorFactory,
    private val mandatoryBreakCheckpointFinderFactory: MandatoryBreakCheckpointFinderFactory,
    private val dailyResetRuleTypeFactory: DailyResetRuleTypeFactory,
    private val weeklyDutyTimeCalculatorFactory: CycleOnDutyTimeCalculatorFactory,
    private val cycleOffDutyCalculatorFactory: CycleOffDutyCalculatorFactory
) : AbstractRegulationLogicFactory {

    /**
     * Reads each rule-type property from the initialiser once. Nothing is cached here, so each
     * call asks every factory again.
     */
    fun createRegulation(ruleSetInitialiser: RegulationInitialiser): RuleSet {
        // Arguments are positional, so their order must follow the RuleSet parameter list;
        // swapping two arguments of the same type would put a calculator in the wrong slot with no
        // error. The same driving factory is called twice, once with the workshift rule type and
        // once with the day rule type. The day off-duty factory's method is also named
        // createDailyDutyTimeCalculator, and the result of createDailyResetRule fills
        // dailyCheckpointFinder.
        return RuleSet(
            drivingTimeCalculatorFactory.createDrivingTimeCalculator(ruleSetInitialiser.workshiftDrivingRuleType),
            drivingTimeCalculatorFactory.createDrivingTimeCalculator(ruleSetInitialiser.dayDrivingRuleType),
            dailyDutyTimeCalculatorFactory.createDailyDutyTimeCalculator(ruleSetInitialiser.dailyDutyRuleType, ruleSetInitialiser.dailyDutyInProgressSplitHandling),
            dayOffDutyTimeCalculatorFactory.createDailyDutyTimeCalculator(ruleSetInitialiser.dailyOffDutyRuleType),
            mandatoryBreakTimeCalculatorFactory.createMandatoryBreakTimeCalculator(ruleSetInitialiser.mandatoryBreakRuleType),
            weeklyDutyTimeCalculatorFactory.createCycleDutyTimeCalculator(ruleSetInitialiser.cycleOnDutyRuleType),
            cycleOffDutyCalculatorFactory.createCycleOffDutyTimeCalculator(ruleSetInitialiser.cycleOffDutyCalculatorRuleType),
            mandatoryBreakCheckpointFinderFactory.createMandatoryBreakCheckpointFinder(ruleSetInitialiser.mandatoryBreakCheckpointFinderType),
            dailyResetRuleTypeFactory.createDailyResetRule(ruleSetInitialiser.dailyResetRuleType)
        )
    }
}
