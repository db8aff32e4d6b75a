/*
 * Fills the six injectable fields of a StatusChangeUploadDelegator from six providers kept since
 * construction. Each injectMembers call asks every provider for one value. The first three values
 * go to the static setters of AbstractUploadDelegator_MembersInjector, which set fields declared
 * on that class. The other three go to this class's own static setters. Code that already holds
 * the values can call those setters directly.
 */
package com.briratro.redbull.services.delegators;

import com.briratro.redbull.domain.usecase.synchronizabledata.SynchronizableDataScheduleSyncUseCase;
import com.briratro.redbull.model.StatusChange;
import com.briratro.redbull.preferences.LogbookPreferences;
import com.briratro.redbull.services.ServiceManager;
import com.briratro.redbull.ui.usecase.NetworkUseCase;
import com.briratro.redbull.utilities.AlarmScheduler;
import com.briratro.redbull.utilities.LogbookNetworkUtils;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class StatusChangeUploadDelegator_MembersInjector implements MembersInjector<StatusChangeUploadDelegator> {
  /**
   * Each provider is held unchanged, and its get() runs once per injectMembers call, so the
   * provider's own scoping decides whether delegators share one object or get fresh ones.
   */
  private final Provider<LogbookNetworkUtils> logbookNetworkUtilsProvider;

  private final Provider<NetworkUseCase> networkUseCaseProvider;

  /**
   * Parameterized with StatusChange, so only a schedule-sync use case bound for that type can be
   * supplied here.
   */
  private final Provider<SynchronizableDataScheduleSyncUseCase<StatusChange>> scheduleSyncUseCaseProvider;

  private final Provider<LogbookPreferences> logbookPreferencesProvider;

  private final Provider<ServiceManager> serviceManagerProvider;

  private final Provider<AlarmScheduler> alarmSchedulerProvider;

  public StatusChangeUploadDelegator_MembersInjector(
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

  /**
   * Takes the same arguments in the same order as the constructor, and returns the injector typed
   * as the MembersInjector interface, so callers depend only on injectMembers.
   */
  public static MembersInjector<StatusChangeUploadDelegator> create(
      Provider<LogbookNetworkUtils> logbookNetworkUtilsProvider,
      Provider<NetworkUseCase> networkUseCaseProvider,
      Provider<SynchronizableDataScheduleSyncUseCase<StatusChange>> scheduleSyncUseCaseProvider,
      Provider<LogbookPreferences> logbookPreferencesProvider,
      Provider<ServiceManager> serviceManagerProvider,
      Provider<AlarmScheduler> alarmSchedulerProvider) {
    return new StatusChangeUploadDelegator_MembersInjector(logbookNetworkUtilsProvider, networkUseCaseProvider, scheduleSyncUseCaseProvider, logbookPreferencesProvider, serviceManagerProvider, alarmSchedulerProvider);
  }

  @Override
  public void injectMembers(StatusChangeUploadDelegator instance) {
    // The inherited fields are set first and this class's own fields after. Each setter only
    // assigns, so the order matters only if a provider's get() has side effects.
    AbstractUploadDelegator_MembersInjector.injectLogbookNetworkUtils(instance, logbookNetworkUtilsProvider.get());
    AbstractUploadDelegator_MembersInjector.injectNetworkUseCase(instance, networkUseCaseProvider.get());
    AbstractUploadDelegator_MembersInjector.injectScheduleSyncUseCase(instance, scheduleSyncUseCaseProvider.get());
    injectLogbookPreferences(instance, logbookPreferencesProvider.get());
    injectServiceManager(instance, serviceManagerProvider.get());
    injectAlarmScheduler(instance, alarmSchedulerProvider.get());
  }

  /**
   * Assigns straight to the field, so the field must be reachable from this package. A null
   * argument is stored as given, and a second call replaces the earlier value.
   */
  public static void injectLogbookPreferences(StatusChangeUploadDelegator instance,
      LogbookPreferences logbookPreferences) {
    instance.logbookPreferences = logbookPreferences;
  }

  public static void injectServiceManager(StatusChangeUploadDelegator instance,
      ServiceManager serviceManager) {
    instance.serviceManager = serviceManager;
  }

  public static void injectAlarmScheduler(StatusChangeUploadDelegator instance,
      AlarmScheduler alarmScheduler) {
    instance.alarmScheduler = alarmScheduler;
  }
}
