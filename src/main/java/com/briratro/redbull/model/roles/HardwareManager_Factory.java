/*
 * Builds HardwareManager objects by resolving 34 dependencies through javax.inject Providers and
 * passing them, in one fixed order, to the HardwareManager constructor. The factory is set up once
 * with all the Providers, through the public constructor or the static create method, and keeps
 * them in final fields without calling any of them. Each call to get asks every Provider for a
 * value and hands the results to newInstance, which only calls the constructor. Callers that
 * already hold the dependency objects can call newInstance directly and bypass the Providers. The
 * class keeps no other state, so anything shared between built objects is whatever the Providers
 * themselves keep between calls.
 */
package com.briratro.redbull.model.roles;

import android.content.Context;

import com.briratro.redbull.assignment.AssignmentGenerator;
import com.briratro.redbull.bluetooth.common.DisconnectionNotifier;
import com.briratro.redbull.bluetooth.common.VTUConnectionTypePreferenceHolder;
import com.briratro.redbull.bluetooth.device.DeviceToVehicleMapper;
import com.briratro.redbull.executors.SchedulerProvider;
import com.briratro.redbull.model.validation.EngineDataValidator;
import com.briratro.redbull.model.validation.VINValidator;
import com.briratro.redbull.preferences.LogbookPreferences;
import com.briratro.redbull.selfmonitoring.MalfunctionCheckUseCase;
import com.briratro.redbull.selfmonitoring.PowerEventTriggerUseCase;
import com.briratro.redbull.selfmonitoring.SelfMonitoringUtils;
import com.briratro.redbull.selfmonitoring.enginesync.EngineSyncContextInterface;
import com.briratro.redbull.selfmonitoring.powercompliance.PowerDiagnosticTriggerUseCase;
import com.briratro.redbull.selfmonitoring.statemachines.PositioningComplianceStateMachine;
import com.briratro.redbull.services.delegators.InspectionDownloadDelegator;
import com.briratro.redbull.services.interfaces.TimerService;
import com.briratro.redbull.status.OdometerReader;
import com.briratro.redbull.status.usecase.DiagnosticStatusUseCase;
import com.briratro.redbull.ui.usecase.VehicleHistoryUseCase;
import com.briratro.redbull.ui.usecase.login.LoginLogoutEventUseCase;
import com.briratro.redbull.utilities.AlarmScheduler;
import com.briratro.redbull.utilities.CoroutineContextProvider;
import com.briratro.redbull.utilities.HosDataPersistence;
import com.briratro.redbull.utilities.TimeProvider;
import com.briratro.redbull.vehicle.VehicleMotionMonitor;
import com.briratro.redbull.vehicle.usecase.PopulateDemoVehiclesUseCase;
import com.telmera.eld.bluetooth.VTUManager;
import com.telmera.eld.bluetooth.abstractions.IPairedDeviceStore;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineScope;

import org.greenrobot.eventbus.EventBus;

/**
 * Implements Dagger's Factory, which extends Provider, so this class can be used wherever a
 * Provider<HardwareManager> is expected.
 */
public final class HardwareManager_Factory implements Factory<HardwareManager> {
  /**
   * The 34 provider fields are declared, assigned and read in the same sequence as the
   * HardwareManager constructor parameters. Adding or removing a dependency means changing the
   * fields, the constructor, create, get and newInstance together, keeping that sequence in every
   * place.
   */
  private final Provider<MalfunctionCheckUseCase> malfunctionCheckUseCaseProvider;

  private final Provider<EventBus> eventBusProvider;

  private final Provider<OdometerReader> odometerReaderProvider;

  private final Provider<AlarmScheduler> alarmSchedulerProvider;

  /**
   * Despite its name, this field holds a Provider of TimeProvider, so calling get on it yields the
   * TimeProvider object itself, not a time value.
   */
  private final Provider<TimeProvider> timeProvider;

  private final Provider<HosDataPersistence> hosDataPersistenceProvider;

  private final Provider<ActiveDrivers> activeDriversProvider;

  private final Provider<Context> contextProvider;

  private final Provider<DeviceToVehicleMapper> deviceToVehicleMapperProvider;

  private final Provider<VehicleMotionMonitor> vehicleMotionMonitorProvider;

  private final Provider<AssignmentGenerator> assignmentGeneratorProvider;

  private final Provider<DisconnectionNotifier> disconnectionNotifierProvider;

