package com.briratro.redbull;

import com.f2prateek.rx.preferences2.RxSharedPreferences;
import com.briratro.redbull.certification.usecase.CertificationDownloadUseCase;
import com.briratro.redbull.data.source.remote.DriverLocalDataSource;
import com.briratro.redbull.database.HosNotificationDbAccessor;
import com.briratro.redbull.database.InspectionDbAccessor;
import com.briratro.redbull.database.ProposalDbAccessor;
import com.briratro.redbull.debugcontroller.DebugController;
import com.briratro.redbull.di.AppModule;
import com.briratro.redbull.di.BluetoothModule;
import com.briratro.redbull.di.DataSourceModule;
import com.briratro.redbull.di.LogUploadModule;
import com.briratro.redbull.di.OperatingZoneCheckerModule;
import com.briratro.redbull.di.ResourceHelper;
import com.briratro.redbull.di.UseCaseModule;
import com.briratro.redbull.eldoutput.ReportFactory;
import com.briratro.redbull.events.EventDownloadUseCaseObserverImp;
import com.briratro.redbull.events.usecase.EventDownloadUseCase;
import com.briratro.redbull.logging.di.LoggingModule;
import com.briratro.redbull.network.di.NetworkApisModule;
import com.briratro.redbull.network.di.NetworkModule;
import com.briratro.redbull.network.service.AssignmentApi;
import com.briratro.redbull.network.service.CertificationApi;
import com.briratro.redbull.network.service.ConfigurationApi;
import com.briratro.redbull.network.service.EventApi;
import com.briratro.redbull.network.service.InspectionApi;
import com.briratro.redbull.network.service.OnDemandReconciliationApi;
import com.briratro.redbull.network.service.PowerDiagnosticApi;
import com.briratro.redbull.network.service.ProposalApi;
import com.briratro.redbull.network.service.SendEldReportApi;
import com.briratro.redbull.network.service.SessionApi;
import com.briratro.redbull.network.service.StatusTotalsApi;
import com.briratro.redbull.network.service.UpdateUnidentifiedMilesProposalApi;
import com.briratro.redbull.network.service.VehicleApi;
import com.briratro.redbull.ozchange.OZChangeScreenStateHolder;
import com.briratro.redbull.proposals.usecase.ProposalDownloadUseCase;
import com.briratro.redbull.receivers.EngineSimulatorReceiver;
import com.briratro.redbull.receivers.EngineSimulatorReceiver_MembersInjector;
import com.briratro.redbull.receivers.LogbookAlarmReceiver;
import com.briratro.redbull.receivers.NetworkReceiver;
import com.briratro.redbull.rest.service.CertificationRestClient;
import com.briratro.redbull.rest.service.DataTransferRestClient;
import com.briratro.redbull.rest.service.EventRestClient;
import com.briratro.redbull.rest.service.ProposalRestClient;
import com.briratro.redbull.selfmonitoring.DiagnosticMalfunctionDataService;
import com.briratro.redbull.selfmonitoring.statemachines.DataTransferStateMachine;
import com.briratro.redbull.services.delegators.InspectionDownloadDelegator;
import com.briratro.redbull.services.delegators.InspectionDownloadDelegator_MembersInjector;
import com.briratro.redbull.ui.dashboard.holders.DialViewHolderBinder;
import com.briratro.redbull.ui.dashboard.listeners.IDialViewHolderBinder;
import com.briratro.redbull.ui.dialogs.ReportStateManager;
import com.briratro.redbull.ui.usecase.CycleChangeEventUseCase;
import com.briratro.redbull.ui.usecase.OnDutyExtensionUseCase;
import com.briratro.redbull.ui.usecase.OperatingZoneEventUseCase;
import com.briratro.redbull.ui.usecase.PurgeDataUseCase;
import com.briratro.redbull.utilities.AppSeeUtils;
import com.briratro.redbull.utilities.DateTimeFormatter;
import com.briratro.redbull.utilities.DateUtils;
import com.briratro.redbull.utilities.EnvironmentController;
import com.briratro.redbull.utilities.ExceptionHandler;
import com.briratro.redbull.utilities.LogbookNetworkUtils;
import com.briratro.redbull.utilities.TimezoneChangeListener;
import com.briratro.redbull.viewmodel.LaunchModeState;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.google.gson.Gson;
import com.j256.ormlite.android.apptools.OrmLiteSqliteOpenHelper;
import com.j256.ormlite.dao.RuntimeExceptionDao;
import com.redmadrobot.chronos.ChronosConnector;
import com.telmera.eld.data.local.mapper.OnDemandReconciliationTriggerMapper;
import com.telmera.eld.data.local.model.OnDemandReconciliationTrigger;
import com.telmera.eld.data.local.source.OnDemandReconciliationStatusPollJobInMemoryStorage;
import com.telmera.eld.data.local.source.OnDemandReconciliationTriggerDbAccessor;
import com.telmera.eld.data.source.OnDemandReconciliationStatusPollJobDataSource;
import com.telmera.eld.data.source.OnDemandReconciliationTriggerDataSource;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.builders.ServiceComponentBuilder;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.internal.DoubleCheck;
import dagger.internal.Provider;

