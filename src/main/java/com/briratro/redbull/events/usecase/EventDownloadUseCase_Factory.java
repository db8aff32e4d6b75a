/*
 * Constructs EventDownloadUseCase from five collaborators: active drivers, an event REST client, a
 * service manager, a network use case and a driver info provider. create captures one Provider per
 * collaborator. get resolves all five on each call, and newInstance passes them to the constructor
 * in that fixed order. The factory keeps no state between calls except the providers themselves.
 */
package com.briratro.redbull.events.usecase;

import com.briratro.redbull.model.roles.ActiveDrivers;
import com.briratro.redbull.rest.service.EventRestClient;
import com.briratro.redbull.services.ServiceManager;
import com.briratro.redbull.ui.usecase.DriverInfoProvider;
import com.briratro.redbull.ui.usecase.NetworkUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class EventDownloadUseCase_Factory implements Factory<EventDownloadUseCase> {
  private final Provider<ActiveDrivers> activeDriversProvider;

  private final Provider<EventRestClient> eventRestClientProvider;

  private final Provider<ServiceManager> serviceManagerProvider;

  private final Provider<NetworkUseCase> networkUseCaseProvider;

  /**
   * Despite its name, this field holds a Provider of DriverInfoProvider, not a DriverInfoProvider
   * itself. Call get on it to obtain one.
   */
  private final Provider<DriverInfoProvider> driverInfoProvider;

  public EventDownloadUseCase_Factory(Provider<ActiveDrivers> activeDriversProvider, Provider<EventRestClient> eventRestClientProvider, Provider<ServiceManager> serviceManagerProvider, Provider<NetworkUseCase> networkUseCaseProvider, Provider<DriverInfoProvider> driverInfoProvider) {
    this.activeDriversProvider = activeDriversProvider;
    this.eventRestClientProvider = eventRestClientProvider;
    this.serviceManagerProvider = serviceManagerProvider;
    this.networkUseCaseProvider = networkUseCaseProvider;
    this.driverInfoProvider = driverInfoProvider;
  }

  @Override
  public EventDownloadUseCase get() {
    // Resolution follows the order of the argument list. If any provider throws, the exception
    // propagates and no use case is built.
    return newInstance(activeDriversProvider.get(), eventRestClientProvider.get(), serviceManagerProvider.get(), networkUseCaseProvider.get(), driverInfoProvider.get());
  }

  public static EventDownloadUseCase_Factory create(Provider<ActiveDrivers> activeDriversProvider, Provider<EventRestClient> eventRestClientProvider, Provider<ServiceManager> serviceManagerProvider, Provider<NetworkUseCase> networkUseCaseProvider, Provider<DriverInfoProvider> driverInfoProvider) {
    return new EventDownloadUseCase_Factory(activeDriversProvider, eventRestClientProvider, serviceManagerProvider, networkUseCaseProvider, driverInfoProvider);
  }

  /**
   * Lets callers that already hold all five collaborators build the use case without any
   * providers.
   */
  public static EventDownloadUseCase newInstance(ActiveDrivers activeDrivers, EventRestClient eventRestClient, ServiceManager serviceManager, NetworkUseCase networkUseCase, DriverInfoProvider driverInfoProvider) {
    return new EventDownloadUseCase(activeDrivers, eventRestClient, serviceManager, networkUseCase, driverInfoProvider);
  }
}
