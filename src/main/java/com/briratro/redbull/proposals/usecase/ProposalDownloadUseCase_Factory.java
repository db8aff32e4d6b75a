/*
 * Supplies ProposalDownloadUseCase through Dagger's Factory interface. The five providers (REST
 * client, active drivers, service manager, EventBus and network use case) are stored at
 * construction and are read only in get(). get() asks each provider for a value and hands the five
 * values to newInstance, which calls the use case constructor. The static create method does the
 * same job as the public constructor, and newInstance lets code that already holds the five
 * dependencies build the use case without providers.
 */
package com.briratro.redbull.proposals.usecase;

import com.briratro.redbull.model.roles.ActiveDrivers;
import com.briratro.redbull.rest.service.ProposalRestClient;
import com.briratro.redbull.services.ServiceManager;
import com.briratro.redbull.ui.usecase.NetworkUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

public final class ProposalDownloadUseCase_Factory
    implements Factory<ProposalDownloadUseCase> {
  private final Provider<ProposalRestClient> proposalRestClientProvider;

  private final Provider<ActiveDrivers> activeDriversProvider;

  private final Provider<ServiceManager> serviceManagerProvider;

  private final Provider<EventBus> eventBusProvider;

  private final Provider<NetworkUseCase> networkUseCaseProvider;

  public ProposalDownloadUseCase_Factory(
      Provider<ProposalRestClient> proposalRestClientProvider,
      Provider<ActiveDrivers> activeDriversProvider,
      Provider<ServiceManager> serviceManagerProvider,
      Provider<EventBus> eventBusProvider,
      Provider<NetworkUseCase> networkUseCaseProvider) {
    this.proposalRestClientProvider = proposalRestClientProvider;
    this.activeDriversProvider = activeDriversProvider;
    this.serviceManagerProvider = serviceManagerProvider;
    this.eventBusProvider = eventBusProvider;
    this.networkUseCaseProvider = networkUseCaseProvider;
  }

  @Override
  public ProposalDownloadUseCase get() {
    // Every call reads every provider again. Whether two calls share a dependency therefore
    // depends on how that provider is bound, not on this factory.
    return newInstance(
        proposalRestClientProvider.get(),
        activeDriversProvider.get(),
        serviceManagerProvider.get(),
        eventBusProvider.get(),
        networkUseCaseProvider.get());
  }

  public static ProposalDownloadUseCase_Factory create(
      Provider<ProposalRestClient> proposalRestClientProvider,
      Provider<ActiveDrivers> activeDriversProvider,
      Provider<ServiceManager> serviceManagerProvider,
      Provider<EventBus> eventBusProvider,
      Provider<NetworkUseCase> networkUseCaseProvider) {
    return new ProposalDownloadUseCase_Factory(
        proposalRestClientProvider,
        activeDriversProvider,
        serviceManagerProvider,
        eventBusProvider,
        networkUseCaseProvider);
  }

  /**
   * Parameter order must match the ProposalDownloadUseCase constructor, and get() reads the
   * providers in this same order.
   */
  public static ProposalDownloadUseCase newInstance(
      ProposalRestClient proposalRestClient,
      ActiveDrivers activeDrivers,
      ServiceManager serviceManager,
      EventBus eventBus,
      NetworkUseCase networkUseCase) {
    return new ProposalDownloadUseCase(
        proposalRestClient, activeDrivers, serviceManager, eventBus, networkUseCase);
  }
}
