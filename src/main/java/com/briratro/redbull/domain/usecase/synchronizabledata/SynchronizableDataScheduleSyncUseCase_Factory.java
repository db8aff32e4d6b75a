/*
 * Builds SynchronizableDataScheduleSyncUseCase objects for one record type T, as a Dagger Factory.
 * The three providers are stored when the factory is constructed. Each get() resolves all three at
 * that moment and passes them to newInstance, which calls the use case constructor. create() wraps
 * the providers without resolving any of them, and newInstance can also be called directly with
 * ready-made dependencies.
 */
package com.briratro.redbull.domain.usecase.synchronizabledata;

import com.briratro.redbull.config.FirebaseRemoteConfigProvider;
import com.telmera.eld.data.model.SynchronizableData;
import com.telmera.eld.data.source.SynchronizableDataDataSource;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SynchronizableDataScheduleSyncUseCase_Factory<T extends SynchronizableData> implements Factory<SynchronizableDataScheduleSyncUseCase<T>> {
  private final Provider<SynchronizableDataDataSource<T>> dataSourceProvider;

  private final Provider<SynchronizableDataSyncUseCase<T>> syncUseCaseProvider;

  private final Provider<FirebaseRemoteConfigProvider> firebaseProvider;

  public SynchronizableDataScheduleSyncUseCase_Factory(
      Provider<SynchronizableDataDataSource<T>> dataSourceProvider,
      Provider<SynchronizableDataSyncUseCase<T>> syncUseCaseProvider,
      Provider<FirebaseRemoteConfigProvider> firebaseProvider) {
    this.dataSourceProvider = dataSourceProvider;
    this.syncUseCaseProvider = syncUseCaseProvider;
    this.firebaseProvider = firebaseProvider;
  }

  @Override
  public SynchronizableDataScheduleSyncUseCase<T> get() {
    // Providers are resolved here and not in the constructor, so each get() asks them again.
    // Whether each call reuses an instance depends on how each Provider is bound. The argument
    // order must match the use case constructor.
    return newInstance(dataSourceProvider.get(), syncUseCaseProvider.get(), firebaseProvider.get());
  }

  public static <T extends SynchronizableData> SynchronizableDataScheduleSyncUseCase_Factory<T> create(
      Provider<SynchronizableDataDataSource<T>> dataSourceProvider,
      Provider<SynchronizableDataSyncUseCase<T>> syncUseCaseProvider,
      Provider<FirebaseRemoteConfigProvider> firebaseProvider) {
    return new SynchronizableDataScheduleSyncUseCase_Factory<T>(dataSourceProvider, syncUseCaseProvider, firebaseProvider);
  }

  public static <T extends SynchronizableData> SynchronizableDataScheduleSyncUseCase<T> newInstance(
      SynchronizableDataDataSource<T> dataSource, SynchronizableDataSyncUseCase<T> syncUseCase,
      FirebaseRemoteConfigProvider firebaseProvider) {
    return new SynchronizableDataScheduleSyncUseCase<T>(dataSource, syncUseCase, firebaseProvider);
  }
}
