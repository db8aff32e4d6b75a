/*
 * Dagger factory for InspectionDownloadUseCase, wiring six providers: the inspection REST client,
 * service manager, active drivers, active vehicle, EventBus and network use case. Construction
 * only stores them. Each get call pulls a value from every provider and passes them to
 * newInstance, which calls the use case constructor. The factory keeps nothing between calls, so
 * each get yields a new instance.
 */
package com.briratro.redbull.inspection;

import com.briratro.redbull.model.roles.ActiveDrivers;
import com.briratro.redbull.model.roles.ActiveVehicle;
import com.briratro.redbull.rest.service.InspectionRestClient;
import com.briratro.redbull.services.ServiceManager;
import com.briratro.redbull.ui.usecase.NetworkUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class InspectionDownloadUseCase_Factory implements Factory<InspectionDownloadUseCase> {
  // Each field is a Provider rather than the value itself, so resolution is deferred to get and
  // repeated on every call.
  private final Provider<InspectionRestClient> inspectionRestClientProvider;

  private final Provider<ServiceManager> serviceManagerProvider;

  private final Provider<ActiveDrivers> activeDriversProvider;

  private final Provider<ActiveVehicle> activeVehicleProvider;

  private final Provider<EventBus> eventBusProvider;

  private final Provider<NetworkUseCase> networkUseCaseProvider;

  public InspectionDownloadUseCase_Factory(
      Provider<InspectionRestClient> inspectionRestClientProvider,
      Provider<ServiceManager> serviceManagerProvider,
      Provider<ActiveDrivers> activeDriversProvider, Provider<ActiveVehicle> activeVehicleProvider,
      Provider<EventBus> eventBusProvider, Provider<NetworkUseCase> networkUseCaseProvider) {
    this.inspectionRestClientProvider = inspectionRestClientProvider;
    this.serviceManagerProvider = serviceManagerProvider;
    this.activeDriversProvider = activeDriversProvider;
    this.activeVehicleProvider = activeVehicleProvider;
    this.eventBusProvider = eventBusProvider;
    this.networkUseCaseProvider = networkUseCaseProvider;
  }

  @Override
  public InspectionDownloadUseCase get() {
    // All six parameter types are distinct, so passing the values in the wrong order would fail to
    // compile rather than silently swap them.
    return newInstance(inspectionRestClientProvider.get(), serviceManagerProvider.get(), activeDriversProvider.get(), activeVehicleProvider.get(), eventBusProvider.get(), networkUseCaseProvider.get());
  }

  // Static entry point used instead of the constructor; it adds no caching, so two create calls
  // give two separate factories.
  public static InspectionDownloadUseCase_Factory create(
      Provider<InspectionRestClient> inspectionRestClientProvider,
      Provider<ServiceManager> serviceManagerProvider,
      Provider<ActiveDrivers> activeDriversProvider, Provider<ActiveVehicle> activeVehicleProvider,
      Provider<EventBus> eventBusProvider, Provider<NetworkUseCase> networkUseCaseProvider) {
    return new InspectionDownloadUseCase_Factory(inspectionRestClientProvider, serviceManagerProvider, activeDriversProvider, activeVehicleProvider, eventBusProvider, networkUseCaseProvider);
  }

  // Builds the use case directly from already-resolved values, bypassing the providers.
  public static InspectionDownloadUseCase newInstance(InspectionRestClient inspectionRestClient,
      ServiceManager serviceManager, ActiveDrivers activeDrivers, ActiveVehicle activeVehicle,
      EventBus eventBus, NetworkUseCase networkUseCase) {
    return new InspectionDownloadUseCase(inspectionRestClient, serviceManager, activeDrivers, activeVehicle, eventBus, networkUseCase);
  }
}
