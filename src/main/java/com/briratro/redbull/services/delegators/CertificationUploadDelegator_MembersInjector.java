/*
 * Injects a CertificationUploadDelegator in two steps. It first sets the three fields inherited
 * from AbstractUploadDelegator through that class's static generic injectors, with T inferred as
 * Certification, and then sets the subclass's alarmScheduler field.
 */
package com.briratro.redbull.services.delegators;

import com.briratro.redbull.domain.usecase.synchronizabledata.SynchronizableDataScheduleSyncUseCase;
import com.briratro.redbull.model.Certification;
import com.briratro.redbull.ui.usecase.NetworkUseCase;
import com.briratro.redbull.utilities.AlarmScheduler;
import com.briratro.redbull.utilities.LogbookNetworkUtils;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CertificationUploadDelegator_MembersInjector implements MembersInjector<CertificationUploadDelegator> {
  private final Provider<LogbookNetworkUtils> logbookNetworkUtilsProvider;

  private final Provider<NetworkUseCase> networkUseCaseProvider;

  /**
   * Typed to Certification so its value matches the schedule-sync field of an
   * AbstractUploadDelegator<Certification>.
   */
  private final Provider<SynchronizableDataScheduleSyncUseCase<Certification>> scheduleSyncUseCaseProvider;

  private final Provider<AlarmScheduler> alarmSchedulerProvider;

  public CertificationUploadDelegator_MembersInjector(
      Provider<LogbookNetworkUtils> logbookNetworkUtilsProvider,
      Provider<NetworkUseCase> networkUseCaseProvider,
      Provider<SynchronizableDataScheduleSyncUseCase<Certification>> scheduleSyncUseCaseProvider,
      Provider<AlarmScheduler> alarmSchedulerProvider) {
    this.logbookNetworkUtilsProvider = logbookNetworkUtilsProvider;
    this.networkUseCaseProvider = networkUseCaseProvider;
    this.scheduleSyncUseCaseProvider = scheduleSyncUseCaseProvider;
    this.alarmSchedulerProvider = alarmSchedulerProvider;
  }

  /**
   * Returns the MembersInjector interface, so callers hold the injector only through that type.
   */
  public static MembersInjector<CertificationUploadDelegator> create(
      Provider<LogbookNetworkUtils> logbookNetworkUtilsProvider,
      Provider<NetworkUseCase> networkUseCaseProvider,
      Provider<SynchronizableDataScheduleSyncUseCase<Certification>> scheduleSyncUseCaseProvider,
      Provider<AlarmScheduler> alarmSchedulerProvider) {
    return new CertificationUploadDelegator_MembersInjector(logbookNetworkUtilsProvider, networkUseCaseProvider, scheduleSyncUseCaseProvider, alarmSchedulerProvider);
  }

  @Override
  public void injectMembers(CertificationUploadDelegator instance) {
    AbstractUploadDelegator_MembersInjector.injectLogbookNetworkUtils(instance, logbookNetworkUtilsProvider.get());
    AbstractUploadDelegator_MembersInjector.injectNetworkUseCase(instance, networkUseCaseProvider.get());
    AbstractUploadDelegator_MembersInjector.injectScheduleSyncUseCase(instance, scheduleSyncUseCaseProvider.get());
    injectAlarmScheduler(instance, alarmSchedulerProvider.get());
  }

  /**
   * Sets only alarmScheduler and leaves the inherited fields untouched, so calling it alone yields
   * a partly injected object.
   */
  public static void injectAlarmScheduler(CertificationUploadDelegator instance,
      AlarmScheduler alarmScheduler) {
    instance.alarmScheduler = alarmScheduler;
  }
}
