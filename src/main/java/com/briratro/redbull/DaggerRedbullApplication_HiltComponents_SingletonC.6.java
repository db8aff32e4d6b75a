package com.briratro.redbull;

import android.content.SharedPreferences;
import android.os.PowerManager;
import com.briratro.redbull.cache.LatestStatusCache;
import com.briratro.redbull.config.FirebaseRemoteConfigProvider;
import com.briratro.redbull.data.source.adapter.EventCmvPositionAdapter;
import com.briratro.redbull.database.AlertDbAccessor;
import com.briratro.redbull.database.DriverDbAccessor;
import com.briratro.redbull.database.EventDbAccessor;
import com.briratro.redbull.database.ProposalDbAccessor;
import com.briratro.redbull.database.UnidentifiedMilesDbAccessor;
import com.briratro.redbull.database.statuschange.StatusFmDBAccessor;
import com.briratro.redbull.di.DataSourceModule;
import com.briratro.redbull.di.DataSourceModule_ProvideCmvPositionDataSourceFactory;
import com.briratro.redbull.di.DataSourceModule_ProvideEventSyncDataSourceFactory;
import com.briratro.redbull.domain.usecase.status.AddStatusTotalsUseCase;
import com.briratro.redbull.domain.usecase.unidentifiedmiles.ProcessGetUnidentifiedMilesResponseUseCase;
import com.briratro.redbull.eventbus.RTEStore;
import com.briratro.redbull.events.usecase.SequenceIdGeneratorImp;
import com.briratro.redbull.executors.SchedulerProvider;
import com.briratro.redbull.model.events.Event;
import com.briratro.redbull.model.events.EventBuilderFactory;
import com.briratro.redbull.model.roles.ActiveDrivers;
import com.briratro.redbull.model.roles.ActiveVehicle;
import com.briratro.redbull.model.roles.HardwareManager;
import com.briratro.redbull.model.validation.VINValidator;
import com.briratro.redbull.network.service.StatusChangeApi;
import com.briratro.redbull.preferences.LogbookPreferences;
import com.briratro.redbull.proposals.usecase.ProposalEventUseCase;
import com.briratro.redbull.proposals.usecase.ProposalLocalChangeSaveUseCase;
import com.briratro.redbull.ruleset.RegulationUtilsWrapper;
import com.briratro.redbull.selfmonitoring.DiagnosticEventUseCase;
import com.briratro.redbull.selfmonitoring.PowerEventTriggerUseCase;
import com.briratro.redbull.selfmonitoring.SelfMonitoringUtils;
import com.briratro.redbull.selfmonitoring.powercompliance.PowerComplianceNotifier;
import com.briratro.redbull.selfmonitoring.statemachines.DataRecordingStateMachine;
import com.briratro.redbull.services.BluetoothLoggerTimerService;
import com.briratro.redbull.services.delegators.InspectionDownloadDelegator;
import com.briratro.redbull.services.delegators.InspectionDownloadDelegator_Factory;
import com.briratro.redbull.status.AuthorizedState;
import com.briratro.redbull.status.IgnitionChecker;
import com.briratro.redbull.status.usecase.AutomaticDrivingStatusUseCase;
import com.briratro.redbull.status.usecase.CheckCycleChangeUseCase;
import com.briratro.redbull.status.usecase.CheckSDCUseCase;
import com.briratro.redbull.status.usecase.DiagnosticStatusUseCase;
import com.briratro.redbull.status.usecase.HourlyUseCase;
import com.briratro.redbull.status.usecase.ManualChangeStatusUseCase;
import com.briratro.redbull.status.usecase.SpecialDrivingCircumstanceDutyEventUseCase;
import com.briratro.redbull.status.usecase.SpecialDrivingCircumstanceEventUseCase;
import com.briratro.redbull.status.usecase.StatusChangeEventUseCase;
import com.briratro.redbull.status.usecase.editing.EventEditingUtils;
import com.briratro.redbull.status.usecase.editing.sdc.SdcEditUtils;
import com.briratro.redbull.status.usecase.editing.sdc.SdcEventEditingUseCase;
import com.briratro.redbull.status.usecase.editing.sdc.processors.DrivingToSdcEditProcessor;
import com.briratro.redbull.status.usecase.editing.sdc.processors.SdcToDrivingEditProcessor;
import com.briratro.redbull.status.usecase.editing.sdc.processors.SdcToSdcEditProcessor;
import com.briratro.redbull.ui.usecase.CheckOperatingZoneChangeUseCase;
import com.briratro.redbull.ui.usecase.DriverInfoProviderImp;
import com.briratro.redbull.ui.usecase.GetDialsUseCase;
import com.briratro.redbull.ui.usecase.NetworkUseCase;
import com.briratro.redbull.ui.usecase.PowerEventCorrectUseCase;
import com.briratro.redbull.ui.usecase.PowerEventUseCase;
import com.briratro.redbull.ui.usecase.UnidentifiedMilesUseCase;
import com.briratro.redbull.ui.usecase.dashboard.GetLatestLocationUseCase;
import com.briratro.redbull.ui.usecase.login.LoginLogoutEventUseCase;
import com.briratro.redbull.unidentifiedmiles.MakeUnidentifiedMilesAlertsUseCase;
import com.briratro.redbull.unidentifiedmiles.usecase.UnidentifiedMilesLocationResolver;
import com.briratro.redbull.utilities.AlarmScheduler;
import com.briratro.redbull.utilities.AnalyticsUtilsWrapper;
import com.briratro.redbull.utilities.CoroutineContextProvider;
import com.briratro.redbull.utilities.DateTimeFormatter;
import com.briratro.redbull.utilities.EventUIUtils;
import com.briratro.redbull.utilities.HosDataPersistence;
import com.briratro.redbull.utilities.LocationUtilsWrapper;
import com.briratro.redbull.utilities.PowerUpEventUtils;
import com.briratro.redbull.utilities.StatusCommentUtils;
import com.briratro.redbull.utilities.TimeProvider;
import com.briratro.redbull.utilities.VehicleDataCalculator;
import com.briratro.redbull.utilities.loggers.BluetoothLogger;
import com.telmera.eld.bluetooth.VTUManager;
import com.telmera.eld.data.source.DiagnosticDataDataSource;
import com.telmera.eld.data.source.SyncTimeRecordDataSource;
import com.telmera.eld.data.source.SynchronizableDataDataSource;
import com.telmera.operatingzonehelper.OperatingZoneChecker;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory;
import dagger.internal.Provider;

