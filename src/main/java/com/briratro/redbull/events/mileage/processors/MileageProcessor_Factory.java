/*
 * Builds MileageProcessor objects, each from a MileageCalculatorFactory taken from the stored
 * provider. Unlike the factories with no dependencies, create returns a new factory object each
 * time, since it must keep the provider it was given.
 */
package com.briratro.redbull.events.mileage.processors;

import com.briratro.redbull.events.mileage.MileageCalculatorFactory;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MileageProcessor_Factory implements Factory<MileageProcessor> {
  private final Provider<MileageCalculatorFactory> mileageCalculatorFactoryProvider;

  public MileageProcessor_Factory(Provider<MileageCalculatorFactory> mileageCalculatorFactoryProvider) {
    this.mileageCalculatorFactoryProvider = mileageCalculatorFactoryProvider;
  }

  @Override
  public MileageProcessor get() {
    // The calculator factory is fetched anew on every get, so whether processors share it depends
    // on the provider's scope.
    return newInstance(mileageCalculatorFactoryProvider.get());
  }

  public static MileageProcessor_Factory create(Provider<MileageCalculatorFactory> mileageCalculatorFactoryProvider) {
    return new MileageProcessor_Factory(mileageCalculatorFactoryProvider);
  }

  public static MileageProcessor newInstance(MileageCalculatorFactory mileageCalculatorFactory) {
    return new MileageProcessor(mileageCalculatorFactory);
  }
}
