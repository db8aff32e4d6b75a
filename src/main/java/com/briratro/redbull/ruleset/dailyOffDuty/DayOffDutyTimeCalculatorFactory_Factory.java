/*
 * Supplies DayOffDutyTimeCalculatorFactory objects through Dagger's Factory interface. get() and
 * newInstance() each build a new instance with no arguments, while create() returns one shared
 * factory object held in a lazily loaded holder class.
 */
package com.briratro.redbull.ruleset.dailyOffDuty;

import dagger.internal.Factory;

public final class DayOffDutyTimeCalculatorFactory_Factory implements Factory<DayOffDutyTimeCalculatorFactory> {
  @Override
  public DayOffDutyTimeCalculatorFactory get() {
    return newInstance();
  }

  public static DayOffDutyTimeCalculatorFactory_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static DayOffDutyTimeCalculatorFactory newInstance() {
    return new DayOffDutyTimeCalculatorFactory();
  }

  private static final class InstanceHolder {
    private static final DayOffDutyTimeCalculatorFactory_Factory INSTANCE = new DayOffDutyTimeCalculatorFactory_Factory();
  }
}
