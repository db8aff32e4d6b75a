package com.briratro.redbull;

import android.app.Activity;
import com.briratro.redbull.ozchange.OZChangePresenter;
import com.briratro.redbull.services.delegators.CertificationDownloadDelegator;
import com.briratro.redbull.services.delegators.CertificationDownloadDelegator_MembersInjector;
import com.briratro.redbull.services.delegators.StatusDownloadDelegator;
import com.briratro.redbull.services.delegators.StatusDownloadDelegator_MembersInjector;
import com.briratro.redbull.ui.activities.BaseActivity_MembersInjector;
import com.briratro.redbull.ui.activities.LaunchActivity;
import com.briratro.redbull.ui.activities.NavigationActivity;
import com.briratro.redbull.ui.activities.NavigationActivity_MembersInjector;
import com.briratro.redbull.ui.activities.RestApiTestActivity;
import com.briratro.redbull.ui.activities.RestApiTestActivity_MembersInjector;
import com.briratro.redbull.ui.activities.ThirtyMinuteActivity;
import com.briratro.redbull.ui.adapters.ApiAdapter;
import com.briratro.redbull.ui.adapters.diagnostic.DiagnosticMalfunctionAdapter;
import com.briratro.redbull.ui.adapters.diagnostic.LastInformationAdapter;
import com.briratro.redbull.ui.cyclechange.CycleChangeActivity;
import com.briratro.redbull.ui.cyclechange.CycleChangeActivity_MembersInjector;
import com.briratro.redbull.ui.fragments.AlertFragment;
import com.briratro.redbull.ui.fragments.AppDataSummaryFragment_Factory;
import com.briratro.redbull.ui.fragments.AppDiagnosticDataFragment;
import com.briratro.redbull.ui.fragments.AppDiagnosticDataFragment_Factory;
import com.briratro.redbull.ui.fragments.DiagnosticMalfunctionFragment_Factory;
import com.briratro.redbull.ui.fragments.LogoutFragment;
import com.briratro.redbull.ui.presenter.di.NavigationViewModule;
import com.briratro.redbull.ui.v2.AddEditStatusLogV2Fragment;
import com.briratro.redbull.ui.v2.ThemeSettingFragment;
import com.briratro.redbull.ui.v2.ThemeSettingFragment_Factory;
import com.briratro.redbull.utilities.CertificationUtils;
import com.briratro.redbull.utilities.CertificationUtils_MembersInjector;
import com.briratro.redbull.utilities.ui.NavigationManager;
import com.briratro.redbull.viewmodel.AddEditStatusLogViewModel;
import com.briratro.redbull.viewmodel.AddEditStatusLogViewModelV2;
import com.briratro.redbull.viewmodel.AlertContentViewModel;
import com.briratro.redbull.viewmodel.AlertDebugViewModel;
import com.briratro.redbull.viewmodel.AppDataSummaryViewModel;
import com.briratro.redbull.viewmodel.ConnectToVehicleViewModel;
import com.briratro.redbull.viewmodel.CycleChangeDebugViewModel;
import com.briratro.redbull.viewmodel.CycleChangeViewModel;
import com.briratro.redbull.viewmodel.DiagnosticMalfunctionViewModel;
import com.briratro.redbull.viewmodel.DriverDashboardViewModel;
import com.briratro.redbull.viewmodel.DrivingViewModel;
import com.briratro.redbull.viewmodel.FeatureControlViewModel;
import com.briratro.redbull.viewmodel.LaunchActivityViewModel;
import com.briratro.redbull.viewmodel.LogoutViewModel;
import com.briratro.redbull.viewmodel.MoreViewModel;
import com.briratro.redbull.viewmodel.ShippingReferenceViewModel;
import com.briratro.redbull.viewmodel.StatusGraphViewModel;
import com.briratro.redbull.viewmodel.StatusListViewModel;
import com.briratro.redbull.viewmodel.StatusRecapViewModel;
import com.briratro.redbull.viewmodel.ThirtyMinuteViewModel;
import com.briratro.redbull.viewmodel.TrailerReferenceViewModel;
import com.briratro.redbull.viewmodel.VehicleInspectionViewModel;
import com.telmera.eld.app.debugviews.AlertDebugFragment;
import com.telmera.eld.app.debugviews.CycleChangeDebugFragment;
import com.telmera.eld.app.debugviews.EventsStatusViewModel;
import com.telmera.eld.app.debugviews.FeatureControlFragment;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class DaggerRedbullApplication_HiltComponents_SingletonC {
  private static final class ActivityCImpl extends RedbullApplication_HiltComponents.ActivityC {
    private Provider<AddEditStatusLogV2Fragment> addEditStatusLogV2FragmentProvider;

    private Provider<AlertFragment> alertFragmentProvider;

    private Provider<AppDiagnosticDataFragment> appDiagnosticDataFragmentProvider;

    private Provider<LogoutFragment> logoutFragmentProvider;

    private Provider<NavigationManager> navigationManagerProvider;

    private Provider<ThemeSettingFragment> themeSettingFragmentProvider;

    /**
     * A self reference, passed to SwitchingProvider instances so that providers can call back into
     * this component's activity-level methods.
     */
    private final ActivityCImpl activityCImpl = this;

    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    /**
     * Members declared on BaseActivity are set first, then the ones declared on
     * NavigationActivity. Any field added to BaseActivity must also be injected in the other two
     * injectXxx2 methods below, which repeat the same ten base calls.
     */
    private NavigationActivity injectNavigationActivity2(NavigationActivity instance) {
      BaseActivity_MembersInjector.injectChronosConnector(instance, singletonCImpl.provideChronosConnectorProvider.get());
      // These three come from methods called on every injection, not from singleton providers.
      // Each injected activity therefore gets its own presenter and use case objects.
      BaseActivity_MembersInjector.injectAlertPresenter(instance, alertListGenericPresenter());
      BaseActivity_MembersInjector.injectSecurityPresenter(instance, securityPresenter());
      BaseActivity_MembersInjector.injectForcedLogoutUseCase(instance, forcedLogoutUseCase());
      BaseActivity_MembersInjector.injectLogbookPreferences(instance, singletonCImpl.logbookPreferencesProvider.get());
      BaseActivity_MembersInjector.injectHardwareManager(instance, singletonCImpl.hardwareManagerProvider.get());
      BaseActivity_MembersInjector.injectExceptionHandler(instance, singletonCImpl.exceptionHandlerProvider.get());
      BaseActivity_MembersInjector.injectFileLogger(instance, singletonCImpl.provideFileLoggerProvider.get());
      BaseActivity_MembersInjector.injectAuthorizedState(instance, singletonCImpl.authorizedStateProvider.get());
      BaseActivity_MembersInjector.injectThemeManager(instance, singletonCImpl.themeManagerProvider.get());
      NavigationActivity_MembersInjector.injectPresenter(instance, navigationPresenter());
      NavigationActivity_MembersInjector.injectOperationManager(instance, operationManager());
      NavigationActivity_MembersInjector.injectDeferDay1UseCase(instance, deferDay1UseCase());
      NavigationActivity_MembersInjector.injectActiveDrivers(instance, singletonCImpl.activeDriversProvider.get());
      NavigationActivity_MembersInjector.injectGetCurrentStatusUseCase(instance, singletonCImpl.getCurrentStatusUseCase());
      NavigationActivity_MembersInjector.injectAppSeeUtils(instance, singletonCImpl.appSeeUtilsProvider.get());
      NavigationActivity_MembersInjector.injectLockScreenStateHolder(instance, singletonCImpl.lockScreenStateHolderProvider.get());
      NavigationActivity_MembersInjector.injectNavigationManager(instance, navigationManagerProvider.get());
      NavigationActivity_MembersInjector.injectVehicleMotionMonitor(instance, singletonCImpl.vehicleMotionMonitorProvider.get());
      NavigationActivity_MembersInjector.injectFirebaseRemoteConfigProvider(instance, singletonCImpl.firebaseRemoteConfigProvider.get());
      NavigationActivity_MembersInjector.injectOzChangeScreenStateHolder(instance, singletonCImpl.oZChangeScreenStateHolderProvider.get());
      // Fragments taken from the Provider fields go through the switch cases above. The debug
      // fragments below are created with new on each injection, and the activity receives them
      // with no members injected here.
      NavigationActivity_MembersInjector.injectAppDiagnosticDataFragment(instance, appDiagnosticDataFragmentProvider.get());
      NavigationActivity_MembersInjector.injectDiagnosticMalfunctionEventsFragment(instance, diagnosticMalfunctionEventsFragment());
      // A new instance is created per injection, so a recreated activity never shares this
      // fragment with the previous one.
      NavigationActivity_MembersInjector.injectCycleChangeDebugFragment(instance, new CycleChangeDebugFragment());
      NavigationActivity_MembersInjector.injectFeatureControlFragment(instance, new FeatureControlFragment());
      NavigationActivity_MembersInjector.injectDialogDebugFragment(instance, dialogDebugFragment());
      NavigationActivity_MembersInjector.injectAlertDebugFragment(instance, new AlertDebugFragment());
      NavigationActivity_MembersInjector.injectAlertFragment(instance, alertFragmentProvider.get());
      NavigationActivity_MembersInjector.injectLogoutFragment(instance, logoutFragmentProvider.get());
      NavigationActivity_MembersInjector.injectAddEditStatusLogV2Fragment(instance, addEditStatusLogV2FragmentProvider.get());
      NavigationActivity_MembersInjector.injectAddEditStatusLogFragment(instance, addEditStatusLogFragment());
      NavigationActivity_MembersInjector.injectThemeSettingFragment(instance, themeSettingFragmentProvider.get());
      return instance;
    }

    /**
     * Apart from the shared base members, only a fresh ApiAdapter is injected.
     */
    private RestApiTestActivity injectRestApiTestActivity2(RestApiTestActivity instance) {
      BaseActivity_MembersInjector.injectChronosConnector(instance, singletonCImpl.provideChronosConnectorProvider.get());
      BaseActivity_MembersInjector.injectAlertPresenter(instance, alertListGenericPresenter());
      BaseActivity_MembersInjector.injectSecurityPresenter(instance, securityPresenter());
      BaseActivity_MembersInjector.injectForcedLogoutUseCase(instance, forcedLogoutUseCase());
      BaseActivity_MembersInjector.injectLogbookPreferences(instance, singletonCImpl.logbookPreferencesProvider.get());
      BaseActivity_MembersInjector.injectHardwareManager(instance, singletonCImpl.hardwareManagerProvider.get());
      BaseActivity_MembersInjector.injectExceptionHandler(instance, singletonCImpl.exceptionHandlerProvider.get());
      BaseActivity_MembersInjector.injectFileLogger(instance, singletonCImpl.provideFileLoggerProvider.get());
      BaseActivity_MembersInjector.injectAuthorizedState(instance, singletonCImpl.authorizedStateProvider.get());
      BaseActivity_MembersInjector.injectThemeManager(instance, singletonCImpl.themeManagerProvider.get());
      RestApiTestActivity_MembersInjector.injectApiAdapter(instance, new ApiAdapter());
      return instance;
    }

    /**
     * Apart from the shared base members, only the dial adapter is injected, and it is built anew
     * on each call.
     */
    private CycleChangeActivity injectCycleChangeActivity2(CycleChangeActivity instance) {
      BaseActivity_MembersInjector.injectChronosConnector(instance, singletonCImpl.provideChronosConnectorProvider.get());
      BaseActivity_MembersInjector.injectAlertPresenter(instance, alertListGenericPresenter());
      BaseActivity_MembersInjector.injectSecurityPresenter(instance, securityPresenter());
      BaseActivity_MembersInjector.injectForcedLogoutUseCase(instance, forcedLogoutUseCase());
      BaseActivity_MembersInjector.injectLogbookPreferences(instance, singletonCImpl.logbookPreferencesProvider.get());
      BaseActivity_MembersInjector.injectHardwareManager(instance, singletonCImpl.hardwareManagerProvider.get());
      BaseActivity_MembersInjector.injectExceptionHandler(instance, singletonCImpl.exceptionHandlerProvider.get());
      BaseActivity_MembersInjector.injectFileLogger(instance, singletonCImpl.provideFileLoggerProvider.get());
      BaseActivity_MembersInjector.injectAuthorizedState(instance, singletonCImpl.authorizedStateProvider.get());
      BaseActivity_MembersInjector.injectThemeManager(instance, singletonCImpl.themeManagerProvider.get());
      CycleChangeActivity_MembersInjector.injectDashboardDialViewAdapter(instance, dialViewAdapter());
      return instance;
    }

    /**
     * One member is injected. The use case comes from the singleton component, so all delegators
     * share it.
     */
    private CertificationDownloadDelegator injectCertificationDownloadDelegator(
        CertificationDownloadDelegator instance) {
      CertificationDownloadDelegator_MembersInjector.injectCertificationDownloadUseCase(instance, singletonCImpl.certificationDownloadUseCaseProvider.get());
      return instance;
    }

    private StatusDownloadDelegator injectStatusDownloadDelegator(StatusDownloadDelegator instance) {
      StatusDownloadDelegator_MembersInjector.injectStatusDownloadUseCase(instance, singletonCImpl.statusDownloadUseCaseProvider.get());
      return instance;
    }

    /**
     * The certified-days use case is built through this activity component and not taken from the
     * singleton component.
     */
    private CertificationUtils injectCertificationUtils(CertificationUtils instance) {
      CertificationUtils_MembersInjector.injectCertifiedDaysUseCase(instance, getCertifiedDaysUseCase());
      return instance;
    }

    @Override
    public void injectLaunchActivity(LaunchActivity arg0) {
    }

    @Override
    public void injectThirtyMinuteActivity(ThirtyMinuteActivity arg0) {
    }

    /**
     * One provider class serves every binding below. The int id given at construction picks the
     * switch case, so one class stands in for many small anonymous providers.
     */
    private static final class SwitchingProvider<T> implements Provider<T> {
      private final SingletonCImpl singletonCImpl;

      private final ActivityRetainedCImpl activityRetainedCImpl;

      private final ActivityCImpl activityCImpl;

      /**
       * Fixed per instance. It must name a case in get(), or every call to get() fails.
       */
      private final int id;

      SwitchingProvider(SingletonCImpl singletonCImpl, ActivityRetainedCImpl activityRetainedCImpl,
          ActivityCImpl activityCImpl, int id) {
        this.singletonCImpl = singletonCImpl;
        this.activityRetainedCImpl = activityRetainedCImpl;
        this.activityCImpl = activityCImpl;
        this.id = id;
      }

      /**
       * The (T) casts are unchecked. If an id is paired with a Provider of a different type, the
       * error shows up as a ClassCastException where the caller uses the value, not here.
       */
      @Override
      public T get() {
        switch (id) {
          case 0: // com.briratro.redbull.ozchange.OZChangePresenter 
          // Each call to this case builds a new presenter, but the arguments come from
          // singleton-level providers, so those are shared with every other consumer.
          return (T) new OZChangePresenter(singletonCImpl.oZChangeScreenStateHolderProvider.get(), singletonCImpl.violationHolderProcessor(), singletonCImpl.activeDriversProvider.get(), singletonCImpl.getDialsUseCase(), singletonCImpl.operatingZoneEventUseCaseProvider.get(), singletonCImpl.userConfigurationDbAccessorProvider.get(), singletonCImpl.regulationUtilsWrapperProvider.get(), singletonCImpl.coroutineContextProvider.get(), singletonCImpl.provideEventBusProvider.get(), singletonCImpl.activeVehicleProvider.get());

          case 1: // com.briratro.redbull.utilities.ui.NavigationManager 
          // This case depends on the activity component. alertUseCase() is resolved through
          // activityCImpl, so this provider only works with the activity it was created for.
          return (T) new NavigationManager(activityCImpl.alertUseCase());

          case 2: // com.briratro.redbull.ui.fragments.AppDiagnosticDataFragment 
          // The fragment comes from its factory with no arguments, and its fields are set
          // afterwards. Cases 5 and 10 follow the same two-step pattern.
          return (T) activityCImpl.injectAppDiagnosticDataFragment(AppDiagnosticDataFragment_Factory.newInstance());

          case 3:
          return (T) activityCImpl.injectDiagnosticMalfunctionFragment(DiagnosticMalfunctionFragment_Factory.newInstance());

          case 4: // com.briratro.redbull.ui.adapters.diagnostic.DiagnosticMalfunctionAdapter 
          return (T) new DiagnosticMalfunctionAdapter();

          case 5: // com.briratro.redbull.ui.fragments.AppDataSummaryFragment 
          return (T) activityCImpl.injectAppDataSummaryFragment(AppDataSummaryFragment_Factory.newInstance());

          case 6: // com.briratro.redbull.ui.adapters.diagnostic.LastInformationAdapter 
          return (T) new LastInformationAdapter();

          case 7: // com.briratro.redbull.ui.fragments.AlertFragment 
          return (T) new AlertFragment();

          case 8: // com.briratro.redbull.ui.fragments.LogoutFragment 
          return (T) new LogoutFragment();

          case 9: // com.briratro.redbull.ui.v2.AddEditStatusLogV2Fragment 
          return (T) new AddEditStatusLogV2Fragment();

          case 10: // com.briratro.redbull.ui.v2.ThemeSettingFragment 
          return (T) activityCImpl.injectThemeSettingFragment(ThemeSettingFragment_Factory.newInstance());

          // An id with no case is only caught here, the first time get() runs, and not when the
          // provider is created.
          default: throw new AssertionError(id);
        }
      }
    }

    /**
     * Map keys are held as fully qualified class-name strings, so the view model classes can be
     * keyed without being referenced as class literals. Each string must exactly match the class's
     * package and name. If a class is moved or renamed without updating its string here, lookups
     * no longer find it.
     */
    private static final class LazyClassKeyProvider {
      /**
       * Each field name is the same class name with dots replaced by underscores.
       */
      static String com_telmera_eld_app_debugviews_EventsStatusViewModel = "com.telmera.eld.app.debugviews.EventsStatusViewModel";

      static String com_briratro_redbull_viewmodel_ShippingReferenceViewModel = "com.briratro.redbull.viewmodel.ShippingReferenceViewModel";

      static String com_briratro_redbull_viewmodel_AddEditStatusLogViewModel = "com.briratro.redbull.viewmodel.AddEditStatusLogViewModel";

      static String com_briratro_redbull_viewmodel_ThirtyMinuteViewModel = "com.briratro.redbull.viewmodel.ThirtyMinuteViewModel";

      static String com_briratro_redbull_viewmodel_CycleChangeViewModel = "com.briratro.redbull.viewmodel.CycleChangeViewModel";

      static String com_briratro_redbull_viewmodel_CycleChangeDebugViewModel = "com.briratro.redbull.viewmodel.CycleChangeDebugViewModel";

      static String com_briratro_redbull_viewmodel_FeatureControlViewModel = "com.briratro.redbull.viewmodel.FeatureControlViewModel";

      static String com_briratro_redbull_viewmodel_LaunchActivityViewModel = "com.briratro.redbull.viewmodel.LaunchActivityViewModel";

      static String com_briratro_redbull_viewmodel_AlertContentViewModel = "com.briratro.redbull.viewmodel.AlertContentViewModel";

      static String com_briratro_redbull_viewmodel_StatusRecapViewModel = "com.briratro.redbull.viewmodel.StatusRecapViewModel";

      static String com_briratro_redbull_viewmodel_DriverDashboardViewModel = "com.briratro.redbull.viewmodel.DriverDashboardViewModel";

      static String com_briratro_redbull_viewmodel_AppDataSummaryViewModel = "com.briratro.redbull.viewmodel.AppDataSummaryViewModel";

      static String com_briratro_redbull_viewmodel_ConnectToVehicleViewModel = "com.briratro.redbull.viewmodel.ConnectToVehicleViewModel";

      static String com_briratro_redbull_viewmodel_AlertDebugViewModel = "com.briratro.redbull.viewmodel.AlertDebugViewModel";

      static String com_briratro_redbull_viewmodel_DrivingViewModel = "com.briratro.redbull.viewmodel.DrivingViewModel";

      static String com_briratro_redbull_viewmodel_AddEditStatusLogViewModelV2 = "com.briratro.redbull.viewmodel.AddEditStatusLogViewModelV2";

      static String com_briratro_redbull_viewmodel_LogoutViewModel = "com.briratro.redbull.viewmodel.LogoutViewModel";

      static String com_briratro_redbull_viewmodel_VehicleInspectionViewModel = "com.briratro.redbull.viewmodel.VehicleInspectionViewModel";

      static String com_briratro_redbull_viewmodel_MoreViewModel = "com.briratro.redbull.viewmodel.MoreViewModel";

      static String com_briratro_redbull_viewmodel_TrailerReferenceViewModel = "com.briratro.redbull.viewmodel.TrailerReferenceViewModel";

      static String com_briratro_redbull_viewmodel_StatusGraphViewModel = "com.briratro.redbull.viewmodel.StatusGraphViewModel";

      static String com_briratro_redbull_viewmodel_DiagnosticMalfunctionViewModel = "com.briratro.redbull.viewmodel.DiagnosticMalfunctionViewModel";

      static String com_briratro_redbull_viewmodel_StatusListViewModel = "com.briratro.redbull.viewmodel.StatusListViewModel";

      AddEditStatusLogViewModel com_briratro_redbull_viewmodel_AddEditStatusLogViewModel2;

      LogoutViewModel com_briratro_redbull_viewmodel_LogoutViewModel2;

      FeatureControlViewModel com_briratro_redbull_viewmodel_FeatureControlViewModel2;

      StatusListViewModel com_briratro_redbull_viewmodel_StatusListViewModel2;

      ConnectToVehicleViewModel com_briratro_redbull_viewmodel_ConnectToVehicleViewModel2;

      TrailerReferenceViewModel com_briratro_redbull_viewmodel_TrailerReferenceViewModel2;

      ThirtyMinuteViewModel com_briratro_redbull_viewmodel_ThirtyMinuteViewModel2;

      ShippingReferenceViewModel com_briratro_redbull_viewmodel_ShippingReferenceViewModel2;

      DrivingViewModel com_briratro_redbull_viewmodel_DrivingViewModel2;

      StatusRecapViewModel com_briratro_redbull_viewmodel_StatusRecapViewModel2;

      AppDataSummaryViewModel com_briratro_redbull_viewmodel_AppDataSummaryViewModel2;

      AlertDebugViewModel com_briratro_redbull_viewmodel_AlertDebugViewModel2;

      AddEditStatusLogViewModelV2 com_briratro_redbull_viewmodel_AddEditStatusLogViewModelV22;

      DiagnosticMalfunctionViewModel com_briratro_redbull_viewmodel_DiagnosticMalfunctionViewModel2;

      AlertContentViewModel com_briratro_redbull_viewmodel_AlertContentViewModel2;

      CycleChangeViewModel com_briratro_redbull_viewmodel_CycleChangeViewModel2;

      MoreViewModel com_briratro_redbull_viewmodel_MoreViewModel2;

      VehicleInspectionViewModel com_briratro_redbull_viewmodel_VehicleInspectionViewModel2;

      DriverDashboardViewModel com_briratro_redbull_viewmodel_DriverDashboardViewModel2;

      CycleChangeDebugViewModel com_briratro_redbull_viewmodel_CycleChangeDebugViewModel2;

      StatusGraphViewModel com_briratro_redbull_viewmodel_StatusGraphViewModel2;

      EventsStatusViewModel com_telmera_eld_app_debugviews_EventsStatusViewModel2;

      LaunchActivityViewModel com_briratro_redbull_viewmodel_LaunchActivityViewModel2;
    }
  }

  /**
   * Builds one ActivityCImpl per Activity, and the builder holds the parent singleton and retained
   * components.
   */
  private static final class ActivityCBuilder implements RedbullApplication_HiltComponents.ActivityC.Builder {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private Activity activity;

    private ActivityCBuilder(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
    }

    @Override
    public ActivityCBuilder activity(Activity activity) {
      // A null activity is rejected immediately with a NullPointerException, so it never reaches
      // build().
      this.activity = Preconditions.checkNotNull(activity);
      return this;
    }

    @Override
    public RedbullApplication_HiltComponents.ActivityC build() {
      // Fails if activity(...) was never called. The component cannot be built without its
      // Activity.
      Preconditions.checkBuilderRequirement(activity, Activity.class);
      // Each build creates a new NavigationViewModule, so module state is never shared between
      // activity components.
      return new ActivityCImpl(singletonCImpl, activityRetainedCImpl, new NavigationViewModule(), activity);
    }
  }
}
