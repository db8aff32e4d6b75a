package com.briratro.redbull;

import android.bluetooth.BluetoothManager;
import com.briratro.redbull.config.FirebaseRemoteConfigProvider;
import com.briratro.redbull.database.AlertDbAccessor;
import com.briratro.redbull.database.AssignmentDbAccessor;
import com.briratro.redbull.database.DatabaseHelper;
import com.briratro.redbull.database.DriverDbAccessor;
import com.briratro.redbull.database.EventDbAccessor;
import com.briratro.redbull.database.certification.CertificationDbAccessor;
import com.briratro.redbull.di.AppModule;
import com.briratro.redbull.di.BluetoothModule;
import com.briratro.redbull.di.DataSourceModule;
import com.briratro.redbull.di.LogUploadModule;
import com.briratro.redbull.di.OperatingZoneCheckerModule;
import com.briratro.redbull.di.UseCaseModule;
import com.briratro.redbull.executors.AndroidSchedulerProvider;
import com.briratro.redbull.executors.SchedulerProvider;
import com.briratro.redbull.inspection.InspectionDownloadUseCase;
import com.briratro.redbull.logging.di.LoggingModule;
import com.briratro.redbull.model.AlertBuilderWrapper;
import com.briratro.redbull.model.roles.ActiveDrivers;
import com.briratro.redbull.model.roles.ActiveVehicle;
import com.briratro.redbull.model.roles.EngineSyncConfigurator;
import com.briratro.redbull.model.roles.HardwareManager;
import com.briratro.redbull.model.validation.EngineDataValidator;
import com.briratro.redbull.network.EnvironmentSelector;
import com.briratro.redbull.network.di.NetworkApisModule;
import com.briratro.redbull.network.di.NetworkModule;
import com.briratro.redbull.preferences.LogbookPreferences;
import com.briratro.redbull.presentation.lockscreen.LockScreenStateHolder;
import com.briratro.redbull.rest.service.InspectionRestClient;
import com.briratro.redbull.ruleset.cycleDuty.CycleOffDutyCalculatorFactory;
import com.briratro.redbull.ruleset.cycleDuty.CycleOnDutyTimeCalculatorFactory;
import com.briratro.redbull.ruleset.dailyDriving.DrivingTimeCalculatorFactory;
import com.briratro.redbull.ruleset.dailyDuty.DailyDutyTimeCalculatorFactory;
import com.briratro.redbull.ruleset.dailyDuty.DailyResetRuleTypeFactory;
import com.briratro.redbull.ruleset.dailyOffDuty.DayOffDutyTimeCalculatorFactory;
import com.briratro.redbull.ruleset.mandatoryBreak.MandatoryBreakCheckpointFinderFactory;
import com.briratro.redbull.ruleset.mandatoryBreak.MandatoryBreakTimeCalculatorFactory;
import com.briratro.redbull.selfmonitoring.PowerEventTriggerUseCase;
import com.briratro.redbull.selfmonitoring.enginesync.EngineSyncContext;
import com.briratro.redbull.selfmonitoring.enginesync.EngineSyncMalfunctionCheckService;
import com.briratro.redbull.selfmonitoring.enginesync.EngineSyncMalfunctionNotifier;
import com.briratro.redbull.selfmonitoring.powercompliance.PowerComplianceNotifier;
import com.briratro.redbull.selfmonitoring.powercompliance.PowerDiagnosticTriggerUseCase;
import com.briratro.redbull.selfmonitoring.statemachines.DataRecordingStateMachine;
import com.briratro.redbull.selfmonitoring.statemachines.PositioningComplianceStateMachine;
import com.briratro.redbull.status.AuthorizedState;
import com.briratro.redbull.status.PositionReader;
import com.briratro.redbull.ui.usecase.DelayedDutyStatusUseCase;
import com.briratro.redbull.ui.usecase.NetworkObservable;
import com.briratro.redbull.ui.usecase.NetworkUseCase;
import com.briratro.redbull.utilities.AlarmScheduler;
import com.briratro.redbull.utilities.AlertManagerWrapper;
import com.briratro.redbull.utilities.CoroutineContextProvider;
import com.briratro.redbull.utilities.DrivingStatusLog;
import com.briratro.redbull.utilities.HosDataPersistence;
import com.briratro.redbull.utilities.loggers.file.FileLogger;
import com.briratro.redbull.utilities.loggers.file.LogsFileProvider;
import com.briratro.redbull.utilities.loggers.file.LogsFileProviderImpl;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.j256.ormlite.dao.RuntimeExceptionDao;
import com.telmera.eld.data.local.mapper.DiagnosticDataMapper;
import com.telmera.eld.data.local.model.DiagnosticData;
import com.telmera.eld.data.local.source.DiagnosticDataDbAccessor;
import com.telmera.eld.data.source.DiagnosticDataDataSource;
import com.telmera.operatingzonehelper.OperatingZoneChecker;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.internal.DoubleCheck;
import dagger.internal.Provider;

