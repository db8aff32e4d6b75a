/*
 * Supplies ChronosConnector instances by calling the module's no-argument provide method on each
 * get, keeping only the module passed at construction.
 */
package com.briratro.redbull.di;

import com.redmadrobot.chronos.ChronosConnector;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AppModule_ProvideChronosConnectorFactory implements Factory<ChronosConnector> {
  private final AppModule module;

  public AppModule_ProvideChronosConnectorFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public ChronosConnector get() {
    return provideChronosConnector(module);
  }

  public static AppModule_ProvideChronosConnectorFactory create(AppModule module) {
    return new AppModule_ProvideChronosConnectorFactory(module);
  }

  public static ChronosConnector provideChronosConnector(AppModule module) {
    // The module result is null-checked here, so a null connector throws NullPointerException
    // instead of reaching an injection site.
    return Preconditions.checkNotNullFromProvides(module.provideChronosConnector());
  }
}
