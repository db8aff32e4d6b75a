/*
 * Supplies OdometerReader by forwarding each get call to the module's provide method, storing only
 * the module received at construction.
 */
package com.briratro.redbull.di;

import com.briratro.redbull.status.OdometerReader;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AppModule_ProvideOdometerReaderFactory implements Factory<OdometerReader> {
  private final AppModule module;

  public AppModule_ProvideOdometerReaderFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public OdometerReader get() {
    return provideOdometerReader(module);
  }

  public static AppModule_ProvideOdometerReaderFactory create(AppModule module) {
    return new AppModule_ProvideOdometerReaderFactory(module);
  }

  public static OdometerReader provideOdometerReader(AppModule module) {
    // Any non-null reader the module returns is passed on unchanged; null raises
    // NullPointerException.
    return Preconditions.checkNotNullFromProvides(module.provideOdometerReader());
  }
}