import kotlinx.coroutines.CoroutineScope;

import org.greenrobot.eventbus.EventBus;

/**
 * Unchecked and raw-type warnings are suppressed because one provider is stored through a raw
 * Provider cast, and several SwitchingProvider instances use the diamond form with field types the
 * compiler cannot check here.
 */
@SuppressWarnings({"unchecked", "rawtypes"})
public final class DaggerRedbullApplication_HiltComponents_SingletonC {

  // Application-wide Hilt component. One instance holds every singleton binding, so each object
  // reached through these fields is shared by all its injection sites for the life of the
  // component.
  private static final class SingletonCImpl extends RedbullApplication_HiltComponents.SingletonC {
    /**
     * Every field below holds one binding's provider and is assigned in initialize. A null field
     * here means initialize has not yet run for this component.
     */
    private Provider<ActiveDrivers> activeDriversProvider;

    private Provider<ActiveVehicle> activeVehicleProvider;

    private Provider<AlarmScheduler> alarmSchedulerProvider;

    private Provider<AlertBuilderWrapper> alertBuilderWrapperProvider;

    private Provider<AlertDbAccessor> alertDbAccessorProvider;

    private Provider<AlertManagerWrapper> alertManagerWrapperProvider;

    private Provider<AndroidSchedulerProvider> androidSchedulerProvider;

    private Provider<AssignmentDbAccessor> assignmentDbAccessorProvider;

    private Provider<AuthorizedState> authorizedStateProvider;

    private Provider<LogsFileProvider> bindLogFileProviderDailyProvider;

    private Provider<CertificationDbAccessor> certificationDbAccessorProvider;

    private Provider<CoroutineContextProvider> coroutineContextProvider;

    private Provider<CycleOffDutyCalculatorFactory> cycleOffDutyCalculatorFactoryProvider;

    private Provider<CycleOnDutyTimeCalculatorFactory> cycleOnDutyTimeCalculatorFactoryProvider;

    private Provider<DailyDutyTimeCalculatorFactory> dailyDutyTimeCalculatorFactoryProvider;

    private Provider<DailyResetRuleTypeFactory> dailyResetRuleTypeFactoryProvider;

    private Provider<DataRecordingStateMachine> dataRecordingStateMachineProvider;

    private Provider<DayOffDutyTimeCalculatorFactory> dayOffDutyTimeCalculatorFactoryProvider;

    private Provider<DelayedDutyStatusUseCase> delayedDutyStatusUseCaseProvider;

    private Provider<DiagnosticDataDbAccessor> diagnosticDataDbAccessorProvider;

    private Provider<DiagnosticDataMapper> diagnosticDataMapperProvider;

    private Provider<DriverDbAccessor> driverDbAccessorProvider;

    private Provider<DrivingStatusLog> drivingStatusLogProvider;

    private Provider<DrivingTimeCalculatorFactory> drivingTimeCalculatorFactoryProvider;

    private Provider<EngineDataValidator> engineDataValidatorProvider;

    private Provider<EngineSyncConfigurator> engineSyncConfiguratorProvider;

    private Provider<EngineSyncContext> engineSyncContextProvider;

    private Provider<EngineSyncMalfunctionCheckService> engineSyncMalfunctionCheckServiceProvider;

    private Provider<EngineSyncMalfunctionNotifier> engineSyncMalfunctionNotifierProvider;

    private Provider<EnvironmentSelector> environmentSelectorProvider;

    private Provider<EventDbAccessor> eventDbAccessorProvider;

    private Provider<FirebaseRemoteConfigProvider> firebaseRemoteConfigProvider;

