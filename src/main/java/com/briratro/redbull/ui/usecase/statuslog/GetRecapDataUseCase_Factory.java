/*
 * Builds GetRecapDataUseCase objects for Dagger from providers of an Android Context,
 * ActiveDrivers, a VehicleHistoryDataSource and an ActiveVehicle. The constructor only keeps the
 * providers, and get() resolves all four and passes them to newInstance, which calls the use case
 * constructor, so every get() returns a new object. create is the static form of the constructor.
 * All members keep the order context, activeDrivers, vehicleHistoryDataSource, activeVehicle.
 */
package com.briratro.redbull.ui.usecase.statuslog;

import android.content.Context;

import com.briratro.redbull.model.roles.ActiveDrivers;
import com.briratro.redbull.model.roles.ActiveVehicle;
import com.telmera.eld.data.source.VehicleHistoryDataSource;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetRecapDataUseCase_Factory implements Factory<GetRecapDataUseCase> {
  /**
   * Which Context comes out depends on the provider passed in. This factory hands it on without
   * inspecting it.
   */
  private final Provider<Context> contextProvider;

  private final Provider<ActiveDrivers> activeDriversProvider;

  private final Provider<VehicleHistoryDataSource> vehicleHistoryDataSourceProvider;

  private final Provider<ActiveVehicle> activeVehicleProvider;

  public GetRecapDataUseCase_Factory(
      Provider<Context> contextProvider,
      Provider<ActiveDrivers> activeDriversProvider,
      Provider<VehicleHistoryDataSource> vehicleHistoryDataSourceProvider,
      Provider<ActiveVehicle> activeVehicleProvider) {
    this.contextProvider = contextProvider;
    this.activeDriversProvider = activeDriversProvider;
    this.vehicleHistoryDataSourceProvider = vehicleHistoryDataSourceProvider;
    this.activeVehicleProvider = activeVehicleProvider;
  }

  @Override
  public GetRecapDataUseCase get() {
    // Resolution runs from context first to activeVehicle last. A throwing provider stops the
    // rest, and no use case is built.
    return newInstance(contextProvider.get(), activeDriversProvider.get(), vehicleHistoryDataSourceProvider.get(), activeVehicleProvider.get());
  }

  public static GetRecapDataUseCase_Factory create(
      Provider<Context> contextProvider,
      Provider<ActiveDrivers> activeDriversProvider,
      Provider<VehicleHistoryDataSource> vehicleHistoryDataSourceProvider,
      Provider<ActiveVehicle> activeVehicleProvider) {
    return new GetRecapDataUseCase_Factory(contextProvider, activeDriversProvider, vehicleHistoryDataSourceProvider, activeVehicleProvider);
  }

  public static GetRecapDataUseCase newInstance(Context context, ActiveDrivers activeDrivers,
      VehicleHistoryDataSource vehicleHistoryDataSource, ActiveVehicle activeVehicle) {
    return new GetRecapDataUseCase(context, activeDrivers, vehicleHistoryDataSource, activeVehicle);
  }
}
