/*
 * Builds DriverDashboardViewModel instances for Dagger from 33 dependencies. The constructor, or
 * create(), stores one Provider per dependency. Each get() call then asks every provider for a
 * value in a fixed order and passes the results by position to newInstance, which calls the view
 * model constructor. Nothing is resolved before get() runs, and nothing is cached here, so every
 * get() yields a new view model. Code that already holds resolved dependencies can call
 * newInstance directly and skip the providers.
 */
package com.briratro.redbull.viewmodel;

import com.briratro.redbull.BaseApplication;
import com.briratro.redbull.database.DriverDbAccessor;
import com.briratro.redbull.database.statuschange.StatusFmDBAccessor;
import com.briratro.redbull.di.ResourceHelper;
import com.briratro.redbull.eventbus.RTEStore;
import com.briratro.redbull.executors.SchedulerProvider;
import com.briratro.redbull.model.roles.ActiveDrivers;
import com.briratro.redbull.model.roles.ActiveVehicle;
import com.briratro.redbull.model.roles.HardwareManager;
import com.briratro.redbull.preferences.LogbookPreferences;
import com.briratro.redbull.ruleset.RegulationUtilsWrapper;
import com.briratro.redbull.selfmonitoring.DiagnosticMalfunctionDataService;
import com.briratro.redbull.selfmonitoring.statemachines.DataRecordingStateMachine;
import com.briratro.redbull.status.CycleResetValidationUseCase;
import com.briratro.redbull.status.usecase.Day2DeferUseCase;
import com.briratro.redbull.status.usecase.GetCurrentStatusUseCase;
import com.briratro.redbull.status.usecase.ManualChangeStatusUseCase;
import com.briratro.redbull.status.usecase.StatusChangeLocalChangeSaveUseCase;
import com.briratro.redbull.ui.operations.OperationManager;
import com.briratro.redbull.ui.usecase.DelayedDutyStatusUseCase;
import com.briratro.redbull.ui.usecase.DiagnosticDataUseCase;
import com.briratro.redbull.ui.usecase.GetDialsUseCase;
import com.briratro.redbull.ui.usecase.OnDutyExtensionUseCase;
import com.briratro.redbull.ui.usecase.RevertInvalidOffDutyStatusesUseCase;
import com.briratro.redbull.ui.usecase.logout.ForcedLogoutUseCase;
import com.briratro.redbull.utilities.AlarmScheduler;
import com.briratro.redbull.utilities.AnalyticsUtilsWrapper;
import com.briratro.redbull.utilities.CoroutineContextProvider;
import com.briratro.redbull.utilities.HosDataPersistence;
import com.briratro.redbull.utilities.TimeProvider;
import com.briratro.redbull.vehicle.VehicleMotionMonitor;
import com.telmera.eld.data.source.SyncTimeRecordDataSource;

import dagger.internal.Factory;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

/**
 * Implements Dagger's Factory, which is a javax.inject.Provider, so the graph can pass this object
 * anywhere a Provider<DriverDashboardViewModel> is expected. Its only state is the final provider
 * fields below, set once in the constructor, so one factory serves any number of get() calls.
 */
public final class DriverDashboardViewModel_Factory implements Factory<DriverDashboardViewModel> {
  /**
   * Each field holds a Provider rather than the dependency itself, and the value is fetched only
   * inside get(). Whether repeated fetches return the same object or a fresh one depends on how
   * that type is bound elsewhere in the graph, not on this class.
   */
  private final Provider<BaseApplication> applicationProvider;

  private final Provider<ActiveDrivers> activeDriversProvider;

  private final Provider<ActiveVehicle> activeVehicleProvider;

  private final Provider<AnalyticsUtilsWrapper> analyticsUtilsWrapperProvider;

  private final Provider<AlarmScheduler> alarmSchedulerProvider;

  private final Provider<CycleResetValidationUseCase> cycleResetValidationUseCaseProvider;

  /**
   * Despite the short name, this provides a CoroutineContextProvider: contextProvider.get() yields
   * that object, which newInstance receives as contextProvider.
   */
  private final Provider<CoroutineContextProvider> contextProvider;

  private final Provider<DataRecordingStateMachine> dataRecordingStateMachineProvider;

