package com.briratro.redbull;

import android.app.Activity;
import com.briratro.redbull.certification.usecase.CertificationEventUseCase;
import com.briratro.redbull.certification.usecase.CertifyDayUseCase;
import com.briratro.redbull.certification.usecase.GetCertifiedDaysUseCase;
import com.briratro.redbull.data.source.remote.DriverRemoteDataSource;
import com.briratro.redbull.ozchange.OZChangeActivity;
import com.briratro.redbull.ozchange.OZChangePresenter;
import com.briratro.redbull.presentation.lockscreen.LockScreenActivity;
import com.briratro.redbull.proposals.usecase.MakeProposalUseCase;
import com.briratro.redbull.proposals.usecase.ProposalLocalChangeSaveUseCase;
import com.briratro.redbull.rest.service.UpdateConfigurationUseCase;
import com.briratro.redbull.services.delegators.CertificationDownloadDelegator;
import com.briratro.redbull.services.delegators.CertificationDownloadDelegator_Factory;
import com.briratro.redbull.services.delegators.StatusDownloadDelegator;
import com.briratro.redbull.services.delegators.StatusDownloadDelegator_Factory;
import com.briratro.redbull.status.usecase.DeferDay1UseCase;
import com.briratro.redbull.ui.activities.ConnectToVehicleActivity;
import com.briratro.redbull.ui.activities.EnterPasswordActivity;
import com.briratro.redbull.ui.activities.LoginActivity;
import com.briratro.redbull.ui.activities.NavigationActivity;
import com.briratro.redbull.ui.activities.RestApiTestActivity;
import com.briratro.redbull.ui.adapters.diagnostic.DiagnosticMalfunctionAdapter;
import com.briratro.redbull.ui.adapters.diagnostic.LastInformationAdapter;
import com.briratro.redbull.ui.cyclechange.CycleChangeActivity;
import com.briratro.redbull.ui.fragments.AddEditStatusLogFragment;
import com.briratro.redbull.ui.fragments.AddEditStatusLogFragment_Factory;
import com.briratro.redbull.ui.fragments.AlertFragment;
import com.briratro.redbull.ui.fragments.AppDataSummaryFragment;
import com.briratro.redbull.ui.fragments.AppDiagnosticDataFragment;
import com.briratro.redbull.ui.fragments.DiagnosticMalfunctionFragment;
import com.briratro.redbull.ui.fragments.LogoutFragment;
import com.briratro.redbull.ui.operations.OperationManager;
import com.briratro.redbull.ui.presenter.DriverDetailsPresenter;
import com.briratro.redbull.ui.presenter.EnterPasswordPresenter;
import com.briratro.redbull.ui.presenter.LoginPresenter;
import com.briratro.redbull.ui.presenter.NavigationPresenter;
import com.briratro.redbull.ui.presenter.NewVehicleInspectionPresenter;
import com.briratro.redbull.ui.presenter.StatusLogPresenter;
import com.briratro.redbull.ui.presenter.VehicleDetailsPresenter;
import com.briratro.redbull.ui.presenter.di.NavigationViewModule;
import com.briratro.redbull.ui.usecase.DriverDetailsPresenterUseCase;
import com.briratro.redbull.ui.usecase.login.AdditionalUserPostLoginUseCase;
import com.briratro.redbull.ui.usecase.login.FirstUserPostLoginUseCase;
import com.briratro.redbull.ui.usecase.login.LoginUseCase;
import com.briratro.redbull.ui.usecase.login.SessionLoginUseCase;
import com.briratro.redbull.ui.usecase.statuslog.GetEventsUseCase;
import com.briratro.redbull.ui.usecase.statuslog.GetHosLogDataUseCase;
import com.briratro.redbull.ui.v2.AddEditStatusLogV2Fragment;
import com.briratro.redbull.ui.v2.ThemeSettingFragment;
import com.briratro.redbull.utilities.AnalyticsUtilsWrapper;
import com.briratro.redbull.utilities.CertificationUtils;
import com.briratro.redbull.utilities.CertificationUtils_Factory;
import com.briratro.redbull.utilities.StatusLogUtils;
import com.briratro.redbull.utilities.UiUtilsWrapper;
import com.briratro.redbull.utilities.ui.NavigationManager;
import com.telmera.eld.app.debugviews.DiagnosticMalfunctionEventsFragment;
import com.telmera.eld.app.debugviews.DiagnosticMalfunctionEventsFragment_Factory;
import com.telmera.eld.app.debugviews.DialogDebugFragment;
import com.telmera.eld.app.debugviews.DialogDebugFragment_Factory;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories_InternalFactoryFactory_Factory;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory;
import dagger.internal.DoubleCheck;
import dagger.internal.Provider;

