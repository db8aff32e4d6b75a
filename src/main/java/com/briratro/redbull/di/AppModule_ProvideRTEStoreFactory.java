/*
 * Supplies RTEStore by delegating each get call to the module's provide method; only the module
 * from construction is kept.
 */
package com.briratro.redbull.di;

import com.briratro.redbull.eventbus.RTEStore;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AppModule_ProvideRTEStoreFactory implements Factory<RTEStore> {
  private final AppModule module;

  public AppModule_ProvideRTEStoreFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public RTEStore get() {
    return provideRTEStore(module);
  }

  public static AppModule_ProvideRTEStoreFactory create(AppModule module) {
    return new AppModule_ProvideRTEStoreFactory(module);
  }

  public static RTEStore provideRTEStore(AppModule module) {
    // A null store from the module raises NullPointerException here.
    return Preconditions.checkNotNullFromProvides(module.provideRTEStore());
  }
}