  private final Provider<Day2DeferUseCase> day2DeferUseCaseProvider;

  private final Provider<DelayedDutyStatusUseCase> delayedDutyStatusUseCaseProvider;

  private final Provider<DriverDbAccessor> driverAccessorProvider;

  private final Provider<DiagnosticDataUseCase> diagnosticDataUseCaseProvider;

  private final Provider<EventBus> eventBusProvider;

  private final Provider<ForcedLogoutUseCase> forcedLogoutUseCaseProvider;

  private final Provider<DiagnosticMalfunctionDataService> diagnosticMalfunctionDataServiceProvider;

  private final Provider<GetCurrentStatusUseCase> getCurrentStatusUseCaseProvider;

  private final Provider<GetDialsUseCase> getDialsUseCaseProvider;

  private final Provider<HardwareManager> hardwareManagerProvider;

  private final Provider<HosDataPersistence> hosDataPersistenceProvider;

  private final Provider<ManualChangeStatusUseCase> manualChangeStatusUseCaseProvider;

  private final Provider<OnDutyExtensionUseCase> onDutyExtensionUseCaseProvider;

  private final Provider<OperationManager> operationManagerProvider;

  private final Provider<RevertInvalidOffDutyStatusesUseCase> revertInvalidOffDutyStatusesUseCaseProvider;

  /**
   * Supplies the value that newInstance receives as regulationUtilsWrapper. The field and
   * parameter names differ, but the type is the same.
   */
  private final Provider<RegulationUtilsWrapper> regulationUtilsProvider;

  private final Provider<RTEStore> rteStoreProvider;

  /**
   * This field is itself the Provider, so schedulerProvider.get() returns a SchedulerProvider
   * object, not a scheduler.
   */
  private final Provider<SchedulerProvider> schedulerProvider;

  private final Provider<SyncTimeRecordDataSource> syncTimeRecordDataSourceProvider;

  private final Provider<StatusChangeLocalChangeSaveUseCase> statusChangeLocalChangeSaveUseCaseProvider;

  private final Provider<StatusFmDBAccessor> statusAccessorProvider;

  /**
   * Likewise a Provider field: timeProvider.get() returns a TimeProvider object, not a time value.
   */
  private final Provider<TimeProvider> timeProvider;

  private final Provider<VehicleMotionMonitor> vehicleMotionMonitorProvider;

  private final Provider<LogbookPreferences> logbookPreferencesProvider;

  private final Provider<ResourceHelper> resourceHelperProvider;

