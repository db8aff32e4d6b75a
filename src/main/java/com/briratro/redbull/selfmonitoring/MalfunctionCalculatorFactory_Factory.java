/*
 * Supplies MalfunctionCalculatorFactory objects, which need no dependencies; get() and newInstance
 * create a new one on every call.
 */
package com.briratro.redbull.selfmonitoring;

import dagger.internal.Factory;

public final class MalfunctionCalculatorFactory_Factory implements Factory<MalfunctionCalculatorFactory> {
  @Override
  public MalfunctionCalculatorFactory get() {
    return newInstance();
  }

  /**
   * Returns the one shared factory instead of allocating a new one. The holder class is
   * initialised on first use, and class initialisation makes this thread-safe.
   */
  public static MalfunctionCalculatorFactory_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static MalfunctionCalculatorFactory newInstance() {
    return new MalfunctionCalculatorFactory();
  }

  private static final class InstanceHolder {
    private static final MalfunctionCalculatorFactory_Factory INSTANCE = new MalfunctionCalculatorFactory_Factory();
  }
}
