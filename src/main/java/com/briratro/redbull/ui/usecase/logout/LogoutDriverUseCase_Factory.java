/*
 * Builds LogoutDriverUseCase objects for Dagger from seventeen dependency providers. The
 * constructor stores the providers without calling them. get() resolves all seventeen and hands
 * them to newInstance, which calls the LogoutDriverUseCase constructor, so each get() returns a
 * new object. create is a static route to the same constructor. The seventeen-item order, from
 * driverDbAccessor to eventBus, repeats in every member and must match the use case constructor.
 */
package com.briratro.redbull.ui.usecase.logout;

import com.briratro.redbull.assignment.AssignmentGenerator;
import com.briratro.redbull.config.FirebaseRemoteConfigProvider;
import com.briratro.redbull.database.DriverDbAccessor;
import com.briratro.redbull.model.roles.ActiveDrivers;
import com.briratro.redbull.model.roles.HardwareManager;
import com.briratro.redbull.preferences.LogbookPreferences;
import com.briratro.redbull.selfmonitoring.DiagnosticMalfunctionDataService;
import com.briratro.redbull.selfmonitoring.enginesync.EngineSyncContextInterface;
import com.briratro.redbull.services.ServiceManager;
import com.briratro.redbull.status.AuthorizedState;
import com.briratro.redbull.status.usecase.ManualChangeStatusUseCase;
import com.briratro.redbull.status.usecase.SpecialDrivingCircumstanceUseCase;
import com.briratro.redbull.ui.usecase.ShippingReferencesUseCase;
import com.briratro.redbull.ui.usecase.VehicleHistoryUseCase;
import com.briratro.redbull.utilities.AlarmScheduler;
import com.briratro.redbull.utilities.HosDataPersistence;

import dagger.internal.Factory;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

public final class LogoutDriverUseCase_Factory implements Factory<LogoutDriverUseCase> {
  /**
   * Seventeen final provider fields follow, one for each constructor argument of
   * LogoutDriverUseCase. None is read until get() runs, so building this factory neither creates
   * nor loads any of the dependencies.
   */
  private final Provider<DriverDbAccessor> driverDbAccessorProvider;

  private final Provider<ActiveDrivers> activeDriversProvider;

  private final Provider<HardwareManager> hardwareManagerProvider;

  private final Provider<HosDataPersistence> hosDataPersistenceProvider;

  private final Provider<LogbookPreferences> logbookPreferencesProvider;

  private final Provider<ManualChangeStatusUseCase> manualChangeStatusUseCaseProvider;

  private final Provider<AssignmentGenerator> assignmentGeneratorProvider;

  private final Provider<SpecialDrivingCircumstanceUseCase>
      specialDrivingCircumstanceUseCaseProvider;

  private final Provider<ServiceManager> serviceManagerProvider;

  /**
   * This field is named engineSyncContextProvider but is typed on EngineSyncContextInterface, so
   * whatever it supplies reaches the use case through that interface type.
   */
  private final Provider<EngineSyncContextInterface> engineSyncContextProvider;

  /**
   * This field is a Provider of FirebaseRemoteConfigProvider, so its get() yields a
   * FirebaseRemoteConfigProvider object, which newInstance receives under the same name,
   * remoteConfigProvider.
   */
  private final Provider<FirebaseRemoteConfigProvider> remoteConfigProvider;

  private final Provider<AlarmScheduler> alarmSchedulerProvider;

  private final Provider<DiagnosticMalfunctionDataService> diagnosticMalfunctionDataServiceProvider;

  private final Provider<AuthorizedState> authorizedStateProvider;

  private final Provider<ShippingReferencesUseCase> shippingReferencesUseCaseProvider;

  private final Provider<VehicleHistoryUseCase> vehicleHistoryUseCaseProvider;

  /**
   * This provider supplies the greenrobot EventBus instance that the use case receives. Which bus
   * that is depends entirely on the provider passed in.
   */
  private final Provider<EventBus> eventBusProvider;

