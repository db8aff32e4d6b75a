package com.briratro.redbull;

import android.bluetooth.BluetoothManager;
import android.os.PowerManager;
import android.view.View;
import androidx.lifecycle.SavedStateHandle;

import com.f2prateek.rx.preferences2.RxSharedPreferences;
import com.briratro.redbull.cache.LatestStatusCache;
import com.briratro.redbull.certification.usecase.CertificationDownloadUseCase;
import com.briratro.redbull.config.FirebaseRemoteConfigProvider;
import com.briratro.redbull.data.source.remote.DriverLocalDataSource;
import com.briratro.redbull.database.AlertDbAccessor;
import com.briratro.redbull.database.AssignmentDbAccessor;
import com.briratro.redbull.database.DatabaseHelper;
import com.briratro.redbull.database.DriverDbAccessor;
import com.briratro.redbull.database.EventDbAccessor;
import com.briratro.redbull.database.HosNotificationDbAccessor;
import com.briratro.redbull.database.InspectionDbAccessor;
import com.briratro.redbull.database.ProposalDbAccessor;
import com.briratro.redbull.database.certification.CertificationDbAccessor;
import com.briratro.redbull.debugcontroller.DebugController;
import com.briratro.redbull.eventbus.RTEStore;
import com.briratro.redbull.events.EventDownloadUseCaseObserverImp;
import com.briratro.redbull.events.usecase.EventDownloadUseCase;
import com.briratro.redbull.executors.AndroidSchedulerProvider;
import com.briratro.redbull.executors.SchedulerProvider;
import com.briratro.redbull.inspection.InspectionDownloadUseCase;
import com.briratro.redbull.model.AlertBuilderWrapper;
import com.briratro.redbull.model.roles.ActiveDrivers;
import com.briratro.redbull.model.roles.ActiveVehicle;
import com.briratro.redbull.model.roles.EngineSyncConfigurator;
import com.briratro.redbull.model.roles.HardwareManager;
import com.briratro.redbull.model.validation.EngineDataValidator;
import com.briratro.redbull.network.EnvironmentSelector;
import com.briratro.redbull.network.service.AssignmentApi;
import com.briratro.redbull.network.service.CertificationApi;
import com.briratro.redbull.network.service.ConfigurationApi;
import com.briratro.redbull.network.service.EventApi;
import com.briratro.redbull.network.service.InspectionApi;
import com.briratro.redbull.network.service.MalfunctionCheckApi;
import com.briratro.redbull.ozchange.OZChangeScreenStateHolder;
import com.briratro.redbull.preferences.LogbookPreferences;
import com.briratro.redbull.presentation.lockscreen.LockScreenStateHolder;
import com.briratro.redbull.proposals.usecase.ProposalDownloadUseCase;
import com.briratro.redbull.rest.service.CertificationRestClient;
import com.briratro.redbull.rest.service.DataTransferRestClient;
import com.briratro.redbull.rest.service.EventRestClient;
import com.briratro.redbull.rest.service.InspectionRestClient;
import com.briratro.redbull.rest.service.ProposalRestClient;
import com.briratro.redbull.ruleset.cycleDuty.CycleOffDutyCalculatorFactory;
import com.briratro.redbull.ruleset.cycleDuty.CycleOnDutyTimeCalculatorFactory;
import com.briratro.redbull.ruleset.dailyDriving.DrivingTimeCalculatorFactory;
import com.briratro.redbull.ruleset.dailyDuty.DailyDutyTimeCalculatorFactory;
import com.briratro.redbull.ruleset.dailyDuty.DailyResetRuleTypeFactory;
import com.briratro.redbull.ruleset.dailyOffDuty.DayOffDutyTimeCalculatorFactory;
import com.briratro.redbull.ruleset.mandatoryBreak.MandatoryBreakCheckpointFinderFactory;
import com.briratro.redbull.ruleset.mandatoryBreak.MandatoryBreakTimeCalculatorFactory;
import com.briratro.redbull.selfmonitoring.DiagnosticMalfunctionDataService;
import com.briratro.redbull.selfmonitoring.PowerEventTriggerUseCase;
import com.briratro.redbull.selfmonitoring.enginesync.EngineSyncContext;
import com.briratro.redbull.selfmonitoring.enginesync.EngineSyncMalfunctionCheckService;
import com.briratro.redbull.selfmonitoring.enginesync.EngineSyncMalfunctionNotifier;
import com.briratro.redbull.selfmonitoring.powercompliance.PowerComplianceNotifier;
import com.briratro.redbull.selfmonitoring.powercompliance.PowerDiagnosticTriggerUseCase;
import com.briratro.redbull.selfmonitoring.statemachines.DataRecordingStateMachine;
import com.briratro.redbull.selfmonitoring.statemachines.DataTransferStateMachine;
import com.briratro.redbull.selfmonitoring.statemachines.PositioningComplianceStateMachine;
import com.briratro.redbull.status.AuthorizedState;
import com.briratro.redbull.status.OdometerReader;
import com.briratro.redbull.status.PositionReader;
import com.briratro.redbull.ui.dashboard.holders.DialViewHolderBinder;
import com.briratro.redbull.ui.dashboard.listeners.IDialViewHolderBinder;
import com.briratro.redbull.ui.usecase.CycleChangeEventUseCase;
import com.briratro.redbull.ui.usecase.DelayedDutyStatusUseCase;
import com.briratro.redbull.ui.usecase.NetworkObservable;
import com.briratro.redbull.ui.usecase.NetworkUseCase;
import com.briratro.redbull.ui.usecase.OnDutyExtensionUseCase;
import com.briratro.redbull.ui.usecase.OperatingZoneEventUseCase;
import com.briratro.redbull.ui.usecase.PurgeDataUseCase;
import com.briratro.redbull.utilities.AlarmScheduler;
import com.briratro.redbull.utilities.AlertManagerWrapper;
import com.briratro.redbull.utilities.AppSeeUtils;
import com.briratro.redbull.utilities.CoroutineContextProvider;
import com.briratro.redbull.utilities.DateTimeFormatter;
import com.briratro.redbull.utilities.DateUtils;
import com.briratro.redbull.utilities.DrivingStatusLog;
import com.briratro.redbull.utilities.EnvironmentController;
import com.briratro.redbull.utilities.ExceptionHandler;
import com.briratro.redbull.utilities.HosDataPersistence;
import com.briratro.redbull.utilities.LogbookNetworkUtils;
import com.briratro.redbull.utilities.TimeProvider;
import com.briratro.redbull.utilities.loggers.file.FileLogger;
import com.briratro.redbull.utilities.loggers.file.LogsFileProvider;
import com.briratro.redbull.utilities.loggers.file.LogsFileProviderImpl;
import com.briratro.redbull.viewmodel.LaunchModeState;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.google.gson.Gson;
import com.j256.ormlite.android.apptools.OrmLiteSqliteOpenHelper;
import com.j256.ormlite.dao.RuntimeExceptionDao;
import com.redmadrobot.chronos.ChronosConnector;
import com.telmera.eld.bluetooth.VTUManager;
import com.telmera.eld.bluetooth.abstractions.IPairedDeviceStore;
import com.telmera.eld.data.local.mapper.DiagnosticDataMapper;
import com.telmera.eld.data.local.mapper.OnDemandReconciliationTriggerMapper;
import com.telmera.eld.data.local.model.DiagnosticData;
import com.telmera.eld.data.local.model.OnDemandReconciliationTrigger;
import com.telmera.eld.data.local.model.ShippingReference;
import com.telmera.eld.data.local.model.SyncTimeRecord;
import com.telmera.eld.data.local.model.VehicleHistory;
import com.telmera.eld.data.local.source.DiagnosticDataDbAccessor;
import com.telmera.eld.data.local.source.OnDemandReconciliationStatusPollJobInMemoryStorage;
import com.telmera.eld.data.local.source.OnDemandReconciliationTriggerDbAccessor;
import com.telmera.eld.data.source.DiagnosticDataDataSource;
import com.telmera.eld.data.source.OnDemandReconciliationStatusPollJobDataSource;
import com.telmera.eld.data.source.OnDemandReconciliationTriggerDataSource;
import com.telmera.eld.data.source.ShippingReferenceDataSource;
import com.telmera.eld.data.source.SyncTimeRecordDataSource;
import com.telmera.eld.data.source.VehicleHistoryDataSource;
import com.telmera.operatingzonehelper.OperatingZoneChecker;
import dagger.hilt.android.ViewModelLifecycle;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import kotlinx.coroutines.CoroutineScope;

