/*
 * Supplies GetRemoteVehiclesUseCase instances to Dagger. The factory keeps a Provider of
 * VehicleApi, and each get() pulls an API object from it and hands it to newInstance, which calls
 * the use case constructor. create and the public constructor are two ways to build the same
 * factory.
 */
package com.briratro.redbull.vehicle.usecase;

import com.briratro.redbull.network.service.VehicleApi;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class GetRemoteVehiclesUseCase_Factory implements Factory<GetRemoteVehiclesUseCase> {
  private final Provider<VehicleApi> vehiclesApiProvider;

  public GetRemoteVehiclesUseCase_Factory(Provider<VehicleApi> vehiclesApiProvider) {
    this.vehiclesApiProvider = vehiclesApiProvider;
  }

  @Override
  public GetRemoteVehiclesUseCase get() {
    return newInstance(vehiclesApiProvider.get());
  }

  public static GetRemoteVehiclesUseCase_Factory create(
      Provider<VehicleApi> vehiclesApiProvider) {
    return new GetRemoteVehiclesUseCase_Factory(vehiclesApiProvider);
  }

  public static GetRemoteVehiclesUseCase newInstance(VehicleApi vehiclesApi) {
    return new GetRemoteVehiclesUseCase(vehiclesApi);
  }
}
