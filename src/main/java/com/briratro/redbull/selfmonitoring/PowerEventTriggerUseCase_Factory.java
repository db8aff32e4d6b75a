/*
 * Builds PowerEventTriggerUseCase objects from providers of the service manager, alarm scheduler,
 * active vehicle and active drivers through Dagger's Factory interface. get() resolves the four
 * providers in that order and hands the values to newInstance, which makes a new use case on each
 * call. create and the constructor only keep the providers.
 */
package com.briratro.redbull.selfmonitoring;

import com.briratro.redbull.model.roles.ActiveDrivers;
import com.briratro.redbull.model.roles.ActiveVehicle;
import com.briratro.redbull.services.ServiceManager;
import com.briratro.redbull.utilities.AlarmScheduler;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PowerEventTriggerUseCase_Factory implements Factory<PowerEventTriggerUseCase> {
  private final Provider<ServiceManager> serviceManagerProvider;

  private final Provider<AlarmScheduler> alarmSchedulerProvider;

  private final Provider<ActiveVehicle> activeVehicleProvider;

  private final Provider<ActiveDrivers> activeDriversProvider;

  public PowerEventTriggerUseCase_Factory(Provider<ServiceManager> serviceManagerProvider,
      Provider<AlarmScheduler> alarmSchedulerProvider,
      Provider<ActiveVehicle> activeVehicleProvider,
      Provider<ActiveDrivers> activeDriversProvider) {
      // No provider is called here, so a provider that cannot yet deliver its value does not
      // affect building the factory.
      this.serviceManagerProvider = serviceManagerProvider;
      this.alarmSchedulerProvider = alarmSchedulerProvider;
      this.activeVehicleProvider = activeVehicleProvider;
      this.activeDriversProvider = activeDriversProvider;
  }

  @Override
  public PowerEventTriggerUseCase get() {
    return newInstance(serviceManagerProvider.get(), alarmSchedulerProvider.get(), activeVehicleProvider.get(), activeDriversProvider.get());
  }

  public static PowerEventTriggerUseCase_Factory create(
      Provider<ServiceManager> serviceManagerProvider,
      Provider<AlarmScheduler> alarmSchedulerProvider,
      Provider<ActiveVehicle> activeVehicleProvider,
      Provider<ActiveDrivers> activeDriversProvider) {
    return new PowerEventTriggerUseCase_Factory(serviceManagerProvider, alarmSchedulerProvider, activeVehicleProvider, activeDriversProvider);
  }

  /**
   * Forwards its four arguments by position to the PowerEventTriggerUseCase constructor, so their
   * order must match it. Callers that already hold resolved dependencies can use it without a
   * factory instance.
   */
  public static PowerEventTriggerUseCase newInstance(ServiceManager serviceManager,
      AlarmScheduler alarmScheduler, ActiveVehicle activeVehicle, ActiveDrivers activeDrivers) {
    return new PowerEventTriggerUseCase(serviceManager, alarmScheduler, activeVehicle, activeDrivers);
  }
}