import okhttp3.OkHttpClient;

import org.greenrobot.eventbus.EventBus;

import retrofit2.Converter;

import timber.log.Timber;

/**
 * Root holder for the application's component graph. Each nested builder keeps references to its
 * parent components so that child components can reach bindings held higher up.
 */
public final class DaggerRedbullApplication_HiltComponents_SingletonC {

    /**
     * Builds the per-ViewModel component. It needs both a SavedStateHandle and a
     * ViewModelLifecycle, and each child component also gets the singleton and activity-retained
     * components it hangs from.
     */
    private static final class ViewModelCBuilder implements RedbullApplication_HiltComponents.ViewModelC.Builder {

        /**
         * Stays null until savedStateHandle() is called. build() refuses to proceed while it is
         * still null.
         */
        private SavedStateHandle savedStateHandle;

        private ViewModelLifecycle viewModelLifecycle;

        /**
         * Parent component references are fixed when the builder is created and passed unchanged
         * to every component it builds.
         */
        private final SingletonCImpl singletonCImpl;

        private final ActivityRetainedCImpl activityRetainedCImpl;

        /**
         * Only the enclosing component creates this builder, so a ViewModel component always has a
         * valid pair of parents.
         */
        private ViewModelCBuilder(SingletonCImpl singletonCImpl, ActivityRetainedCImpl activityRetainedCImpl) {
            this.singletonCImpl = singletonCImpl;
            this.activityRetainedCImpl = activityRetainedCImpl;
        }

