package com.briratro.redbull;

import com.briratro.redbull.bluetooth.common.GPSDiagnosticMonitor;
import com.briratro.redbull.config.FirebaseRemoteConfigProvider;
import com.briratro.redbull.database.AlertDbAccessor;
import com.briratro.redbull.database.AssignmentDbAccessor;
import com.briratro.redbull.database.DriverDbAccessor;
import com.briratro.redbull.database.EventDbAccessor;
import com.briratro.redbull.database.TimezoneDbAccessor;
import com.briratro.redbull.database.UserConfigurationDbAccessor;
import com.briratro.redbull.database.VehicleDbAccessor;
import com.briratro.redbull.database.certification.CertificationDbAccessor;
import com.briratro.redbull.database.statuschange.StatusFmDBAccessor;
import com.briratro.redbull.di.AppModule_ProvideAndroidSchedulerProviderFactory;
import com.briratro.redbull.di.AppModule_ProvideChronosConnectorFactory;
import com.briratro.redbull.di.AppModule_ProvideEventBusFactory;
import com.briratro.redbull.di.AppModule_ProvideFileLoggerFactory;
import com.briratro.redbull.di.AppModule_ProvideFirebaseConfigFactory;
import com.briratro.redbull.di.AppModule_ProvideGlobalScopeFactory;
import com.briratro.redbull.di.AppModule_ProvideLatestStatusCacheFactory;
import com.briratro.redbull.di.AppModule_ProvideOdometerReaderFactory;
import com.briratro.redbull.di.AppModule_ProvidePowerManagerFactory;
import com.briratro.redbull.di.AppModule_ProvideRTEStoreFactory;
import com.briratro.redbull.di.AppModule_ProvideRedbullApplicationFactory;
import com.briratro.redbull.di.AppModule_ProvideTimeProviderFactory;
import com.briratro.redbull.di.AppModule_ProvidesSharedPreferencesFactory;
import com.briratro.redbull.di.BluetoothModule_ProvideBluetoothManagerFactory;
import com.briratro.redbull.di.BluetoothModule_ProvidePairedDeviceStoreFactory;
import com.briratro.redbull.di.BluetoothModule_ProvideVTUManagerFactory;
import com.briratro.redbull.di.DataSourceModule_ProvideCmvPositionDataSourceFactory;
import com.briratro.redbull.di.DataSourceModule_ProvideDatabaseHelperFactory;
import com.briratro.redbull.di.DataSourceModule_ProvideDiagnosticDataDaoFactory;
import com.briratro.redbull.di.DataSourceModule_ProvideDiagnosticDataDataSourceFactory;
import com.briratro.redbull.di.DataSourceModule_ProvideShippingDaoFactory;
import com.briratro.redbull.di.DataSourceModule_ProvideShippingReferenceDataSourceFactory;
import com.briratro.redbull.di.DataSourceModule_ProvideSyncTimeDaoFactory;
import com.briratro.redbull.di.DataSourceModule_ProvideSyncTimeRecordDataSourceFactory;
import com.briratro.redbull.di.DataSourceModule_ProvideVehicleHistoryDaoFactory;
import com.briratro.redbull.di.DataSourceModule_ProvideVehicleHistoryDataSourceFactory;
import com.briratro.redbull.di.OperatingZoneCheckerModule_ProvideCanadaOperatingZoneCheckerFactory;
import com.briratro.redbull.domain.usecase.auth.TokenRenewalUseCase;
import com.briratro.redbull.events.usecase.SequenceIdGeneratorImp;
import com.briratro.redbull.executors.AndroidSchedulerProvider;
import com.briratro.redbull.inspection.InspectionDownloadUseCase;
import com.briratro.redbull.logging.di.LoggingModule_ProvideLoggingTreeFactory;
import com.briratro.redbull.model.AlertBuilderWrapper;
import com.briratro.redbull.model.roles.ActiveDrivers;
import com.briratro.redbull.model.roles.ActiveVehicle;
import com.briratro.redbull.model.roles.EngineSyncConfigurator;
import com.briratro.redbull.model.roles.HardwareManager;
import com.briratro.redbull.model.validation.EngineDataValidator;
import com.briratro.redbull.model.validation.VINValidator;
import com.briratro.redbull.network.EnvironmentSelector;
import com.briratro.redbull.network.di.NetworkApisModule_ProvidesMalfunctionCheckApiFactory;
import com.briratro.redbull.network.di.NetworkApisModule_ProvidesStatusChangeApiFactory;
import com.briratro.redbull.network.di.NetworkModule_ProvidesAuthenticatedOkHttpClientFactory;
import com.briratro.redbull.network.di.NetworkModule_ProvidesGsonConverterFactoryFactory;
import com.briratro.redbull.network.di.NetworkModule_ProvidesRetrofitBuilderFactory;
import com.briratro.redbull.preferences.LogbookPreferences;
import com.briratro.redbull.presentation.lockscreen.LockScreenStateHolder;
import com.briratro.redbull.rest.service.InspectionRestClient;
import com.briratro.redbull.ruleset.RegulationUtilsWrapper;
import com.briratro.redbull.ruleset.RulesetLogicFactory;
import com.briratro.redbull.ruleset.cycleDuty.CycleOffDutyCalculatorFactory;
import com.briratro.redbull.ruleset.cycleDuty.CycleOnDutyTimeCalculatorFactory;
import com.briratro.redbull.ruleset.dailyDriving.DrivingTimeCalculatorFactory;
import com.briratro.redbull.ruleset.dailyDuty.DailyDutyTimeCalculatorFactory;
import com.briratro.redbull.ruleset.dailyDuty.DailyResetRuleTypeFactory;
import com.briratro.redbull.ruleset.dailyOffDuty.DayOffDutyTimeCalculatorFactory;
import com.briratro.redbull.ruleset.mandatoryBreak.MandatoryBreakCheckpointFinderFactory;
import com.briratro.redbull.ruleset.mandatoryBreak.MandatoryBreakTimeCalculatorFactory;
import com.briratro.redbull.selfmonitoring.MalfunctionCalculatorFactory;
import com.briratro.redbull.selfmonitoring.PowerEventTriggerUseCase;
import com.briratro.redbull.selfmonitoring.SelfMonitoringUtils;
import com.briratro.redbull.selfmonitoring.enginesync.EngineSyncContext;
import com.briratro.redbull.selfmonitoring.enginesync.EngineSyncDataValidator;
import com.briratro.redbull.selfmonitoring.enginesync.EngineSyncMalfunctionCheckService;
import com.briratro.redbull.selfmonitoring.enginesync.EngineSyncMalfunctionNotifier;
import com.briratro.redbull.selfmonitoring.powercompliance.PowerComplianceNotifier;
import com.briratro.redbull.selfmonitoring.powercompliance.PowerDiagnosticTriggerUseCase;
import com.briratro.redbull.selfmonitoring.statemachines.DataRecordingStateMachine;
import com.briratro.redbull.selfmonitoring.statemachines.PositioningComplianceStateMachine;
import com.briratro.redbull.status.AuthorizedState;
import com.briratro.redbull.status.PositionReader;
import com.briratro.redbull.status.StatusMachine;
import com.briratro.redbull.status.usecase.editing.EventEditingUtils;
import com.briratro.redbull.status.usecase.editing.sdc.SdcEditProcessorFactory;
import com.briratro.redbull.status.usecase.editing.sdc.SdcEventEditingUseCase;
import com.briratro.redbull.ui.usecase.DelayedDutyStatusUseCase;
import com.briratro.redbull.ui.usecase.NetworkObservable;
import com.briratro.redbull.ui.usecase.NetworkUseCase;
import com.briratro.redbull.utilities.AlarmScheduler;
import com.briratro.redbull.utilities.AlertManagerWrapper;
import com.briratro.redbull.utilities.AnalyticsUtilsWrapper;
import com.briratro.redbull.utilities.CoroutineContextProvider;
import com.briratro.redbull.utilities.DrivingStatusLog;
import com.briratro.redbull.utilities.HosDataPersistence;
import com.briratro.redbull.utilities.VehicleDataCalculator;
import com.briratro.redbull.utilities.loggers.file.LogsFileProviderImpl;
import com.briratro.redbull.utilities.security.SecurityManagerWrapper;
import com.briratro.redbull.vehicle.StationaryTimeout;
import com.briratro.redbull.vehicle.VehicleMotionMonitor;
import com.briratro.redbull.versioning.VersionChecker;
import com.telmera.eld.data.local.mapper.DiagnosticDataMapper;
import com.telmera.eld.data.local.mapper.ShippingReferenceMapper;
import com.telmera.eld.data.local.mapper.VehicleHistoryMapper;
import com.telmera.eld.data.local.source.DiagnosticDataDbAccessor;
import com.telmera.eld.data.local.source.ShippingReferenceDbAccessor;
import com.telmera.eld.data.local.source.SyncTimeRecordDbAccessor;
import com.telmera.eld.data.local.source.VehicleHistoryDbAccessor;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideApplicationFactory;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory;
import dagger.internal.Provider;