  /**
   * Stores the 33 providers exactly as passed and calls none of them, so building the factory
   * never touches the dependency graph. No argument is checked for null. A null provider goes
   * unnoticed until get() dereferences it and throws NullPointerException.
   */
  public DriverDashboardViewModel_Factory(Provider<BaseApplication> applicationProvider,
      Provider<ActiveDrivers> activeDriversProvider,
      Provider<ActiveVehicle> activeVehicleProvider,
      Provider<AnalyticsUtilsWrapper> analyticsUtilsWrapperProvider,
      Provider<AlarmScheduler> alarmSchedulerProvider,
      Provider<CycleResetValidationUseCase> cycleResetValidationUseCaseProvider,
      Provider<CoroutineContextProvider> contextProvider,
      Provider<DataRecordingStateMachine> dataRecordingStateMachineProvider,
      Provider<Day2DeferUseCase> day2DeferUseCaseProvider,
      Provider<DelayedDutyStatusUseCase> delayedDutyStatusUseCaseProvider,
      Provider<DriverDbAccessor> driverAccessorProvider,
      Provider<DiagnosticDataUseCase> diagnosticDataUseCaseProvider,
      Provider<EventBus> eventBusProvider,
      Provider<ForcedLogoutUseCase> forcedLogoutUseCaseProvider,
      Provider<DiagnosticMalfunctionDataService> diagnosticMalfunctionDataServiceProvider,
      Provider<GetCurrentStatusUseCase> getCurrentStatusUseCaseProvider,
      Provider<GetDialsUseCase> getDialsUseCaseProvider,
      Provider<HardwareManager> hardwareManagerProvider,
      Provider<HosDataPersistence> hosDataPersistenceProvider,
      Provider<ManualChangeStatusUseCase> manualChangeStatusUseCaseProvider,
      Provider<OnDutyExtensionUseCase> onDutyExtensionUseCaseProvider,
      Provider<OperationManager> operationManagerProvider,
      Provider<RevertInvalidOffDutyStatusesUseCase> revertInvalidOffDutyStatusesUseCaseProvider,
      Provider<RegulationUtilsWrapper> regulationUtilsProvider,
      Provider<RTEStore> rteStoreProvider, Provider<SchedulerProvider> schedulerProvider,
      Provider<SyncTimeRecordDataSource> syncTimeRecordDataSourceProvider,
      Provider<StatusChangeLocalChangeSaveUseCase> statusChangeLocalChangeSaveUseCaseProvider,
      Provider<StatusFmDBAccessor> statusAccessorProvider, Provider<TimeProvider> timeProvider,
      Provider<VehicleMotionMonitor> vehicleMotionMonitorProvider,
      Provider<LogbookPreferences> logbookPreferencesProvider,
      Provider<ResourceHelper> resourceHelperProvider) {
    this.applicationProvider = applicationProvider;
    this.activeDriversProvider = activeDriversProvider;
    this.activeVehicleProvider = activeVehicleProvider;
    this.analyticsUtilsWrapperProvider = analyticsUtilsWrapperProvider;
    this.alarmSchedulerProvider = alarmSchedulerProvider;
    this.cycleResetValidationUseCaseProvider = cycleResetValidationUseCaseProvider;
    this.contextProvider = contextProvider;
    this.dataRecordingStateMachineProvider = dataRecordingStateMachineProvider;
    this.day2DeferUseCaseProvider = day2DeferUseCaseProvider;
    this.delayedDutyStatusUseCaseProvider = delayedDutyStatusUseCaseProvider;
    this.driverAccessorProvider = driverAccessorProvider;
    this.diagnosticDataUseCaseProvider = diagnosticDataUseCaseProvider;
    this.eventBusProvider = eventBusProvider;
    this.forcedLogoutUseCaseProvider = forcedLogoutUseCaseProvider;
    this.diagnosticMalfunctionDataServiceProvider = diagnosticMalfunctionDataServiceProvider;
    this.getCurrentStatusUseCaseProvider = getCurrentStatusUseCaseProvider;
    this.getDialsUseCaseProvider = getDialsUseCaseProvider;
    this.hardwareManagerProvider = hardwareManagerProvider;
    this.hosDataPersistenceProvider = hosDataPersistenceProvider;
    this.manualChangeStatusUseCaseProvider = manualChangeStatusUseCaseProvider;
    this.onDutyExtensionUseCaseProvider = onDutyExtensionUseCaseProvider;
    this.operationManagerProvider = operationManagerProvider;
    this.revertInvalidOffDutyStatusesUseCaseProvider = revertInvalidOffDutyStatusesUseCaseProvider;
    this.regulationUtilsProvider = regulationUtilsProvider;
    this.rteStoreProvider = rteStoreProvider;
    this.schedulerProvider = schedulerProvider;
    this.syncTimeRecordDataSourceProvider = syncTimeRecordDataSourceProvider;
    this.statusChangeLocalChangeSaveUseCaseProvider = statusChangeLocalChangeSaveUseCaseProvider;
    this.statusAccessorProvider = statusAccessorProvider;
    this.timeProvider = timeProvider;
    this.vehicleMotionMonitorProvider = vehicleMotionMonitorProvider;
    this.logbookPreferencesProvider = logbookPreferencesProvider;
    this.resourceHelperProvider = resourceHelperProvider;
  }