        @Override
        public ViewModelCBuilder savedStateHandle(SavedStateHandle handle) {
            // A null handle fails here with a NullPointerException rather than later inside
            // build(). Calling this again replaces the earlier value.
            this.savedStateHandle = Preconditions.checkNotNull(handle);
            return this;
        }

        @Override
        public ViewModelCBuilder viewModelLifecycle(ViewModelLifecycle viewModelLifecycle) {
            // Same null rule as savedStateHandle(). Only the last value set reaches build().
            this.viewModelLifecycle = Preconditions.checkNotNull(viewModelLifecycle);
            return this;
        }

        /**
         * A missing required input throws IllegalStateException when build() is called. Nothing is
         * built half-configured.
         */
        @Override
        public RedbullApplication_HiltComponents.ViewModelC build() {
            // Both inputs are checked before the component is constructed, so ViewModelCImpl never
            // sees a null handle or lifecycle.
            Preconditions.checkBuilderRequirement(savedStateHandle, SavedStateHandle.class);
            Preconditions.checkBuilderRequirement(viewModelLifecycle, ViewModelLifecycle.class);
            // Each call creates a new ViewModelCImpl. The component's lifetime is therefore tied
            // to the SavedStateHandle and lifecycle passed in, not to this builder.
            return new ViewModelCImpl(singletonCImpl, activityRetainedCImpl, savedStateHandle, viewModelLifecycle);
        }
    }

    /**
     * Per-View component. It sits below an activity component, which sits below the
     * activity-retained and singleton components.
     */
    private static final class ViewCImpl extends RedbullApplication_HiltComponents.ViewC {

        /**
         * Always refers to this same instance. It lets this component be named the same way as its
         * parent references.
         */
        private final ViewCImpl viewCImpl = this;

        private final SingletonCImpl singletonCImpl;

        private final ActivityRetainedCImpl activityRetainedCImpl;

        private final ActivityCImpl activityCImpl;

        /**
         * The View is checked as required by ViewCBuilder before this constructor runs.
         */
        private ViewCImpl(SingletonCImpl singletonCImpl, ActivityRetainedCImpl activityRetainedCImpl,
                ActivityCImpl activityCImpl, View viewParam) {
            this.singletonCImpl = singletonCImpl;
            this.activityRetainedCImpl = activityRetainedCImpl;
            this.activityCImpl = activityCImpl;
        }
    }

    /**
     * Builds the per-View component. A View is the only input the caller supplies, and it is
     * required.
     */
    private static final class ViewCBuilder implements RedbullApplication_HiltComponents.ViewC.Builder {

        private View view;

        private final SingletonCImpl singletonCImpl;

        private final ActivityRetainedCImpl activityRetainedCImpl;

        private final ActivityCImpl activityCImpl;

        /**
         * The three parents are fixed here, so every ViewCImpl from this builder shares the same
         * activity and singleton components.
         */
        private ViewCBuilder(SingletonCImpl singletonCImpl, ActivityRetainedCImpl activityRetainedCImpl,
                ActivityCImpl activityCImpl) {
            this.singletonCImpl = singletonCImpl;
            this.activityRetainedCImpl = activityRetainedCImpl;
            this.activityCImpl = activityCImpl;
        }