/**
 * Every case casts its result to T, and Java cannot check that cast. Without this annotation each
 * return would raise an unchecked warning.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DaggerRedbullApplication_HiltComponents_SingletonC {
  // Holds the application-wide bindings for the SingletonC component. Each provider field it
  // exposes is backed by a SwitchingProvider id.
  private static final class SingletonCImpl extends RedbullApplication_HiltComponents.SingletonC {

    /**
     * Gives code inside this class the same singletonCImpl reference that nested providers use, so
     * calls read identically in both places.
     */
    private final SingletonCImpl singletonCImpl = this;

    /**
     * A single provider class serves many bindings by switching on an id, instead of needing one
     * class per binding. T is whatever type the chosen case returns. The cast is only correct if
     * the id matches the field that holds this provider.
     */
    @SuppressWarnings("unchecked")
    private static final class SwitchingProvider<T> implements Provider<T> {
      /**
       * Every case reads its dependencies and modules from this component, so a provider is only
       * usable together with the component that created it.
       */
      private final SingletonCImpl singletonCImpl;
      /**
       * Selects the binding this provider builds. Each value from 0 to 99 maps to exactly one case
       * in get0. Any other value reaches the default branch and throws an AssertionError carrying
       * the id, so an id is only valid if a matching case exists.
       */
      private final int id;

      // Builds the binding for ids 0 to 99.
      @SuppressWarnings("unchecked")
      private T get0() {
        // get0 keeps no state of its own. Every call to a case runs the constructor or factory
        // method again and returns a new object. Whether a binding is shared across the app
        // depends on how the SingletonCImpl field holding this provider is set up, not on this
        // switch.
        switch (id) {
          case 0:
          // Dependencies are fetched through their providers' get calls at the moment this case
          // runs, not when the provider is created. So the logging tree forces the file logger and
          // the coroutine context provider to be built first. A dependency cycle between providers
          // would recurse here.
          return (T) LoggingModule_ProvideLoggingTreeFactory.provideLoggingTree(singletonCImpl.loggingModule, singletonCImpl.provideFileLoggerProvider.get(), singletonCImpl.coroutineContextProvider.get());

          case 1:
          return (T) AppModule_ProvideFileLoggerFactory.provideFileLogger(singletonCImpl.appModule, singletonCImpl.bindLogFileProviderDailyProvider.get(), singletonCImpl.coroutineContextProvider.get());

          case 2:
          // The application context is taken straight from ApplicationContextModule on each call
          // rather than through a provider field. The same pattern is used wherever a case needs
          // the Context.
          return (T) new LogsFileProviderImpl(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule), singletonCImpl.coroutineContextProvider.get());

          case 3:
          // CoroutineContextProvider takes no arguments, yet the logging, file and many other
          // bindings depend on it through coroutineContextProvider.
          return (T) new CoroutineContextProvider();

          case 4:
          return (T) new LogbookPreferences(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));

          case 5:
          // Arguments are passed in the HardwareManager constructor's parameter order, so they
          // must stay in step with it. Entries written as method calls, such as
          // malfunctionCheckUseCase(), are built fresh for each HardwareManager. Entries written
          // as provider.get() go through the shared provider fields. The inline VINValidator is a
          // private instance for this HardwareManager only.
          return (T) new HardwareManager(singletonCImpl.malfunctionCheckUseCase(), singletonCImpl.provideEventBusProvider.get(), singletonCImpl.provideOdometerReaderProvider.get(), singletonCImpl.alarmSchedulerProvider.get(), singletonCImpl.provideTimeProvider.get(), singletonCImpl.hosDataPersistenceProvider.get(), singletonCImpl.activeDriversProvider.get(), ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule), singletonCImpl.deviceToVehicleMapper(), singletonCImpl.vehicleMotionMonitorProvider.get(), singletonCImpl.assignmentGenerator(), singletonCImpl.disconnectionNotifier(), singletonCImpl.provideAndroidSchedulerProvider.get(), singletonCImpl.provideVTUManagerProvider.get(), singletonCImpl.vTUConnectionTypePreferenceHolder(), singletonCImpl.providePairedDeviceStoreProvider.get(), singletonCImpl.populateDemoVehiclesUseCase(), singletonCImpl.vehicleHistoryUseCase(), singletonCImpl.logbookPreferencesProvider.get(), new VINValidator(), singletonCImpl.engineDataValidatorProvider.get(), singletonCImpl.engineSyncContextProvider.get(), singletonCImpl.powerDiagnosticTriggerUseCaseProvider.get(), singletonCImpl.powerEventTriggerUseCaseProvider.get(), singletonCImpl.diagnosticStatusUseCase(), singletonCImpl.loginLogoutEventUseCase(), singletonCImpl.activeVehicleProvider.get(), singletonCImpl.engineSyncConfiguratorProvider.get(), singletonCImpl.selfMonitoringUtilsProvider.get(), singletonCImpl.positioningComplianceStateMachineProvider.get(), singletonCImpl.inspectionDownloadDelegator(), singletonCImpl.bluetoothLoggerTimerService(), singletonCImpl.provideGlobalScopeProvider.get(), singletonCImpl.coroutineContextProvider.get());

          case 6:
          // The malfunction-check API and the status-change API in case 82 are both built from the
          // same Retrofit builder and authenticated OkHttp client providers. A change to either of
          // those two bindings affects both APIs.
          return (T) NetworkApisModule_ProvidesMalfunctionCheckApiFactory.providesMalfunctionCheckApi(singletonCImpl.networkApisModule, singletonCImpl.providesRetrofitBuilderProvider.get(), singletonCImpl.providesAuthenticatedOkHttpClientProvider.get());

          case 7:
          return (T) NetworkModule_ProvidesRetrofitBuilderFactory.providesRetrofitBuilder(singletonCImpl.networkModule, singletonCImpl.providesGsonConverterFactoryProvider.get());

          case 8:
          return (T) NetworkModule_ProvidesGsonConverterFactoryFactory.providesGsonConverterFactory(singletonCImpl.networkModule);

          case 9:
          // The authenticated client depends on AuthorizedState, the event bus, a token renewal
          // interceptor and NetworkUseCase. The interceptor comes from a method call, so a new one
          // is made each time this case runs. Building this client also builds NetworkUseCase,
          // together with its NetworkObservable and VersionChecker.
          return (T) NetworkModule_ProvidesAuthenticatedOkHttpClientFactory.providesAuthenticatedOkHttpClient(singletonCImpl.networkModule, singletonCImpl.authorizedStateProvider.get(), ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule), singletonCImpl.provideEventBusProvider.get(), singletonCImpl.tokenRenewalInterceptor(), singletonCImpl.networkUseCaseProvider.get());

          case 10:
          return (T) new AuthorizedState(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));

          case 11:
          return (T) AppModule_ProvideEventBusFactory.provideEventBus(singletonCImpl.appModule);

          case 12:
          // Token renewal needs the headless login and STS4 login paths, both of which are built
          // fresh on each call, plus shared auth state and the driver accessor.
          return (T) new TokenRenewalUseCase(singletonCImpl.authorizedStateProvider.get(), singletonCImpl.driverDbAccessorProvider.get(), singletonCImpl.environmentSelectorProvider.get(), singletonCImpl.headlessLoginUseCase(), singletonCImpl.loginSts4Facade(), singletonCImpl.securityManagerWrapperProvider.get());

          case 13:
          return (T) new DriverDbAccessor();

          case 14:
          return (T) new EnvironmentSelector(singletonCImpl.providesSharedPreferencesProvider.get());

          case 15:
          // SharedPreferences from this case are read by EnvironmentSelector, VehicleMotionMonitor
          // and DelayedDutyStatusUseCase, each through providesSharedPreferencesProvider.
          return (T) AppModule_ProvidesSharedPreferencesFactory.providesSharedPreferences(singletonCImpl.appModule, ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));

          case 16:
          return (T) new SecurityManagerWrapper();

          case 17:
          return (T) new NetworkUseCase(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule), singletonCImpl.networkObservableProvider.get(), singletonCImpl.versionCheckerProvider.get());

          case 18:
          return (T) new NetworkObservable();

          case 19:
          return (T) new VersionChecker(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));

          case 20:
          // ActiveDrivers pulls in the active vehicle, motion monitor, regulation utils and HOS
          // persistence. Building it the first time can therefore trigger construction of most of
          // the ruleset calculators through RegulationUtilsWrapper.
          return (T) new ActiveDrivers(singletonCImpl.userConfigurationDbAccessorProvider.get(), singletonCImpl.logbookPreferencesProvider.get(), singletonCImpl.driverDbAccessorProvider.get(), singletonCImpl.driversAvatarUseCase(), singletonCImpl.provideLatestStatusCacheProvider.get(), singletonCImpl.warningHolderProcessor(), singletonCImpl.violationHolderProcessor(), singletonCImpl.provideEventBusProvider.get(), ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule), singletonCImpl.timezoneProvider(), singletonCImpl.getCurrentStatusUseCase(), singletonCImpl.vehicleMotionMonitorProvider.get(), singletonCImpl.alarmSchedulerProvider.get(), singletonCImpl.activeVehicleProvider.get(), singletonCImpl.regulationUtilsWrapperProvider.get(), singletonCImpl.hosDataPersistenceProvider.get(), singletonCImpl.authorizedStateProvider.get(), singletonCImpl.provideAndroidSchedulerProvider.get(), singletonCImpl.logUploadUseCase());

          case 21:
          return (T) new UserConfigurationDbAccessor();

          case 22:
          return (T) AppModule_ProvideLatestStatusCacheFactory.provideLatestStatusCache(singletonCImpl.appModule);

          case 23:
          return (T) new AlertDbAccessor();

          case 24:
          return (T) new TimezoneDbAccessor();

          case 25:
          return (T) new CertificationDbAccessor();

          case 26:
          return (T) new StatusFmDBAccessor();

          case 27:
          return (T) new HosDataPersistence(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule), singletonCImpl.statusFmDBAccessorProvider.get(), singletonCImpl.eventDbAccessorProvider.get(), singletonCImpl.provideEventBusProvider.get(), singletonCImpl.vehicleDataCalculatorProvider.get());

          case 28:
          return (T) new EventDbAccessor(singletonCImpl.provideDatabaseHelperProvider.get(), singletonCImpl.provideTimeProvider.get());

          case 29:
          // The database helper from this case feeds EventDbAccessor and the shipping, vehicle
          // history, diagnostic data and sync time DAOs. Each of those reaches it through
          // provideDatabaseHelperProvider rather than constructing its own.
          return (T) DataSourceModule_ProvideDatabaseHelperFactory.provideDatabaseHelper(singletonCImpl.dataSourceModule);

          case 30:
          return (T) AppModule_ProvideTimeProviderFactory.provideTimeProvider(singletonCImpl.appModule);

          case 31:
          return (T) new VehicleDataCalculator();

          case 32:
          return (T) new ActiveVehicle();

          case 33:
          return (T) DataSourceModule_ProvideShippingReferenceDataSourceFactory.provideShippingReferenceDataSource(singletonCImpl.dataSourceModule, singletonCImpl.shippingReferenceDbAccessorProvider.get());

          case 34:
          return (T) new ShippingReferenceDbAccessor(singletonCImpl.provideShippingDaoProvider.get(), singletonCImpl.shippingReferenceMapperProvider.get());

          case 35:
          return (T) DataSourceModule_ProvideShippingDaoFactory.provideShippingDao(singletonCImpl.dataSourceModule, singletonCImpl.provideDatabaseHelperProvider.get());

          case 36:
          return (T) new ShippingReferenceMapper();

          case 37:
          // A new StationaryTimeout is created inline for each VehicleMotionMonitor built here, so
          // it is never shared with other bindings.
          return (T) new VehicleMotionMonitor(singletonCImpl.alarmSchedulerProvider.get(), new StationaryTimeout(), singletonCImpl.providesSharedPreferencesProvider.get(), singletonCImpl.provideTimeProvider.get(), singletonCImpl.trackerTimeWhileDrivingUseCase(), singletonCImpl.provideEventBusProvider.get(), singletonCImpl.activeVehicleProvider.get(), singletonCImpl.getCurrentStatusUseCase());

          case 38:
          return (T) new AlarmScheduler(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule), singletonCImpl.logbookPreferencesProvider.get(), singletonCImpl.scheduleProvider());

          case 39:
          return (T) new RegulationUtilsWrapper(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule), singletonCImpl.rulesetLogicFactoryProvider.get(), singletonCImpl.activeVehicleProvider.get(), singletonCImpl.alertDbAccessorProvider.get(), singletonCImpl.provideEventBusProvider.get());

          case 40:
          // The eight calculator factories are passed in a fixed constructor order. Each one is
          // taken from its own provider, so RulesetLogicFactory never constructs them itself.
          return (T) new RulesetLogicFactory(singletonCImpl.drivingTimeCalculatorFactoryProvider.get(), singletonCImpl.dailyDutyTimeCalculatorFactoryProvider.get(), singletonCImpl.dayOffDutyTimeCalculatorFactoryProvider.get(), singletonCImpl.mandatoryBreakTimeCalculatorFactoryProvider.get(), singletonCImpl.mandatoryBreakCheckpointFinderFactoryProvider.get(), singletonCImpl.dailyResetRuleTypeFactoryProvider.get(), singletonCImpl.cycleOnDutyTimeCalculatorFactoryProvider.get(), singletonCImpl.cycleOffDutyCalculatorFactoryProvider.get());

          case 41:
          return (T) new DrivingTimeCalculatorFactory();

          case 42:
          return (T) new DailyDutyTimeCalculatorFactory(singletonCImpl.provideTimeProvider.get());

          case 43:
          return (T) new DayOffDutyTimeCalculatorFactory();

          case 44:
          return (T) new MandatoryBreakTimeCalculatorFactory(singletonCImpl.provideTimeProvider.get());

          case 45:
          return (T) new MandatoryBreakCheckpointFinderFactory();

          case 46:
          // DailyResetRuleTypeFactory is the only ruleset factory here that needs persistence,
          // shipping references and preferences. The others take nothing or only the time
          // provider.
          return (T) new DailyResetRuleTypeFactory(singletonCImpl.provideTimeProvider.get(), singletonCImpl.hosDataPersistenceProvider.get(), singletonCImpl.shippingReferencesUseCase(), singletonCImpl.logbookPreferencesProvider.get());

          case 47:
          return (T) new CycleOnDutyTimeCalculatorFactory();

          case 48:
          return (T) new CycleOffDutyCalculatorFactory();

          case 49:
          // This binding wraps the concrete AndroidSchedulerProvider from
          // androidSchedulerProvider. The module's provide method decides what is exposed, and the
          // concrete instance is built first.
          return (T) AppModule_ProvideAndroidSchedulerProviderFactory.provideAndroidSchedulerProvider(singletonCImpl.appModule, singletonCImpl.androidSchedulerProvider.get());

          case 50:
          return (T) new AndroidSchedulerProvider();

          case 51:
          return (T) new FirebaseRemoteConfigProvider(singletonCImpl.provideFirebaseConfigProvider.get());

          case 52:
          return (T) AppModule_ProvideFirebaseConfigFactory.provideFirebaseConfig(singletonCImpl.appModule);

          case 53:
          return (T) AppModule_ProvideOdometerReaderFactory.provideOdometerReader(singletonCImpl.appModule);

          case 54:
          return (T) new VehicleDbAccessor();

          case 55:
          return (T) new AssignmentDbAccessor();

          case 56:
          // The VTU manager gets the application object, the Bluetooth manager and a paired device
          // store. The store comes from the pairedDeviceStore() method, not from
          // providePairedDeviceStoreProvider. Case 59 also calls pairedDeviceStore(), so the two
          // bindings each receive the object that the method returns on that call.
          return (T) BluetoothModule_ProvideVTUManagerFactory.provideVTUManager(singletonCImpl.bluetoothModule, singletonCImpl.provideRedbullApplicationProvider.get(), singletonCImpl.provideBluetoothManagerProvider.get(), singletonCImpl.pairedDeviceStore());

          case 57:
          // The application object passes through AppModule rather than being injected directly.
          // That lets the module return it as the app's own type for consumers such as the VTU
          // manager.
          return (T) AppModule_ProvideRedbullApplicationFactory.provideRedbullApplication(singletonCImpl.appModule, ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonCImpl.applicationContextModule));

          case 58:
          return (T) BluetoothModule_ProvideBluetoothManagerFactory.provideBluetoothManager(singletonCImpl.bluetoothModule, ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));

          case 59:
          // The paired device store binding is the module's result applied to pairedDeviceStore().
          // It is a separate binding from the argument passed into the VTU manager in case 56.
          return (T) BluetoothModule_ProvidePairedDeviceStoreFactory.providePairedDeviceStore(singletonCImpl.bluetoothModule, singletonCImpl.pairedDeviceStore());

          case 60:
          return (T) DataSourceModule_ProvideVehicleHistoryDataSourceFactory.provideVehicleHistoryDataSource(singletonCImpl.dataSourceModule, singletonCImpl.vehicleHistoryDbAccessorProvider.get());

          case 61:
          return (T) new VehicleHistoryDbAccessor(singletonCImpl.provideVehicleHistoryDaoProvider.get(), singletonCImpl.vehicleHistoryMapperProvider.get());

          case 62:
          return (T) DataSourceModule_ProvideVehicleHistoryDaoFactory.provideVehicleHistoryDao(singletonCImpl.dataSourceModule, singletonCImpl.provideDatabaseHelperProvider.get());

          case 63:
          return (T) new VehicleHistoryMapper();

          case 64:
          return (T) new EngineDataValidator(singletonCImpl.activeVehicleProvider.get());

          case 65:
          // EngineSyncDataValidator is created inline and owned by this EngineSyncContext. The
          // other validators and services come from shared providers or per-call use-case methods.
          return (T) new EngineSyncContext(singletonCImpl.diagnosticEventUseCase(), singletonCImpl.provideDiagnosticDataDataSourceProvider.get(), new EngineSyncDataValidator(), singletonCImpl.activeDriversProvider.get(), singletonCImpl.eventDbAccessorProvider.get(), singletonCImpl.engineSyncConfiguratorProvider.get(), singletonCImpl.engineSyncMalfunctionCheckServiceProvider.get(), singletonCImpl.selfMonitoringUtilsProvider.get(), singletonCImpl.provideEventBusProvider.get());

          case 66:
          return (T) DataSourceModule_ProvideDiagnosticDataDataSourceFactory.provideDiagnosticDataDataSource(singletonCImpl.dataSourceModule, singletonCImpl.diagnosticDataDbAccessorProvider.get());

          case 67:
          return (T) new DiagnosticDataDbAccessor(singletonCImpl.provideDiagnosticDataDaoProvider.get(), singletonCImpl.diagnosticDataMapperProvider.get());

          case 68:
          return (T) DataSourceModule_ProvideDiagnosticDataDaoFactory.provideDiagnosticDataDao(singletonCImpl.dataSourceModule, singletonCImpl.provideDatabaseHelperProvider.get());

          case 69:
          return (T) new DiagnosticDataMapper();

          case 70:
          return (T) new SelfMonitoringUtils(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));

          case 71:
          return (T) OperatingZoneCheckerModule_ProvideCanadaOperatingZoneCheckerFactory.provideCanadaOperatingZoneChecker(singletonCImpl.operatingZoneCheckerModule, ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));

          case 72:
          // Sequence ids are derived from logbook preferences, the event accessor and driver info.
          // The driver info provider is built fresh for each generator.
          return (T) new SequenceIdGeneratorImp(singletonCImpl.logbookPreferencesProvider.get(), singletonCImpl.eventDbAccessorProvider.get(), singletonCImpl.driverInfoProviderImp());

          case 73:
          return (T) new PowerComplianceNotifier(singletonCImpl.alertDbAccessorProvider.get(), singletonCImpl.alertManagerWrapperProvider.get(), singletonCImpl.provideEventBusProvider.get(), singletonCImpl.alertBuilderWrapperProvider.get());

          case 74:
          return (T) new AlertManagerWrapper();

          case 75:
          return (T) new AlertBuilderWrapper();

          case 76:
          return (T) AppModule_ProvidePowerManagerFactory.providePowerManager(singletonCImpl.appModule, ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));

          case 77:
          return (T) new EngineSyncConfigurator();

          case 78:
          // MalfunctionCalculatorFactory is created inline for each
          // EngineSyncMalfunctionCheckService. The diagnostic event use case is also built fresh
          // for this call.
          return (T) new EngineSyncMalfunctionCheckService(new MalfunctionCalculatorFactory(), singletonCImpl.engineSyncMalfunctionNotifierProvider.get(), singletonCImpl.alarmSchedulerProvider.get(), singletonCImpl.diagnosticEventUseCase());

          case 79:
          return (T) new EngineSyncMalfunctionNotifier(singletonCImpl.alertManagerWrapperProvider.get(), singletonCImpl.alertDbAccessorProvider.get(), singletonCImpl.activeDriversProvider.get(), singletonCImpl.provideEventBusProvider.get());

          case 80:
          // PowerDiagnosticTriggerUseCase and PowerEventTriggerUseCase in case 81 each receive
          // their own serviceManager() result but share the alarm scheduler and active drivers.
          return (T) new PowerDiagnosticTriggerUseCase(singletonCImpl.serviceManager(), singletonCImpl.alarmSchedulerProvider.get(), singletonCImpl.activeDriversProvider.get());

          case 81:
          return (T) new PowerEventTriggerUseCase(singletonCImpl.serviceManager(), singletonCImpl.alarmSchedulerProvider.get(), singletonCImpl.activeVehicleProvider.get(), singletonCImpl.activeDriversProvider.get());

          case 82:
          return (T) NetworkApisModule_ProvidesStatusChangeApiFactory.providesStatusChangeApi(singletonCImpl.networkApisModule, singletonCImpl.providesRetrofitBuilderProvider.get(), singletonCImpl.providesAuthenticatedOkHttpClientProvider.get());

          case 83:
          return (T) new PositioningComplianceStateMachine(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule), singletonCImpl.activeDriversProvider.get(), singletonCImpl.provideDiagnosticDataDataSourceProvider.get(), singletonCImpl.diagnosticEventUseCase(), singletonCImpl.provideEventBusProvider.get(), singletonCImpl.selfMonitoringUtilsProvider.get());

          case 84:
          // InspectionDownloadUseCase reaches the sync-time data source through the
          // InspectionRestClient binding, which chains through cases 85 to 88 down to the database
          // helper.
          return (T) new InspectionDownloadUseCase(singletonCImpl.inspectionRestClientProvider.get(), singletonCImpl.serviceManager(), singletonCImpl.activeDriversProvider.get(), singletonCImpl.activeVehicleProvider.get(), singletonCImpl.provideEventBusProvider.get(), singletonCImpl.networkUseCaseProvider.get());

          case 85:
          return (T) new InspectionRestClient(singletonCImpl.provideSyncTimeRecordDataSourceProvider.get());

          case 86:
          return (T) DataSourceModule_ProvideSyncTimeRecordDataSourceFactory.provideSyncTimeRecordDataSource(singletonCImpl.dataSourceModule, singletonCImpl.syncTimeRecordDbAccessorProvider.get());

          case 87:
          return (T) new SyncTimeRecordDbAccessor(singletonCImpl.provideSyncTimeDaoProvider.get());

          case 88:
          return (T) DataSourceModule_ProvideSyncTimeDaoFactory.provideSyncTimeDao(singletonCImpl.dataSourceModule, singletonCImpl.provideDatabaseHelperProvider.get());

          case 89:
          return (T) AppModule_ProvideGlobalScopeFactory.provideGlobalScope(singletonCImpl.appModule);

          case 90:
          // StatusMachine takes 24 collaborators in constructor order. The GPSDiagnosticMonitor is
          // created inline, so each StatusMachine built here gets its own monitor and no other
          // binding sees it. The other collaborators come either from provider fields or from
          // use-case methods called once per construction.
          return (T) new StatusMachine(singletonCImpl.provideEventBusProvider.get(), singletonCImpl.activeDriversProvider.get(), singletonCImpl.driverDbAccessorProvider.get(), singletonCImpl.automaticDrivingStatusUseCase(), singletonCImpl.ignitionChecker(), new GPSDiagnosticMonitor(), singletonCImpl.powerEventUseCase(), singletonCImpl.manualChangeStatusUseCase(), singletonCImpl.provideLatestStatusCacheProvider.get(), singletonCImpl.diagnosticStatusUseCase(), singletonCImpl.hourlyUseCase(), singletonCImpl.provideOdometerReaderProvider.get(), singletonCImpl.positionReaderProvider.get(), singletonCImpl.provideRTEStoreProvider.get(), singletonCImpl.getCurrentStatusUseCase(), singletonCImpl.vehicleMotionMonitorProvider.get(), singletonCImpl.powerDiagnosticTriggerUseCaseProvider.get(), singletonCImpl.engineSyncContextProvider.get(), singletonCImpl.alarmSchedulerProvider.get(), singletonCImpl.checkOperatingZoneChangeUseCase(), singletonCImpl.positioningComplianceStateMachineProvider.get(), singletonCImpl.drivingStatusLogProvider.get(), singletonCImpl.lockScreenStateHolderProvider.get(), singletonCImpl.activeVehicleProvider.get());

          case 91:
          return (T) AppModule_ProvideRTEStoreFactory.provideRTEStore(singletonCImpl.appModule);

          case 92:
          // EventEditingUtils is created inline for each SdcEventEditingUseCase, so it is not
          // shared.
          return (T) new SdcEventEditingUseCase(singletonCImpl.sdcEditProcessorFactoryProvider.get(), new EventEditingUtils());

          case 93:
          // AnalyticsUtilsWrapper is created inline for each SdcEditProcessorFactory. The three
          // edit processors come from methods, so each factory gets its own processor instances.
          return (T) new SdcEditProcessorFactory(new AnalyticsUtilsWrapper(), singletonCImpl.drivingToSdcEditProcessor(), singletonCImpl.sdcToSdcEditProcessor(), singletonCImpl.sdcToDrivingEditProcessor());

          case 94:
          return (T) new DataRecordingStateMachine(singletonCImpl.provideDiagnosticDataDataSourceProvider.get(), singletonCImpl.diagnosticEventUseCase(), singletonCImpl.provideEventBusProvider.get(), singletonCImpl.selfMonitoringUtilsProvider.get());

          case 95:
          // The CMV position data source is obtained by calling the module method directly instead
          // of going through a provider field. Each PositionReader built here therefore gets
          // whatever that call returns.
          return (T) new PositionReader(singletonCImpl.activeVehicleProvider.get(), DataSourceModule_ProvideCmvPositionDataSourceFactory.provideCmvPositionDataSource(singletonCImpl.dataSourceModule));

          case 96:
          // DrivingStatusLog depends on hardwareManagerProvider. Getting it can therefore build
          // HardwareManager and its whole dependency graph if that has not happened yet.
          return (T) new DrivingStatusLog(singletonCImpl.hardwareManagerProvider.get(), singletonCImpl.activeDriversProvider.get(), singletonCImpl.provideBluetoothManagerProvider.get(), singletonCImpl.networkUseCaseProvider.get());

          case 97:
          return (T) new LockScreenStateHolder();

          case 98:
          // The use-case arguments here, such as statusChangeLocalChangeSaveUseCase() and
          // addStatusTotalsUseCase(), are method calls. Each DelayedDutyStatusUseCase gets its own
          // instances of them, while the accessors and preferences come from shared providers.
          return (T) new DelayedDutyStatusUseCase(singletonCImpl.activeDriversProvider.get(), singletonCImpl.statusFmDBAccessorProvider.get(), singletonCImpl.statusChangeLocalChangeSaveUseCase(), singletonCImpl.providesSharedPreferencesProvider.get(), singletonCImpl.logbookPreferencesProvider.get(), singletonCImpl.provideEventBusProvider.get(), singletonCImpl.statusChangeEventUseCase(), singletonCImpl.addStatusTotalsUseCase(), singletonCImpl.eventLocalChangeSaveUseCase(), singletonCImpl.alarmSchedulerProvider.get(), singletonCImpl.gNISLocationResolutionServiceWrapper(), singletonCImpl.hosDataPersistenceProvider.get(), singletonCImpl.activeVehicleProvider.get(), singletonCImpl.shippingReferencesUseCase(), singletonCImpl.eventDbAccessorProvider.get());

          case 99:
          return (T) AppModule_ProvideChronosConnectorFactory.provideChronosConnector(singletonCImpl.appModule);

          // Reached only for an id with no case. It throws AssertionError with the id rather than
          // returning null, so a bad id fails at the first get call instead of later.
          default: throw new AssertionError(id);
        }
      }
    }
  }
}