import org.greenrobot.eventbus.EventBus;

/**
 * Dagger singleton component for the application. Builds the use cases, processors
 * and helpers that the component hands out, wiring each one from the providers and
 * modules it holds.
 */
public final class DaggerRedbullApplication_HiltComponents_SingletonC {

  /**
   * Methods here with no Provider field behind them build a new object on every call, with no
   * caching. Two callers never share such an object, and the whole sub-graph is rebuilt each time
   * a top-level use case is requested.
   */
  private static final class SingletonCImpl extends RedbullApplication_HiltComponents.SingletonC {
    /**
     * Every static module factory call below passes this one module instance rather than a new
     * one.
     */
    private final DataSourceModule dataSourceModule;

    /**
     * Context taken from this module is the Hilt application context. Objects built with it hold
     * no Activity.
     */
    private final ApplicationContextModule applicationContextModule;

    /**
     * These Provider fields are not final, so each must be assigned before any method below calls
     * get() on it. A get() on one still null throws NullPointerException. Whether get() returns
     * one shared object or a new one is up to the provider, not this class.
     */
    private Provider<DriverDbAccessor> driverDbAccessorProvider;

    private Provider<OperatingZoneChecker> provideCanadaOperatingZoneCheckerProvider;

    private Provider<ActiveDrivers> activeDriversProvider;

    private Provider<EventBus> provideEventBusProvider;

    private Provider<PowerManager> providePowerManagerProvider;

    private Provider<AlarmScheduler> alarmSchedulerProvider;

    private Provider<SharedPreferences> providesSharedPreferencesProvider;

    private Provider<CoroutineContextProvider> coroutineContextProvider;

    private Provider<SyncTimeRecordDataSource> provideSyncTimeRecordDataSourceProvider;

    private Provider<AlertDbAccessor> alertDbAccessorProvider;