public final class DaggerRedbullApplication_HiltComponents_SingletonC {
  /**
   * Activity-level component. It holds the singleton and activity-retained components so that its
   * factory methods can pull longer-lived dependencies from them. Objects built by its private
   * methods are not cached. Only the DoubleCheck-wrapped providers keep one instance per activity
   * component.
   */
  private static final class ActivityCImpl extends RedbullApplication_HiltComponents.ActivityC {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    /**
     * Self-reference passed to each SwitchingProvider so the providers can call back into this
     * component's factory methods.
     */
    private final ActivityCImpl activityCImpl = this;

    private Provider<OZChangePresenter> oZChangePresenterProvider;

    private Provider<NavigationManager> navigationManagerProvider;

    private Provider<DiagnosticMalfunctionAdapter> diagnosticMalfunctionAdapterProvider;

    private Provider<DiagnosticMalfunctionFragment> diagnosticMalfunctionFragmentProvider;

    private Provider<LastInformationAdapter> lastInformationAdapterProvider;

    private Provider<AppDataSummaryFragment> appDataSummaryFragmentProvider;

    private Provider<AppDiagnosticDataFragment> appDiagnosticDataFragmentProvider;

    private Provider<AlertFragment> alertFragmentProvider;

    private Provider<LogoutFragment> logoutFragmentProvider;

    private Provider<AddEditStatusLogV2Fragment> addEditStatusLogV2FragmentProvider;

    private Provider<ThemeSettingFragment> themeSettingFragmentProvider;

    /**
     * Builds a new presenter on every call. Methods named with a Provider.get() take their
     * dependency from the singleton component. Calls to this component's own methods, such as
     * alertUseCase(), construct fresh objects for this presenter alone. The Context passed in
     * comes from the application context module, not from the activity.
     */
    private NavigationPresenter navigationPresenter() {
      return new NavigationPresenter(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule), adverseConditionsUseCase(), singletonCImpl.alarmSchedulerProvider.get(), airMile150ExtensionUseCase(), alertUseCase(), logoutDriverUseCase(), bigDayExtensionUseCase(), singletonCImpl.logbookPreferencesProvider.get(), singletonCImpl.activeDriversProvider.get(), userAssistPreferences(), singletonCImpl.provideEventBusProvider.get(), singletonCImpl.driverDbAccessorProvider.get(), singletonCImpl.hardwareManagerProvider.get(), singletonCImpl.provideLatestStatusCacheProvider.get(), singletonCImpl.statusFmDBAccessorProvider.get(), singletonCImpl.unidentifiedMilesDbAccessorProvider.get(), singletonCImpl.versionCheckerProvider.get(), singletonCImpl.getCurrentStatusUseCase(), singletonCImpl.provideAndroidSchedulerProvider.get(), singletonCImpl.statusChangeLocalChangeSaveUseCase(), singletonCImpl.reportStateManagerProvider.get(), sendReportUseCase(), singletonCImpl.dataTransferStateMachineProvider.get(), singletonCImpl.coroutineContextProvider.get(), singletonCImpl.shippingReferencesUseCase(), trailerReferenceUseCase(), singletonCImpl.vTUConnectionTypePreferenceHolder(), singletonCImpl.activeVehicleProvider.get(), new AnalyticsUtilsWrapper(), singletonCImpl.networkUseCaseProvider.get(), singletonCImpl.vehicleMotionMonitorProvider.get(), singletonCImpl.delayedDutyStatusUseCaseProvider.get(), singletonCImpl.trackerTimeWhileDrivingUseCase(), singletonCImpl.onDutyExtensionUseCaseProvider.get(), singletonCImpl.statusMachineProvider.get(), view());
    }