  public LogoutDriverUseCase_Factory(
      Provider<DriverDbAccessor> driverDbAccessorProvider,
      Provider<ActiveDrivers> activeDriversProvider,
      Provider<HardwareManager> hardwareManagerProvider,
      Provider<HosDataPersistence> hosDataPersistenceProvider,
      Provider<LogbookPreferences> logbookPreferencesProvider,
      Provider<ManualChangeStatusUseCase> manualChangeStatusUseCaseProvider,
      Provider<AssignmentGenerator> assignmentGeneratorProvider,
      Provider<SpecialDrivingCircumstanceUseCase> specialDrivingCircumstanceUseCaseProvider,
      Provider<ServiceManager> serviceManagerProvider,
      Provider<EngineSyncContextInterface> engineSyncContextProvider,
      Provider<FirebaseRemoteConfigProvider> remoteConfigProvider,
      Provider<AlarmScheduler> alarmSchedulerProvider,
      Provider<DiagnosticMalfunctionDataService> diagnosticMalfunctionDataServiceProvider,
      Provider<AuthorizedState> authorizedStateProvider,
      Provider<ShippingReferencesUseCase> shippingReferencesUseCaseProvider,
      Provider<VehicleHistoryUseCase> vehicleHistoryUseCaseProvider,
      Provider<EventBus> eventBusProvider) {
    // Each argument is copied to its same-named field. A null provider is stored as is and fails
    // with a NullPointerException only when get() calls it.
    this.driverDbAccessorProvider = driverDbAccessorProvider;
    this.activeDriversProvider = activeDriversProvider;
    this.hardwareManagerProvider = hardwareManagerProvider;
    this.hosDataPersistenceProvider = hosDataPersistenceProvider;
    this.logbookPreferencesProvider = logbookPreferencesProvider;
    this.manualChangeStatusUseCaseProvider = manualChangeStatusUseCaseProvider;
    this.assignmentGeneratorProvider = assignmentGeneratorProvider;
    this.specialDrivingCircumstanceUseCaseProvider = specialDrivingCircumstanceUseCaseProvider;
    this.serviceManagerProvider = serviceManagerProvider;
    this.engineSyncContextProvider = engineSyncContextProvider;
    this.remoteConfigProvider = remoteConfigProvider;
    this.alarmSchedulerProvider = alarmSchedulerProvider;
    this.diagnosticMalfunctionDataServiceProvider = diagnosticMalfunctionDataServiceProvider;
    this.authorizedStateProvider = authorizedStateProvider;
    this.shippingReferencesUseCaseProvider = shippingReferencesUseCaseProvider;
    this.vehicleHistoryUseCaseProvider = vehicleHistoryUseCaseProvider;
    this.eventBusProvider = eventBusProvider;
  }

  @Override
  public LogoutDriverUseCase get() {
    // Arguments are evaluated left to right, so driverDbAccessorProvider.get() runs first and
    // eventBusProvider.get() runs last. An exception from any provider stops the chain, leaves the
    // later providers unasked and builds no LogoutDriverUseCase. Every call repeats all seventeen
    // lookups, and whether each value is fresh or shared depends on the provider passed in.
    return newInstance(
        driverDbAccessorProvider.get(),
        activeDriversProvider.get(),
        hardwareManagerProvider.get(),
        hosDataPersistenceProvider.get(),
        logbookPreferencesProvider.get(),
        manualChangeStatusUseCaseProvider.get(),
        assignmentGeneratorProvider.get(),
        specialDrivingCircumstanceUseCaseProvider.get(),
        serviceManagerProvider.get(),
        engineSyncContextProvider.get(),
        remoteConfigProvider.get(),
        alarmSchedulerProvider.get(),
        diagnosticMalfunctionDataServiceProvider.get(),
        authorizedStateProvider.get(),
        shippingReferencesUseCaseProvider.get(),
        vehicleHistoryUseCaseProvider.get(),
        eventBusProvider.get());
  }

