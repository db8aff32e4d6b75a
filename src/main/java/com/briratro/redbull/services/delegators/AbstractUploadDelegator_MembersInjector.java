/*
 * Injects the three fields that AbstractUploadDelegator declares, for any element type T bounded
 * by SynchronizableData. The type parameter ties the schedule-sync provider to the delegator's own
 * T, so an AbstractUploadDelegator<Assignment> can only receive a
 * SynchronizableDataScheduleSyncUseCase<Assignment>. The static inject methods are shared: the
 * Assignment and Certification upload injectors call them to fill these inherited fields before
 * setting their own.
 */
package com.briratro.redbull.services.delegators;

import com.briratro.redbull.domain.usecase.synchronizabledata.SynchronizableDataScheduleSyncUseCase;
import com.briratro.redbull.ui.usecase.NetworkUseCase;
import com.briratro.redbull.utilities.LogbookNetworkUtils;
import com.telmera.eld.data.model.SynchronizableData;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AbstractUploadDelegator_MembersInjector<T extends SynchronizableData> implements MembersInjector<AbstractUploadDelegator<T>> {
  private final Provider<LogbookNetworkUtils> logbookNetworkUtilsProvider;

  private final Provider<NetworkUseCase> networkUseCaseProvider;

  private final Provider<SynchronizableDataScheduleSyncUseCase<T>> scheduleSyncUseCaseProvider;

  public AbstractUploadDelegator_MembersInjector(
      Provider<LogbookNetworkUtils> logbookNetworkUtilsProvider,
      Provider<NetworkUseCase> networkUseCaseProvider,
      Provider<SynchronizableDataScheduleSyncUseCase<T>> scheduleSyncUseCaseProvider) {
    this.logbookNetworkUtilsProvider = logbookNetworkUtilsProvider;
    this.networkUseCaseProvider = networkUseCaseProvider;
    this.scheduleSyncUseCaseProvider = scheduleSyncUseCaseProvider;
  }

  /**
   * Static generic factory, so T is inferred from the provider arguments instead of being written
   * at the call site.
   */
  public static <T extends SynchronizableData> MembersInjector<AbstractUploadDelegator<T>> create(
      Provider<LogbookNetworkUtils> logbookNetworkUtilsProvider,
      Provider<NetworkUseCase> networkUseCaseProvider,
      Provider<SynchronizableDataScheduleSyncUseCase<T>> scheduleSyncUseCaseProvider) {
    return new AbstractUploadDelegator_MembersInjector<>(logbookNetworkUtilsProvider, networkUseCaseProvider, scheduleSyncUseCaseProvider);
  }

  @Override
  public void injectMembers(AbstractUploadDelegator<T> instance) {
    injectLogbookNetworkUtils(instance, logbookNetworkUtilsProvider.get());
    injectNetworkUseCase(instance, networkUseCaseProvider.get());
    injectScheduleSyncUseCase(instance, scheduleSyncUseCaseProvider.get());
  }

  public static <T extends SynchronizableData> void injectLogbookNetworkUtils(
      AbstractUploadDelegator<T> instance, LogbookNetworkUtils logbookNetworkUtils) {
    instance.logbookNetworkUtils = logbookNetworkUtils;
  }

  public static <T extends SynchronizableData> void injectNetworkUseCase(
      AbstractUploadDelegator<T> instance, NetworkUseCase networkUseCase) {
    instance.networkUseCase = networkUseCase;
  }

  /**
   * Being static and generic, this accepts any subclass instance whose T matches the use case's T,
   * which is how the subclass injectors reuse it.
   */
  public static <T extends SynchronizableData> void injectScheduleSyncUseCase(
      AbstractUploadDelegator<T> instance, SynchronizableDataScheduleSyncUseCase<T> scheduleSyncUseCase) {
    instance.scheduleSyncUseCase = scheduleSyncUseCase;
  }
}