    /**
     * Not cached. driverDetailsPresenter() and enterPasswordPresenter() each receive their own
     * OperationManager.
     */
    private OperationManager operationManager() {
      return new OperationManager(singletonCImpl.provideChronosConnectorProvider.get());
    }

    private DeferDay1UseCase deferDay1UseCase() {
      return new DeferDay1UseCase(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule), singletonCImpl.statusChangeLocalChangeSaveUseCase(), singletonCImpl.statusFmDBAccessorProvider.get(), singletonCImpl.activeDriversProvider.get());
    }

    /**
     * The fragment is constructed first and its members are injected afterwards. Injected fields
     * are therefore not yet set while its constructor runs.
     */
    private DiagnosticMalfunctionEventsFragment diagnosticMalfunctionEventsFragment() {
      return injectDiagnosticMalfunctionEventsFragment(DiagnosticMalfunctionEventsFragment_Factory.newInstance());
    }

    private DialogDebugFragment dialogDebugFragment() {
      return injectDialogDebugFragment(DialogDebugFragment_Factory.newInstance());
    }

    private UiUtilsWrapper uiUtilsWrapper() {
      return new UiUtilsWrapper(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));
    }

    private AddEditStatusLogFragment addEditStatusLogFragment() {
      return injectAddEditStatusLogFragment(AddEditStatusLogFragment_Factory.newInstance());
    }

    private DriverDetailsPresenterUseCase driverDetailsPresenterUseCase() {
      return new DriverDetailsPresenterUseCase(singletonCImpl.activeDriversProvider.get());
    }

    private DriverDetailsPresenter driverDetailsPresenter() {
      return new DriverDetailsPresenter(driverDetailsPresenterUseCase(), logoutDriverUseCase(), operationManager(), singletonCImpl.logbookPreferencesProvider.get(), singletonCImpl.lockScreenStateHolderProvider.get(), singletonCImpl.diagnosticMalfunctionDataServiceProvider.get(), alertUseCase(), singletonCImpl.coroutineContextProvider.get(), singletonCImpl.getCurrentStatusUseCase(), singletonCImpl.provideEventBusProvider.get());
    }

    private SessionLoginUseCase sessionLoginUseCase() {
      return new SessionLoginUseCase(singletonCImpl.loginSts4Facade(), singletonCImpl.authorizedStateProvider.get(), singletonCImpl.driverDbAccessorProvider.get());
    }

    private EnterPasswordPresenter enterPasswordPresenter() {
      return new EnterPasswordPresenter(sessionLoginUseCase(), operationManager(), singletonCImpl.activeDriversProvider.get(), singletonCImpl.vehicleMotionMonitorProvider.get(), singletonCImpl.provideEventBusProvider.get());
    }

    /**
     * A new delegator is created and member-injected on each call. Every
     * additionalUserPostLoginUseCase() gets its own pair of delegators.
     */
    private CertificationDownloadDelegator certificationDownloadDelegator() {
      return injectCertificationDownloadDelegator(CertificationDownloadDelegator_Factory.newInstance());
    }

    private StatusDownloadDelegator statusDownloadDelegator() {
      return injectStatusDownloadDelegator(StatusDownloadDelegator_Factory.newInstance());
    }

    /**
     * Creates new certification and status download delegators on every call, alongside the
     * singleton-held drivers and crash reporting instances.
     */
    private AdditionalUserPostLoginUseCase additionalUserPostLoginUseCase() {
      return new AdditionalUserPostLoginUseCase(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule), singletonCImpl.activeDriversProvider.get(), certificationDownloadDelegator(), statusDownloadDelegator(), singletonCImpl.provideFirebaseCrashlyticsProvider.get());
    }

    private FirstUserPostLoginUseCase firstUserPostLoginUseCase() {
      return new FirstUserPostLoginUseCase(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule), singletonCImpl.serviceManager(), singletonCImpl.alarmSchedulerProvider.get(), singletonCImpl.activeDriversProvider.get(), singletonCImpl.engineSyncConfiguratorProvider.get(), singletonCImpl.provideTimeProvider.get(), singletonCImpl.diagnosticMalfunctionDataServiceProvider.get());
    }

    private DriverRemoteDataSource driverRemoteDataSource() {
      return new DriverRemoteDataSource(singletonCImpl.providesAuthenticatedConfigurationApiProvider.get(), singletonCImpl.providesUnauthenticatedSessionApiProvider.get(), singletonCImpl.providesUnauthenticatedConfigurationApiProvider.get());
    }

    private UpdateConfigurationUseCase updateConfigurationUseCase() {
      return new UpdateConfigurationUseCase(singletonCImpl.userConfigurationDbAccessorProvider.get(), singletonCImpl.provideEventBusProvider.get(), singletonCImpl.activeDriversProvider.get(), singletonCImpl.provideSyncTimeRecordDataSourceProvider.get(), singletonCImpl.hosNotificationDbAccessorProvider.get(), singletonCImpl.checkCycleChangeUseCase(), singletonCImpl.getCurrentStatusUseCase(), singletonCImpl.regulationUtilsWrapperProvider.get(), singletonCImpl.provideRTEStoreProvider.get(), singletonCImpl.logbookPreferencesProvider.get());
    }

    /**
     * Each call builds a new DriverRemoteDataSource and UpdateConfigurationUseCase. The login flow
     * never shares these with another caller.
     */
    private LoginUseCase loginUseCase() {
      return new LoginUseCase(singletonCImpl.driverLocalDataSourceProvider.get(), driverRemoteDataSource(), singletonCImpl.driverDbAccessorProvider.get(), singletonCImpl.headlessLoginUseCase(), singletonCImpl.securityManagerWrapperProvider.get(), updateConfigurationUseCase(), singletonCImpl.loginSts4Facade(), singletonCImpl.authorizedStateProvider.get());
    }

    /**
     * Rebuilds the full login chain on each call, including the post-login use cases,
     * loginUseCase() and its remote data source. Two calls give two independent object graphs that
     * share only the singleton-provided parts.
     */
    private LoginPresenter loginPresenter() {
      return new LoginPresenter(additionalUserPostLoginUseCase(), singletonCImpl.alarmSchedulerProvider.get(), firstUserPostLoginUseCase(), singletonCImpl.driverDbAccessorProvider.get(), singletonCImpl.activeDriversProvider.get(), loginUseCase(), singletonCImpl.userConfigurationDbAccessorProvider.get(), singletonCImpl.hardwareManagerProvider.get(), singletonCImpl.provideEventBusProvider.get(), singletonCImpl.environmentSelectorProvider.get(), singletonCImpl.logbookPreferencesProvider.get(), singletonCImpl.versionCheckerProvider.get(), singletonCImpl.environmentControllerProvider.get(), singletonCImpl.coroutineContextProvider.get(), singletonCImpl.launchModeStateProvider.get(), singletonCImpl.vehicleMotionMonitorProvider.get(), singletonCImpl.eventDownloadUseCaseProvider.get(), singletonCImpl.eventDownloadUseCaseObserverImpProvider.get());
    }

    private GetCertifiedDaysUseCase getCertifiedDaysUseCase() {
      return new GetCertifiedDaysUseCase(singletonCImpl.certificationDbAccessorProvider.get());
    }

    private CertificationEventUseCase certificationEventUseCase() {
      return new CertificationEventUseCase(singletonCImpl.eventBuilderFactory(), singletonCImpl.eventLocalChangeSaveUseCase(), singletonCImpl.hosDataPersistenceProvider.get(), singletonCImpl.eventDbAccessorProvider.get(), singletonCImpl.shippingReferencesUseCase(), singletonCImpl.logbookPreferencesProvider.get());
    }

    /**
     * The certification event use case is created fresh here. Each CertifyDayUseCase has its own
     * instance.
     */
    private CertifyDayUseCase certifyDayUseCase() {
      return new CertifyDayUseCase(certificationEventUseCase(), singletonCImpl.certificationDbAccessorProvider.get(), singletonCImpl.serviceManager());
    }

    private ProposalLocalChangeSaveUseCase proposalLocalChangeSaveUseCase() {
      return new ProposalLocalChangeSaveUseCase(singletonCImpl.proposalDbAccessorProvider.get(), singletonCImpl.serviceManager());
    }

    /**
     * The proposal save use case is created fresh for each MakeProposalUseCase.
     */
    private MakeProposalUseCase makeProposalUseCase() {
      return new MakeProposalUseCase(singletonCImpl.statusChangeEventUseCase(), proposalLocalChangeSaveUseCase());
    }

    /**
     * The sync-time data source goes in through the constructor. All other dependencies are set by
     * member injection after construction, so they cannot be used inside the constructor.
     */
    private CertificationUtils certificationUtils() {
      return injectCertificationUtils(CertificationUtils_Factory.newInstance(singletonCImpl.provideSyncTimeRecordDataSourceProvider.get()));
    }

    private StatusLogUtils statusLogUtils() {
      return new StatusLogUtils(singletonCImpl.activeDriversProvider.get());
    }

    private GetEventsUseCase getEventsUseCase() {
      return new GetEventsUseCase(singletonCImpl.eventDbAccessorProvider.get());
    }

    /**
     * getEventsUseCase() is rebuilt for every call. Each GetHosLogDataUseCase has its own
     * instance.
     */
    private GetHosLogDataUseCase getHosLogDataUseCase() {
      return new GetHosLogDataUseCase(singletonCImpl.statusFmDBAccessorProvider.get(), singletonCImpl.activeDriversProvider.get(), singletonCImpl.timezoneDbAccessorProvider.get(), getEventsUseCase(), singletonCImpl.eventDownloadUseCaseProvider.get(), singletonCImpl.networkUseCaseProvider.get());
    }

    /**
     * Assembles many per-call objects: certified-days, certify-day, proposal, certification and
     * status-log utilities, and log data use cases. Each StatusLogPresenter therefore gets a
     * separate set of them.
     */
    private StatusLogPresenter statusLogPresenter() {
      return new StatusLogPresenter(singletonCImpl.provideEventBusProvider.get(), singletonCImpl.activeDriversProvider.get(), singletonCImpl.timezoneDbAccessorProvider.get(), getCertifiedDaysUseCase(), certifyDayUseCase(), singletonCImpl.logbookPreferencesProvider.get(), makeProposalUseCase(), certificationUtils(), statusLogUtils(), singletonCImpl.statusConflictErrorMessageUseCaseProvider.get(), singletonCImpl.statusDownloadUseCaseProvider.get(), getHosLogDataUseCase(), singletonCImpl.activeVehicleProvider.get());
    }

    private VehicleDetailsPresenter vehicleDetailsPresenter() {
      return new VehicleDetailsPresenter(singletonCImpl.provideEventBusProvider.get(), singletonCImpl.hardwareManagerProvider.get(), singletonCImpl.provideOdometerReaderProvider.get());
    }

    private NewVehicleInspectionPresenter newVehicleInspectionPresenter() {
      return new NewVehicleInspectionPresenter(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule), singletonCImpl.inspectionDbAccessorProvider.get(), singletonCImpl.serviceManager(), singletonCImpl.provideEventBusProvider.get(), singletonCImpl.activeVehicleProvider.get());
    }

    /**
     * Sets up the activity-scoped providers. Nothing is built here. Each DoubleCheck wrapper
     * creates its object on the first get() and returns that same instance for the rest of this
     * component's life.
     */
    @SuppressWarnings("unchecked")
    private void initialize(final NavigationViewModule navigationViewModuleParam, final Activity activityParam) {
      // Each number picks the binding its SwitchingProvider builds, so it must stay paired with
      // the field's type. The unchecked cast means a wrong pairing still compiles and only fails
      // when get() is called.
      this.oZChangePresenterProvider = DoubleCheck.provider(new SwitchingProvider<OZChangePresenter>(singletonCImpl, activityRetainedCImpl, activityCImpl, 0));
      this.navigationManagerProvider = DoubleCheck.provider(new SwitchingProvider<NavigationManager>(singletonCImpl, activityRetainedCImpl, activityCImpl, 1));
      // The numbers do not follow field order; 4 is assigned before 3. This is harmless because
      // wrapping a provider calls no get(), so no object here is built before the others are
      // assigned.
      this.diagnosticMalfunctionAdapterProvider = DoubleCheck.provider(new SwitchingProvider<DiagnosticMalfunctionAdapter>(singletonCImpl, activityRetainedCImpl, activityCImpl, 4));
      this.diagnosticMalfunctionFragmentProvider = DoubleCheck.provider(new SwitchingProvider<DiagnosticMalfunctionFragment>(singletonCImpl, activityRetainedCImpl, activityCImpl, 3));
      this.lastInformationAdapterProvider = DoubleCheck.provider(new SwitchingProvider<LastInformationAdapter>(singletonCImpl, activityRetainedCImpl, activityCImpl, 6));
      this.appDataSummaryFragmentProvider = DoubleCheck.provider(new SwitchingProvider<AppDataSummaryFragment>(singletonCImpl, activityRetainedCImpl, activityCImpl, 5));
      this.appDiagnosticDataFragmentProvider = DoubleCheck.provider(new SwitchingProvider<AppDiagnosticDataFragment>(singletonCImpl, activityRetainedCImpl, activityCImpl, 2));
      this.alertFragmentProvider = DoubleCheck.provider(new SwitchingProvider<AlertFragment>(singletonCImpl, activityRetainedCImpl, activityCImpl, 7));
      this.logoutFragmentProvider = DoubleCheck.provider(new SwitchingProvider<LogoutFragment>(singletonCImpl, activityRetainedCImpl, activityCImpl, 8));
      this.addEditStatusLogV2FragmentProvider = DoubleCheck.provider(new SwitchingProvider<AddEditStatusLogV2Fragment>(singletonCImpl, activityRetainedCImpl, activityCImpl, 9));
      this.themeSettingFragmentProvider = DoubleCheck.provider(new SwitchingProvider<ThemeSettingFragment>(singletonCImpl, activityRetainedCImpl, activityCImpl, 10));
    }

    /**
     * Each public inject method forwards to the matching helper with the 2 suffix, which sets that
     * activity's injected members.
     */
    @Override
    public void injectOZChangeActivity(OZChangeActivity oZChangeActivity) {
      injectOZChangeActivity2(oZChangeActivity);
    }

    @Override
    public void injectLockScreenActivity(LockScreenActivity lockScreenActivity) {
      injectLockScreenActivity2(lockScreenActivity);
    }

    @Override
    public void injectConnectToVehicleActivity(ConnectToVehicleActivity connectToVehicleActivity) {
      injectConnectToVehicleActivity2(connectToVehicleActivity);
    }

    @Override
    public void injectEnterPasswordActivity(EnterPasswordActivity enterPasswordActivity) {
      injectEnterPasswordActivity2(enterPasswordActivity);
    }

    @Override
    public void injectLoginActivity(LoginActivity loginActivity) {
      injectLoginActivity2(loginActivity);
    }

    @Override
    public void injectNavigationActivity(NavigationActivity navigationActivity) {
      injectNavigationActivity2(navigationActivity);
    }

    @Override
    public void injectRestApiTestActivity(RestApiTestActivity restApiTestActivity) {
      injectRestApiTestActivity2(restApiTestActivity);
    }

    @Override
    public void injectCycleChangeActivity(CycleChangeActivity cycleChangeActivity) {
      injectCycleChangeActivity2(cycleChangeActivity);
    }

    /**
     * Returns a new factory on every call. The ViewModelCBuilder receives only the singleton and
     * retained components, not this one. As a result, view models cannot depend on activity-scoped
     * bindings, and they are not tied to this activity instance.
     */
    @Override
    public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
      return DefaultViewModelFactories_InternalFactoryFactory_Factory.newInstance(getViewModelKeys(), new ViewModelCBuilder(singletonCImpl, activityRetainedCImpl));
    }
  }
}