import java.util.Collections;
import java.util.Set;

import okhttp3.OkHttpClient;

/**
 * Container for the app-wide dependency graph. Only the singleton-level implementation lives
 * inside it.
 */
public final class DaggerRedbullApplication_HiltComponents_SingletonC {
  /**
   * App-level component. Any binding wrapped in DoubleCheck here is built at most once and then
   * shared for as long as this component lives. Activity-retained and service components are
   * created from it and read these same providers.
   */
  private static final class SingletonCImpl extends RedbullApplication_HiltComponents.SingletonC {
    /**
     * Every provider field starts as null and is assigned in initialize2. Any get() on one of
     * these fields before initialize2 has run fails with a NullPointerException.
     */
    private Provider<ChronosConnector> provideChronosConnectorProvider;

    private Provider<ExceptionHandler> exceptionHandlerProvider;

    private Provider<ResourceHelper> resourceHelperProvider;

    private Provider<OZChangeScreenStateHolder> oZChangeScreenStateHolderProvider;

    private Provider<OperatingZoneEventUseCase> operatingZoneEventUseCaseProvider;

    private Provider<IDialViewHolderBinder> provideIDialViewHolderBinderProvider;

    private Provider<DialViewHolderBinder> dialViewHolderBinderProvider;

    private Provider<DebugController> debugControllerProvider;

    private Provider<HosNotificationDbAccessor> hosNotificationDbAccessorProvider;

    private Provider<DiagnosticMalfunctionDataService> diagnosticMalfunctionDataServiceProvider;

    private Provider<RxSharedPreferences> provideRxSharedPreferencesProvider;

    private Provider<ReportStateManager> reportStateManagerProvider;

    private Provider<SendEldReportApi> providesSendEldReportApiProvider;

    private Provider<DataTransferStateMachine> dataTransferStateMachineProvider;

    private Provider<OnDutyExtensionUseCase> onDutyExtensionUseCaseProvider;

    private Provider<AppSeeUtils> appSeeUtilsProvider;

    private Provider<CertificationRestClient> certificationRestClientProvider;

    private Provider<CertificationDownloadUseCase> certificationDownloadUseCaseProvider;

    private Provider<FirebaseCrashlytics> provideFirebaseCrashlyticsProvider;

    private Provider<DriverLocalDataSource> driverLocalDataSourceProvider;

    private Provider<ConfigurationApi> providesAuthenticatedConfigurationApiProvider;

    private Provider<OkHttpClient> providesUnauthenticatedOkHttpClientProvider;

    private Provider<SessionApi> providesUnauthenticatedSessionApiProvider;

    private Provider<ConfigurationApi> providesUnauthenticatedConfigurationApiProvider;

    private Provider<EnvironmentController> environmentControllerProvider;

    private Provider<LaunchModeState> launchModeStateProvider;

