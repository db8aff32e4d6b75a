/*
 * Builds UnidentifiedMilesByDriverDownloadUseCase objects for Dagger by holding one Provider for
 * each constructor dependency and resolving all four each time get is called. The constructor and
 * the static create method only store the providers, so no dependency is resolved until get runs.
 * get hands the resolved values to newInstance, which callers can also use directly with values
 * they already have.
 */
package com.briratro.redbull.unidentifiedmiles.usecase;

import com.briratro.redbull.model.roles.ActiveDrivers;
import com.briratro.redbull.rest.service.UnidentifiedMilesRestClient;
import com.briratro.redbull.services.ServiceManager;

import dagger.internal.Factory;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

public final class UnidentifiedMilesByDriverDownloadUseCase_Factory implements Factory<UnidentifiedMilesByDriverDownloadUseCase> {
  private final Provider<UnidentifiedMilesRestClient> unidentifiedMilesRestClientProvider;

  private final Provider<ActiveDrivers> activeDriversProvider;

  private final Provider<ServiceManager> serviceManagerProvider;

  private final Provider<EventBus> eventBusProvider;

  public UnidentifiedMilesByDriverDownloadUseCase_Factory(
      Provider<UnidentifiedMilesRestClient> unidentifiedMilesRestClientProvider,
      Provider<ActiveDrivers> activeDriversProvider,
      Provider<ServiceManager> serviceManagerProvider,
      Provider<EventBus> eventBusProvider) {  
    this.unidentifiedMilesRestClientProvider = unidentifiedMilesRestClientProvider;
    this.activeDriversProvider = activeDriversProvider;
    this.serviceManagerProvider = serviceManagerProvider;
    this.eventBusProvider = eventBusProvider;
  }

  @Override
  public UnidentifiedMilesByDriverDownloadUseCase get() {  
    // Java evaluates arguments left to right, so the rest client, active drivers, service manager
    // and event bus providers are queried in that order. Nothing here caches the result, so every
    // call builds a new use case.
    return newInstance(unidentifiedMilesRestClientProvider.get(), activeDriversProvider.get(), serviceManagerProvider.get(), eventBusProvider.get());
  }

  public static UnidentifiedMilesByDriverDownloadUseCase_Factory create(Provider<UnidentifiedMilesRestClient> unidentifiedMilesRestClientProvider, Provider<ActiveDrivers> activeDriversProvider, Provider<ServiceManager> serviceManagerProvider, Provider<EventBus> eventBusProvider) {  
    return new UnidentifiedMilesByDriverDownloadUseCase_Factory(unidentifiedMilesRestClientProvider, activeDriversProvider, serviceManagerProvider, eventBusProvider);
  }

  public static UnidentifiedMilesByDriverDownloadUseCase newInstance(UnidentifiedMilesRestClient unidentifiedMilesRestClient, ActiveDrivers activeDrivers, ServiceManager serviceManager, EventBus eventBus) {  
    // The argument order must match the use case constructor, and the values are passed through
    // unchanged.
    return new UnidentifiedMilesByDriverDownloadUseCase(unidentifiedMilesRestClient, activeDrivers, serviceManager, eventBus);
  }
}