  /**
   * Holds a Provider of SchedulerProvider; get on it returns the SchedulerProvider that
   * HardwareManager receives, not a scheduler.
   */
  private final Provider<SchedulerProvider> schedulerProvider;

  private final Provider<VTUManager> vtuManagerProvider;

  private final Provider<VTUConnectionTypePreferenceHolder> vtuConnectionTypePreferenceHolderProvider;

  private final Provider<IPairedDeviceStore> pairedDeviceStoreProvider;

  private final Provider<PopulateDemoVehiclesUseCase> populateDemoVehiclesUseCaseProvider;

  private final Provider<VehicleHistoryUseCase> vehicleHistoryUseCaseProvider;

  private final Provider<LogbookPreferences> logbookPreferencesProvider;

  private final Provider<VINValidator> vinValidatorProvider;

  private final Provider<EngineDataValidator> engineDataValidatorProvider;

  /**
   * The element type is the EngineSyncContextInterface abstraction, so whichever binding supplies
   * this Provider decides the concrete engine sync context HardwareManager gets.
   */
  private final Provider<EngineSyncContextInterface> engineSyncContextProvider;

  private final Provider<PowerDiagnosticTriggerUseCase> powerDiagnosticTriggerUseCaseProvider;

  private final Provider<PowerEventTriggerUseCase> powerEventTriggerUseCaseProvider;

  private final Provider<DiagnosticStatusUseCase> diagnosticStatusUseCaseProvider;

  private final Provider<LoginLogoutEventUseCase> loginLogoutEventUseCaseProvider;

  private final Provider<ActiveVehicle> activeVehicleProvider;

  private final Provider<EngineSyncConfigurator> engineSyncConfiguratorProvider;

  private final Provider<SelfMonitoringUtils> selfMonitoringUtilsProvider;

  private final Provider<PositioningComplianceStateMachine> positioningComplianceStateMachineProvider;

  private final Provider<InspectionDownloadDelegator> inspectionDownloadDelegatorProvider;

  /**
   * The field name mentions a Bluetooth logger, but the type is plain TimerService; whatever
   * TimerService this Provider returns is passed on as the bluetoothLoggerTimerService argument.
   */
  private final Provider<TimerService> bluetoothLoggerTimerServiceProvider;

  /**
   * The CoroutineScope comes from a Provider like every other dependency, so whether
   * HardwareManager instances from successive get calls share one scope depends on how this
   * Provider is bound.
   */
  private final Provider<CoroutineScope> coroutineScopeProvider;

  /**
   * Provider of CoroutineContextProvider; as with schedulerProvider and timeProvider, the value
   * handed over is a provider object, and HardwareManager receives it as its last constructor
   * argument.
   */
  private final Provider<CoroutineContextProvider> coroutineContextProvider;