    private Provider<EventRestClient> eventRestClientProvider;

    private Provider<EventDownloadUseCase> eventDownloadUseCaseProvider;

    private Provider<EventDownloadUseCaseObserverImp> eventDownloadUseCaseObserverImpProvider;

    private Provider<ProposalDbAccessor> proposalDbAccessorProvider;

    private Provider<InspectionDbAccessor> inspectionDbAccessorProvider;

    private Provider<StatusTotalsApi> providesStatusTotalsApiProvider;

    private Provider<ProposalRestClient> proposalRestClientProvider;

    private Provider<ProposalDownloadUseCase> proposalDownloadUseCaseProvider;

    private Provider<UpdateUnidentifiedMilesProposalApi> providesUpdateUnidentifiedMilesProposalApiProvider;

    private Provider<DateTimeFormatter> dateTimeFormatterProvider;

    private Provider<LogbookNetworkUtils> logbookNetworkUtilsProvider;

    private Provider<DateUtils> dateUtilsProvider;

    private Provider<CycleChangeEventUseCase> cycleChangeEventUseCaseProvider;

    private Provider<PurgeDataUseCase> providePurgeDataUseCaseProvider;

    private Provider<DataTransferRestClient> dataTransferRestClientProvider;

    private Provider<ReportFactory> reportFactoryProvider;

    private Provider<VehicleApi> providesVehicleApiProvider;

    private Provider<AssignmentApi> providesAssignmentApiProvider;

    private Provider<CertificationApi> providesCertificationApiProvider;

    private Provider<EventApi> providesEventApiProvider;

    private Provider<Gson> provideGsonProvider;

    private Provider<InspectionApi> providesInspectionApiProvider;

    private Provider<OnDemandReconciliationApi> providesOnDemandReconciliationApiProvider;

    private Provider<OnDemandReconciliationStatusPollJobInMemoryStorage> onDemandReconciliationStatusPollJobInMemoryStorageProvider;

    private Provider<OnDemandReconciliationStatusPollJobDataSource> provideOnDemandReconciliationStatusPollJobDataSourceProvider;

    private Provider<RuntimeExceptionDao<OnDemandReconciliationTrigger, Integer>> provideOnDemandReconciliationTriggerDaoProvider;

    private Provider<OnDemandReconciliationTriggerMapper> onDemandReconciliationTriggerMapperProvider;

    private Provider<OrmLiteSqliteOpenHelper> provideOrmLiteSqliteOpenHelperProvider;

    private Provider<OnDemandReconciliationTriggerDbAccessor> onDemandReconciliationTriggerDbAccessorProvider;

    private Provider<OnDemandReconciliationTriggerDataSource> provideOnDemandReconciliationDataSourceProvider;

    private Provider<PowerDiagnosticApi> providesPowerDiagnosticApiProvider;

    private Provider<ProposalApi> providesProposalApiProvider;