        @Override
        public ViewCBuilder view(View view) {
            // A null view fails right away with a NullPointerException. A repeat call overwrites
            // the earlier view.
            this.view = Preconditions.checkNotNull(view);
            return this;
        }

        @Override
        public RedbullApplication_HiltComponents.ViewC build() {
            // If view() was never called, this throws IllegalStateException instead of building a
            // component without a View.
            Preconditions.checkBuilderRequirement(view, View.class);
            return new ViewCImpl(singletonCImpl, activityRetainedCImpl, activityCImpl, view);
        }
    }

    /**
     * Application-wide component. Every binding is reached through a Provider field, and consumers
     * call get() on it instead of holding a constructed object. These fields are not final, so
     * they have to be assigned before any dependent binding is requested.
     */
    private static final class SingletonCImpl extends RedbullApplication_HiltComponents.SingletonC {

        /**
         * Root binding for the application instance. Android services such as PowerManager and
         * BluetoothManager are held in their own providers.
         */
        private Provider<BaseApplication> provideRedbullApplicationProvider;

        private Provider<FileLogger> provideFileLoggerProvider;

        private Provider<RTEStore> provideRTEStoreProvider;

        private Provider<RxSharedPreferences> provideRxSharedPreferencesProvider;

        private Provider<VTUManager> provideVTUManagerProvider;

        private Provider<LaunchModeState> launchModeStateProvider;

        /**
         * The concrete LogsFileProviderImpl and the LogsFileProvider interface have separate
         * providers. A caller asking for the interface goes through
         * bindLogFileProviderDailyProvider, not this field.
         */
        private Provider<LogsFileProviderImpl> logsFileProviderImplProvider;

        private Provider<LogsFileProvider> bindLogFileProviderDailyProvider;

        private Provider<Timber.Tree> provideLoggingTreeProvider;

        private Provider<AlarmScheduler> alarmSchedulerProvider;

        private Provider<TimeProvider> provideTimeProvider;

        private Provider<LogbookPreferences> logbookPreferencesProvider;

        private Provider<EnvironmentSelector> environmentSelectorProvider;

        private Provider<AssignmentApi> providesAssignmentApiProvider;

        private Provider<ShippingReferenceDataSource> provideShippingReferenceDataSourceProvider;

        private Provider<AssignmentDbAccessor> assignmentDbAccessorProvider;

        private Provider<CertificationApi> providesCertificationApiProvider;

        private Provider<CertificationDownloadUseCase> certificationDownloadUseCaseProvider;

        private Provider<InspectionApi> providesInspectionApiProvider;

        private Provider<InspectionDbAccessor> inspectionDbAccessorProvider;

        private Provider<InspectionDownloadUseCase> inspectionDownloadUseCaseProvider;

        private Provider<AuthorizedState> authorizedStateProvider;

        private Provider<ConfigurationApi> providesAuthenticatedConfigurationApiProvider;

        private Provider<NetworkUseCase> networkUseCaseProvider;

        private Provider<FirebaseRemoteConfigProvider> firebaseRemoteConfigProvider;

        private Provider<FirebaseCrashlytics> provideFirebaseCrashlyticsProvider;

        private Provider<Gson> provideGsonProvider;

        private Provider<CertificationDbAccessor> certificationDbAccessorProvider;

        private Provider<CertificationRestClient> certificationRestClientProvider;

        private Provider<InspectionRestClient> inspectionRestClientProvider;

        private Provider<DiagnosticMalfunctionDataService> diagnosticMalfunctionDataServiceProvider;

        private Provider<DebugController> debugControllerProvider;

        private Provider<CoroutineContextProvider> coroutineContextProvider;

        /**
         * The OrmLite open helper and DatabaseHelper are exposed through separate providers. Code
         * that needs the base OrmLite type should depend on this one.
         */
        private Provider<OrmLiteSqliteOpenHelper> provideOrmLiteSqliteOpenHelperProvider;

        private Provider<DriverDbAccessor> driverDbAccessorProvider;

        private Provider<MalfunctionCheckApi> providesMalfunctionCheckApiProvider;

        private Provider<EngineDataValidator> engineDataValidatorProvider;

