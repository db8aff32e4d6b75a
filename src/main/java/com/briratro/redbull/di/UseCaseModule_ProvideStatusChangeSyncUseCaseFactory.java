/*
 * Supplies the SynchronizableDataSyncUseCase<StatusChange> binding. get() fetches a
 * StatusChangeApi from its provider and passes it to UseCaseModule.provideStatusChangeSyncUseCase,
 * and the static helper rejects a null result. Unlike the proposal binding, the module gets the
 * network API itself rather than a prepared use case.
 */
package com.briratro.redbull.di;

import com.briratro.redbull.domain.usecase.synchronizabledata.SynchronizableDataSyncUseCase;
import com.briratro.redbull.model.StatusChange;
import com.briratro.redbull.network.service.StatusChangeApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({"WeakerAccess", "unused"})
public final class UseCaseModule_ProvideStatusChangeSyncUseCaseFactory
    implements Factory<SynchronizableDataSyncUseCase<StatusChange>> {
  private final UseCaseModule module;

  private final Provider<StatusChangeApi> apiProvider;

  public UseCaseModule_ProvideStatusChangeSyncUseCaseFactory(
      UseCaseModule module, Provider<StatusChangeApi> apiProvider) {
    this.module = module;
    this.apiProvider = apiProvider;
  }

  @Override
  public SynchronizableDataSyncUseCase<StatusChange> get() {
    // A StatusChangeApi is requested afresh on every call, and nothing is kept between calls.
    return provideStatusChangeSyncUseCase(module, apiProvider.get());
  }

  public static UseCaseModule_ProvideStatusChangeSyncUseCaseFactory create(
      UseCaseModule module, Provider<StatusChangeApi> apiProvider) {
    return new UseCaseModule_ProvideStatusChangeSyncUseCaseFactory(module, apiProvider);
  }

  public static SynchronizableDataSyncUseCase<StatusChange> provideStatusChangeSyncUseCase(
      UseCaseModule instance, StatusChangeApi statusChangeApi) {
    // Throws NullPointerException if the module method returns null, instead of letting null reach
    // the caller.
    return Preconditions.checkNotNullFromProvides(
        instance.provideStatusChangeSyncUseCase(statusChangeApi));
  }
}