  /**
   * Stores each Provider as given and resolves nothing, so building the factory creates no
   * dependency; all resolution waits until get runs. Arguments are not checked for null here: a
   * null Provider is kept and only shows up as a NullPointerException when get calls it.
   */
  public HardwareManager_Factory(
      Provider<MalfunctionCheckUseCase> malfunctionCheckUseCaseProvider,
      Provider<EventBus> eventBusProvider,
      Provider<OdometerReader> odometerReaderProvider,
      Provider<AlarmScheduler> alarmSchedulerProvider,
      Provider<TimeProvider> timeProvider,
      Provider<HosDataPersistence> hosDataPersistenceProvider,
      Provider<ActiveDrivers> activeDriversProvider,
      Provider<Context> contextProvider,
      Provider<DeviceToVehicleMapper> deviceToVehicleMapperProvider,
      Provider<VehicleMotionMonitor> vehicleMotionMonitorProvider,
      Provider<AssignmentGenerator> assignmentGeneratorProvider,
      Provider<DisconnectionNotifier> disconnectionNotifierProvider,
      Provider<SchedulerProvider> schedulerProvider, Provider<VTUManager> vtuManagerProvider,
      Provider<VTUConnectionTypePreferenceHolder> vtuConnectionTypePreferenceHolderProvider,
      Provider<IPairedDeviceStore> pairedDeviceStoreProvider,
      Provider<PopulateDemoVehiclesUseCase> populateDemoVehiclesUseCaseProvider,
      Provider<VehicleHistoryUseCase> vehicleHistoryUseCaseProvider,
      Provider<LogbookPreferences> logbookPreferencesProvider,
      Provider<VINValidator> vinValidatorProvider,
      Provider<EngineDataValidator> engineDataValidatorProvider,
      Provider<EngineSyncContextInterface> engineSyncContextProvider,
      Provider<PowerDiagnosticTriggerUseCase> powerDiagnosticTriggerUseCaseProvider,
      Provider<PowerEventTriggerUseCase> powerEventTriggerUseCaseProvider,
      Provider<DiagnosticStatusUseCase> diagnosticStatusUseCaseProvider,
      Provider<LoginLogoutEventUseCase> loginLogoutEventUseCaseProvider,
      Provider<ActiveVehicle> activeVehicleProvider,
      Provider<EngineSyncConfigurator> engineSyncConfiguratorProvider,
      Provider<SelfMonitoringUtils> selfMonitoringUtilsProvider,
      Provider<PositioningComplianceStateMachine> positioningComplianceStateMachineProvider,
      Provider<InspectionDownloadDelegator> inspectionDownloadDelegatorProvider,
      Provider<TimerService> bluetoothLoggerTimerServiceProvider,
      Provider<CoroutineScope> coroutineScopeProvider,
      Provider<CoroutineContextProvider> coroutineContextProvider) {
    // Plain assignments in parameter order; each Provider object is kept as passed, so the factory
    // shares the exact Provider instances with anyone else holding them.
    this.malfunctionCheckUseCaseProvider = malfunctionCheckUseCaseProvider;
    this.eventBusProvider = eventBusProvider;
    this.odometerReaderProvider = odometerReaderProvider;
    this.alarmSchedulerProvider = alarmSchedulerProvider;
    this.timeProvider = timeProvider;
    this.hosDataPersistenceProvider = hosDataPersistenceProvider;
    this.activeDriversProvider = activeDriversProvider;
    this.contextProvider = contextProvider;
    this.deviceToVehicleMapperProvider = deviceToVehicleMapperProvider;
    this.vehicleMotionMonitorProvider = vehicleMotionMonitorProvider;
    this.assignmentGeneratorProvider = assignmentGeneratorProvider;
    this.disconnectionNotifierProvider = disconnectionNotifierProvider;
    this.schedulerProvider = schedulerProvider;
    this.vtuManagerProvider = vtuManagerProvider;
    this.vtuConnectionTypePreferenceHolderProvider = vtuConnectionTypePreferenceHolderProvider;
    this.pairedDeviceStoreProvider = pairedDeviceStoreProvider;
    this.populateDemoVehiclesUseCaseProvider = populateDemoVehiclesUseCaseProvider;
    this.vehicleHistoryUseCaseProvider = vehicleHistoryUseCaseProvider;
    this.logbookPreferencesProvider = logbookPreferencesProvider;
    this.vinValidatorProvider = vinValidatorProvider;
    this.engineDataValidatorProvider = engineDataValidatorProvider;
    this.engineSyncContextProvider = engineSyncContextProvider;
    this.powerDiagnosticTriggerUseCaseProvider = powerDiagnosticTriggerUseCaseProvider;
    this.powerEventTriggerUseCaseProvider = powerEventTriggerUseCaseProvider;
    this.diagnosticStatusUseCaseProvider = diagnosticStatusUseCaseProvider;
    this.loginLogoutEventUseCaseProvider = loginLogoutEventUseCaseProvider;
    this.activeVehicleProvider = activeVehicleProvider;
    this.engineSyncConfiguratorProvider = engineSyncConfiguratorProvider;
    this.selfMonitoringUtilsProvider = selfMonitoringUtilsProvider;
    this.positioningComplianceStateMachineProvider = positioningComplianceStateMachineProvider;
    this.inspectionDownloadDelegatorProvider = inspectionDownloadDelegatorProvider;
    this.bluetoothLoggerTimerServiceProvider = bluetoothLoggerTimerServiceProvider;
    this.coroutineScopeProvider = coroutineScopeProvider;
    this.coroutineContextProvider = coroutineContextProvider;
  }

