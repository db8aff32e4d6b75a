/*
 * Assembles a StatusMachine from twenty-four collaborators. create stores one provider per
 * collaborator, get() resolves them all in parameter order, and newInstance hands the results to
 * the StatusMachine constructor. Several of these provider types also feed other factories in this
 * package, and two of the collaborators are objects those factories build. As a result, a single
 * get() can reach the same kind of provider more than once.
 */
package com.briratro.redbull.status;

import com.briratro.redbull.bluetooth.common.GPSDiagnosticMonitor;
import com.briratro.redbull.cache.LatestStatusCache;
import com.briratro.redbull.database.DriverDbAccessor;
import com.briratro.redbull.eventbus.RTEStore;
import com.briratro.redbull.model.roles.ActiveDrivers;
import com.briratro.redbull.model.roles.ActiveVehicle;
import com.briratro.redbull.presentation.lockscreen.LockScreenStateHolder;
import com.briratro.redbull.selfmonitoring.enginesync.EngineSyncContextInterface;
import com.briratro.redbull.selfmonitoring.powercompliance.PowerDiagnosticTriggerUseCase;
import com.briratro.redbull.selfmonitoring.statemachines.PositioningComplianceStateMachine;
import com.briratro.redbull.status.usecase.AutomaticDrivingStatusUseCase;
import com.briratro.redbull.status.usecase.DiagnosticStatusUseCase;
import com.briratro.redbull.status.usecase.GetCurrentStatusUseCase;
import com.briratro.redbull.status.usecase.HourlyUseCase;
import com.briratro.redbull.status.usecase.ManualChangeStatusUseCase;
import com.briratro.redbull.ui.usecase.CheckOperatingZoneChangeUseCase;
import com.briratro.redbull.ui.usecase.PowerEventUseCase;
import com.briratro.redbull.utilities.AlarmScheduler;
import com.briratro.redbull.utilities.DrivingStatusLog;
import com.briratro.redbull.vehicle.VehicleMotionMonitor;

import dagger.internal.Factory;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

public final class StatusMachine_Factory implements Factory<StatusMachine> {
  /**
   * Comes first in every parameter list here, so it is the first provider that get() resolves.
   */
  private final Provider<EventBus> eventBusProvider;

  private final Provider<ActiveDrivers> activeDriversProvider;

  private final Provider<DriverDbAccessor> driverDbAccessorProvider;

  private final Provider<AutomaticDrivingStatusUseCase> automaticDrivingStatusUseCaseProvider;

  /**
   * When this provider is an IgnitionChecker_Factory, each StatusMachine gets its own checker,
   * because that factory builds a new one on every get().
   */
  private final Provider<IgnitionChecker> ignitionCheckerProvider;

  private final Provider<GPSDiagnosticMonitor> gpsDiagnosticMonitorProvider;

  private final Provider<PowerEventUseCase> powerEventUseCaseProvider;

  private final Provider<ManualChangeStatusUseCase> manualChangeStatusUseCaseProvider;

  /**
   * The same provider type also feeds CycleResetValidationUseCase_Factory; whether both receive
   * one shared cache depends on how the providers are bound, not on either factory.
   */
  private final Provider<LatestStatusCache> latestStatusCacheProvider;

  private final Provider<DiagnosticStatusUseCase> diagnosticStatusUseCaseProvider;

  private final Provider<HourlyUseCase> hourlyUseCaseProvider;

  /**
   * OdometerReader, like IgnitionChecker and PositionReader, is in this package, which is why none
   * of the three is imported.
   */
  private final Provider<OdometerReader> odometerReaderProvider;

  /**
   * When this provider is a PositionReader_Factory, each StatusMachine gets a new reader built
   * from its own ActiveVehicle and CmvPositionDataSource lookups.
   */
  private final Provider<PositionReader> positionReaderProvider;

  /**
   * RTEStore is also passed to CycleResetValidationUseCase_Factory, so any sharing between the two
   * follows from the bound provider.
   */
  private final Provider<RTEStore> rteStoreProvider;