    private Provider<DateTimeFormatter> dateTimeFormatterProvider;

    private Provider<ProposalDbAccessor> proposalDbAccessorProvider;

    private Provider<UnidentifiedMilesDbAccessor> unidentifiedMilesDbAccessorProvider;

    private Provider<AuthorizedState> authorizedStateProvider;

    private Provider<RegulationUtilsWrapper> regulationUtilsWrapperProvider;

    private Provider<SdcEventEditingUseCase> sdcEventEditingUseCaseProvider;

    private Provider<SequenceIdGeneratorImp> sequenceIdGeneratorImpProvider;

    private Provider<FirebaseRemoteConfigProvider> firebaseRemoteConfigProvider;

    private Provider<StatusFmDBAccessor> statusFmDBAccessorProvider;

    private Provider<SchedulerProvider> provideAndroidSchedulerProvider;

    private Provider<RTEStore> provideRTEStoreProvider;

    private Provider<TimeProvider> provideTimeProvider;

    private Provider<LatestStatusCache> provideLatestStatusCacheProvider;

    private Provider<SelfMonitoringUtils> selfMonitoringUtilsProvider;

    private Provider<EventDbAccessor> eventDbAccessorProvider;

    private Provider<StatusChangeApi> providesStatusChangeApiProvider;

    private Provider<PowerComplianceNotifier> powerComplianceNotifierProvider;

    private Provider<HosDataPersistence> hosDataPersistenceProvider;

    private Provider<HardwareManager> hardwareManagerProvider;

    private Provider<PowerEventTriggerUseCase> powerEventTriggerUseCaseProvider;

    private Provider<VehicleDataCalculator> vehicleDataCalculatorProvider;

    private Provider<NetworkUseCase> networkUseCaseProvider;

    private Provider<LogbookPreferences> logbookPreferencesProvider;

    private Provider<ActiveVehicle> activeVehicleProvider;

    private Provider<DiagnosticDataDataSource> provideDiagnosticDataDataSourceProvider;

    private Provider<VTUManager> provideVTUManagerProvider;

    private Provider<DataRecordingStateMachine> dataRecordingStateMachineProvider;

    /**
     * The CMV position data source is asked from dataSourceModule on each call rather than kept in
     * a field.
     */
    private EventCmvPositionAdapter eventCmvPositionAdapter() {
      return new EventCmvPositionAdapter(DataSourceModule_ProvideCmvPositionDataSourceFactory.provideCmvPositionDataSource(dataSourceModule), firebaseRemoteConfigProvider.get(), gNISLocationResolutionServiceWrapper());
    }

    private LocationUtilsWrapper locationUtilsWrapper() {
      return new LocationUtilsWrapper(activeDriversProvider.get(), selfMonitoringUtilsProvider.get());
    }

    private DriverInfoProviderImp driverInfoProviderImp() {
      return new DriverInfoProviderImp(logbookPreferencesProvider.get(), driverDbAccessorProvider.get());
    }

    /**
     * Every call makes a new factory, and with it a new EventCmvPositionAdapter and
     * LocationUtilsWrapper. gNISLocationResolutionServiceWrapper() is called twice per build: once
     * for this argument list and once inside eventCmvPositionAdapter().
     */
    private EventBuilderFactory eventBuilderFactory() {
      return new EventBuilderFactory(activeDriversProvider.get(), new VINValidator(), provideTimeProvider.get(), hosDataPersistenceProvider.get(), activeVehicleProvider.get(), ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule), provideDiagnosticDataDataSourceProvider.get(), eventSequenceIdGenerator(), shippingReferencesUseCase(), logbookPreferencesProvider.get(), eventCmvPositionAdapter(), vehicleDataCalculatorProvider.get(), gNISLocationResolutionServiceWrapper(), selfMonitoringUtilsProvider.get(), locationUtilsWrapper(), provideCanadaOperatingZoneCheckerProvider.get(), sequenceIdGeneratorImpProvider.get());
    }