  /**
   * Has no memoization, so two calls give two distinct view models, each built from whatever the
   * providers return at that moment.
   */
  @Override
  public DriverDashboardViewModel get() {
    // Java evaluates arguments left to right, so the providers are queried in this exact sequence,
    // applicationProvider first and resourceHelperProvider last. If one of them throws, the later
    // providers are never asked and no view model is built. The order must match newInstance's
    // parameter list. All 33 parameter types differ, so a misplaced argument fails to compile
    // instead of silently wiring the wrong dependency.
    return newInstance(applicationProvider.get(), activeDriversProvider.get(), activeVehicleProvider.get(), analyticsUtilsWrapperProvider.get(), alarmSchedulerProvider.get(), cycleResetValidationUseCaseProvider.get(), contextProvider.get(), dataRecordingStateMachineProvider.get(), day2DeferUseCaseProvider.get(), delayedDutyStatusUseCaseProvider.get(), driverAccessorProvider.get(), diagnosticDataUseCaseProvider.get(), eventBusProvider.get(), forcedLogoutUseCaseProvider.get(), diagnosticMalfunctionDataServiceProvider.get(), getCurrentStatusUseCaseProvider.get(), getDialsUseCaseProvider.get(), hardwareManagerProvider.get(), hosDataPersistenceProvider.get(), manualChangeStatusUseCaseProvider.get(), onDutyExtensionUseCaseProvider.get(), operationManagerProvider.get(), revertInvalidOffDutyStatusesUseCaseProvider.get(), regulationUtilsProvider.get(), rteStoreProvider.get(), schedulerProvider.get(), syncTimeRecordDataSourceProvider.get(), statusChangeLocalChangeSaveUseCaseProvider.get(), statusAccessorProvider.get(), timeProvider.get(), vehicleMotionMonitorProvider.get(), logbookPreferencesProvider.get(), resourceHelperProvider.get());
  }

  /**
   * Static entry point with the same parameters, in the same order, as the public constructor,
   * which it wraps. Each call returns a separate factory object. Factories built from the same
   * providers behave the same, since they hold no other state.
   */
  public static DriverDashboardViewModel_Factory create(
      Provider<BaseApplication> applicationProvider,
      Provider<ActiveDrivers> activeDriversProvider,
      Provider<ActiveVehicle> activeVehicleProvider,
      Provider<AnalyticsUtilsWrapper> analyticsUtilsWrapperProvider,
      Provider<AlarmScheduler> alarmSchedulerProvider,
      Provider<CycleResetValidationUseCase> cycleResetValidationUseCaseProvider,
      Provider<CoroutineContextProvider> contextProvider,
      Provider<DataRecordingStateMachine> dataRecordingStateMachineProvider,
      Provider<Day2DeferUseCase> day2DeferUseCaseProvider,
      Provider<DelayedDutyStatusUseCase> delayedDutyStatusUseCaseProvider,
      Provider<DriverDbAccessor> driverAccessorProvider,
      Provider<DiagnosticDataUseCase> diagnosticDataUseCaseProvider,
      Provider<EventBus> eventBusProvider,
      Provider<ForcedLogoutUseCase> forcedLogoutUseCaseProvider,
      Provider<DiagnosticMalfunctionDataService> diagnosticMalfunctionDataServiceProvider,
      Provider<GetCurrentStatusUseCase> getCurrentStatusUseCaseProvider,
      Provider<GetDialsUseCase> getDialsUseCaseProvider,
      Provider<HardwareManager> hardwareManagerProvider,
      Provider<HosDataPersistence> hosDataPersistenceProvider,
      Provider<ManualChangeStatusUseCase> manualChangeStatusUseCaseProvider,
      Provider<OnDutyExtensionUseCase> onDutyExtensionUseCaseProvider,
      Provider<OperationManager> operationManagerProvider,
      Provider<RevertInvalidOffDutyStatusesUseCase> revertInvalidOffDutyStatusesUseCaseProvider,
      Provider<RegulationUtilsWrapper> regulationUtilsProvider,
      Provider<RTEStore> rteStoreProvider, Provider<SchedulerProvider> schedulerProvider,
      Provider<SyncTimeRecordDataSource> syncTimeRecordDataSourceProvider,
      Provider<StatusChangeLocalChangeSaveUseCase> statusChangeLocalChangeSaveUseCaseProvider,
      Provider<StatusFmDBAccessor> statusAccessorProvider, Provider<TimeProvider> timeProvider,
      Provider<VehicleMotionMonitor> vehicleMotionMonitorProvider,
      Provider<LogbookPreferences> logbookPreferencesProvider,
      Provider<ResourceHelper> resourceHelperProvider) {
    // Arguments are forwarded by position, so this list must stay in step with the constructor
    // signature.
    return new DriverDashboardViewModel_Factory(applicationProvider, activeDriversProvider, activeVehicleProvider, analyticsUtilsWrapperProvider, alarmSchedulerProvider, cycleResetValidationUseCaseProvider, contextProvider, dataRecordingStateMachineProvider, day2DeferUseCaseProvider, delayedDutyStatusUseCaseProvider, driverAccessorProvider, diagnosticDataUseCaseProvider, eventBusProvider, forcedLogoutUseCaseProvider, diagnosticMalfunctionDataServiceProvider, getCurrentStatusUseCaseProvider, getDialsUseCaseProvider, hardwareManagerProvider, hosDataPersistenceProvider, manualChangeStatusUseCaseProvider, onDutyExtensionUseCaseProvider, operationManagerProvider, revertInvalidOffDutyStatusesUseCaseProvider, regulationUtilsProvider, rteStoreProvider, schedulerProvider, syncTimeRecordDataSourceProvider, statusChangeLocalChangeSaveUseCaseProvider, statusAccessorProvider, timeProvider, vehicleMotionMonitorProvider, logbookPreferencesProvider, resourceHelperProvider);
  }

