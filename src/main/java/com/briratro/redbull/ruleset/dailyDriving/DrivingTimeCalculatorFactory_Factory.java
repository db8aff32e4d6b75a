/*
 * Dagger factory whose get() builds a new DrivingTimeCalculatorFactory on each call, with no
 * dependencies to resolve.
 */
package com.briratro.redbull.ruleset.dailyDriving;

import dagger.internal.Factory;

public final class DrivingTimeCalculatorFactory_Factory implements Factory<DrivingTimeCalculatorFactory> {
  @Override
  public DrivingTimeCalculatorFactory get() {
    return newInstance();
  }

  public static DrivingTimeCalculatorFactory_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static DrivingTimeCalculatorFactory newInstance() {
    return new DrivingTimeCalculatorFactory();
  }

  /**
   * Loaded on first use by create(), so the single shared factory is built lazily and only once.
   */
  private static final class InstanceHolder {
    private static final DrivingTimeCalculatorFactory_Factory INSTANCE = new DrivingTimeCalculatorFactory_Factory();
  }
}