    private DiagnosticEventUseCase diagnosticEventUseCase() {
      return new DiagnosticEventUseCase(eventLocalChangeSaveUseCase(), activeDriversProvider.get(), eventBuilderFactory(), powerComplianceNotifierProvider.get(), logbookPreferencesProvider.get(), providePowerManagerProvider.get(), hosDataPersistenceProvider.get(), eventDbAccessorProvider.get(), shippingReferencesUseCase());
    }

    private DiagnosticStatusUseCase diagnosticStatusUseCase() {
      return new DiagnosticStatusUseCase(activeDriversProvider.get(), providesStatusChangeApiProvider.get(), provideAndroidSchedulerProvider.get(), hosDataPersistenceProvider.get(), activeVehicleProvider.get(), shippingReferencesUseCase(), logbookPreferencesProvider.get());
    }

    private LoginLogoutEventUseCase loginLogoutEventUseCase() {
      return new LoginLogoutEventUseCase(hosDataPersistenceProvider.get(), eventBuilderFactory(), eventLocalChangeSaveUseCase(), eventDbAccessorProvider.get(), shippingReferencesUseCase(), logbookPreferencesProvider.get(), provideTimeProvider.get());
    }

    /**
     * The object is created with no arguments and returned only after
     * injectInspectionDownloadDelegator has run on it. Returning the result of newInstance()
     * directly would skip that step.
     */
    private InspectionDownloadDelegator inspectionDownloadDelegator() {
      return injectInspectionDownloadDelegator(InspectionDownloadDelegator_Factory.newInstance());
    }

    /**
     * AnalyticsUtilsWrapper and DeviceInfoProvider are constructed inline rather than taken from a
     * provider, so each logger gets its own.
     */
    private BluetoothLogger bluetoothLogger() {
      return new BluetoothLogger(activeDriversProvider.get(), new AnalyticsUtilsWrapper(), provideVTUManagerProvider.get(), new DeviceInfoProvider());
    }

    /**
     * Every service object gets a newly built BluetoothLogger.
     */
    private BluetoothLoggerTimerService bluetoothLoggerTimerService() {
      return new BluetoothLoggerTimerService(bluetoothLogger(), coroutineContextProvider.get());
    }

