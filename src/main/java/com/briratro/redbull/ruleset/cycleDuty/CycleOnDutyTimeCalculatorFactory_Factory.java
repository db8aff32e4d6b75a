/*
 * Supplies new CycleOnDutyTimeCalculatorFactory objects for Dagger; with no dependencies, get()
 * simply delegates to newInstance.
 */
package com.briratro.redbull.ruleset.cycleDuty;

import dagger.internal.Factory;

public final class CycleOnDutyTimeCalculatorFactory_Factory implements Factory<CycleOnDutyTimeCalculatorFactory> {
  @Override
  public CycleOnDutyTimeCalculatorFactory get() {
    return newInstance();
  }

  public static CycleOnDutyTimeCalculatorFactory_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static CycleOnDutyTimeCalculatorFactory newInstance() {
    return new CycleOnDutyTimeCalculatorFactory();
  }

  /**
   * The JVM initializes this holder once, on the first create() call, so every create() returns
   * the same Factory object.
   */
  private static final class InstanceHolder {
    private static final CycleOnDutyTimeCalculatorFactory_Factory INSTANCE = new CycleOnDutyTimeCalculatorFactory_Factory();
  }
}