        private Provider<DailyDutyTimeCalculatorFactory> dailyDutyTimeCalculatorFactoryProvider;

        private Provider<CycleOnDutyTimeCalculatorFactory> cycleOnDutyTimeCalculatorFactoryProvider;

        private Provider<DrivingTimeCalculatorFactory> drivingTimeCalculatorFactoryProvider;

        private Provider<DayOffDutyTimeCalculatorFactory> dayOffDutyTimeCalculatorFactoryProvider;

        private Provider<CycleOffDutyCalculatorFactory> cycleOffDutyCalculatorFactoryProvider;

        private Provider<DailyResetRuleTypeFactory> dailyResetRuleTypeFactoryProvider;

        private Provider<MandatoryBreakCheckpointFinderFactory> mandatoryBreakCheckpointFinderFactoryProvider;

        private Provider<MandatoryBreakTimeCalculatorFactory> mandatoryBreakTimeCalculatorFactoryProvider;

        private Provider<DriverLocalDataSource> driverLocalDataSourceProvider;

        private Provider<HosDataPersistence> hosDataPersistenceProvider;

        private Provider<EventApi> providesEventApiProvider;

        private Provider<EventRestClient> eventRestClientProvider;

        private Provider<ProposalRestClient> proposalRestClientProvider;

        /**
         * The DAOs for DiagnosticData, OnDemandReconciliationTrigger, ShippingReference,
         * VehicleHistory and SyncTimeRecord are all keyed by Integer ids. Being
         * RuntimeExceptionDao, they report database errors as unchecked exceptions rather than
         * SQLException.
         */
        private Provider<RuntimeExceptionDao<DiagnosticData, Integer>> provideDiagnosticDataDaoProvider;

        private Provider<DatabaseHelper> provideDatabaseHelperProvider;

        private Provider<DiagnosticDataDbAccessor> diagnosticDataDbAccessorProvider;

        private Provider<DiagnosticDataDataSource> provideDiagnosticDataDataSourceProvider;

        private Provider<ActiveDrivers> activeDriversProvider;

        private Provider<PowerEventTriggerUseCase> powerEventTriggerUseCaseProvider;

        private Provider<PowerManager> providePowerManagerProvider;

        private Provider<DiagnosticDataMapper> diagnosticDataMapperProvider;

        private Provider<PowerComplianceNotifier> powerComplianceNotifierProvider;

        private Provider<HosNotificationDbAccessor> hosNotificationDbAccessorProvider;

        private Provider<OperatingZoneChecker> provideCanadaOperatingZoneCheckerProvider;

        private Provider<DataTransferStateMachine> dataTransferStateMachineProvider;

        private Provider<AlertBuilderWrapper> alertBuilderWrapperProvider;

        private Provider<AlertManagerWrapper> alertManagerWrapperProvider;

        private Provider<PowerDiagnosticTriggerUseCase> powerDiagnosticTriggerUseCaseProvider;

        private Provider<OnDemandReconciliationTriggerMapper> onDemandReconciliationTriggerMapperProvider;

        /**
         * Trigger storage is layered: the DAO feeds a DbAccessor, which in turn backs the
         * DataSource that callers use. Changing the DAO type affects every layer above it.
         */
        private Provider<RuntimeExceptionDao<OnDemandReconciliationTrigger, Integer>> provideOnDemandReconciliationTriggerDaoProvider;

        private Provider<OnDemandReconciliationTriggerDbAccessor> onDemandReconciliationTriggerDbAccessorProvider;

        private Provider<OnDemandReconciliationTriggerDataSource> provideOnDemandReconciliationDataSourceProvider;

        /**
         * Poll job state is kept in memory and exposed through its own DataSource provider. Unlike
         * the DAO-backed sources, it has no database table behind it.
         */
        private Provider<OnDemandReconciliationStatusPollJobInMemoryStorage> onDemandReconciliationStatusPollJobInMemoryStorageProvider;

        private Provider<OnDemandReconciliationStatusPollJobDataSource> provideOnDemandReconciliationStatusPollJobDataSourceProvider;

        private Provider<RuntimeExceptionDao<ShippingReference, Integer>> provideShippingDaoProvider;

        private Provider<RuntimeExceptionDao<VehicleHistory, Integer>> provideVehicleHistoryDaoProvider;

        private Provider<VehicleHistoryDataSource> provideVehicleHistoryDataSourceProvider;