    // Each provider is memoised; the number tells SwitchingProvider which binding to build.
    private void initialize2(final AppModule appModuleParam,
        final ApplicationContextModule applicationContextModuleParam,
        final BluetoothModule bluetoothModuleParam, final DataSourceModule dataSourceModuleParam,
        final LogUploadModule logUploadModuleParam, final LoggingModule loggingModuleParam,
        final NetworkApisModule networkApisModuleParam, final NetworkModule networkModuleParam,
        final OperatingZoneCheckerModule operatingZoneCheckerModuleParam,
        final UseCaseModule useCaseModuleParam) {
      // Assignment order here does not need to follow the numbers. For example, 103 is stored
      // before 102 and 117 before 116. Nothing is built until the first get(), so a binding can be
      // registered before the providers it depends on. Each number must still match the binding
      // its field is typed for. If two numbers are swapped, each field hands out the other
      // binding's object.
      provideChronosConnectorProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 99));
      unidentifiedMilesDbAccessorProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 100));
      exceptionHandlerProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 101));
      resourceHelperProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 103));
      themeManagerProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 102));
      oZChangeScreenStateHolderProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 104));
      operatingZoneEventUseCaseProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 105));
      // Not wrapped in DoubleCheck. A consumer that asks for DialViewHolderBinder by its class
      // gets a new instance on every get(). Only consumers of IDialViewHolderBinder share one
      // cached instance.
      dialViewHolderBinderProvider = new SwitchingProvider<>(singletonCImpl, 106);
      // The binder is exposed under its interface type through the same provider.
      provideIDialViewHolderBinderProvider = DoubleCheck.provider((Provider) dialViewHolderBinderProvider);
      debugControllerProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 107));
      hosNotificationDbAccessorProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 108));
      diagnosticMalfunctionDataServiceProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 109));
      provideRxSharedPreferencesProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 110));
      reportStateManagerProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 111));
      providesSendEldReportApiProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 112));
      dataTransferStateMachineProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 113));
      onDutyExtensionUseCaseProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 114));
      appSeeUtilsProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 115));
      certificationRestClientProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 117));
      certificationDownloadUseCaseProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 116));
      statusChangeRestClientProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 119));
      statusDownloadUseCaseProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 118));
      provideFirebaseCrashlyticsProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 120));
      driverLocalDataSourceProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 121));
      // Authenticated ConfigurationApi. The same type is bound again as the unauthenticated
      // variant under number 125. The two are kept apart only by which field a consumer reads.
      providesAuthenticatedConfigurationApiProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl,
          122));
      // Kept as a singleton OkHttpClient of its own, separate from any authenticated client.
      // Unauthenticated session and configuration APIs can be built from it without credentials.
      providesUnauthenticatedOkHttpClientProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl,
          124));
      providesUnauthenticatedSessionApiProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 123));
      providesUnauthenticatedConfigurationApiProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl,
          125));
      environmentControllerProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 126));
      launchModeStateProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 127));
      eventRestClientProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 129));
      eventDownloadUseCaseProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 128));
      eventDownloadUseCaseObserverImpProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 130));
      proposalDbAccessorProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 131));
      statusConflictErrorMessageUseCaseProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 132));
      statusMachineDataUtilsWrapperProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 133));
      inspectionDbAccessorProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 134));
      providesStatusTotalsApiProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 135));
      statusEditRegulationEvaluationUseCaseProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl,
          136));
      proposalRestClientProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 138));
      proposalDownloadUseCaseProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 137));
      providesUpdateUnidentifiedMilesProposalApiProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl,
          139));
      dateTimeFormatterProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 143));
      unidentifiedMilesStateMachineProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 144));
      unidentifiedMilesRestClientProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 142));
      logbookNetworkUtilsProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 145));
      unidentifiedMilesByVehicleDownloadUseCaseProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl,
          141));
      unidentifiedMilesByVehicleDownloadCoordinatorProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl,
          140));
      unidentifiedMilesByDriverDownloadUseCaseProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl,
          146));
      dateUtilsProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 147));
      cycleChangeEventUseCaseProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 148));
      securityEventListenerProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 149));
      providePurgeDataUseCaseProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 150));
      timingStateMachineProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 151));
      dataTransferRestClientProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 152));
      reportFactoryProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 153));
      providesVehicleApiProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 154));
      providesAssignmentApiProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 155));
      providesCertificationApiProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 156));
      providesEventApiProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 157));
      provideGsonProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 158));
      providesInspectionApiProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 159));
      providesOnDemandReconciliationApiProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 160));
      onDemandReconciliationStatusPollJobInMemoryStorageProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl,
          162));
      provideOnDemandReconciliationStatusPollJobDataSourceProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl,
          161));
      // ORMLite's RuntimeExceptionDao rethrows SQLExceptions as unchecked exceptions. Callers of
      // this DAO get no checked error for database failures.
      provideOnDemandReconciliationTriggerDaoProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl,
          165));
      onDemandReconciliationTriggerMapperProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl,
          166));
      // One open helper per component. Accessors and DAOs built from this graph that use it share
      // the same database connection helper.
      provideOrmLiteSqliteOpenHelperProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 167));
      onDemandReconciliationTriggerDbAccessorProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl,
          164));
      provideOnDemandReconciliationDataSourceProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl,
          163));
      providesPowerDiagnosticApiProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 168));
      providesProposalApiProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 169));
    }

    @Override
    public void injectRedbullApplication(RedbullApplication arg0) {
      // The public override returns void. The private helper returns the same instance it was
      // given.
      injectRedbullApplication2(arg0);
    }

    @Override
    public void injectEngineSimulatorReceiver(EngineSimulatorReceiver arg0) {
      injectEngineSimulatorReceiver2(arg0);
    }

    @Override
    public void injectLogbookAlarmReceiver(LogbookAlarmReceiver arg0) {
      injectLogbookAlarmReceiver2(arg0);
    }

    @Override
    public void injectNetworkReceiver(NetworkReceiver arg0) {
      injectNetworkReceiver2(arg0);
    }

    @Override
    public void injectTimezoneChangeListener(TimezoneChangeListener arg0) {
      injectTimezoneChangeListener2(arg0);
    }

    @Override
    public Set<Boolean> getDisableFragmentGetContextFix() {
      // No flag is bound, so this set is always empty and the library's default fragment-context
      // behavior applies. A set with more than one value would be ambiguous, so at most one flag
      // should ever be added.
      return Collections.<Boolean>emptySet();
    }

    @Override
    public ActivityRetainedComponentBuilder retainedComponentBuilder() {
      // A fresh builder on every call. Each one is tied to this singleton component, so the
      // retained components it creates resolve app-wide bindings through the providers above
      // rather than building their own copies.
      return new ActivityRetainedCBuilder(singletonCImpl);
    }

    @Override
    public ServiceComponentBuilder serviceComponentBuilder() {
      // Same as above for services: each call yields a new builder backed by this component's
      // singletons.
      return new ServiceCBuilder(singletonCImpl);
    }

    /**
     * Every field is resolved with get() at the moment of injection, not lazily. If building any
     * of these bindings throws, injection of the application fails, and fields injected before
     * that point stay set.
     */
    private RedbullApplication injectRedbullApplication2(RedbullApplication instance) {
      RedbullApplication_MembersInjector.injectLoggingTree(instance, provideLoggingTreeProvider.get());
      // Built directly with new, not through a cached provider. Each injection gets its own
      // DeviceInfoProvider, not shared with other consumers.
      RedbullApplication_MembersInjector.injectDeviceInfoProvider(instance, new DeviceInfoProvider());
      RedbullApplication_MembersInjector.injectLogbookPreferences(instance, logbookPreferencesProvider.get());
      RedbullApplication_MembersInjector.injectContextProvider(instance, coroutineContextProvider.get());
      return instance;
    }

    /**
     * Only the download use case is injected. Its provider is resolved once per call, and whether
     * the delegator gets a shared instance depends on how that provider is scoped.
     */
    private InspectionDownloadDelegator injectInspectionDownloadDelegator(
        InspectionDownloadDelegator instance) {
      InspectionDownloadDelegator_MembersInjector.injectInspectionDownloadUseCase(instance, inspectionDownloadUseCaseProvider.get());
      return instance;
    }

    /**
     * The three collaborators are resolved in this order at injection time. A failure in a later
     * get() leaves the earlier fields already assigned on the receiver.
     */
    private EngineSimulatorReceiver injectEngineSimulatorReceiver2(EngineSimulatorReceiver instance) {
      EngineSimulatorReceiver_MembersInjector.injectHardwareManager(instance, hardwareManagerProvider.get());
      EngineSimulatorReceiver_MembersInjector.injectStatusMachine(instance, statusMachineProvider.get());
      EngineSimulatorReceiver_MembersInjector.injectHosDataPersistence(instance, hosDataPersistenceProvider.get());
      return instance;
    }
  }
}
