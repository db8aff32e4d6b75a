/*
 * Supplies TimeProvider by forwarding each get call to the module's provide method, storing only
 * the module received at construction.
 */
package com.briratro.redbull.di;

import com.briratro.redbull.utilities.TimeProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AppModule_ProvideTimeProviderFactory implements Factory<TimeProvider> {
  private final AppModule module;

  public AppModule_ProvideTimeProviderFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public TimeProvider get() {
    return provideTimeProvider(module);
  }

  public static AppModule_ProvideTimeProviderFactory create(AppModule module) {
    return new AppModule_ProvideTimeProviderFactory(module);
  }

  public static TimeProvider provideTimeProvider(AppModule module) {
    // The module result is null-checked, so a null time provider throws NullPointerException.
    return Preconditions.checkNotNullFromProvides(module.provideTimeProvider());
  }
}