        private Provider<RuntimeExceptionDao<SyncTimeRecord, Integer>> provideSyncTimeDaoProvider;

        private Provider<SyncTimeRecordDataSource> provideSyncTimeRecordDataSourceProvider;

        private Provider<LatestStatusCache> provideLatestStatusCacheProvider;

        private Provider<ActiveVehicle> activeVehicleProvider;

        private Provider<OdometerReader> provideOdometerReaderProvider;

        private Provider<PositionReader> positionReaderProvider;

        /**
         * AndroidSchedulerProvider and the SchedulerProvider interface each have their own
         * provider. Injecting SchedulerProvider goes through provideAndroidSchedulerProvider.
         */
        private Provider<AndroidSchedulerProvider> androidSchedulerProvider;

        private Provider<SchedulerProvider> provideAndroidSchedulerProvider;

        private Provider<EngineSyncConfigurator> engineSyncConfiguratorProvider;

        private Provider<HardwareManager> hardwareManagerProvider;

        private Provider<EngineSyncContext> engineSyncContextProvider;

        private Provider<EngineSyncMalfunctionCheckService> engineSyncMalfunctionCheckServiceProvider;

        private Provider<EngineSyncMalfunctionNotifier> engineSyncMalfunctionNotifierProvider;

        private Provider<BluetoothManager> provideBluetoothManagerProvider;

        private Provider<ChronosConnector> provideChronosConnectorProvider;

        private Provider<IPairedDeviceStore> providePairedDeviceStoreProvider;

        private Provider<AppSeeUtils> appSeeUtilsProvider;

        private Provider<PositioningComplianceStateMachine> positioningComplianceStateMachineProvider;

        private Provider<DataRecordingStateMachine> dataRecordingStateMachineProvider;

        private Provider<EventBus> provideEventBusProvider;

        private Provider<CoroutineScope> provideGlobalScopeProvider;

        private Provider<EnvironmentController> environmentControllerProvider;

        private Provider<DateUtils> dateUtilsProvider;

        private Provider<DateTimeFormatter> dateTimeFormatterProvider;

        private Provider<ExceptionHandler> exceptionHandlerProvider;

        private Provider<FirebaseRemoteConfig> provideFirebaseConfigProvider;

        private Provider<DrivingStatusLog> drivingStatusLogProvider;

        /**
         * The IDialViewHolderBinder interface and the concrete DialViewHolderBinder are separate
         * bindings, so each type must be requested by its own name.
         */
        private Provider<IDialViewHolderBinder> provideIDialViewHolderBinderProvider;

        private Provider<DialViewHolderBinder> dialViewHolderBinderProvider;

        private Provider<Converter.Factory> providesGsonConverterFactoryProvider;

        /**
         * The authenticated OkHttpClient and the Gson converter factory are bound separately from
         * the API providers. Each API binding such as AssignmentApi or EventApi is reached through
         * its own provider field.
         */
        private Provider<OkHttpClient> providesAuthenticatedOkHttpClientProvider;

        private Provider<CycleChangeEventUseCase> cycleChangeEventUseCaseProvider;

        private Provider<LogbookNetworkUtils> logbookNetworkUtilsProvider;

        private Provider<ProposalDbAccessor> proposalDbAccessorProvider;

        private Provider<ProposalDownloadUseCase> proposalDownloadUseCaseProvider;

        private Provider<DataTransferRestClient> dataTransferRestClientProvider;

        private Provider<LockScreenStateHolder> lockScreenStateHolderProvider;

        private Provider<OZChangeScreenStateHolder> oZChangeScreenStateHolderProvider;

        private Provider<AlertDbAccessor> alertDbAccessorProvider;

        private Provider<DelayedDutyStatusUseCase> delayedDutyStatusUseCaseProvider;

        private Provider<OnDutyExtensionUseCase> onDutyExtensionUseCaseProvider;

        private Provider<EventDbAccessor> eventDbAccessorProvider;

        private Provider<PurgeDataUseCase> providePurgeDataUseCaseProvider;

        private Provider<EventDownloadUseCase> eventDownloadUseCaseProvider;

        private Provider<NetworkObservable> networkObservableProvider;

        private Provider<EventDownloadUseCaseObserverImp> eventDownloadUseCaseObserverImpProvider;

        private Provider<OperatingZoneEventUseCase> operatingZoneEventUseCaseProvider;
    }
}