    private StatusCommentUtils statusCommentUtils() {
      return new StatusCommentUtils(ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule));
    }

    private GetDialsUseCase getDialsUseCase() {
      return new GetDialsUseCase(ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule), activeDriversProvider.get(), authorizedStateProvider.get(), regulationUtilsWrapperProvider.get());
    }

    private ProposalEventUseCase proposalEventUseCase() {
      return new ProposalEventUseCase(eventDbAccessorProvider.get(), sequenceIdGeneratorImpProvider.get(), eventLocalChangeSaveUseCase(), regulationUtilsWrapperProvider.get(), new AnalyticsUtilsWrapper());
    }

    private SpecialDrivingCircumstanceDutyEventUseCase specialDrivingCircumstanceDutyEventUseCase() {
      return new SpecialDrivingCircumstanceDutyEventUseCase(new EventEditingUtils());
    }

    private SdcEditUtils sdcEditUtils() {
      return new SdcEditUtils(new EventEditingUtils());
    }

    /**
     * One processor ends up with three separate EventEditingUtils objects: the one passed
     * directly, the one in specialDrivingCircumstanceDutyEventUseCase() and the one in
     * sdcEditUtils(). sdcToSdcEditProcessor() follows the same pattern.
     */
    private DrivingToSdcEditProcessor drivingToSdcEditProcessor() {
      return new DrivingToSdcEditProcessor(new EventEditingUtils(), specialDrivingCircumstanceDutyEventUseCase(), sdcEditUtils());
    }

    private SdcToSdcEditProcessor sdcToSdcEditProcessor() {
      return new SdcToSdcEditProcessor(new EventEditingUtils(), specialDrivingCircumstanceDutyEventUseCase(), sdcEditUtils());
    }

    private SdcToDrivingEditProcessor sdcToDrivingEditProcessor() {
      return new SdcToDrivingEditProcessor(new EventEditingUtils());
    }

    /**
     * locationUtilsWrapper() runs here and again inside eventBuilderFactory(), so one
     * StatusChangeEventUseCase holds two LocationUtilsWrapper objects. SdcEventEditingUseCase
     * comes from its Provider field, not from the edit processor methods of this class.
     */
    private StatusChangeEventUseCase statusChangeEventUseCase() {
      return new StatusChangeEventUseCase(eventBuilderFactory(), activeDriversProvider.get(), hosDataPersistenceProvider.get(), provideTimeProvider.get(), statusFmDBAccessorProvider.get(), eventDbAccessorProvider.get(), proposalEventUseCase(), logbookPreferencesProvider.get(), eventLocalChangeSaveUseCase(), sdcEventEditingUseCaseProvider.get(), regulationUtilsWrapperProvider.get(), locationUtilsWrapper(), shippingReferencesUseCase(), new EventEditingUtils(), sequenceIdGeneratorImpProvider.get());
    }

    private AddStatusTotalsUseCase addStatusTotalsUseCase() {
      return new AddStatusTotalsUseCase(activeDriversProvider.get(), dataRecordingStateMachineProvider.get(), statusCommentUtils(), provideRTEStoreProvider.get(), activeVehicleProvider.get());
    }

    private CheckCycleChangeUseCase checkCycleChangeUseCase() {
      return new CheckCycleChangeUseCase(activeDriversProvider.get(), provideEventBusProvider.get(), logbookPreferencesProvider.get());
    }

    /**
     * One call builds two StatusCommentUtils objects, one passed directly and one inside
     * addStatusTotalsUseCase(). The nested statusChangeEventUseCase() brings its own
     * EventBuilderFactory and ProposalEventUseCase.
     */
    private AutomaticDrivingStatusUseCase automaticDrivingStatusUseCase() {
      return new AutomaticDrivingStatusUseCase(statusCommentUtils(), activeDriversProvider.get(), provideRTEStoreProvider.get(), statusFmDBAccessorProvider.get(), statusChangeLocalChangeSaveUseCase(), provideTimeProvider.get(), getDialsUseCase(), statusChangeEventUseCase(), addStatusTotalsUseCase(), eventLocalChangeSaveUseCase(), hosDataPersistenceProvider.get(), checkCycleChangeUseCase(), activeVehicleProvider.get(), shippingReferencesUseCase(), logbookPreferencesProvider.get());
    }

    private IgnitionChecker ignitionChecker() {
      return new IgnitionChecker(activeVehicleProvider.get());
    }

    private PowerEventCorrectUseCase powerEventCorrectUseCase() {
      return new PowerEventCorrectUseCase(eventDbAccessorProvider.get(), new PowerUpEventUtils(), powerEventTriggerUseCaseProvider.get(), eventLocalChangeSaveUseCase(), networkUseCaseProvider.get(), firebaseRemoteConfigProvider.get());
    }

    /**
     * This use case and the powerEventCorrectUseCase() passed to it each call
     * eventLocalChangeSaveUseCase() separately, so they hold different objects.
     */
    private PowerEventUseCase powerEventUseCase() {
      return new PowerEventUseCase(driverDbAccessorProvider.get(), eventDbAccessorProvider.get(), activeDriversProvider.get(), hosDataPersistenceProvider.get(), eventBuilderFactory(), eventLocalChangeSaveUseCase(), powerEventCorrectUseCase(), activeVehicleProvider.get(), shippingReferencesUseCase(), logbookPreferencesProvider.get());
    }

    private GetLatestLocationUseCase getLatestLocationUseCase() {
      return new GetLatestLocationUseCase(hosDataPersistenceProvider.get());
    }

    private SpecialDrivingCircumstanceEventUseCase specialDrivingCircumstanceEventUseCase() {
      return new SpecialDrivingCircumstanceEventUseCase(statusChangeEventUseCase(), hosDataPersistenceProvider.get(), eventDbAccessorProvider.get(), sequenceIdGeneratorImpProvider.get(), eventLocalChangeSaveUseCase(), locationUtilsWrapper(), specialDrivingCircumstanceDutyEventUseCase());
    }

    /**
     * Each call builds a fresh graph. statusChangeEventUseCase() runs twice here, once directly
     * and once inside specialDrivingCircumstanceEventUseCase(), so these two use cases hold
     * separate StatusChangeEventUseCase and EventBuilderFactory objects. statusCommentUtils() also
     * runs twice, once directly and once through addStatusTotalsUseCase().
     */
    private ManualChangeStatusUseCase manualChangeStatusUseCase() {
      return new ManualChangeStatusUseCase(ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule), activeDriversProvider.get(), alarmSchedulerProvider.get(), providesSharedPreferencesProvider.get(), provideSyncTimeRecordDataSourceProvider.get(), provideEventBusProvider.get(), statusFmDBAccessorProvider.get(), driverDbAccessorProvider.get(), getLatestLocationUseCase(), provideRTEStoreProvider.get(), statusChangeLocalChangeSaveUseCase(), provideLatestStatusCacheProvider.get(), hardwareManagerProvider.get(), statusChangeEventUseCase(), specialDrivingCircumstanceEventUseCase(), statusCommentUtils(), addStatusTotalsUseCase(), eventLocalChangeSaveUseCase(), hosDataPersistenceProvider.get(), regulationUtilsWrapperProvider.get(), checkCycleChangeUseCase(), activeVehicleProvider.get(), shippingReferencesUseCase(), logbookPreferencesProvider.get());
    }

    private HourlyUseCase hourlyUseCase() {
      return new HourlyUseCase(activeDriversProvider.get(), provideLatestStatusCacheProvider.get(), statusFmDBAccessorProvider.get(), statusChangeLocalChangeSaveUseCase(), statusChangeEventUseCase(), addStatusTotalsUseCase(), eventLocalChangeSaveUseCase(), hosDataPersistenceProvider.get(), activeVehicleProvider.get(), shippingReferencesUseCase(), logbookPreferencesProvider.get());
    }

    private CheckOperatingZoneChangeUseCase checkOperatingZoneChangeUseCase() {
      return new CheckOperatingZoneChangeUseCase(activeDriversProvider.get(), new AnalyticsUtilsWrapper(), provideEventBusProvider.get(), provideCanadaOperatingZoneCheckerProvider.get());
    }

    private EventUIUtils eventUIUtils() {
      return new EventUIUtils(ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule), firebaseRemoteConfigProvider.get());
    }

    /**
     * The module builds the event sync source from the event accessor, and it is asked again on
     * every call.
     */
    private SynchronizableDataDataSource<Event> synchronizableDataDataSourceOfEvent() {
      return DataSourceModule_ProvideEventSyncDataSourceFactory.provideEventSyncDataSource(dataSourceModule, eventDbAccessorProvider.get());
    }

    private CheckSDCUseCase checkSDCUseCase() {
      return new CheckSDCUseCase(driverDbAccessorProvider.get(), regulationUtilsWrapperProvider.get());
    }

    private ProposalLocalChangeSaveUseCase proposalLocalChangeSaveUseCase() {
      return new ProposalLocalChangeSaveUseCase(proposalDbAccessorProvider.get(), serviceManager());
    }

    private UnidentifiedMilesLocationResolver unidentifiedMilesLocationResolver() {
      return new UnidentifiedMilesLocationResolver(ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule));
    }

    private MakeUnidentifiedMilesAlertsUseCase makeUnidentifiedMilesAlertsUseCase() {
      return new MakeUnidentifiedMilesAlertsUseCase(activeDriversProvider.get(), alertDbAccessorProvider.get(), ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule), dateTimeFormatterProvider.get(), provideEventBusProvider.get());
    }

    /**
     * makeUnidentifiedMilesAlertsUseCase() is rebuilt on every call. Both this use case and the
     * alerts use case take the event bus and alert accessor from the same providers.
     */
    private ProcessGetUnidentifiedMilesResponseUseCase processGetUnidentifiedMilesResponseUseCase() {
      return new ProcessGetUnidentifiedMilesResponseUseCase(eventDbAccessorProvider.get(), alertDbAccessorProvider.get(), unidentifiedMilesDbAccessorProvider.get(), unidentifiedMilesLocationResolver(), provideEventBusProvider.get(), makeUnidentifiedMilesAlertsUseCase());
    }

    private UnidentifiedMilesUseCase unidentifiedMilesUseCase() {
      return new UnidentifiedMilesUseCase(unidentifiedMilesDbAccessorProvider.get(), provideTimeProvider.get());
    }
  }
}
