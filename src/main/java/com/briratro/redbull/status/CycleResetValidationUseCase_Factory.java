/*
 * Supplies CycleResetValidationUseCase objects through Dagger's Factory interface. create wraps
 * five providers in a factory, and each later get() pulls one value from every provider and hands
 * them to newInstance, which calls the constructor directly. The factory keeps no cache, so every
 * get() yields a distinct use case object. Whether its collaborators are shared between use cases
 * depends only on the providers passed in.
 */
package com.briratro.redbull.status;

import com.briratro.redbull.cache.LatestStatusCache;
import com.briratro.redbull.database.statuschange.StatusFmDBAccessor;
import com.briratro.redbull.eventbus.RTEStore;
import com.briratro.redbull.events.usecase.UpdateEventSubStatusUseCase;
import com.briratro.redbull.status.usecase.StatusChangeLocalChangeSaveUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CycleResetValidationUseCase_Factory implements Factory<CycleResetValidationUseCase> {
  private final Provider<StatusChangeLocalChangeSaveUseCase> statusChangeLocalChangeSaveUseCaseProvider;

  private final Provider<LatestStatusCache> latestStatusCacheProvider;

  private final Provider<RTEStore> rteStoreProvider;

  private final Provider<StatusFmDBAccessor> statusFmDBAccessorProvider;

  private final Provider<UpdateEventSubStatusUseCase> updateEventSubStatusUseCaseProvider;

  /**
   * The providers are stored without checks, so a null one shows up only as a NullPointerException
   * when get() first dereferences it.
   */
  public CycleResetValidationUseCase_Factory(
      Provider<StatusChangeLocalChangeSaveUseCase> statusChangeLocalChangeSaveUseCaseProvider,
      Provider<LatestStatusCache> latestStatusCacheProvider,
      Provider<RTEStore> rteStoreProvider,
      Provider<StatusFmDBAccessor> statusFmDBAccessorProvider,
      Provider<UpdateEventSubStatusUseCase> updateEventSubStatusUseCaseProvider) {
    this.statusChangeLocalChangeSaveUseCaseProvider = statusChangeLocalChangeSaveUseCaseProvider;
    this.latestStatusCacheProvider = latestStatusCacheProvider;
    this.rteStoreProvider = rteStoreProvider;
    this.statusFmDBAccessorProvider = statusFmDBAccessorProvider;
    this.updateEventSubStatusUseCaseProvider = updateEventSubStatusUseCaseProvider;
  }

  @Override
  public CycleResetValidationUseCase get() {
    // Java evaluates arguments left to right, so the providers are asked in constructor order,
    // from the local-change save use case to the sub-status use case; a provider that throws stops
    // construction before the later ones are called.
    return newInstance(statusChangeLocalChangeSaveUseCaseProvider.get(), latestStatusCacheProvider.get(), rteStoreProvider.get(), statusFmDBAccessorProvider.get(), updateEventSubStatusUseCaseProvider.get());
  }

  public static CycleResetValidationUseCase_Factory create(
      Provider<StatusChangeLocalChangeSaveUseCase> statusChangeLocalChangeSaveUseCaseProvider,
      Provider<LatestStatusCache> latestStatusCacheProvider,
      Provider<RTEStore> rteStoreProvider,
      Provider<StatusFmDBAccessor> statusFmDBAccessorProvider,
      Provider<UpdateEventSubStatusUseCase> updateEventSubStatusUseCaseProvider) {
    return new CycleResetValidationUseCase_Factory(statusChangeLocalChangeSaveUseCaseProvider, latestStatusCacheProvider, rteStoreProvider, statusFmDBAccessorProvider, updateEventSubStatusUseCaseProvider);
  }

  /**
   * Skips the providers entirely for callers that already hold all five collaborators; the
   * argument order must match the CycleResetValidationUseCase constructor.
   */
  public static CycleResetValidationUseCase newInstance(
      StatusChangeLocalChangeSaveUseCase statusChangeLocalChangeSaveUseCase,
      LatestStatusCache latestStatusCache,
      RTEStore rteStore,
      StatusFmDBAccessor statusFmDBAccessor,
      UpdateEventSubStatusUseCase updateEventSubStatusUseCase) {
    return new CycleResetValidationUseCase(statusChangeLocalChangeSaveUseCase, latestStatusCache, rteStore, statusFmDBAccessor, updateEventSubStatusUseCase);
  }
}