  /**
   * Builds the view model from already-resolved dependencies and bypasses the providers entirely.
   * The parameter order mirrors get() and the DriverDashboardViewModel constructor. Adding or
   * removing a dependency means changing the fields, the constructor, create(), get() and this
   * method together.
   */
  public static DriverDashboardViewModel newInstance(BaseApplication application,
      ActiveDrivers activeDrivers, ActiveVehicle activeVehicle,
      AnalyticsUtilsWrapper analyticsUtilsWrapper, AlarmScheduler alarmScheduler,
      CycleResetValidationUseCase cycleResetValidationUseCase,
      CoroutineContextProvider contextProvider,
      DataRecordingStateMachine dataRecordingStateMachine, Day2DeferUseCase day2DeferUseCase,
      DelayedDutyStatusUseCase delayedDutyStatusUseCase, DriverDbAccessor driverAccessor,
      DiagnosticDataUseCase diagnosticDataUseCase, EventBus eventBus,
      ForcedLogoutUseCase forcedLogoutUseCase,
      DiagnosticMalfunctionDataService diagnosticMalfunctionDataService,
      GetCurrentStatusUseCase getCurrentStatusUseCase, GetDialsUseCase getDialsUseCase,
      HardwareManager hardwareManager, HosDataPersistence hosDataPersistence,
      ManualChangeStatusUseCase manualChangeStatusUseCase,
      OnDutyExtensionUseCase onDutyExtensionUseCase, OperationManager operationManager,
      RevertInvalidOffDutyStatusesUseCase revertInvalidOffDutyStatusesUseCase,
      RegulationUtilsWrapper regulationUtilsWrapper, RTEStore rteStore,
      SchedulerProvider schedulerProvider, SyncTimeRecordDataSource syncTimeRecordDataSource,
      StatusChangeLocalChangeSaveUseCase statusChangeLocalChangeSaveUseCase,
      StatusFmDBAccessor statusAccessor, TimeProvider timeProvider,
      VehicleMotionMonitor vehicleMotionMonitor, LogbookPreferences logbookPreferences,
      ResourceHelper resourceHelper) {
    // Adds no checks of its own: arguments, nulls included, reach the constructor exactly as
    // given, and each call creates a new DriverDashboardViewModel.
    return new DriverDashboardViewModel(application, activeDrivers, activeVehicle, analyticsUtilsWrapper, alarmScheduler, cycleResetValidationUseCase, contextProvider, dataRecordingStateMachine, day2DeferUseCase, delayedDutyStatusUseCase, driverAccessor, diagnosticDataUseCase, eventBus, forcedLogoutUseCase, diagnosticMalfunctionDataService, getCurrentStatusUseCase, getDialsUseCase, hardwareManager, hosDataPersistence, manualChangeStatusUseCase, onDutyExtensionUseCase, operationManager, revertInvalidOffDutyStatusesUseCase, regulationUtilsWrapper, rteStore, schedulerProvider, syncTimeRecordDataSource, statusChangeLocalChangeSaveUseCase, statusAccessor, timeProvider, vehicleMotionMonitor, logbookPreferences, resourceHelper);
  }
}
