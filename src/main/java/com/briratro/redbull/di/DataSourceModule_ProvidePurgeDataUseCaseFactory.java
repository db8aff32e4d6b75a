/*
 * Supplies PurgeDataUseCase, the only factory here with two inputs: a FirebaseRemoteConfigProvider
 * and a DatabaseHelper. get() resolves both from their providers, and the static method passes
 * them to the module and checks that the use case it returns is not null.
 */
package com.briratro.redbull.di;

import com.briratro.redbull.config.FirebaseRemoteConfigProvider;
import com.briratro.redbull.database.DatabaseHelper;
import com.briratro.redbull.ui.usecase.PurgeDataUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DataSourceModule_ProvidePurgeDataUseCaseFactory implements Factory<PurgeDataUseCase> {
  private final DataSourceModule module;

  /**
   * Queried on every get(), like the helper provider below. This class caches neither value.
   */
  private final Provider<FirebaseRemoteConfigProvider> firebaseRemoteConfigProvider;

  private final Provider<DatabaseHelper> helperProvider;

  public DataSourceModule_ProvidePurgeDataUseCaseFactory(DataSourceModule module,
      Provider<FirebaseRemoteConfigProvider> firebaseRemoteConfigProvider,
      Provider<DatabaseHelper> helperProvider) {
    this.module = module;
    this.firebaseRemoteConfigProvider = firebaseRemoteConfigProvider;
    this.helperProvider = helperProvider;
  }

  @Override
  public PurgeDataUseCase get() {
    // Java evaluates arguments left to right, so the remote-config provider is asked before the
    // helper provider. If the first throws, the helper is never requested and the module is not
    // called.
    return providePurgeDataUseCase(module, firebaseRemoteConfigProvider.get(), helperProvider.get());
  }

  public static DataSourceModule_ProvidePurgeDataUseCaseFactory create(DataSourceModule module,
      Provider<FirebaseRemoteConfigProvider> firebaseRemoteConfigProvider,
      Provider<DatabaseHelper> helperProvider) {
    return new DataSourceModule_ProvidePurgeDataUseCaseFactory(module, firebaseRemoteConfigProvider, helperProvider);
  }

  /**
   * Static entry for code that already has all three objects. A null use case from the module
   * throws NullPointerException.
   */
  public static PurgeDataUseCase providePurgeDataUseCase(DataSourceModule instance,
      FirebaseRemoteConfigProvider firebaseRemoteConfigProvider, DatabaseHelper helper) {
    return Preconditions.checkNotNullFromProvides(instance.providePurgeDataUseCase(firebaseRemoteConfigProvider, helper));
  }
}
