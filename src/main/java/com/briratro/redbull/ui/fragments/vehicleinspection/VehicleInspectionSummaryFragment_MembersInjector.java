/*
 * Fills three fields of a VehicleInspectionSummaryFragment, a VehicleHistoryDataSource, a
 * VehicleInspectionCreationUseCase and ActiveDrivers, from providers kept since construction.
 * injectMembers takes one value from each provider per call and hands it to a matching static
 * setter that writes the field directly. Its ActiveDrivers goes through this class's own setter
 * rather than the UserFragment injector's, and it sets no ChronosConnector.
 */
package com.briratro.redbull.ui.fragments.vehicleinspection;

import com.briratro.redbull.model.roles.ActiveDrivers;
import com.briratro.redbull.ui.usecase.VehicleInspectionCreationUseCase;
import com.telmera.eld.data.source.VehicleHistoryDataSource;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class VehicleInspectionSummaryFragment_MembersInjector implements MembersInjector<VehicleInspectionSummaryFragment> {
  private final Provider<VehicleHistoryDataSource> vehicleHistoryDataSourceProvider;

  private final Provider<VehicleInspectionCreationUseCase> vehicleInspectionCreationUseCaseProvider;

  private final Provider<ActiveDrivers> activeDriversProvider;

  /**
   * Stores the providers unchecked; a null one fails only when injectMembers calls get on it.
   */
  public VehicleInspectionSummaryFragment_MembersInjector(
      Provider<VehicleHistoryDataSource> vehicleHistoryDataSourceProvider,
      Provider<VehicleInspectionCreationUseCase> vehicleInspectionCreationUseCaseProvider,
      Provider<ActiveDrivers> activeDriversProvider) {
    this.vehicleHistoryDataSourceProvider = vehicleHistoryDataSourceProvider;
    this.vehicleInspectionCreationUseCaseProvider = vehicleInspectionCreationUseCaseProvider;
    this.activeDriversProvider = activeDriversProvider;
  }

  public static MembersInjector<VehicleInspectionSummaryFragment> create(
      Provider<VehicleHistoryDataSource> vehicleHistoryDataSourceProvider,
      Provider<VehicleInspectionCreationUseCase> vehicleInspectionCreationUseCaseProvider,
      Provider<ActiveDrivers> activeDriversProvider) {
    return new VehicleInspectionSummaryFragment_MembersInjector(vehicleHistoryDataSourceProvider, vehicleInspectionCreationUseCaseProvider, activeDriversProvider);
  }

  /**
   * The order of the three gets is fixed, but no setter reads another field, so reordering would
   * not change the result unless a provider's get has side effects.
   */
  @Override
  public void injectMembers(VehicleInspectionSummaryFragment instance) {
    injectVehicleHistoryDataSource(instance, vehicleHistoryDataSourceProvider.get());
    injectVehicleInspectionCreationUseCase(instance, vehicleInspectionCreationUseCaseProvider.get());
    injectActiveDrivers(instance, activeDriversProvider.get());
  }

  public static void injectVehicleHistoryDataSource(VehicleInspectionSummaryFragment instance,
      VehicleHistoryDataSource vehicleHistoryDataSource) {
    instance.vehicleHistoryDataSource = vehicleHistoryDataSource;
  }

  public static void injectVehicleInspectionCreationUseCase(VehicleInspectionSummaryFragment instance,
      VehicleInspectionCreationUseCase vehicleInspectionCreationUseCase) {
    instance.vehicleInspectionCreationUseCase = vehicleInspectionCreationUseCase;
  }

  /**
   * Accepts only a VehicleInspectionSummaryFragment and stores the value as given, null included.
   */
  public static void injectActiveDrivers(VehicleInspectionSummaryFragment instance,
      ActiveDrivers activeDrivers) {
    instance.activeDrivers = activeDrivers;
  }
}
