/*
 * Supplies the Android PowerManager by giving the module a Context obtained from the stored
 * provider on each get call. The module turns that Context into the system service, and this
 * factory only forwards and null-checks the result.
 */
package com.briratro.redbull.di;

import android.content.Context;
import android.os.PowerManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvidePowerManagerFactory implements Factory<PowerManager> {
  private final AppModule module;

  private final Provider<Context> contextProvider;

  public AppModule_ProvidePowerManagerFactory(AppModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public PowerManager get() {
    return providePowerManager(module, contextProvider.get());
  }

  public static AppModule_ProvidePowerManagerFactory create(AppModule module, Provider<Context> contextProvider) {
    return new AppModule_ProvidePowerManagerFactory(module, contextProvider);
  }

  public static PowerManager providePowerManager(AppModule module, Context context) {
    // A null PowerManager from the module throws NullPointerException instead of reaching
    // injection sites.
    return Preconditions.checkNotNullFromProvides(module.providePowerManager(context));
  }
}
