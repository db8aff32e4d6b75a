/*
 * Creates MileageCalculatorFactory objects, which need no dependencies. create hands out one
 * shared factory, and get or newInstance each construct a fresh object.
 */
package com.briratro.redbull.events.mileage;

import dagger.internal.Factory;

public final class MileageCalculatorFactory_Factory implements Factory<MileageCalculatorFactory> {
  @Override
  public MileageCalculatorFactory get() {
    return newInstance();
  }

  public static MileageCalculatorFactory_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static MileageCalculatorFactory newInstance() {
    return new MileageCalculatorFactory();
  }

  /**
   * Initialized only when create first touches INSTANCE, so the shared factory is built lazily
   * without locking.
   */
  private static final class InstanceHolder {
    private static final MileageCalculatorFactory_Factory INSTANCE = new MileageCalculatorFactory_Factory();
  }
}
