/*
 * Produces PowerDiagnosticTriggerUseCase objects from three providers, for the service manager,
 * the alarm scheduler and the active drivers. get() asks each provider for a value and passes the
 * values, in that order, to newInstance, which constructs the use case.
 */
package com.briratro.redbull.selfmonitoring.powercompliance;

import com.briratro.redbull.model.roles.ActiveDrivers;
import com.briratro.redbull.services.ServiceManager;
import com.briratro.redbull.utilities.AlarmScheduler;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PowerDiagnosticTriggerUseCase_Factory implements Factory<PowerDiagnosticTriggerUseCase> {
  private final Provider<ServiceManager> serviceManagerProvider;

  private final Provider<AlarmScheduler> alarmSchedulerProvider;

  private final Provider<ActiveDrivers> activeDriversProvider;

  public PowerDiagnosticTriggerUseCase_Factory(
      Provider<ServiceManager> serviceManagerProvider,
      Provider<AlarmScheduler> alarmSchedulerProvider,
      Provider<ActiveDrivers> activeDriversProvider) {
    this.serviceManagerProvider = serviceManagerProvider;
    this.alarmSchedulerProvider = alarmSchedulerProvider;
    this.activeDriversProvider = activeDriversProvider;
  }

  @Override
  public PowerDiagnosticTriggerUseCase get() {
    // A new use case comes back on every call, after three provider lookups; any sharing of the
    // scheduler or service manager between instances comes from the providers' bindings, not from
    // this factory.
    return newInstance(
        serviceManagerProvider.get(),
        alarmSchedulerProvider.get(),
        activeDriversProvider.get());
  }

  public static PowerDiagnosticTriggerUseCase_Factory create(
      Provider<ServiceManager> serviceManagerProvider,
      Provider<AlarmScheduler> alarmSchedulerProvider,
      Provider<ActiveDrivers> activeDriversProvider) {
    return new PowerDiagnosticTriggerUseCase_Factory(serviceManagerProvider, alarmSchedulerProvider, activeDriversProvider);
  }

  /**
   * Takes ready-made dependencies, for callers working outside the providers.
   */
  public static PowerDiagnosticTriggerUseCase newInstance(
      ServiceManager serviceManager,
      AlarmScheduler alarmScheduler,
      ActiveDrivers activeDrivers) {
    return new PowerDiagnosticTriggerUseCase(serviceManager, alarmScheduler, activeDrivers);
  }
}
