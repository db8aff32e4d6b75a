/*
 * Wires PowerMalfunctionCheckUseCase from ten providers: event storage,
 * PowerMalfunctionClearRaiseUseCase, malfunction calculation, the active driver and vehicle roles,
 * vehicle data, Gson, HOS data persistence, alarm scheduling and the compliance notifier. The
 * constructor only stores the providers, and nothing is resolved until get() runs. get() then
 * calls every provider once, in the constructor's parameter order, and passes the ten results to
 * newInstance, which invokes the use case constructor. create() mirrors the constructor for static
 * wiring, and newInstance() serves callers holding concrete dependencies.
 */
package com.briratro.redbull.selfmonitoring.powercompliance;

import com.briratro.redbull.database.EventDbAccessor;
import com.briratro.redbull.model.roles.ActiveDrivers;
import com.briratro.redbull.model.roles.ActiveVehicle;
import com.briratro.redbull.selfmonitoring.MalfunctionCalculatorFactory;
import com.briratro.redbull.utilities.AlarmScheduler;
import com.briratro.redbull.utilities.HosDataPersistence;
import com.briratro.redbull.utilities.VehicleDataCalculator;
import com.google.gson.Gson;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PowerMalfunctionCheckUseCase_Factory implements Factory<PowerMalfunctionCheckUseCase> {
  private final Provider<EventDbAccessor> eventDbAccessorProvider;

  /**
   * PowerMalfunctionClearRaiseUseCase is itself constructed with a PowerComplianceNotifier, so a
   * check use case can end up reaching two notifier references; whether they are the same object
   * is decided by how the notifier provider is bound, not here.
   */
  private final Provider<PowerMalfunctionClearRaiseUseCase> powerMalfunctionClearRaiseUseCaseProvider;

  private final Provider<MalfunctionCalculatorFactory> malfunctionCalculatorFactoryProvider;

  private final Provider<ActiveDrivers> activeDriversProvider;

  private final Provider<VehicleDataCalculator> vehicleDataCalculatorProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<ActiveVehicle> activeVehicleProvider;

  private final Provider<HosDataPersistence> hosDataPersistenceProvider;

  private final Provider<AlarmScheduler> alarmSchedulerProvider;

  private final Provider<PowerComplianceNotifier> powerComplianceNotifierProvider;

  public PowerMalfunctionCheckUseCase_Factory(
      Provider<EventDbAccessor> eventDbAccessorProvider,
      Provider<PowerMalfunctionClearRaiseUseCase> powerMalfunctionClearRaiseUseCaseProvider,
      Provider<MalfunctionCalculatorFactory> malfunctionCalculatorFactoryProvider,
      Provider<ActiveDrivers> activeDriversProvider,
      Provider<VehicleDataCalculator> vehicleDataCalculatorProvider,
      Provider<Gson> gsonProvider,
      Provider<ActiveVehicle> activeVehicleProvider,
      Provider<HosDataPersistence> hosDataPersistenceProvider,
      Provider<AlarmScheduler> alarmSchedulerProvider,
      Provider<PowerComplianceNotifier> powerComplianceNotifierProvider) {
    this.eventDbAccessorProvider = eventDbAccessorProvider;
    this.powerMalfunctionClearRaiseUseCaseProvider = powerMalfunctionClearRaiseUseCaseProvider;
    this.malfunctionCalculatorFactoryProvider = malfunctionCalculatorFactoryProvider;
    this.activeDriversProvider = activeDriversProvider;
    this.vehicleDataCalculatorProvider = vehicleDataCalculatorProvider;
    this.gsonProvider = gsonProvider;
    this.activeVehicleProvider = activeVehicleProvider;
    this.hosDataPersistenceProvider = hosDataPersistenceProvider;
    this.alarmSchedulerProvider = alarmSchedulerProvider;
    this.powerComplianceNotifierProvider = powerComplianceNotifierProvider;
  }

  @Override
  public PowerMalfunctionCheckUseCase get() {
    // One call makes ten provider lookups, left to right from eventDbAccessorProvider to
    // powerComplianceNotifierProvider; if the sixth one, gsonProvider, throws, the last four are
    // never queried and no use case is created.
    return newInstance(
        eventDbAccessorProvider.get(),
        powerMalfunctionClearRaiseUseCaseProvider.get(),
        malfunctionCalculatorFactoryProvider.get(),
        activeDriversProvider.get(),
        vehicleDataCalculatorProvider.get(),
        gsonProvider.get(),
        activeVehicleProvider.get(),
        hosDataPersistenceProvider.get(),
        alarmSchedulerProvider.get(),
        powerComplianceNotifierProvider.get());
  }

  public static PowerMalfunctionCheckUseCase_Factory create(
      Provider<EventDbAccessor> eventDbAccessorProvider,
      Provider<PowerMalfunctionClearRaiseUseCase> powerMalfunctionClearRaiseUseCaseProvider,
      Provider<MalfunctionCalculatorFactory> malfunctionCalculatorFactoryProvider,
      Provider<ActiveDrivers> activeDriversProvider,
      Provider<VehicleDataCalculator> vehicleDataCalculatorProvider,
      Provider<Gson> gsonProvider,
      Provider<ActiveVehicle> activeVehicleProvider,
      Provider<HosDataPersistence> hosDataPersistenceProvider,
      Provider<AlarmScheduler> alarmSchedulerProvider,
      Provider<PowerComplianceNotifier> powerComplianceNotifierProvider) {
    // Argument order must match the constructor's parameter order; all ten provider types are
    // distinct, so a swapped pair fails to compile rather than wiring the wrong dependency.
    return new PowerMalfunctionCheckUseCase_Factory(eventDbAccessorProvider, powerMalfunctionClearRaiseUseCaseProvider, malfunctionCalculatorFactoryProvider, activeDriversProvider, vehicleDataCalculatorProvider, gsonProvider, activeVehicleProvider, hosDataPersistenceProvider, alarmSchedulerProvider, powerComplianceNotifierProvider);
  }

  public static PowerMalfunctionCheckUseCase newInstance(
      EventDbAccessor eventDbAccessor,
      PowerMalfunctionClearRaiseUseCase powerMalfunctionClearRaiseUseCase,
      MalfunctionCalculatorFactory malfunctionCalculatorFactory,
      ActiveDrivers activeDrivers,
      VehicleDataCalculator vehicleDataCalculator,
      Gson gson,
      ActiveVehicle activeVehicle,
      HosDataPersistence hosDataPersistence,
      AlarmScheduler alarmScheduler,
      PowerComplianceNotifier powerComplianceNotifier) {
    // This is the only place here where a PowerMalfunctionCheckUseCase is constructed, and get()
    // routes through it, so a change to the use case's constructor signature must be mirrored here
    // and in the provider list.
    return new PowerMalfunctionCheckUseCase(eventDbAccessor, powerMalfunctionClearRaiseUseCase, malfunctionCalculatorFactory, activeDrivers, vehicleDataCalculator, gson, activeVehicle, hosDataPersistence, alarmScheduler, powerComplianceNotifier);
  }
}
