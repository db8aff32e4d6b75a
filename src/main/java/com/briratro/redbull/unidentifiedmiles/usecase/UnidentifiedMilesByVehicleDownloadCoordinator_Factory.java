/*
 * Builds UnidentifiedMilesByVehicleDownloadCoordinator objects for Dagger from four providers:
 * active drivers, scheduler, vehicle download delegator and hardware manager. The constructor or
 * the static create method captures the providers once in final fields. Each call to get then
 * resolves all of them and passes the results to newInstance. Instances built through get and
 * instances built by calling newInstance directly therefore go through the same constructor call.
 */
package com.briratro.redbull.unidentifiedmiles.usecase;

import com.briratro.redbull.executors.SchedulerProvider;
import com.briratro.redbull.model.roles.ActiveDrivers;
import com.briratro.redbull.model.roles.HardwareManager;
import com.briratro.redbull.services.delegators.UnidentifiedMilesByVehicleDownloadDelegator;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UnidentifiedMilesByVehicleDownloadCoordinator_Factory implements Factory<UnidentifiedMilesByVehicleDownloadCoordinator> {
  private final Provider<ActiveDrivers> activeDriversProvider;

  /**
   * Despite the field name, this is a Provider of SchedulerProvider, so calling get on it yields
   * the SchedulerProvider object itself, not a scheduler.
   */
  private final Provider<SchedulerProvider> schedulerProvider;

  private final Provider<UnidentifiedMilesByVehicleDownloadDelegator> unidentifiedMilesByVehicleDownloadDelegatorProvider;

  private final Provider<HardwareManager> hardwareManagerProvider;

  public UnidentifiedMilesByVehicleDownloadCoordinator_Factory(
      Provider<ActiveDrivers> activeDriversProvider,
      Provider<SchedulerProvider> schedulerProvider,
      Provider<UnidentifiedMilesByVehicleDownloadDelegator> unidentifiedMilesByVehicleDownloadDelegatorProvider,
      Provider<HardwareManager> hardwareManagerProvider) {  
    this.activeDriversProvider = activeDriversProvider;
    this.schedulerProvider = schedulerProvider;
    this.unidentifiedMilesByVehicleDownloadDelegatorProvider = unidentifiedMilesByVehicleDownloadDelegatorProvider;
    this.hardwareManagerProvider = hardwareManagerProvider;
  }

  @Override
  public UnidentifiedMilesByVehicleDownloadCoordinator get() {  
    // Every call resolves all four providers in argument order and returns a newly constructed
    // coordinator. Whether the dependencies inside it are shared across calls depends on what each
    // provider returns.
    return newInstance(activeDriversProvider.get(), schedulerProvider.get(), unidentifiedMilesByVehicleDownloadDelegatorProvider.get(), hardwareManagerProvider.get());
  }

  public static UnidentifiedMilesByVehicleDownloadCoordinator_Factory create(Provider<ActiveDrivers> activeDriversProvider, Provider<SchedulerProvider> schedulerProvider, Provider<UnidentifiedMilesByVehicleDownloadDelegator> unidentifiedMilesByVehicleDownloadDelegatorProvider, Provider<HardwareManager> hardwareManagerProvider) {  
    return new UnidentifiedMilesByVehicleDownloadCoordinator_Factory(activeDriversProvider, schedulerProvider, unidentifiedMilesByVehicleDownloadDelegatorProvider, hardwareManagerProvider);
  }

  public static UnidentifiedMilesByVehicleDownloadCoordinator newInstance(ActiveDrivers activeDrivers, SchedulerProvider schedulerProvider, UnidentifiedMilesByVehicleDownloadDelegator unidentifiedMilesByVehicleDownloadDelegator, HardwareManager hardwareManager) {  
    return new UnidentifiedMilesByVehicleDownloadCoordinator(activeDrivers, schedulerProvider, unidentifiedMilesByVehicleDownloadDelegator, hardwareManager);
  }
}
