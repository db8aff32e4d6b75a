/*
 * Supplies MalfunctionCalculator by passing a MalfunctionCalculatorFactory to the module, which
 * decides which calculator to build from it. The factory dependency is fetched from its stored
 * provider on each get call before the module runs, so a failure in that provider stops the module
 * call.
 */
package com.briratro.redbull.di;

import com.briratro.redbull.selfmonitoring.MalfunctionCalculator;
import com.briratro.redbull.selfmonitoring.MalfunctionCalculatorFactory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvideMalfunctionCalculatorFactory implements Factory<MalfunctionCalculator> {
  private final AppModule module;

  private final Provider<MalfunctionCalculatorFactory> factoryProvider;

  public AppModule_ProvideMalfunctionCalculatorFactory(AppModule module,
      Provider<MalfunctionCalculatorFactory> factoryProvider) {
    this.module = module;
    this.factoryProvider = factoryProvider;
  }

  @Override
  public MalfunctionCalculator get() {
    // The calculator factory is resolved first, then handed to the static method shared with
    // callers that already hold one.
    return provideMalfunctionCalculator(module, factoryProvider.get());
  }

  public static AppModule_ProvideMalfunctionCalculatorFactory create(AppModule module,
      Provider<MalfunctionCalculatorFactory> factoryProvider) {
    return new AppModule_ProvideMalfunctionCalculatorFactory(module, factoryProvider);
  }

  public static MalfunctionCalculator provideMalfunctionCalculator(AppModule module,
      MalfunctionCalculatorFactory factory) {
    // A null calculator from the module throws NullPointerException instead of being injected.
    return Preconditions.checkNotNullFromProvides(module.provideMalfunctionCalculator(factory));
  }
}
