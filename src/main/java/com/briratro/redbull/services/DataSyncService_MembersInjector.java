/*
 * Fills the data-sync use case and active-vehicle fields of an existing DataSyncService. Each
 * injectMembers call pulls one value from each provider and assigns it through static setters that
 * write the fields directly.
 */
package com.briratro.redbull.services;

import com.briratro.redbull.model.roles.ActiveVehicle;
import com.briratro.redbull.status.usecase.datasync.DataSyncUseInterface;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DataSyncService_MembersInjector implements MembersInjector<DataSyncService> {
  private final Provider<DataSyncUseInterface> dataSyncUseCaseProvider;

  private final Provider<ActiveVehicle> activeVehicleProvider;

  public DataSyncService_MembersInjector(Provider<DataSyncUseInterface> dataSyncUseCaseProvider,
      Provider<ActiveVehicle> activeVehicleProvider) {
    this.dataSyncUseCaseProvider = dataSyncUseCaseProvider;
    this.activeVehicleProvider = activeVehicleProvider;
  }

  public static MembersInjector<DataSyncService> create(
      Provider<DataSyncUseInterface> dataSyncUseCaseProvider,
      Provider<ActiveVehicle> activeVehicleProvider) {
    return new DataSyncService_MembersInjector(dataSyncUseCaseProvider, activeVehicleProvider);
  }

  /**
   * The use case is set before the active vehicle; both overwrite any earlier values.
   */
  @Override
  public void injectMembers(DataSyncService instance) {
    injectDataSyncUseCase(instance, dataSyncUseCaseProvider.get());
    injectActiveVehicle(instance, activeVehicleProvider.get());
  }

  /**
   * The field is typed as DataSyncUseInterface, so any implementation the provider returns can be
   * assigned.
   */
  public static void injectDataSyncUseCase(DataSyncService instance,
      DataSyncUseInterface dataSyncUseCase) {
    instance.dataSyncUseCase = dataSyncUseCase;
  }

  public static void injectActiveVehicle(DataSyncService instance, ActiveVehicle activeVehicle) {
    instance.activeVehicle = activeVehicle;
  }
}
