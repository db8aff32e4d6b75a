package com.briratro.redbull;

import android.content.SharedPreferences;
import com.briratro.redbull.assignment.AssignmentGenerator;
import com.briratro.redbull.bluetooth.common.DisconnectionAlertPrefState;
import com.briratro.redbull.bluetooth.common.DisconnectionNotifier;
import com.briratro.redbull.bluetooth.common.PairedDeviceStore;
import com.briratro.redbull.bluetooth.common.VTUConnectionTypePreferenceHolder;
import com.briratro.redbull.bluetooth.device.DeviceToVehicleMapper;
import com.briratro.redbull.cache.LatestStatusCache;
import com.briratro.redbull.certification.usecase.UnCertifyDayUseCase;
import com.briratro.redbull.config.FirebaseRemoteConfigProvider;
import com.briratro.redbull.database.AlertDbAccessor;
import com.briratro.redbull.database.AssignmentDbAccessor;
import com.briratro.redbull.database.EventDbAccessor;
import com.briratro.redbull.database.TimezoneDbAccessor;
import com.briratro.redbull.database.UnidentifiedMilesDbAccessor;
import com.briratro.redbull.database.UserConfigurationDbAccessor;
import com.briratro.redbull.database.VehicleDbAccessor;
import com.briratro.redbull.database.certification.CertificationDbAccessor;
import com.briratro.redbull.database.statuschange.StatusFmDBAccessor;
import com.briratro.redbull.di.AppModule;
import com.briratro.redbull.di.AppModule_ProvideRandomFactory;
import com.briratro.redbull.di.BluetoothModule;
import com.briratro.redbull.di.DataSourceModule;
import com.briratro.redbull.di.LogUploadModule;
import com.briratro.redbull.di.OperatingZoneCheckerModule;
import com.briratro.redbull.di.ResourceHelper;
import com.briratro.redbull.di.UseCaseModule;
import com.briratro.redbull.domain.usecase.auth.TokenRenewalUseCase;
import com.briratro.redbull.eldoutput.ReportFactory;
import com.briratro.redbull.events.usecase.EventLocalChangeSaveUseCase;
import com.briratro.redbull.events.usecase.EventSequenceIdGenerator;
import com.briratro.redbull.events.usecase.SequenceIdGeneratorImp;
import com.briratro.redbull.logging.di.LoggingModule;
import com.briratro.redbull.model.roles.ActiveDrivers;
import com.briratro.redbull.model.roles.ActiveVehicle;
import com.briratro.redbull.network.di.NetworkApisModule;
import com.briratro.redbull.network.di.NetworkModule;
import com.briratro.redbull.network.interceptor.TokenRenewalInterceptor;
import com.briratro.redbull.network.service.ConfigurationApi;
import com.briratro.redbull.network.service.MalfunctionCheckApi;
import com.briratro.redbull.network.service.OnDemandReconciliationApi;
import com.briratro.redbull.network.service.PowerDiagnosticApi;
import com.briratro.redbull.network.service.ProposalApi;
import com.briratro.redbull.network.service.SendEldReportApi;
import com.briratro.redbull.network.service.SessionApi;
import com.briratro.redbull.network.service.StatusChangeApi;
import com.briratro.redbull.network.service.StatusTotalsApi;
import com.briratro.redbull.network.service.UpdateUnidentifiedMilesProposalApi;
import com.briratro.redbull.network.service.VehicleApi;
import com.briratro.redbull.preferences.LogbookPreferences;
import com.briratro.redbull.rest.service.StatusChangeRestClient;
import com.briratro.redbull.rest.service.UnidentifiedMilesRestClient;
import com.briratro.redbull.ruleset.RegulationUtilsWrapper;
import com.briratro.redbull.ruleset.RulesetLogicFactory;
import com.briratro.redbull.ruleset.validation.ViolationHolderProcessor;
import com.briratro.redbull.ruleset.validation.WarningHolderProcessor;
import com.briratro.redbull.selfmonitoring.MalfunctionCheckUseCase;
import com.briratro.redbull.selfmonitoring.SelfMonitoringUtils;
import com.briratro.redbull.selfmonitoring.statemachines.TimingStateMachine;
import com.briratro.redbull.selfmonitoring.statemachines.UnidentifiedMilesStateMachine;
import com.briratro.redbull.services.GNISLocationResolutionServiceWrapper;
import com.briratro.redbull.services.ServiceManager;
import com.briratro.redbull.status.AuthorizedState;
import com.briratro.redbull.status.StatusMachine;
import com.briratro.redbull.status.usecase.GetCurrentStatusUseCase;
import com.briratro.redbull.status.usecase.StatusChangeLocalChangeSaveUseCase;
import com.briratro.redbull.status.usecase.StatusDownloadUseCase;
import com.briratro.redbull.status.usecase.ViolationStatusUseCase;
import com.briratro.redbull.status.usecase.editing.StatusConflictErrorMessageUseCase;
import com.briratro.redbull.status.usecase.editing.StatusEditRegulationEvaluationUseCase;
import com.briratro.redbull.status.usecase.editing.sdc.SdcEditProcessorFactory;
import com.briratro.redbull.status.usecase.editing.sdc.SdcEventEditingUseCase;
import com.briratro.redbull.ui.dialogs.ReportStateManager;
import com.briratro.redbull.ui.theme.ThemeManager;
import com.briratro.redbull.ui.usecase.DriversAvatarUseCase;
import com.briratro.redbull.ui.usecase.NetworkUseCase;
import com.briratro.redbull.ui.usecase.ShippingReferencesUseCase;
import com.briratro.redbull.ui.usecase.TimezoneProvider;
import com.briratro.redbull.ui.usecase.TrackerTimeWhileDrivingUseCase;
import com.briratro.redbull.ui.usecase.VehicleHistoryUseCase;
import com.briratro.redbull.ui.usecase.login.HeadlessLoginUseCase;
import com.briratro.redbull.unidentifiedmiles.usecase.UnidentifiedMilesByDriverDownloadUseCase;
import com.briratro.redbull.unidentifiedmiles.usecase.UnidentifiedMilesByVehicleDownloadCoordinator;
import com.briratro.redbull.unidentifiedmiles.usecase.UnidentifiedMilesByVehicleDownloadUseCase;
import com.briratro.redbull.utilities.AlarmScheduler;
import com.briratro.redbull.utilities.BuildConfigWrapper;
import com.briratro.redbull.utilities.HosDataPersistence;
import com.briratro.redbull.utilities.StatusMachineDataUtilsWrapper;
import com.briratro.redbull.utilities.TimeProvider;
import com.briratro.redbull.utilities.VehicleDataCalculator;
import com.briratro.redbull.utilities.autologupload.LogUploadUseCase;
import com.briratro.redbull.utilities.autologupload.ScheduleProvider;
import com.briratro.redbull.utilities.security.SecurityManagerWrapper;
import com.briratro.redbull.vehicle.VehicleMotionMonitor;
import com.briratro.redbull.vehicle.usecase.PopulateDemoVehiclesUseCase;
import com.briratro.redbull.versioning.VersionChecker;
import com.telmera.eld.app.AuthUtils;
import com.telmera.eld.app.EldCryptoHelper;
import com.telmera.eld.app.LoginSts4Facade;
import com.telmera.eld.data.local.mapper.ShippingReferenceMapper;
import com.telmera.eld.data.local.mapper.VehicleHistoryMapper;
import com.telmera.eld.data.local.source.ShippingReferenceDbAccessor;
import com.telmera.eld.data.local.source.SyncTimeRecordDbAccessor;
import com.telmera.eld.data.local.source.VehicleHistoryDbAccessor;
import com.telmera.eld.data.source.ShippingReferenceDataSource;
import com.telmera.eld.data.source.VehicleHistoryDataSource;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory;
import dagger.internal.Provider;

