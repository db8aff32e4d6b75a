/*
 * Injects an AssignmentUploadDelegator in two layers. The three fields inherited from
 * AbstractUploadDelegator are set through that class's shared static injectors, and then the
 * subclass's own alarmScheduler field is set here. Passing the instance to those generic methods
 * infers T as Assignment, which matches the type of scheduleSyncUseCaseProvider.
 */
package com.briratro.redbull.services.delegators;

import com.briratro.redbull.domain.usecase.synchronizabledata.SynchronizableDataScheduleSyncUseCase;
import com.briratro.redbull.model.Assignment;
import com.briratro.redbull.ui.usecase.NetworkUseCase;
import com.briratro.redbull.utilities.AlarmScheduler;
import com.briratro.redbull.utilities.LogbookNetworkUtils;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AssignmentUploadDelegator_MembersInjector implements MembersInjector<AssignmentUploadDelegator> {
  private final Provider<LogbookNetworkUtils> logbookNetworkUtilsProvider;

  private final Provider<NetworkUseCase> networkUseCaseProvider;

  /**
   * Typed to Assignment so its value satisfies the generic bound expected by
   * AbstractUploadDelegator_MembersInjector.injectScheduleSyncUseCase.
   */
  private final Provider<SynchronizableDataScheduleSyncUseCase<Assignment>> scheduleSyncUseCaseProvider;

  private final Provider<AlarmScheduler> alarmSchedulerProvider;

  public AssignmentUploadDelegator_MembersInjector(
      Provider<LogbookNetworkUtils> logbookNetworkUtilsProvider,
      Provider<NetworkUseCase> networkUseCaseProvider,
      Provider<SynchronizableDataScheduleSyncUseCase<Assignment>> scheduleSyncUseCaseProvider,
      Provider<AlarmScheduler> alarmSchedulerProvider) {
    this.logbookNetworkUtilsProvider = logbookNetworkUtilsProvider;
    this.networkUseCaseProvider = networkUseCaseProvider;
    this.scheduleSyncUseCaseProvider = scheduleSyncUseCaseProvider;
    this.alarmSchedulerProvider = alarmSchedulerProvider;
  }

  /**
   * Returns the interface type, so callers depend only on
   * MembersInjector<AssignmentUploadDelegator>.
   */
  public static MembersInjector<AssignmentUploadDelegator> create(
      Provider<LogbookNetworkUtils> logbookNetworkUtilsProvider,
      Provider<NetworkUseCase> networkUseCaseProvider,
      Provider<SynchronizableDataScheduleSyncUseCase<Assignment>> scheduleSyncUseCaseProvider,
      Provider<AlarmScheduler> alarmSchedulerProvider) {
    return new AssignmentUploadDelegator_MembersInjector(logbookNetworkUtilsProvider, networkUseCaseProvider, scheduleSyncUseCaseProvider, alarmSchedulerProvider);
  }

  @Override
  public void injectMembers(AssignmentUploadDelegator instance) {
    AbstractUploadDelegator_MembersInjector.injectLogbookNetworkUtils(instance, logbookNetworkUtilsProvider.get());
    AbstractUploadDelegator_MembersInjector.injectNetworkUseCase(instance, networkUseCaseProvider.get());
    AbstractUploadDelegator_MembersInjector.injectScheduleSyncUseCase(instance, scheduleSyncUseCaseProvider.get());
    injectAlarmScheduler(instance, alarmSchedulerProvider.get());
  }

  /**
   * Sets only alarmScheduler; a caller using it alone must set the inherited fields some other
   * way.
   */
  public static void injectAlarmScheduler(AssignmentUploadDelegator instance,
      AlarmScheduler alarmScheduler) {
    instance.alarmScheduler = alarmScheduler;
  }
}