  private final Provider<GetCurrentStatusUseCase> getCurrentStatusUseCaseProvider;

  private final Provider<VehicleMotionMonitor> vehicleMotionMonitorProvider;

  private final Provider<PowerDiagnosticTriggerUseCase> powerDiagnosticTriggerUseCaseProvider;

  private final Provider<EngineSyncContextInterface> engineSyncContextProvider;

  private final Provider<AlarmScheduler> alarmSchedulerProvider;

  private final Provider<CheckOperatingZoneChangeUseCase> checkOperatingZoneChangeUseCaseProvider;

  private final Provider<PositioningComplianceStateMachine> positioningComplianceStateMachineProvider;

  private final Provider<DrivingStatusLog> drivingStatusLogProvider;

  private final Provider<LockScreenStateHolder> lockScreenStateHolderProvider;

  /**
   * ActiveVehicle comes last in the order here, but IgnitionChecker_Factory and
   * PositionReader_Factory also take it, so it may be requested earlier during the same get().
   */
  private final Provider<ActiveVehicle> activeVehicleProvider;

  /**
   * Parameters keep the same order as newInstance and the StatusMachine constructor. Because every
   * type differs, a reordering that put a provider in the wrong slot would not compile, but the
   * order still decides which provider get() asks first. Providers are stored without null checks.
   */
  public StatusMachine_Factory(
      Provider<EventBus> eventBusProvider,
      Provider<ActiveDrivers> activeDriversProvider,
      Provider<DriverDbAccessor> driverDbAccessorProvider,
      Provider<AutomaticDrivingStatusUseCase> automaticDrivingStatusUseCaseProvider,
      Provider<IgnitionChecker> ignitionCheckerProvider,
      Provider<GPSDiagnosticMonitor> gpsDiagnosticMonitorProvider,
      Provider<PowerEventUseCase> powerEventUseCaseProvider,
      Provider<ManualChangeStatusUseCase> manualChangeStatusUseCaseProvider,
      Provider<LatestStatusCache> latestStatusCacheProvider,
      Provider<DiagnosticStatusUseCase> diagnosticStatusUseCaseProvider,
      Provider<HourlyUseCase> hourlyUseCaseProvider,
      Provider<OdometerReader> odometerReaderProvider,
      Provider<PositionReader> positionReaderProvider,
      Provider<RTEStore> rteStoreProvider,
      Provider<GetCurrentStatusUseCase> getCurrentStatusUseCaseProvider,
      Provider<VehicleMotionMonitor> vehicleMotionMonitorProvider,
      Provider<PowerDiagnosticTriggerUseCase> powerDiagnosticTriggerUseCaseProvider,
      Provider<EngineSyncContextInterface> engineSyncContextProvider,
      Provider<AlarmScheduler> alarmSchedulerProvider,
      Provider<CheckOperatingZoneChangeUseCase> checkOperatingZoneChangeUseCaseProvider,
      Provider<PositioningComplianceStateMachine> positioningComplianceStateMachineProvider,
      Provider<DrivingStatusLog> drivingStatusLogProvider,
      Provider<LockScreenStateHolder> lockScreenStateHolderProvider,
      Provider<ActiveVehicle> activeVehicleProvider) {
    this.eventBusProvider = eventBusProvider;
    this.activeDriversProvider = activeDriversProvider;
    this.driverDbAccessorProvider = driverDbAccessorProvider;
    this.automaticDrivingStatusUseCaseProvider = automaticDrivingStatusUseCaseProvider;
    this.ignitionCheckerProvider = ignitionCheckerProvider;
    this.gpsDiagnosticMonitorProvider = gpsDiagnosticMonitorProvider;
    this.powerEventUseCaseProvider = powerEventUseCaseProvider;
    this.manualChangeStatusUseCaseProvider = manualChangeStatusUseCaseProvider;
    this.latestStatusCacheProvider = latestStatusCacheProvider;
    this.diagnosticStatusUseCaseProvider = diagnosticStatusUseCaseProvider;
    this.hourlyUseCaseProvider = hourlyUseCaseProvider;
    this.odometerReaderProvider = odometerReaderProvider;
    this.positionReaderProvider = positionReaderProvider;
    this.rteStoreProvider = rteStoreProvider;
    this.getCurrentStatusUseCaseProvider = getCurrentStatusUseCaseProvider;
    this.vehicleMotionMonitorProvider = vehicleMotionMonitorProvider;
    this.powerDiagnosticTriggerUseCaseProvider = powerDiagnosticTriggerUseCaseProvider;
    this.engineSyncContextProvider = engineSyncContextProvider;
    this.alarmSchedulerProvider = alarmSchedulerProvider;
    this.checkOperatingZoneChangeUseCaseProvider = checkOperatingZoneChangeUseCaseProvider;
    this.positioningComplianceStateMachineProvider = positioningComplianceStateMachineProvider;
    this.drivingStatusLogProvider = drivingStatusLogProvider;
    this.lockScreenStateHolderProvider = lockScreenStateHolderProvider;
    this.activeVehicleProvider = activeVehicleProvider;
  }

