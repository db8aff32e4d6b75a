/*
 * Fills eight fields of an existing ProposalUploadDelegator from Providers stored at construction.
 * Three of them go through AbstractUploadDelegator_MembersInjector's static setters: network
 * utilities, the network use case and a sync scheduler for Proposal records. The other five go
 * through this class's own setters: alert storage, an EventBus, active drivers, an alarm scheduler
 * and the proposal download use case. injectMembers fetches every Provider once per call, with the
 * shared setters first.
 */
package com.briratro.redbull.services.delegators;

import com.briratro.redbull.database.AlertDbAccessor;
import com.briratro.redbull.domain.usecase.synchronizabledata.SynchronizableDataScheduleSyncUseCase;
import com.briratro.redbull.model.proposal.Proposal;
import com.briratro.redbull.model.roles.ActiveDrivers;
import com.briratro.redbull.proposals.usecase.ProposalDownloadUseCase;
import com.briratro.redbull.ui.usecase.NetworkUseCase;
import com.briratro.redbull.utilities.AlarmScheduler;
import com.briratro.redbull.utilities.LogbookNetworkUtils;

import dagger.MembersInjector;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

public final class ProposalUploadDelegator_MembersInjector implements MembersInjector<ProposalUploadDelegator> {
  private final Provider<LogbookNetworkUtils> logbookNetworkUtilsProvider;

  private final Provider<NetworkUseCase> networkUseCaseProvider;

  /**
   * The Proposal type argument ties this sync use case to proposal data.
   * StatusChangeUploadDelegator_Factory fills the same kind of field with a StatusChange version.
   */
  private final Provider<SynchronizableDataScheduleSyncUseCase<Proposal>> scheduleSyncUseCaseProvider;

  private final Provider<AlertDbAccessor> alertDbAccessorProvider;

  /**
   * The delegator gets whichever EventBus this Provider returns; nothing here falls back to
   * EventBus.getDefault().
   */
  private final Provider<EventBus> eventBusProvider;

  private final Provider<ActiveDrivers> activeDriversProvider;

  private final Provider<AlarmScheduler> alarmSchedulerProvider;

  private final Provider<ProposalDownloadUseCase> proposalDownloadUseCaseProvider;

  /**
   * Parameters follow the field order, and create passes them through unchanged. A new dependency
   * needs a field, a constructor parameter, a create parameter and a line in injectMembers.
   */
  public ProposalUploadDelegator_MembersInjector(
      Provider<LogbookNetworkUtils> logbookNetworkUtilsProvider,
      Provider<NetworkUseCase> networkUseCaseProvider,
      Provider<SynchronizableDataScheduleSyncUseCase<Proposal>> scheduleSyncUseCaseProvider,
      Provider<AlertDbAccessor> alertDbAccessorProvider, Provider<EventBus> eventBusProvider,
      Provider<ActiveDrivers> activeDriversProvider,
      Provider<AlarmScheduler> alarmSchedulerProvider,
      Provider<ProposalDownloadUseCase> proposalDownloadUseCaseProvider) {
    this.logbookNetworkUtilsProvider = logbookNetworkUtilsProvider;
    this.networkUseCaseProvider = networkUseCaseProvider;
    this.scheduleSyncUseCaseProvider = scheduleSyncUseCaseProvider;
    this.alertDbAccessorProvider = alertDbAccessorProvider;
    this.eventBusProvider = eventBusProvider;
    this.activeDriversProvider = activeDriversProvider;
    this.alarmSchedulerProvider = alarmSchedulerProvider;
    this.proposalDownloadUseCaseProvider = proposalDownloadUseCaseProvider;
  }

  public static MembersInjector<ProposalUploadDelegator> create(
      Provider<LogbookNetworkUtils> logbookNetworkUtilsProvider,
      Provider<NetworkUseCase> networkUseCaseProvider,
      Provider<SynchronizableDataScheduleSyncUseCase<Proposal>> scheduleSyncUseCaseProvider,
      Provider<AlertDbAccessor> alertDbAccessorProvider, Provider<EventBus> eventBusProvider,
      Provider<ActiveDrivers> activeDriversProvider,
      Provider<AlarmScheduler> alarmSchedulerProvider,
      Provider<ProposalDownloadUseCase> proposalDownloadUseCaseProvider) {
    return new ProposalUploadDelegator_MembersInjector(logbookNetworkUtilsProvider, networkUseCaseProvider, scheduleSyncUseCaseProvider, alertDbAccessorProvider, eventBusProvider, activeDriversProvider, alarmSchedulerProvider, proposalDownloadUseCaseProvider);
  }

  @Override
  public void injectMembers(ProposalUploadDelegator instance) {
    // The three base setters come from AbstractUploadDelegator_MembersInjector, which
    // StatusChangeUploadDelegator_Factory also uses. They run ahead of the proposal-specific
    // fields in both places.
    AbstractUploadDelegator_MembersInjector.injectLogbookNetworkUtils(instance, logbookNetworkUtilsProvider.get());
    AbstractUploadDelegator_MembersInjector.injectNetworkUseCase(instance, networkUseCaseProvider.get());
    AbstractUploadDelegator_MembersInjector.injectScheduleSyncUseCase(instance, scheduleSyncUseCaseProvider.get());
    // If any Provider throws here, injection stops and later fields, such as the download use
    // case, stay unset.
    injectAlertDbAccessor(instance, alertDbAccessorProvider.get());
    injectEventBus(instance, eventBusProvider.get());
    injectActiveDrivers(instance, activeDriversProvider.get());
    injectAlarmScheduler(instance, alarmSchedulerProvider.get());
    injectProposalDownloadUseCase(instance, proposalDownloadUseCaseProvider.get());
  }

  public static void injectAlertDbAccessor(ProposalUploadDelegator instance,
      AlertDbAccessor alertDbAccessor) {
    instance.alertDbAccessor = alertDbAccessor;
  }

  /**
   * Only assigns the bus; it does not register the delegator with it.
   */
  public static void injectEventBus(ProposalUploadDelegator instance, EventBus eventBus) {
    instance.eventBus = eventBus;
  }

  public static void injectActiveDrivers(ProposalUploadDelegator instance,
      ActiveDrivers activeDrivers) {
    instance.activeDrivers = activeDrivers;
  }

  public static void injectAlarmScheduler(ProposalUploadDelegator instance,
      AlarmScheduler alarmScheduler) {
    instance.alarmScheduler = alarmScheduler;
  }

  /**
   * Same field name as on ProposalDownloadDelegator, but this setter writes the upload delegator's
   * own field.
   */
  public static void injectProposalDownloadUseCase(ProposalUploadDelegator instance,
      ProposalDownloadUseCase proposalDownloadUseCase) {
    instance.proposalDownloadUseCase = proposalDownloadUseCase;
  }
}