    private Provider<HardwareManager> hardwareManagerProvider;

    private Provider<HosDataPersistence> hosDataPersistenceProvider;

    private Provider<InspectionDownloadUseCase> inspectionDownloadUseCaseProvider;

    private Provider<InspectionRestClient> inspectionRestClientProvider;

    private Provider<LockScreenStateHolder> lockScreenStateHolderProvider;

    private Provider<LogbookPreferences> logbookPreferencesProvider;

    private Provider<LogsFileProviderImpl> logsFileProviderImplProvider;

    private Provider<MandatoryBreakCheckpointFinderFactory> mandatoryBreakCheckpointFinderFactoryProvider;

    private Provider<MandatoryBreakTimeCalculatorFactory> mandatoryBreakTimeCalculatorFactoryProvider;

    private Provider<NetworkObservable> networkObservableProvider;

    private Provider<NetworkUseCase> networkUseCaseProvider;

    private Provider<PositionReader> positionReaderProvider;

    private Provider<PositioningComplianceStateMachine> positioningComplianceStateMachineProvider;

    private Provider<PowerComplianceNotifier> powerComplianceNotifierProvider;

    private Provider<PowerDiagnosticTriggerUseCase> powerDiagnosticTriggerUseCaseProvider;

    private Provider<PowerEventTriggerUseCase> powerEventTriggerUseCaseProvider;

    private Provider<SchedulerProvider> provideAndroidSchedulerProvider;

    private Provider<BluetoothManager> provideBluetoothManagerProvider;

    private Provider<OperatingZoneChecker> provideCanadaOperatingZoneCheckerProvider;

    private Provider<DatabaseHelper> provideDatabaseHelperProvider;

    /**
     * ORMLite's RuntimeExceptionDao rethrows SQLException as an unchecked RuntimeException, so
     * callers of this DAO must not count on a checked exception to signal database failures.
     * Integer is the id type of DiagnosticData rows.
     */
    private Provider<RuntimeExceptionDao<DiagnosticData, Integer>> provideDiagnosticDataDaoProvider;

    private Provider<DiagnosticDataDataSource> provideDiagnosticDataDataSourceProvider;

    private Provider<EventBus> provideEventBusProvider;

    private Provider<FileLogger> provideFileLoggerProvider;

    private Provider<FirebaseRemoteConfig> provideFirebaseConfigProvider;

    private Provider<CoroutineScope> provideGlobalScopeProvider;