  /**
   * Factory extends javax.inject.Provider, so this is the method the injector calls for a
   * StatusMachine; since it always builds a new one, any reuse of a single StatusMachine must come
   * from outside this class.
   */
  @Override
  public StatusMachine get() {
    // Resolution runs left to right from the EventBus (1st) to the ActiveVehicle (24th), and a
    // provider that throws stops the call before the later ones are asked. When the
    // IgnitionChecker (5th) and PositionReader (13th) providers are the factories shown here, one
    // get() asks the ActiveVehicle provider three times: inside each of those two, then for the
    // last argument.
    return newInstance(eventBusProvider.get(), activeDriversProvider.get(), driverDbAccessorProvider.get(), automaticDrivingStatusUseCaseProvider.get(), ignitionCheckerProvider.get(), gpsDiagnosticMonitorProvider.get(), powerEventUseCaseProvider.get(), manualChangeStatusUseCaseProvider.get(), latestStatusCacheProvider.get(), diagnosticStatusUseCaseProvider.get(), hourlyUseCaseProvider.get(), odometerReaderProvider.get(), positionReaderProvider.get(), rteStoreProvider.get(), getCurrentStatusUseCaseProvider.get(), vehicleMotionMonitorProvider.get(), powerDiagnosticTriggerUseCaseProvider.get(), engineSyncContextProvider.get(), alarmSchedulerProvider.get(), checkOperatingZoneChangeUseCaseProvider.get(), positioningComplianceStateMachineProvider.get(), drivingStatusLogProvider.get(), lockScreenStateHolderProvider.get(), activeVehicleProvider.get());
  }

