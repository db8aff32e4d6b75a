/*
 * Creates StatusChangeUploadDelegator objects: each get() calls the no-argument constructor and
 * then writes six fields. Three shared upload fields go through
 * AbstractUploadDelegator_MembersInjector. Preferences, the service manager and an alarm scheduler
 * go through StatusChangeUploadDelegator_MembersInjector's static setters. The six Providers are
 * stored by the constructor or by create and are not queried until get().
 */
package com.briratro.redbull.services.delegators;

import com.briratro.redbull.domain.usecase.synchronizabledata.SynchronizableDataScheduleSyncUseCase;
import com.briratro.redbull.model.StatusChange;
import com.briratro.redbull.preferences.LogbookPreferences;
import com.briratro.redbull.services.ServiceManager;
import com.briratro.redbull.ui.usecase.NetworkUseCase;
import com.briratro.redbull.utilities.AlarmScheduler;
import com.briratro.redbull.utilities.LogbookNetworkUtils;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class StatusChangeUploadDelegator_Factory implements Factory<StatusChangeUploadDelegator> {
  private final Provider<LogbookNetworkUtils> logbookNetworkUtilsProvider;

  private final Provider<NetworkUseCase> networkUseCaseProvider;

  /**
   * Its type argument is StatusChange, unlike the Proposal-typed one given to
   * ProposalUploadDelegator.
   */
  private final Provider<SynchronizableDataScheduleSyncUseCase<StatusChange>> scheduleSyncUseCaseProvider;

  private final Provider<LogbookPreferences> logbookPreferencesProvider;

  private final Provider<ServiceManager> serviceManagerProvider;

  private final Provider<AlarmScheduler> alarmSchedulerProvider;

  public StatusChangeUploadDelegator_Factory(
      Provider<LogbookNetworkUtils> logbookNetworkUtilsProvider,
      Provider<NetworkUseCase> networkUseCaseProvider,
      Provider<SynchronizableDataScheduleSyncUseCase<StatusChange>> scheduleSyncUseCaseProvider,
      Provider<LogbookPreferences> logbookPreferencesProvider,
      Provider<ServiceManager> serviceManagerProvider,
      Provider<AlarmScheduler> alarmSchedulerProvider) {
    this.logbookNetworkUtilsProvider = logbookNetworkUtilsProvider;
    this.networkUseCaseProvider = networkUseCaseProvider;
    this.scheduleSyncUseCaseProvider = scheduleSyncUseCaseProvider;
    this.logbookPreferencesProvider = logbookPreferencesProvider;
    this.serviceManagerProvider = serviceManagerProvider;
    this.alarmSchedulerProvider = alarmSchedulerProvider;
  }

  @Override
  public StatusChangeUploadDelegator get() {
    StatusChangeUploadDelegator instance = newInstance();
    // Shared upload fields are written before the status-change fields, the same order
    // ProposalUploadDelegator_MembersInjector uses. If one get() throws, no instance is returned.
    AbstractUploadDelegator_MembersInjector.injectLogbookNetworkUtils(instance, logbookNetworkUtilsProvider.get());
    AbstractUploadDelegator_MembersInjector.injectNetworkUseCase(instance, networkUseCaseProvider.get());
    AbstractUploadDelegator_MembersInjector.injectScheduleSyncUseCase(instance, scheduleSyncUseCaseProvider.get());
    StatusChangeUploadDelegator_MembersInjector.injectLogbookPreferences(instance, logbookPreferencesProvider.get());
    StatusChangeUploadDelegator_MembersInjector.injectServiceManager(instance, serviceManagerProvider.get());
    StatusChangeUploadDelegator_MembersInjector.injectAlarmScheduler(instance, alarmSchedulerProvider.get());
    return instance;
  }

  /**
   * Returns a new factory on each call. It shares the given Providers and fetches nothing yet.
   */
  public static StatusChangeUploadDelegator_Factory create(
      Provider<LogbookNetworkUtils> logbookNetworkUtilsProvider,
      Provider<NetworkUseCase> networkUseCaseProvider,
      Provider<SynchronizableDataScheduleSyncUseCase<StatusChange>> scheduleSyncUseCaseProvider,
      Provider<LogbookPreferences> logbookPreferencesProvider,
      Provider<ServiceManager> serviceManagerProvider,
      Provider<AlarmScheduler> alarmSchedulerProvider) {
    return new StatusChangeUploadDelegator_Factory(logbookNetworkUtilsProvider, networkUseCaseProvider, scheduleSyncUseCaseProvider, logbookPreferencesProvider, serviceManagerProvider, alarmSchedulerProvider);
  }

  /**
   * Runs only the no-argument constructor, so the returned object has none of the six fields set.
   */
  public static StatusChangeUploadDelegator newInstance() {
    return new StatusChangeUploadDelegator();
  }
}
