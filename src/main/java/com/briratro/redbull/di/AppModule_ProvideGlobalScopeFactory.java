/*
 * Supplies the CoroutineScope binding by asking the module for a scope on every get call; only the
 * module is stored, so the lifetime of the returned scope is decided by the module.
 */
package com.briratro.redbull.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import kotlinx.coroutines.CoroutineScope;

public final class AppModule_ProvideGlobalScopeFactory implements Factory<CoroutineScope> {
  private final AppModule module;

  public AppModule_ProvideGlobalScopeFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public CoroutineScope get() {
    return provideGlobalScope(module);
  }

  public static AppModule_ProvideGlobalScopeFactory create(AppModule module) {
    return new AppModule_ProvideGlobalScopeFactory(module);
  }

  public static CoroutineScope provideGlobalScope(AppModule module) {
    // A null scope from the module throws NullPointerException here.
    return Preconditions.checkNotNullFromProvides(module.provideGlobalScope());
  }
}