  /**
   * Adds nothing beyond the constructor, so a factory built here behaves exactly like one built
   * with new.
   */
  public static StatusMachine_Factory create(
      Provider<EventBus> eventBusProvider,
      Provider<ActiveDrivers> activeDriversProvider,
      Provider<DriverDbAccessor> driverDbAccessorProvider,
      Provider<AutomaticDrivingStatusUseCase> automaticDrivingStatusUseCaseProvider,
      Provider<IgnitionChecker> ignitionCheckerProvider,
      Provider<GPSDiagnosticMonitor> gpsDiagnosticMonitorProvider,
      Provider<PowerEventUseCase> powerEventUseCaseProvider,
      Provider<ManualChangeStatusUseCase> manualChangeStatusUseCaseProvider,
      Provider<LatestStatusCache> latestStatusCacheProvider,
      Provider<DiagnosticStatusUseCase> diagnosticStatusUseCaseProvider,
      Provider<HourlyUseCase> hourlyUseCaseProvider,
      Provider<OdometerReader> odometerReaderProvider,
      Provider<PositionReader> positionReaderProvider,
      Provider<RTEStore> rteStoreProvider,
      Provider<GetCurrentStatusUseCase> getCurrentStatusUseCaseProvider,
      Provider<VehicleMotionMonitor> vehicleMotionMonitorProvider,
      Provider<PowerDiagnosticTriggerUseCase> powerDiagnosticTriggerUseCaseProvider,
      Provider<EngineSyncContextInterface> engineSyncContextProvider,
      Provider<AlarmScheduler> alarmSchedulerProvider,
      Provider<CheckOperatingZoneChangeUseCase> checkOperatingZoneChangeUseCaseProvider,
      Provider<PositioningComplianceStateMachine> positioningComplianceStateMachineProvider,
      Provider<DrivingStatusLog> drivingStatusLogProvider,
      Provider<LockScreenStateHolder> lockScreenStateHolderProvider,
      Provider<ActiveVehicle> activeVehicleProvider) {
    return new StatusMachine_Factory(eventBusProvider, activeDriversProvider, driverDbAccessorProvider, automaticDrivingStatusUseCaseProvider, ignitionCheckerProvider, gpsDiagnosticMonitorProvider, powerEventUseCaseProvider, manualChangeStatusUseCaseProvider, latestStatusCacheProvider, diagnosticStatusUseCaseProvider, hourlyUseCaseProvider, odometerReaderProvider, positionReaderProvider, rteStoreProvider, getCurrentStatusUseCaseProvider, vehicleMotionMonitorProvider, powerDiagnosticTriggerUseCaseProvider, engineSyncContextProvider, alarmSchedulerProvider, checkOperatingZoneChangeUseCaseProvider, positioningComplianceStateMachineProvider, drivingStatusLogProvider, lockScreenStateHolderProvider, activeVehicleProvider);
  }

  /**
   * Builds a StatusMachine straight from the twenty-four collaborators without touching any
   * provider, so nothing here checks for null or ties an argument to a scope.
   */
  public static StatusMachine newInstance(
      EventBus eventBus,
      ActiveDrivers activeDrivers,
      DriverDbAccessor driverDbAccessor,
      AutomaticDrivingStatusUseCase automaticDrivingStatusUseCase,
      IgnitionChecker ignitionChecker,
      GPSDiagnosticMonitor gpsDiagnosticMonitor,
      PowerEventUseCase powerEventUseCase,
      ManualChangeStatusUseCase manualChangeStatusUseCase,
      LatestStatusCache latestStatusCache,
      DiagnosticStatusUseCase diagnosticStatusUseCase,
      HourlyUseCase hourlyUseCase,
      OdometerReader odometerReader,
      PositionReader positionReader,
      RTEStore rteStore,
      GetCurrentStatusUseCase getCurrentStatusUseCase,
      VehicleMotionMonitor vehicleMotionMonitor,
      PowerDiagnosticTriggerUseCase powerDiagnosticTriggerUseCase,
      EngineSyncContextInterface engineSyncContext,
      AlarmScheduler alarmScheduler,
      CheckOperatingZoneChangeUseCase checkOperatingZoneChangeUseCase,
      PositioningComplianceStateMachine positioningComplianceStateMachine,
      DrivingStatusLog drivingStatusLog,
      LockScreenStateHolder lockScreenStateHolder,
      ActiveVehicle activeVehicle) {
    return new StatusMachine(eventBus, activeDrivers, driverDbAccessor, automaticDrivingStatusUseCase, ignitionChecker, gpsDiagnosticMonitor, powerEventUseCase, manualChangeStatusUseCase, latestStatusCache, diagnosticStatusUseCase, hourlyUseCase, odometerReader, positionReader, rteStore, getCurrentStatusUseCase, vehicleMotionMonitor, powerDiagnosticTriggerUseCase, engineSyncContext, alarmScheduler, checkOperatingZoneChangeUseCase, positioningComplianceStateMachine, drivingStatusLog, lockScreenStateHolder, activeVehicle);
  }
}
