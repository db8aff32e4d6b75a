/*
 * Supplies FirebaseCrashlytics by forwarding each get call to the module held since construction;
 * the factory keeps no instance and adds only a null check.
 */
package com.briratro.redbull.di;

import com.google.firebase.crashlytics.FirebaseCrashlytics;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AppModule_ProvideFirebaseCrashlyticsFactory implements Factory<FirebaseCrashlytics> {
  private final AppModule module;

  public AppModule_ProvideFirebaseCrashlyticsFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public FirebaseCrashlytics get() {
    return provideFirebaseCrashlytics(module);
  }

  public static AppModule_ProvideFirebaseCrashlyticsFactory create(AppModule module) {
    return new AppModule_ProvideFirebaseCrashlyticsFactory(module);
  }

  public static FirebaseCrashlytics provideFirebaseCrashlytics(AppModule module) {
    // A null result from the module method raises NullPointerException instead of being injected.
    return Preconditions.checkNotNullFromProvides(module.provideFirebaseCrashlytics());
  }
}