  /**
   * This static entry returns a new factory wrapping the same seventeen providers in the same
   * order. It is equivalent to calling the constructor directly.
   */
  public static LogoutDriverUseCase_Factory create(
      Provider<DriverDbAccessor> driverDbAccessorProvider,
      Provider<ActiveDrivers> activeDriversProvider,
      Provider<HardwareManager> hardwareManagerProvider,
      Provider<HosDataPersistence> hosDataPersistenceProvider,
      Provider<LogbookPreferences> logbookPreferencesProvider,
      Provider<ManualChangeStatusUseCase> manualChangeStatusUseCaseProvider,
      Provider<AssignmentGenerator> assignmentGeneratorProvider,
      Provider<SpecialDrivingCircumstanceUseCase> specialDrivingCircumstanceUseCaseProvider,
      Provider<ServiceManager> serviceManagerProvider,
      Provider<EngineSyncContextInterface> engineSyncContextProvider,
      Provider<FirebaseRemoteConfigProvider> remoteConfigProvider,
      Provider<AlarmScheduler> alarmSchedulerProvider,
      Provider<DiagnosticMalfunctionDataService> diagnosticMalfunctionDataServiceProvider,
      Provider<AuthorizedState> authorizedStateProvider,
      Provider<ShippingReferencesUseCase> shippingReferencesUseCaseProvider,
      Provider<VehicleHistoryUseCase> vehicleHistoryUseCaseProvider,
      Provider<EventBus> eventBusProvider) {
    // The providers are passed on unchanged, so the factory holds the caller's own Provider
    // objects rather than wrappers around them.
    return new LogoutDriverUseCase_Factory(
        driverDbAccessorProvider,
        activeDriversProvider,
        hardwareManagerProvider,
        hosDataPersistenceProvider,
        logbookPreferencesProvider,
        manualChangeStatusUseCaseProvider,
        assignmentGeneratorProvider,
        specialDrivingCircumstanceUseCaseProvider,
        serviceManagerProvider,
        engineSyncContextProvider,
        remoteConfigProvider,
        alarmSchedulerProvider,
        diagnosticMalfunctionDataServiceProvider,
        authorizedStateProvider,
        shippingReferencesUseCaseProvider,
        vehicleHistoryUseCaseProvider,
        eventBusProvider);
  }

  /**
   * Builds the use case directly from already-resolved objects, with no provider lookup, so a
   * caller holding all seventeen dependencies need not wrap each one in a Provider. get() also
   * ends up here.
   */
  public static LogoutDriverUseCase newInstance(
      DriverDbAccessor driverDbAccessor,
      ActiveDrivers activeDrivers,
      HardwareManager hardwareManager,
      HosDataPersistence hosDataPersistence,
      LogbookPreferences logbookPreferences,
      ManualChangeStatusUseCase manualChangeStatusUseCase,
      AssignmentGenerator assignmentGenerator,
      SpecialDrivingCircumstanceUseCase specialDrivingCircumstanceUseCase,
      ServiceManager serviceManager,
      EngineSyncContextInterface engineSyncContext,
      FirebaseRemoteConfigProvider remoteConfigProvider,
      AlarmScheduler alarmScheduler,
      DiagnosticMalfunctionDataService diagnosticMalfunctionDataService,
      AuthorizedState authorizedState,
      ShippingReferencesUseCase shippingReferencesUseCase,
      VehicleHistoryUseCase vehicleHistoryUseCase,
      EventBus eventBus) {
    // The arguments pass through unchanged, in an order that must mirror the LogoutDriverUseCase
    // constructor's parameter order.
    return new LogoutDriverUseCase(
        driverDbAccessor,
        activeDrivers,
        hardwareManager,
        hosDataPersistence,
        logbookPreferences,
        manualChangeStatusUseCase,
        assignmentGenerator,
        specialDrivingCircumstanceUseCase,
        serviceManager,
        engineSyncContext,
        remoteConfigProvider,
        alarmScheduler,
        diagnosticMalfunctionDataService,
        authorizedState,
        shippingReferencesUseCase,
        vehicleHistoryUseCase,
        eventBus);
  }
}