    /**
     * Wires every singleton binding. Each SwitchingProvider is wrapped in DoubleCheck, which
     * builds its value lazily on the first get() and then returns that same instance, using
     * double-checked locking so concurrent first calls still produce one object. Nothing is
     * constructed while this method runs. So the assignment order need not follow the dependency
     * graph, but any get() on these providers must wait until the method has returned. The module
     * parameters are not read in the body shown.
     */
    @SuppressWarnings("unchecked")
    private void initialize(final AppModule appModuleParam,
        final ApplicationContextModule applicationContextModuleParam,
        final BluetoothModule bluetoothModuleParam, final DataSourceModule dataSourceModuleParam,
        final LogUploadModule logUploadModuleParam, final LoggingModule loggingModuleParam,
        final NetworkApisModule networkApisModuleParam, final NetworkModule networkModuleParam,
        final OperatingZoneCheckerModule operatingZoneCheckerModuleParam,
        final UseCaseModule useCaseModuleParam) {
      // The number given to each SwitchingProvider picks which binding it builds. The numbers are
      // assigned out of sequence here (3, then 2, 1, 0), which laziness allows. When adding or
      // moving a line, keep each field paired with the number for its own type; swapping two
      // numbers would hand out the wrong object under a cast.
      this.coroutineContextProvider = DoubleCheck.provider(new SwitchingProvider<CoroutineContextProvider>(singletonCImpl, 3));
      // The daily log file provider is bound to the same switching provider as its implementation.
      this.bindLogFileProviderDailyProvider = DoubleCheck.provider((Provider) (this.logsFileProviderImplProvider = new SwitchingProvider<LogsFileProviderImpl>(singletonCImpl, 2)));
      // Unlike the line above, the implementation's own provider (number 2) is stored without a
      // DoubleCheck wrapper. A direct request for LogsFileProviderImpl could therefore build a new
      // instance on each get(), while the LogsFileProvider binding caches one. The raw cast is
      // needed because Java generics are invariant: Provider<LogsFileProviderImpl> is not a
      // Provider<LogsFileProvider>.
      this.provideFileLoggerProvider = DoubleCheck.provider(new SwitchingProvider<FileLogger>(singletonCImpl, 1));
      // Number 0 is assigned after 1, 2 and 3. It may depend on the file logger and log file
      // providers above, which is fine because none of them is resolved until first use.
      this.provideLoggingTreeProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 0));
      this.logbookPreferencesProvider = DoubleCheck.provider(new SwitchingProvider<LogbookPreferences>(singletonCImpl, 4));
      this.providesGsonConverterFactoryProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 8));
      this.providesRetrofitBuilderProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 7));
      this.authorizedStateProvider = DoubleCheck.provider(new SwitchingProvider<AuthorizedState>(singletonCImpl, 10));
      this.provideEventBusProvider = DoubleCheck.provider(new SwitchingProvider<EventBus>(singletonCImpl, 11));
      this.driverDbAccessorProvider = DoubleCheck.provider(new SwitchingProvider<DriverDbAccessor>(singletonCImpl, 13));
      this.providesSharedPreferencesProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 15));
      this.environmentSelectorProvider = DoubleCheck.provider(new SwitchingProvider<EnvironmentSelector>(singletonCImpl, 14));
      this.securityManagerWrapperProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 16));
      this.tokenRenewalUseCaseProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 12));
      this.networkObservableProvider = DoubleCheck.provider(new SwitchingProvider<NetworkObservable>(singletonCImpl, 18));
      this.versionCheckerProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 19));
      this.networkUseCaseProvider = DoubleCheck.provider(new SwitchingProvider<NetworkUseCase>(singletonCImpl, 17));
      this.providesAuthenticatedOkHttpClientProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 9));
      this.providesMalfunctionCheckApiProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 6));
      this.userConfigurationDbAccessorProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 21));
      this.provideLatestStatusCacheProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 22));
      this.alertDbAccessorProvider = DoubleCheck.provider(new SwitchingProvider<AlertDbAccessor>(singletonCImpl, 23));
      this.timezoneDbAccessorProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 24));
      this.certificationDbAccessorProvider = DoubleCheck.provider(new SwitchingProvider<CertificationDbAccessor>(singletonCImpl, 25));
      this.statusFmDBAccessorProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 26));
      // The database helper (29) is wrapped before the event accessor (28) and the time provider
      // (30). Because DoubleCheck caches, every accessor that depends on the helper receives the
      // same DatabaseHelper instance.
      this.provideDatabaseHelperProvider = DoubleCheck.provider(new SwitchingProvider<DatabaseHelper>(singletonCImpl, 29));
      this.provideTimeProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 30));
      this.eventDbAccessorProvider = DoubleCheck.provider(new SwitchingProvider<EventDbAccessor>(singletonCImpl, 28));
      this.vehicleDataCalculatorProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 31));
      this.hosDataPersistenceProvider = DoubleCheck.provider(new SwitchingProvider<HosDataPersistence>(singletonCImpl, 27));
      this.activeVehicleProvider = DoubleCheck.provider(new SwitchingProvider<ActiveVehicle>(singletonCImpl, 32));
      this.provideShippingDaoProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 35));
      this.shippingReferenceMapperProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 36));
      this.shippingReferenceDbAccessorProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 34));
      this.provideShippingReferenceDataSourceProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 33));
      this.alarmSchedulerProvider = DoubleCheck.provider(new SwitchingProvider<AlarmScheduler>(singletonCImpl, 38));
      this.vehicleMotionMonitorProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 37));
      this.drivingTimeCalculatorFactoryProvider = DoubleCheck.provider(new SwitchingProvider<DrivingTimeCalculatorFactory>(singletonCImpl, 41));
      this.dailyDutyTimeCalculatorFactoryProvider = DoubleCheck.provider(new SwitchingProvider<DailyDutyTimeCalculatorFactory>(singletonCImpl, 42));
      this.dayOffDutyTimeCalculatorFactoryProvider = DoubleCheck.provider(new SwitchingProvider<DayOffDutyTimeCalculatorFactory>(singletonCImpl, 43));
      this.mandatoryBreakTimeCalculatorFactoryProvider = DoubleCheck.provider(new SwitchingProvider<MandatoryBreakTimeCalculatorFactory>(singletonCImpl, 44));
      this.mandatoryBreakCheckpointFinderFactoryProvider = DoubleCheck.provider(new SwitchingProvider<MandatoryBreakCheckpointFinderFactory>(singletonCImpl, 45));
      this.dailyResetRuleTypeFactoryProvider = DoubleCheck.provider(new SwitchingProvider<DailyResetRuleTypeFactory>(singletonCImpl, 46));
      this.cycleOnDutyTimeCalculatorFactoryProvider = DoubleCheck.provider(new SwitchingProvider<CycleOnDutyTimeCalculatorFactory>(singletonCImpl, 47));
      this.cycleOffDutyCalculatorFactoryProvider = DoubleCheck.provider(new SwitchingProvider<CycleOffDutyCalculatorFactory>(singletonCImpl, 48));
      this.rulesetLogicFactoryProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 40));
      this.regulationUtilsWrapperProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 39));
      // The concrete AndroidSchedulerProvider (50) and the SchedulerProvider binding (49) are
      // cached separately. Code injecting the interface and code injecting the concrete class may
      // hold different objects unless binding 49 is built from binding 50.
      this.androidSchedulerProvider = DoubleCheck.provider(new SwitchingProvider<AndroidSchedulerProvider>(singletonCImpl, 50));
      this.provideAndroidSchedulerProvider = DoubleCheck.provider(new SwitchingProvider<SchedulerProvider>(singletonCImpl, 49));
      // Same pattern as the schedulers: the FirebaseRemoteConfig instance (52) and the
      // FirebaseRemoteConfigProvider wrapper (51) each have their own single cached value.
      this.provideFirebaseConfigProvider = DoubleCheck.provider(new SwitchingProvider<FirebaseRemoteConfig>(singletonCImpl, 52));
      this.firebaseRemoteConfigProvider = DoubleCheck.provider(new SwitchingProvider<FirebaseRemoteConfigProvider>(singletonCImpl, 51));
      this.activeDriversProvider = DoubleCheck.provider(new SwitchingProvider<ActiveDrivers>(singletonCImpl, 20));
      this.provideOdometerReaderProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 53));
      this.vehicleDbAccessorProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 54));
      this.assignmentDbAccessorProvider = DoubleCheck.provider(new SwitchingProvider<AssignmentDbAccessor>(singletonCImpl, 55));
      this.provideRedbullApplicationProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 57));
      this.provideBluetoothManagerProvider = DoubleCheck.provider(new SwitchingProvider<BluetoothManager>(singletonCImpl, 58));
      this.provideVTUManagerProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 56));
      this.providePairedDeviceStoreProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 59));
      this.provideVehicleHistoryDaoProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 62));
      this.vehicleHistoryMapperProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 63));
      this.vehicleHistoryDbAccessorProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 61));
      this.provideVehicleHistoryDataSourceProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 60));
      this.engineDataValidatorProvider = DoubleCheck.provider(new SwitchingProvider<EngineDataValidator>(singletonCImpl, 64));
      // The diagnostic data chain is listed as DAO (68), mapper (69), accessor (67), then data
      // source (66). Each link is a singleton, so the data source, accessor and DAO seen by
      // different consumers are the same objects.
      this.provideDiagnosticDataDaoProvider = DoubleCheck.provider(new SwitchingProvider<RuntimeExceptionDao<DiagnosticData, Integer>>(singletonCImpl, 68));
      this.diagnosticDataMapperProvider = DoubleCheck.provider(new SwitchingProvider<DiagnosticDataMapper>(singletonCImpl, 69));
      this.diagnosticDataDbAccessorProvider = DoubleCheck.provider(new SwitchingProvider<DiagnosticDataDbAccessor>(singletonCImpl, 67));
      this.provideDiagnosticDataDataSourceProvider = DoubleCheck.provider(new SwitchingProvider<DiagnosticDataDataSource>(singletonCImpl, 66));
      this.selfMonitoringUtilsProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 70));
      this.provideCanadaOperatingZoneCheckerProvider = DoubleCheck.provider(new SwitchingProvider<OperatingZoneChecker>(singletonCImpl, 71));
      this.sequenceIdGeneratorImpProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 72));
      this.alertManagerWrapperProvider = DoubleCheck.provider(new SwitchingProvider<AlertManagerWrapper>(singletonCImpl, 74));
      this.alertBuilderWrapperProvider = DoubleCheck.provider(new SwitchingProvider<AlertBuilderWrapper>(singletonCImpl, 75));
      this.powerComplianceNotifierProvider = DoubleCheck.provider(new SwitchingProvider<PowerComplianceNotifier>(singletonCImpl, 73));
      this.providePowerManagerProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 76));
      this.engineSyncConfiguratorProvider = DoubleCheck.provider(new SwitchingProvider<EngineSyncConfigurator>(singletonCImpl, 77));
      this.engineSyncMalfunctionNotifierProvider = DoubleCheck.provider(new SwitchingProvider<EngineSyncMalfunctionNotifier>(singletonCImpl, 79));
      this.engineSyncMalfunctionCheckServiceProvider = DoubleCheck.provider(new SwitchingProvider<EngineSyncMalfunctionCheckService>(singletonCImpl, 78));
      // The engine sync context (65) comes after the configurator, notifier and check service (77
      // to 79). It is still resolved lazily, so this later position only reflects listing order,
      // not construction order.
      this.engineSyncContextProvider = DoubleCheck.provider(new SwitchingProvider<EngineSyncContext>(singletonCImpl, 65));
      this.powerDiagnosticTriggerUseCaseProvider = DoubleCheck.provider(new SwitchingProvider<PowerDiagnosticTriggerUseCase>(singletonCImpl, 80));
      this.powerEventTriggerUseCaseProvider = DoubleCheck.provider(new SwitchingProvider<PowerEventTriggerUseCase>(singletonCImpl, 81));
      this.providesStatusChangeApiProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 82));
      this.positioningComplianceStateMachineProvider = DoubleCheck.provider(new SwitchingProvider<PositioningComplianceStateMachine>(singletonCImpl, 83));
      this.provideSyncTimeDaoProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 88));
      this.syncTimeRecordDbAccessorProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 87));
      this.provideSyncTimeRecordDataSourceProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 86));
      this.inspectionRestClientProvider = DoubleCheck.provider(new SwitchingProvider<InspectionRestClient>(singletonCImpl, 85));
      this.inspectionDownloadUseCaseProvider = DoubleCheck.provider(new SwitchingProvider<InspectionDownloadUseCase>(singletonCImpl, 84));
      this.provideGlobalScopeProvider = DoubleCheck.provider(new SwitchingProvider<CoroutineScope>(singletonCImpl, 89));
      // The hardware manager has one of the lowest numbers (5) but is assigned near the end. Any
      // provider above that needs it will read this field only on its own first get(), by which
      // time the assignment has happened.
      this.hardwareManagerProvider = DoubleCheck.provider(new SwitchingProvider<HardwareManager>(singletonCImpl, 5));
      this.provideRTEStoreProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 91));
      this.sdcEditProcessorFactoryProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 93));
      this.sdcEventEditingUseCaseProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 92));
      this.dataRecordingStateMachineProvider = DoubleCheck.provider(new SwitchingProvider<DataRecordingStateMachine>(singletonCImpl, 94));
      this.positionReaderProvider = DoubleCheck.provider(new SwitchingProvider<PositionReader>(singletonCImpl, 95));
      this.drivingStatusLogProvider = DoubleCheck.provider(new SwitchingProvider<DrivingStatusLog>(singletonCImpl, 96));
      this.lockScreenStateHolderProvider = DoubleCheck.provider(new SwitchingProvider<LockScreenStateHolder>(singletonCImpl, 97));
      // The status machine (90) is assigned after the providers numbered 91 to 97. Whichever of
      // those it needs are already set by the time it can be requested.
      this.statusMachineProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 90));
      // Last assignment. Every provider field is set after this line, so it is safe to call get()
      // on any of them from here on.
      this.delayedDutyStatusUseCaseProvider = DoubleCheck.provider(new SwitchingProvider<DelayedDutyStatusUseCase>(singletonCImpl, 98));
    }
  }
}
