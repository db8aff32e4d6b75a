/*
 * Sets the four dependency fields of an InspectionUploadDelegator from Dagger providers.
 * injectMembers sets three of them through AbstractUploadDelegator_MembersInjector's shared static
 * helpers: the network utilities, the network use case and the inspection schedule-sync use case.
 * These are the same three calls EventUploadDelegator_MembersInjector makes. It then sets the
 * alarm scheduler through this class's own setter.
 */
package com.briratro.redbull.services.delegators;

import com.briratro.redbull.domain.usecase.synchronizabledata.SynchronizableDataScheduleSyncUseCase;
import com.briratro.redbull.model.Inspection;
import com.briratro.redbull.ui.usecase.NetworkUseCase;
import com.briratro.redbull.utilities.AlarmScheduler;
import com.briratro.redbull.utilities.LogbookNetworkUtils;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class InspectionUploadDelegator_MembersInjector
    implements MembersInjector<InspectionUploadDelegator> {
  private final Provider<LogbookNetworkUtils> logbookNetworkUtilsProvider;

  private final Provider<NetworkUseCase> networkUseCaseProvider;

  /**
   * Parameterised with Inspection, so this delegator receives the sync use case for inspections,
   * where the event injector receives the one for Event.
   */
  private final Provider<SynchronizableDataScheduleSyncUseCase<Inspection>> scheduleSyncUseCaseProvider;

  private final Provider<AlarmScheduler> alarmSchedulerProvider;

  public InspectionUploadDelegator_MembersInjector(
      Provider<LogbookNetworkUtils> logbookNetworkUtilsProvider,
      Provider<NetworkUseCase> networkUseCaseProvider,
      Provider<SynchronizableDataScheduleSyncUseCase<Inspection>> scheduleSyncUseCaseProvider,
      Provider<AlarmScheduler> alarmSchedulerProvider) {
    this.logbookNetworkUtilsProvider = logbookNetworkUtilsProvider;
    this.networkUseCaseProvider = networkUseCaseProvider;
    this.scheduleSyncUseCaseProvider = scheduleSyncUseCaseProvider;
    this.alarmSchedulerProvider = alarmSchedulerProvider;
  }

  /**
   * Static factory equal to calling the constructor.
   */
  public static MembersInjector<InspectionUploadDelegator> create(
      Provider<LogbookNetworkUtils> logbookNetworkUtilsProvider,
      Provider<NetworkUseCase> networkUseCaseProvider,
      Provider<SynchronizableDataScheduleSyncUseCase<Inspection>> scheduleSyncUseCaseProvider,
      Provider<AlarmScheduler> alarmSchedulerProvider) {
    return new InspectionUploadDelegator_MembersInjector(
        logbookNetworkUtilsProvider,
        networkUseCaseProvider,
        scheduleSyncUseCaseProvider,
        alarmSchedulerProvider);
  }

  /**
   * The shared fields are set before the alarm scheduler. A failing get() leaves the earlier
   * fields set and the later ones unchanged.
   */
  @Override
  public void injectMembers(InspectionUploadDelegator instance) {
    AbstractUploadDelegator_MembersInjector.injectLogbookNetworkUtils(
        instance, logbookNetworkUtilsProvider.get());
    AbstractUploadDelegator_MembersInjector.injectNetworkUseCase(
        instance, networkUseCaseProvider.get());
    AbstractUploadDelegator_MembersInjector.injectScheduleSyncUseCase(
        instance, scheduleSyncUseCaseProvider.get());
    injectAlarmScheduler(instance, alarmSchedulerProvider.get());
  }

  /**
   * The only field this class assigns itself; it is written directly with no null check.
   */
  public static void injectAlarmScheduler(
      InspectionUploadDelegator instance, AlarmScheduler alarmScheduler) {
    instance.alarmScheduler = alarmScheduler;
  }
}
