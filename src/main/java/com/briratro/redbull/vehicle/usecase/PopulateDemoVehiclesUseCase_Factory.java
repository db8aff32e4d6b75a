/*
 * Supplies PopulateDemoVehiclesUseCase instances to Dagger by pairing a stored Provider of
 * VehicleDbAccessor with the use case constructor.
 */
package com.briratro.redbull.vehicle.usecase;

import com.briratro.redbull.database.VehicleDbAccessor;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class PopulateDemoVehiclesUseCase_Factory implements Factory<PopulateDemoVehiclesUseCase> {
  private final Provider<VehicleDbAccessor> vehicleDbAccessorProvider;

  public PopulateDemoVehiclesUseCase_Factory(
      Provider<VehicleDbAccessor> vehicleDbAccessorProvider) {
    this.vehicleDbAccessorProvider = vehicleDbAccessorProvider;
  }

  @Override
  public PopulateDemoVehiclesUseCase get() {
    // The accessor is fetched from the provider on every call, so each call yields a new use case;
    // whether the accessor itself is shared depends on how that provider is bound.
    return newInstance(vehicleDbAccessorProvider.get());
  }

  public static PopulateDemoVehiclesUseCase_Factory create(
      Provider<VehicleDbAccessor> vehicleDbAccessorProvider) {
    return new PopulateDemoVehiclesUseCase_Factory(vehicleDbAccessorProvider);
  }

  public static PopulateDemoVehiclesUseCase newInstance(VehicleDbAccessor vehicleDbAccessor) {
    return new PopulateDemoVehiclesUseCase(vehicleDbAccessor);
  }
}
