/*
 * Builds UnidentifiedMilesByVehicleDownloadUseCase objects for Dagger from providers of the rest
 * client, event bus, LogbookNetworkUtils and service manager. Construction only stores the four
 * providers. get resolves them on demand and passes the values to newInstance, which calls the use
 * case constructor. Unlike the by-driver factory in this package, this one takes no ActiveDrivers
 * provider.
 */
package com.briratro.redbull.unidentifiedmiles.usecase;

import com.briratro.redbull.rest.service.UnidentifiedMilesRestClient;
import com.briratro.redbull.services.ServiceManager;
import com.briratro.redbull.utilities.LogbookNetworkUtils;

import dagger.internal.Factory;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

public final class UnidentifiedMilesByVehicleDownloadUseCase_Factory implements Factory<UnidentifiedMilesByVehicleDownloadUseCase> {
  private final Provider<UnidentifiedMilesRestClient> unidentifiedMilesRestClientProvider;

  private final Provider<EventBus> eventBusProvider;

  private final Provider<LogbookNetworkUtils> logbookNetworkUtilsProvider;

  private final Provider<ServiceManager> serviceManagerProvider;

  public UnidentifiedMilesByVehicleDownloadUseCase_Factory(
      Provider<UnidentifiedMilesRestClient> unidentifiedMilesRestClientProvider,
      Provider<EventBus> eventBusProvider,
      Provider<LogbookNetworkUtils> logbookNetworkUtilsProvider,
      Provider<ServiceManager> serviceManagerProvider) {  
    this.unidentifiedMilesRestClientProvider = unidentifiedMilesRestClientProvider;
    this.eventBusProvider = eventBusProvider;
    this.logbookNetworkUtilsProvider = logbookNetworkUtilsProvider;
    this.serviceManagerProvider = serviceManagerProvider;
  }

  @Override
  public UnidentifiedMilesByVehicleDownloadUseCase get() {  
    // Arguments are evaluated left to right, so the providers are queried in field order and a new
    // use case is created on each call.
    return newInstance(unidentifiedMilesRestClientProvider.get(), eventBusProvider.get(), logbookNetworkUtilsProvider.get(), serviceManagerProvider.get());
  }

  public static UnidentifiedMilesByVehicleDownloadUseCase_Factory create(Provider<UnidentifiedMilesRestClient> unidentifiedMilesRestClientProvider, Provider<EventBus> eventBusProvider, Provider<LogbookNetworkUtils> logbookNetworkUtilsProvider, Provider<ServiceManager> serviceManagerProvider) {  
    return new UnidentifiedMilesByVehicleDownloadUseCase_Factory(unidentifiedMilesRestClientProvider, eventBusProvider, logbookNetworkUtilsProvider, serviceManagerProvider);
  }

  public static UnidentifiedMilesByVehicleDownloadUseCase newInstance(UnidentifiedMilesRestClient unidentifiedMilesRestClient, EventBus eventBus, LogbookNetworkUtils logbookNetworkUtils, ServiceManager serviceManager) {  
    // The parameter order mirrors the use case constructor, with the event bus second rather than
    // last as in the by-driver use case. Keep create, get and newInstance in step when changing
    // it.
    return new UnidentifiedMilesByVehicleDownloadUseCase(unidentifiedMilesRestClient, eventBus, logbookNetworkUtils, serviceManager);
  }
}