import okhttp3.OkHttpClient;

import org.greenrobot.eventbus.EventBus;
import retrofit2.Retrofit;

public final class DaggerRedbullApplication_HiltComponents_SingletonC {
  private static final class SingletonCImpl extends RedbullApplication_HiltComponents.SingletonC {
    private final AppModule appModule;

    private final DataSourceModule dataSourceModule;

    private final BluetoothModule bluetoothModule;

    private final OperatingZoneCheckerModule operatingZoneCheckerModule;

    private final ApplicationContextModule applicationContextModule;

    private final LoggingModule loggingModule;

    private final LogUploadModule logUploadModule;

    private final UseCaseModule useCaseModule;

    private final NetworkApisModule networkApisModule;

    private final NetworkModule networkModule;

    /**
     * An alias of this, so code can name the component explicitly. It holds no separate state.
     */
    private final SingletonCImpl singletonCImpl = this;

    /**
     * Each Provider field yields its object through get(). Whether repeated get() calls return the
     * same instance depends on the scope the provider applies, not on anything in this field.
     */
    private Provider<Retrofit.Builder> providesRetrofitBuilderProvider;

    private Provider<OkHttpClient> providesUnauthenticatedOkHttpClientProvider;

    private Provider<SendEldReportApi> providesSendEldReportApiProvider;

