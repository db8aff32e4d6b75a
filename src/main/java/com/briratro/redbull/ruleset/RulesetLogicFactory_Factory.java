/*
 * Builds RulesetLogicFactory objects for Dagger from eight Provider sources, one per calculator or
 * rule factory: driving time, daily duty, daily off-duty, mandatory break time, mandatory break
 * checkpoints, daily reset rule type, and cycle on-duty and off-duty time. The constructor and
 * create() only store the providers. get() resolves all eight and passes them to newInstance,
 * which forwards them unchanged to the RulesetLogicFactory constructor. The constructor, create()
 * and newInstance all take their arguments in the same order.
 */
package com.briratro.redbull.ruleset;

import com.briratro.redbull.ruleset.cycleDuty.CycleOffDutyCalculatorFactory;
import com.briratro.redbull.ruleset.cycleDuty.CycleOnDutyTimeCalculatorFactory;
import com.briratro.redbull.ruleset.dailyDriving.DrivingTimeCalculatorFactory;
import com.briratro.redbull.ruleset.dailyDuty.DailyDutyTimeCalculatorFactory;
import com.briratro.redbull.ruleset.dailyDuty.DailyResetRuleTypeFactory;
import com.briratro.redbull.ruleset.dailyOffDuty.DayOffDutyTimeCalculatorFactory;
import com.briratro.redbull.ruleset.mandatoryBreak.MandatoryBreakCheckpointFinderFactory;
import com.briratro.redbull.ruleset.mandatoryBreak.MandatoryBreakTimeCalculatorFactory;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RulesetLogicFactory_Factory implements Factory<RulesetLogicFactory> {
  /**
   * Each of the eight provider fields is final and set once in the constructor; none is read until
   * get() runs.
   */
  private final Provider<DrivingTimeCalculatorFactory> drivingTimeCalculatorFactoryProvider;

  private final Provider<DailyDutyTimeCalculatorFactory> dailyDutyTimeCalculatorFactoryProvider;

  private final Provider<DayOffDutyTimeCalculatorFactory> dayOffDutyTimeCalculatorFactoryProvider;

  private final Provider<MandatoryBreakTimeCalculatorFactory> mandatoryBreakTimeCalculatorFactoryProvider;

  private final Provider<MandatoryBreakCheckpointFinderFactory> mandatoryBreakCheckpointFinderFactoryProvider;

  private final Provider<DailyResetRuleTypeFactory> dailyResetRuleTypeFactoryProvider;

  /**
   * This field supplies the CycleOnDutyTimeCalculatorFactory; in newInstance its value arrives as
   * cycleOnDutyTimeCalculatorFactory, the seventh of eight arguments.
   */
  private final Provider<CycleOnDutyTimeCalculatorFactory> weeklyDutyTimeCalculatorFactoryProvider;

  private final Provider<CycleOffDutyCalculatorFactory> cycleOffDutyCalculatorFactoryProvider;

  public RulesetLogicFactory_Factory(
      Provider<DrivingTimeCalculatorFactory> drivingTimeCalculatorFactoryProvider,
      Provider<DailyDutyTimeCalculatorFactory> dailyDutyTimeCalculatorFactoryProvider,
      Provider<DayOffDutyTimeCalculatorFactory> dayOffDutyTimeCalculatorFactoryProvider,
      Provider<MandatoryBreakTimeCalculatorFactory> mandatoryBreakTimeCalculatorFactoryProvider,
      Provider<MandatoryBreakCheckpointFinderFactory> mandatoryBreakCheckpointFinderFactoryProvider,
      Provider<DailyResetRuleTypeFactory> dailyResetRuleTypeFactoryProvider,
      Provider<CycleOnDutyTimeCalculatorFactory> weeklyDutyTimeCalculatorFactoryProvider,
      Provider<CycleOffDutyCalculatorFactory> cycleOffDutyCalculatorFactoryProvider) {
    // The constructor does no null checks, so a null provider fails only later, with a
    // NullPointerException, when get() calls it.
    this.drivingTimeCalculatorFactoryProvider = drivingTimeCalculatorFactoryProvider;
    this.dailyDutyTimeCalculatorFactoryProvider = dailyDutyTimeCalculatorFactoryProvider;
    this.dayOffDutyTimeCalculatorFactoryProvider = dayOffDutyTimeCalculatorFactoryProvider;
    this.mandatoryBreakTimeCalculatorFactoryProvider = mandatoryBreakTimeCalculatorFactoryProvider;
    this.mandatoryBreakCheckpointFinderFactoryProvider =
        mandatoryBreakCheckpointFinderFactoryProvider;
    this.dailyResetRuleTypeFactoryProvider = dailyResetRuleTypeFactoryProvider;
    this.weeklyDutyTimeCalculatorFactoryProvider = weeklyDutyTimeCalculatorFactoryProvider;
    this.cycleOffDutyCalculatorFactoryProvider = cycleOffDutyCalculatorFactoryProvider;
  }

  /**
   * Every call resolves all eight providers left to right, in constructor-parameter order, and
   * returns a new RulesetLogicFactory built from the results; if one provider throws, the
   * providers after it are not queried.
   */
  @Override
  public RulesetLogicFactory get() {
    return newInstance(drivingTimeCalculatorFactoryProvider.get(),
        dailyDutyTimeCalculatorFactoryProvider.get(), dayOffDutyTimeCalculatorFactoryProvider.get(),
        mandatoryBreakTimeCalculatorFactoryProvider.get(),
        mandatoryBreakCheckpointFinderFactoryProvider.get(),
        dailyResetRuleTypeFactoryProvider.get(), weeklyDutyTimeCalculatorFactoryProvider.get(),
        cycleOffDutyCalculatorFactoryProvider.get());
  }

  /**
   * Static entry point for wiring this factory; it is the same as calling the constructor with the
   * same eight providers in the same order.
   */
  public static RulesetLogicFactory_Factory create(
      Provider<DrivingTimeCalculatorFactory> drivingTimeCalculatorFactoryProvider,
      Provider<DailyDutyTimeCalculatorFactory> dailyDutyTimeCalculatorFactoryProvider,
      Provider<DayOffDutyTimeCalculatorFactory> dayOffDutyTimeCalculatorFactoryProvider,
      Provider<MandatoryBreakTimeCalculatorFactory> mandatoryBreakTimeCalculatorFactoryProvider,
      Provider<MandatoryBreakCheckpointFinderFactory> mandatoryBreakCheckpointFinderFactoryProvider,
      Provider<DailyResetRuleTypeFactory> dailyResetRuleTypeFactoryProvider,
      Provider<CycleOnDutyTimeCalculatorFactory> weeklyDutyTimeCalculatorFactoryProvider,
      Provider<CycleOffDutyCalculatorFactory> cycleOffDutyCalculatorFactoryProvider) {
    return new RulesetLogicFactory_Factory(drivingTimeCalculatorFactoryProvider,
        dailyDutyTimeCalculatorFactoryProvider, dayOffDutyTimeCalculatorFactoryProvider,
        mandatoryBreakTimeCalculatorFactoryProvider, mandatoryBreakCheckpointFinderFactoryProvider,
        dailyResetRuleTypeFactoryProvider, weeklyDutyTimeCalculatorFactoryProvider,
        cycleOffDutyCalculatorFactoryProvider);
  }

  /**
   * Takes already-resolved factories instead of providers; get() routes through here, so both
   * paths build the object identically.
   */
  public static RulesetLogicFactory newInstance(
      DrivingTimeCalculatorFactory drivingTimeCalculatorFactory,
      DailyDutyTimeCalculatorFactory dailyDutyTimeCalculatorFactory,
      DayOffDutyTimeCalculatorFactory dayOffDutyTimeCalculatorFactory,
      MandatoryBreakTimeCalculatorFactory mandatoryBreakTimeCalculatorFactory,
      MandatoryBreakCheckpointFinderFactory mandatoryBreakCheckpointFinderFactory,
      DailyResetRuleTypeFactory dailyResetRuleTypeFactory,
      CycleOnDutyTimeCalculatorFactory cycleOnDutyTimeCalculatorFactory,
      CycleOffDutyCalculatorFactory cycleOffDutyCalculatorFactory) {
    return new RulesetLogicFactory(drivingTimeCalculatorFactory, dailyDutyTimeCalculatorFactory,
        dayOffDutyTimeCalculatorFactory, mandatoryBreakTimeCalculatorFactory,
        mandatoryBreakCheckpointFinderFactory, dailyResetRuleTypeFactory,
        cycleOnDutyTimeCalculatorFactory, cycleOffDutyCalculatorFactory);
  }
}
