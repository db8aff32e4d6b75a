/*
 * Supplies FirebaseRemoteConfig by forwarding each get call to the module's provide method,
 * holding only the module given at construction.
 */
package com.briratro.redbull.di;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AppModule_ProvideFirebaseConfigFactory implements Factory<FirebaseRemoteConfig> {
  private final AppModule module;

  public AppModule_ProvideFirebaseConfigFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public FirebaseRemoteConfig get() {
    return provideFirebaseConfig(module);
  }

  public static AppModule_ProvideFirebaseConfigFactory create(AppModule module) {
    return new AppModule_ProvideFirebaseConfigFactory(module);
  }

  public static FirebaseRemoteConfig provideFirebaseConfig(AppModule module) {
    // Whatever instance the module returns is passed through unchanged; only a null value is
    // rejected, with NullPointerException.
    return Preconditions.checkNotNullFromProvides(module.provideFirebaseConfig());
  }
}