    private Provider<MalfunctionCheckApi> providesMalfunctionCheckApiProvider;

    private Provider<SessionApi> providesUnauthenticatedSessionApiProvider;

    private Provider<ConfigurationApi> providesUnauthenticatedConfigurationApiProvider;

    private Provider<OnDemandReconciliationApi> providesOnDemandReconciliationApiProvider;

    private Provider<StatusTotalsApi> providesStatusTotalsApiProvider;

    private Provider<VehicleApi> providesVehicleApiProvider;

    private Provider<StatusChangeApi> providesStatusChangeApiProvider;

    private Provider<ProposalApi> providesProposalApiProvider;

    private Provider<UpdateUnidentifiedMilesProposalApi> providesUpdateUnidentifiedMilesProposalApiProvider;

    private Provider<PowerDiagnosticApi> providesPowerDiagnosticApiProvider;

    private Provider<SharedPreferences> providesSharedPreferencesProvider;

    private Provider<StatusChangeRestClient> statusChangeRestClientProvider;

    private Provider<LogbookPreferences> logbookPreferencesProvider;

    private Provider<EventBus> provideEventBusProvider;

    private Provider<StatusFmDBAccessor> statusFmDBAccessorProvider;

    private Provider<VehicleHistoryDataSource> provideVehicleHistoryDataSourceProvider;

    private Provider<TimeProvider> provideTimeProvider;

    private Provider<ActiveDrivers> activeDriversProvider;

    private Provider<ActiveVehicle> activeVehicleProvider;

    private Provider<AlertDbAccessor> alertDbAccessorProvider;

    private Provider<UnidentifiedMilesRestClient> unidentifiedMilesRestClientProvider;

    private Provider<NetworkUseCase> networkUseCaseProvider;

    private Provider<UnidentifiedMilesByDriverDownloadUseCase> unidentifiedMilesByDriverDownloadUseCaseProvider;

    private Provider<TimezoneDbAccessor> timezoneDbAccessorProvider;

    private Provider<UnidentifiedMilesDbAccessor> unidentifiedMilesDbAccessorProvider;

    private Provider<UnidentifiedMilesByVehicleDownloadUseCase> unidentifiedMilesByVehicleDownloadUseCaseProvider;

    private Provider<UnidentifiedMilesByVehicleDownloadCoordinator> unidentifiedMilesByVehicleDownloadCoordinatorProvider;

    private Provider<StatusDownloadUseCase> statusDownloadUseCaseProvider;

    private Provider<SecurityEventListener> securityEventListenerProvider;

    private Provider<FirebaseRemoteConfigProvider> firebaseRemoteConfigProvider;

    private Provider<UserConfigurationDbAccessor> userConfigurationDbAccessorProvider;

    private Provider<TokenRenewalUseCase> tokenRenewalUseCaseProvider;

    private Provider<CertificationDbAccessor> certificationDbAccessorProvider;

    private Provider<AuthorizedState> authorizedStateProvider;

    private Provider<EventDbAccessor> eventDbAccessorProvider;

    private Provider<TimingStateMachine> timingStateMachineProvider;

    private Provider<AssignmentDbAccessor> assignmentDbAccessorProvider;

    private Provider<LatestStatusCache> provideLatestStatusCacheProvider;

    private Provider<SyncTimeRecordDbAccessor> syncTimeRecordDbAccessorProvider;

    private Provider<ShippingReferenceDbAccessor> shippingReferenceDbAccessorProvider;