  /**
   * Resolves the dependencies on every call and returns a new HardwareManager each time, because
   * newInstance always uses new. Whether the dependencies inside two such objects are the same
   * instances depends on each Provider's own binding, not on this method.
   */
  @Override
  public HardwareManager get() {
    // Java evaluates arguments left to right, so the Providers are called in field order, from
    // malfunctionCheckUseCaseProvider to coroutineContextProvider. If one throws, for example the
    // eighth, contextProvider, the first seven have already been called, the remaining 26 are not,
    // and no HardwareManager is built.
    return newInstance(malfunctionCheckUseCaseProvider.get(), eventBusProvider.get(), odometerReaderProvider.get(), alarmSchedulerProvider.get(), timeProvider.get(), hosDataPersistenceProvider.get(), activeDriversProvider.get(), contextProvider.get(), deviceToVehicleMapperProvider.get(), vehicleMotionMonitorProvider.get(), assignmentGeneratorProvider.get(), disconnectionNotifierProvider.get(), schedulerProvider.get(), vtuManagerProvider.get(), vtuConnectionTypePreferenceHolderProvider.get(), pairedDeviceStoreProvider.get(), populateDemoVehiclesUseCaseProvider.get(), vehicleHistoryUseCaseProvider.get(), logbookPreferencesProvider.get(), vinValidatorProvider.get(), engineDataValidatorProvider.get(), engineSyncContextProvider.get(), powerDiagnosticTriggerUseCaseProvider.get(), powerEventTriggerUseCaseProvider.get(), diagnosticStatusUseCaseProvider.get(), loginLogoutEventUseCaseProvider.get(), activeVehicleProvider.get(), engineSyncConfiguratorProvider.get(), selfMonitoringUtilsProvider.get(), positioningComplianceStateMachineProvider.get(), inspectionDownloadDelegatorProvider.get(), bluetoothLoggerTimerServiceProvider.get(), coroutineScopeProvider.get(), coroutineContextProvider.get());
  }

  /**
   * Static entry point with the same parameters in the same order as the constructor; it adds no
   * checks or caching, so two calls yield two separate factories holding the same Providers.
   */
  public static HardwareManager_Factory create(
      Provider<MalfunctionCheckUseCase> malfunctionCheckUseCaseProvider,
      Provider<EventBus> eventBusProvider, Provider<OdometerReader> odometerReaderProvider,
      Provider<AlarmScheduler> alarmSchedulerProvider, Provider<TimeProvider> timeProvider,
      Provider<HosDataPersistence> hosDataPersistenceProvider,
      Provider<ActiveDrivers> activeDriversProvider, Provider<Context> contextProvider,
      Provider<DeviceToVehicleMapper> deviceToVehicleMapperProvider,
      Provider<VehicleMotionMonitor> vehicleMotionMonitorProvider,
      Provider<AssignmentGenerator> assignmentGeneratorProvider,
      Provider<DisconnectionNotifier> disconnectionNotifierProvider,
      Provider<SchedulerProvider> schedulerProvider, Provider<VTUManager> vtuManagerProvider,
      Provider<VTUConnectionTypePreferenceHolder> vtuConnectionTypePreferenceHolderProvider,
      Provider<IPairedDeviceStore> pairedDeviceStoreProvider,
      Provider<PopulateDemoVehiclesUseCase> populateDemoVehiclesUseCaseProvider,
      Provider<VehicleHistoryUseCase> vehicleHistoryUseCaseProvider,
      Provider<LogbookPreferences> logbookPreferencesProvider,
      Provider<VINValidator> vinValidatorProvider,
      Provider<EngineDataValidator> engineDataValidatorProvider,
      Provider<EngineSyncContextInterface> engineSyncContextProvider,
      Provider<PowerDiagnosticTriggerUseCase> powerDiagnosticTriggerUseCaseProvider,
      Provider<PowerEventTriggerUseCase> powerEventTriggerUseCaseProvider,
      Provider<DiagnosticStatusUseCase> diagnosticStatusUseCaseProvider,
      Provider<LoginLogoutEventUseCase> loginLogoutEventUseCaseProvider,
      Provider<ActiveVehicle> activeVehicleProvider,
      Provider<EngineSyncConfigurator> engineSyncConfiguratorProvider,
      Provider<SelfMonitoringUtils> selfMonitoringUtilsProvider,
      Provider<PositioningComplianceStateMachine> positioningComplianceStateMachineProvider,
      Provider<InspectionDownloadDelegator> inspectionDownloadDelegatorProvider,
      Provider<TimerService> bluetoothLoggerTimerServiceProvider,
      Provider<CoroutineScope> coroutineScopeProvider,
      Provider<CoroutineContextProvider> coroutineContextProvider) {
    // Forwards every Provider unchanged and in declaration order to the constructor.
    return new HardwareManager_Factory(malfunctionCheckUseCaseProvider, eventBusProvider, odometerReaderProvider, alarmSchedulerProvider, timeProvider, hosDataPersistenceProvider, activeDriversProvider, contextProvider, deviceToVehicleMapperProvider, vehicleMotionMonitorProvider, assignmentGeneratorProvider, disconnectionNotifierProvider, schedulerProvider, vtuManagerProvider, vtuConnectionTypePreferenceHolderProvider, pairedDeviceStoreProvider, populateDemoVehiclesUseCaseProvider, vehicleHistoryUseCaseProvider, logbookPreferencesProvider, vinValidatorProvider, engineDataValidatorProvider, engineSyncContextProvider, powerDiagnosticTriggerUseCaseProvider, powerEventTriggerUseCaseProvider, diagnosticStatusUseCaseProvider, loginLogoutEventUseCaseProvider, activeVehicleProvider, engineSyncConfiguratorProvider, selfMonitoringUtilsProvider, positioningComplianceStateMachineProvider, inspectionDownloadDelegatorProvider, bluetoothLoggerTimerServiceProvider, coroutineScopeProvider, coroutineContextProvider);
  }

