/*
 * Supplies new CycleOffDutyCalculatorFactory objects for Dagger; with no dependencies, get()
 * simply delegates to newInstance.
 */
package com.briratro.redbull.ruleset.cycleDuty;

import dagger.internal.Factory;

public final class CycleOffDutyCalculatorFactory_Factory implements Factory<CycleOffDutyCalculatorFactory> {
  @Override
  public CycleOffDutyCalculatorFactory get() {
    return newInstance();
  }

  public static CycleOffDutyCalculatorFactory_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static CycleOffDutyCalculatorFactory newInstance() {
    return new CycleOffDutyCalculatorFactory();
  }

  /**
   * The JVM initializes this holder once, on the first create() call, so every create() returns
   * the same Factory object.
   */
  private static final class InstanceHolder {
    private static final CycleOffDutyCalculatorFactory_Factory INSTANCE = new CycleOffDutyCalculatorFactory_Factory();
  }
}