    private Provider<ShippingReferenceDataSource> provideShippingReferenceDataSourceProvider;

    private Provider<ShippingReferenceMapper> shippingReferenceMapperProvider;

    private Provider<VehicleDbAccessor> vehicleDbAccessorProvider;

    private Provider<VersionChecker> versionCheckerProvider;

    private Provider<ResourceHelper> resourceHelperProvider;

    private Provider<UnidentifiedMilesStateMachine> unidentifiedMilesStateMachineProvider;

    private Provider<StatusMachine> statusMachineProvider;

    private Provider<ThemeManager> themeManagerProvider;

    private Provider<VehicleDataCalculator> vehicleDataCalculatorProvider;

    private Provider<SelfMonitoringUtils> selfMonitoringUtilsProvider;

    private Provider<RulesetLogicFactory> rulesetLogicFactoryProvider;

    private Provider<StatusMachineDataUtilsWrapper> statusMachineDataUtilsWrapperProvider;

    private Provider<RegulationUtilsWrapper> regulationUtilsWrapperProvider;

    private Provider<StatusEditRegulationEvaluationUseCase> statusEditRegulationEvaluationUseCaseProvider;

    private Provider<HosDataPersistence> hosDataPersistenceProvider;

    private Provider<VehicleMotionMonitor> vehicleMotionMonitorProvider;

    private Provider<AlarmScheduler> alarmSchedulerProvider;

    private Provider<StatusConflictErrorMessageUseCase> statusConflictErrorMessageUseCaseProvider;

    private Provider<SecurityManagerWrapper> securityManagerWrapperProvider;

    private Provider<VehicleHistoryDbAccessor> vehicleHistoryDbAccessorProvider;

    private Provider<VehicleHistoryMapper> vehicleHistoryMapperProvider;

    private Provider<SequenceIdGeneratorImp> sequenceIdGeneratorImpProvider;

    private Provider<SdcEventEditingUseCase> sdcEventEditingUseCaseProvider;

    private Provider<SdcEditProcessorFactory> sdcEditProcessorFactoryProvider;

    private Provider<ReportStateManager> reportStateManagerProvider;

    private Provider<ReportFactory> reportFactoryProvider;

    /**
     * Stores the ten modules and then fills every Provider field. Nothing in this object is usable
     * until the constructor returns: each private factory method below calls get() on those
     * fields, and a provider field that is still unset is null, so calling one of them earlier
     * throws a NullPointerException.
     */
    private SingletonCImpl(AppModule appModuleParam,
        ApplicationContextModule applicationContextModuleParam, BluetoothModule bluetoothModuleParam,
        DataSourceModule dataSourceModuleParam, LogUploadModule logUploadModuleParam,
        LoggingModule loggingModuleParam, NetworkApisModule networkApisModuleParam,
        NetworkModule networkModuleParam, OperatingZoneCheckerModule operatingZoneCheckerModuleParam,
        UseCaseModule useCaseModuleParam) {
      this.appModule = appModuleParam;
      this.dataSourceModule = dataSourceModuleParam;
      this.bluetoothModule = bluetoothModuleParam;
      this.operatingZoneCheckerModule = operatingZoneCheckerModuleParam;
      this.applicationContextModule = applicationContextModuleParam;
      this.loggingModule = loggingModuleParam;
      this.logUploadModule = logUploadModuleParam;
      this.useCaseModule = useCaseModuleParam;
      this.networkApisModule = networkApisModuleParam;
      this.networkModule = networkModuleParam;
      // Must run after the module fields are assigned. Both initialize calls are handed the same
      // ten modules, so a module added to the constructor has to be threaded through both.
      initialize(appModuleParam, applicationContextModuleParam, bluetoothModuleParam, dataSourceModuleParam, logUploadModuleParam, loggingModuleParam, networkApisModuleParam, networkModuleParam, operatingZoneCheckerModuleParam, useCaseModuleParam);
      // Runs after initialize, so it may read provider fields that the first call has already set.
      // Swapping the two calls, or moving a provider from one to the other, can leave a provider
      // built from a field that is still null.
      initialize2(appModuleParam, applicationContextModuleParam, bluetoothModuleParam, dataSourceModuleParam, logUploadModuleParam, loggingModuleParam, networkApisModuleParam, networkModuleParam, operatingZoneCheckerModuleParam, useCaseModuleParam);

    }

