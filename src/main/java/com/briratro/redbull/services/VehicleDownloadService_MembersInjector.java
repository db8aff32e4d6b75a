/*
 * Fills the five dependency fields of an existing VehicleDownloadService, taking each value from a
 * javax.inject Provider stored at construction. A caller builds the injector once through create
 * or the constructor, then calls injectMembers on each service instance. The public static inject
 * methods can also be called alone to set one field. The fields are written directly, so they must
 * stay reachable from this package.
 */
package com.briratro.redbull.services;

import com.briratro.redbull.database.VehicleDbAccessor;
import com.briratro.redbull.ui.usecase.NetworkUseCase;
import com.briratro.redbull.vehicle.usecase.GetRemoteVehiclesUseCase;
import com.briratro.redbull.vehicle.usecase.PopulateDemoVehiclesUseCase;

import dagger.MembersInjector;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

/**
 * Holds only providers, never resolved values, so one injector can serve several service
 * instances; whether each get() yields a new object depends on how the binding is scoped.
 */
public final class VehicleDownloadService_MembersInjector implements MembersInjector<VehicleDownloadService> {
  private final Provider<GetRemoteVehiclesUseCase> getRemoteVehiclesUseCaseProvider;

  private final Provider<VehicleDbAccessor> vehicleDbAccessorProvider;

  private final Provider<EventBus> eventBusProvider;

  private final Provider<PopulateDemoVehiclesUseCase> populateDemoVehiclesUseCaseProvider;

  private final Provider<NetworkUseCase> networkUseCaseProvider;

  /**
   * Stores the providers without calling them; nothing is resolved until injectMembers runs.
   */
  public VehicleDownloadService_MembersInjector(
      Provider<GetRemoteVehiclesUseCase> getRemoteVehiclesUseCaseProvider,
      Provider<VehicleDbAccessor> vehicleDbAccessorProvider, Provider<EventBus> eventBusProvider,
      Provider<PopulateDemoVehiclesUseCase> populateDemoVehiclesUseCaseProvider,
      Provider<NetworkUseCase> networkUseCaseProvider) {
    this.getRemoteVehiclesUseCaseProvider = getRemoteVehiclesUseCaseProvider;
    this.vehicleDbAccessorProvider = vehicleDbAccessorProvider;
    this.eventBusProvider = eventBusProvider;
    this.populateDemoVehiclesUseCaseProvider = populateDemoVehiclesUseCaseProvider;
    this.networkUseCaseProvider = networkUseCaseProvider;
  }

  public static MembersInjector<VehicleDownloadService> create(
      Provider<GetRemoteVehiclesUseCase> getRemoteVehiclesUseCaseProvider,
      Provider<VehicleDbAccessor> vehicleDbAccessorProvider, Provider<EventBus> eventBusProvider,
      Provider<PopulateDemoVehiclesUseCase> populateDemoVehiclesUseCaseProvider,
      Provider<NetworkUseCase> networkUseCaseProvider) {
    return new VehicleDownloadService_MembersInjector(getRemoteVehiclesUseCaseProvider, vehicleDbAccessorProvider, eventBusProvider, populateDemoVehiclesUseCaseProvider, networkUseCaseProvider);
  }

  @Override
  public void injectMembers(VehicleDownloadService instance) {
    injectGetRemoteVehiclesUseCase(instance, getRemoteVehiclesUseCaseProvider.get());
    injectVehicleDbAccessor(instance, vehicleDbAccessorProvider.get());
    injectEventBus(instance, eventBusProvider.get());
    injectPopulateDemoVehiclesUseCase(instance, populateDemoVehiclesUseCaseProvider.get());
    injectNetworkUseCase(instance, networkUseCaseProvider.get());
  }

  /**
   * Plain field assignment with no other effect; calling it twice on the same instance simply
   * overwrites the earlier value.
   */
  public static void injectGetRemoteVehiclesUseCase(VehicleDownloadService instance,
      GetRemoteVehiclesUseCase getRemoteVehiclesUseCase) {
    instance.getRemoteVehiclesUseCase = getRemoteVehiclesUseCase;
  }

  public static void injectVehicleDbAccessor(VehicleDownloadService instance,
      VehicleDbAccessor vehicleDbAccessor) {
    instance.vehicleDbAccessor = vehicleDbAccessor;
  }

  public static void injectEventBus(VehicleDownloadService instance, EventBus eventBus) {
    instance.eventBus = eventBus;
  }

  public static void injectPopulateDemoVehiclesUseCase(VehicleDownloadService instance,
      PopulateDemoVehiclesUseCase populateDemoVehiclesUseCase) {
    instance.populateDemoVehiclesUseCase = populateDemoVehiclesUseCase;
  }

  public static void injectNetworkUseCase(VehicleDownloadService instance,
      NetworkUseCase networkUseCase) {
    instance.networkUseCase = networkUseCase;
  }
}