  /**
   * Builds a HardwareManager from values the caller has already resolved, with no Provider
   * involved. Its parameters match get's argument list position by position, and each type appears
   * once in the list, so the compiler rejects a swap of two arguments unless one of the two types
   * is assignable to the other.
   */
  public static HardwareManager newInstance(MalfunctionCheckUseCase malfunctionCheckUseCase,
      EventBus eventBus, OdometerReader odometerReader, AlarmScheduler alarmScheduler,
      TimeProvider timeProvider, HosDataPersistence hosDataPersistence, ActiveDrivers activeDrivers,
      Context context, DeviceToVehicleMapper deviceToVehicleMapper,
      VehicleMotionMonitor vehicleMotionMonitor, AssignmentGenerator assignmentGenerator,
      DisconnectionNotifier disconnectionNotifier, SchedulerProvider schedulerProvider,
      VTUManager vtuManager,
      VTUConnectionTypePreferenceHolder vtuConnectionTypePreferenceHolder,
      IPairedDeviceStore pairedDeviceStore,
      PopulateDemoVehiclesUseCase populateDemoVehiclesUseCase,
      VehicleHistoryUseCase vehicleHistoryUseCase, LogbookPreferences logbookPreferences,
      VINValidator vinValidator, EngineDataValidator engineDataValidator,
      EngineSyncContextInterface engineSyncContext,
      PowerDiagnosticTriggerUseCase powerDiagnosticTriggerUseCase,
      PowerEventTriggerUseCase powerEventTriggerUseCase,
      DiagnosticStatusUseCase diagnosticStatusUseCase,
      LoginLogoutEventUseCase loginLogoutEventUseCase, ActiveVehicle activeVehicle,
      EngineSyncConfigurator engineSyncConfigurator, SelfMonitoringUtils selfMonitoringUtils,
      PositioningComplianceStateMachine positioningComplianceStateMachine,
      InspectionDownloadDelegator inspectionDownloadDelegator,
      TimerService bluetoothLoggerTimerService, CoroutineScope coroutineScope,
      CoroutineContextProvider coroutineContextProvider) {
    // Passes each value straight through in the same order; this method does no validation or
    // setup of its own, so anything that must happen at construction is up to the HardwareManager
    // constructor.
    return new HardwareManager(malfunctionCheckUseCase, eventBus, odometerReader, alarmScheduler, timeProvider, hosDataPersistence, activeDrivers, context, deviceToVehicleMapper, vehicleMotionMonitor, assignmentGenerator, disconnectionNotifier, schedulerProvider, vtuManager, vtuConnectionTypePreferenceHolder, pairedDeviceStore, populateDemoVehiclesUseCase, vehicleHistoryUseCase, logbookPreferences, vinValidator, engineDataValidator, engineSyncContext, powerDiagnosticTriggerUseCase, powerEventTriggerUseCase, diagnosticStatusUseCase, loginLogoutEventUseCase, activeVehicle, engineSyncConfigurator, selfMonitoringUtils, positioningComplianceStateMachine, inspectionDownloadDelegator, bluetoothLoggerTimerService, coroutineScope, coroutineContextProvider);
  }
}