    /**
     * The private methods from here on build an unscoped object on each call and never cache it.
     * Changing one of them to reuse an instance changes sharing for every caller.
     */
    private HeadlessLoginUseCase headlessLoginUseCase() {
      // Hilt's ApplicationContextModule supplies the application Context. That Context outlives
      // activities, so holding it in this use case cannot keep an activity in memory.
      return new HeadlessLoginUseCase(ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule));
    }

    private EldCryptoHelper eldCryptoHelper() {
      return new EldCryptoHelper(ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule));
    }

    private LoginSts4Facade loginSts4Facade() {
      // Each facade gets its own EldCryptoHelper and AuthUtils. Only LogbookPreferences comes from
      // a provider, and only it can be shared with other objects.
      return new LoginSts4Facade(logbookPreferencesProvider.get(), eldCryptoHelper(), new AuthUtils());
    }

    private TokenRenewalInterceptor tokenRenewalInterceptor() {
      // Builds a new interceptor per call around whatever TokenRenewalUseCase the provider
      // returns. Two interceptors share renewal state only if that provider returns the same
      // instance.
      return new TokenRenewalInterceptor(tokenRenewalUseCaseProvider.get());
    }

    private DriversAvatarUseCase driversAvatarUseCase() {
      return new DriversAvatarUseCase(ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule));
    }

    private WarningHolderProcessor warningHolderProcessor() {
      // The alert accessor and EventBus come from providers. This processor holds no objects
      // created only for it.
      return new WarningHolderProcessor(alertDbAccessorProvider.get(), provideEventBusProvider.get());
    }

    private ViolationStatusUseCase violationStatusUseCase() {
      // The save use case and the shipping-references use case are built new for this call. The
      // persistence, vehicle and preference arguments come from providers.
      return new ViolationStatusUseCase(statusChangeLocalChangeSaveUseCase(), hosDataPersistenceProvider.get(), activeVehicleProvider.get(), shippingReferencesUseCase(), logbookPreferencesProvider.get());
    }

    /**
     * This call creates a fresh object graph every time. One call here builds a new
     * ViolationStatusUseCase, StatusChangeLocalChangeSaveUseCase, UnCertifyDayUseCase,
     * ServiceManager and ShippingReferencesUseCase, plus the processor itself: six new objects.
     * Only the provider-backed arguments can be shared between calls.
     */
    private ViolationHolderProcessor violationHolderProcessor() {
      return new ViolationHolderProcessor(violationStatusUseCase(), alertDbAccessorProvider.get(), provideEventBusProvider.get());
    }

    private UnCertifyDayUseCase unCertifyDayUseCase() {
      return new UnCertifyDayUseCase(timezoneDbAccessorProvider.get(), certificationDbAccessorProvider.get(), provideEventBusProvider.get());
    }

    /**
     * Returns a new ServiceManager on every call. StatusChangeLocalChangeSaveUseCase,
     * MalfunctionCheckUseCase, EventLocalChangeSaveUseCase and AssignmentGenerator therefore never
     * share an instance, so no state may be assumed to pass between them through it.
     */
    private ServiceManager serviceManager() {
      return new ServiceManager(ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule), authorizedStateProvider.get());
    }

    private StatusChangeLocalChangeSaveUseCase statusChangeLocalChangeSaveUseCase() {
      // UnCertifyDayUseCase and ServiceManager are both built new for each
      // StatusChangeLocalChangeSaveUseCase.
      return new StatusChangeLocalChangeSaveUseCase(unCertifyDayUseCase(), statusFmDBAccessorProvider.get(), serviceManager());
    }

    private TimezoneProvider timezoneProvider() {
      return new TimezoneProvider(userConfigurationDbAccessorProvider.get(), timezoneDbAccessorProvider.get(), logbookPreferencesProvider.get());
    }

    private GetCurrentStatusUseCase getCurrentStatusUseCase() {
      return new GetCurrentStatusUseCase(provideLatestStatusCacheProvider.get());
    }

    private ScheduleProvider scheduleProvider() {
      // Creates its own TimezoneProvider. It is never the same object that logUploadUseCase
      // receives, so the two can differ if either keeps state.
      return new ScheduleProvider(logbookPreferencesProvider.get(), timezoneProvider(), new BuildConfigWrapper());
    }

    private TrackerTimeWhileDrivingUseCase trackerTimeWhileDrivingUseCase() {
      return new TrackerTimeWhileDrivingUseCase(providesSharedPreferencesProvider.get());
    }

    private LogUploadUseCase logUploadUseCase() {
      // Receives a fresh TimezoneProvider and application Context. Preferences, remote config,
      // alarm scheduler and network use case come from providers.
      return new LogUploadUseCase(ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule), logbookPreferencesProvider.get(), firebaseRemoteConfigProvider.get(), alarmSchedulerProvider.get(), networkUseCaseProvider.get(), timezoneProvider());
    }

    private MalfunctionCheckUseCase malfunctionCheckUseCase() {
      // The Malfunction Check API, drivers, event and timezone accessors and time source come from
      // providers. Only ServiceManager is built new for this use case.
      return new MalfunctionCheckUseCase(providesMalfunctionCheckApiProvider.get(), activeDriversProvider.get(), eventDbAccessorProvider.get(), timezoneDbAccessorProvider.get(), provideTimeProvider.get(), serviceManager());
    }

    private DeviceToVehicleMapper deviceToVehicleMapper() {
      return new DeviceToVehicleMapper(vehicleDbAccessorProvider.get());
    }

    private ShippingReferencesUseCase shippingReferencesUseCase() {
      return new ShippingReferencesUseCase(provideShippingReferenceDataSourceProvider.get());
    }

    private VTUConnectionTypePreferenceHolder vTUConnectionTypePreferenceHolder() {
      return new VTUConnectionTypePreferenceHolder(ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule));
    }

    private PairedDeviceStore pairedDeviceStore() {
      return new PairedDeviceStore(activeDriversProvider.get(), userConfigurationDbAccessorProvider.get());
    }

    private DisconnectionAlertPrefState disconnectionAlertPrefState() {
      return new DisconnectionAlertPrefState(providesSharedPreferencesProvider.get());
    }

    private DisconnectionNotifier disconnectionNotifier() {
      // Each notifier wraps a new DisconnectionAlertPrefState. All of them read the same
      // SharedPreferences provider, so the stored alert state is shared even though the wrapper
      // objects are not.
      return new DisconnectionNotifier(ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule), disconnectionAlertPrefState(), logbookPreferencesProvider.get());
    }

    private PopulateDemoVehiclesUseCase populateDemoVehiclesUseCase() {
      return new PopulateDemoVehiclesUseCase(vehicleDbAccessorProvider.get());
    }

    private VehicleHistoryUseCase vehicleHistoryUseCase() {
      return new VehicleHistoryUseCase(provideVehicleHistoryDataSourceProvider.get(), provideEventBusProvider.get(), provideTimeProvider.get(), logbookPreferencesProvider.get());
    }

    private EventLocalChangeSaveUseCase eventLocalChangeSaveUseCase() {
      // ServiceManager is new per call. Drivers, the event accessor and the EventBus come from
      // providers, so events posted here reach the same bus other callers use only if that
      // provider returns one instance.
      return new EventLocalChangeSaveUseCase(activeDriversProvider.get(), eventDbAccessorProvider.get(), serviceManager(), provideEventBusProvider.get());
    }

    private EventSequenceIdGenerator eventSequenceIdGenerator() {
      // The Random is obtained from AppModule on every call. Whether two generators share one
      // Random therefore depends on that module method.
      return new EventSequenceIdGenerator(logbookPreferencesProvider.get(), AppModule_ProvideRandomFactory.provideRandom(appModule));
    }

    private AssignmentGenerator assignmentGenerator() {
      // Creates a ServiceManager for this generator alone. Drivers and the assignment accessor
      // come from providers.
      return new AssignmentGenerator(activeDriversProvider.get(), assignmentDbAccessorProvider.get(), serviceManager());
    }

    private GNISLocationResolutionServiceWrapper gNISLocationResolutionServiceWrapper() {
      return new GNISLocationResolutionServiceWrapper(ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule));
    }

  }
}
