package com.briratro.redbull;
import com.briratro.redbull.presentation.autoduty.AutoDutyFragment;
import com.briratro.redbull.presentation.autoduty.AutoDutyFragment_MembersInjector;
import com.briratro.redbull.presentation.driving.DrivingFragment;
import com.briratro.redbull.presentation.driving.DrivingFragment_MembersInjector;
import com.briratro.redbull.ui.dialogs.AdverseConditionsDialog;
import com.briratro.redbull.ui.dialogs.AlertDialogFragment;
import com.briratro.redbull.ui.dialogs.CalendarDialogFragment;
import com.briratro.redbull.ui.dialogs.CalendarDialogFragment_MembersInjector;
import com.briratro.redbull.ui.dialogs.CertificationDialog;
import com.briratro.redbull.ui.dialogs.DownloadReportDialog;
import com.briratro.redbull.ui.dialogs.DownloadReportDialog_MembersInjector;
import com.briratro.redbull.ui.dialogs.DriverSelectionDialog;
import com.briratro.redbull.ui.dialogs.DriverSelectionDialog_MembersInjector;
import com.briratro.redbull.ui.dialogs.SendCanadianReportDialog;
import com.briratro.redbull.ui.dialogs.SendCanadianReportDialog_MembersInjector;
import com.briratro.redbull.ui.dialogs.SendReportDialog;
import com.briratro.redbull.ui.dialogs.SendReportDialog_MembersInjector;
import com.briratro.redbull.ui.dialogs.SendReportFailDialog;
import com.briratro.redbull.ui.dialogs.SendReportFailDialog_MembersInjector;
import com.briratro.redbull.ui.fragments.AddEditStatusLogFragment;
import com.briratro.redbull.ui.fragments.AddEditStatusLogFragment_MembersInjector;
import com.briratro.redbull.ui.fragments.AlertFragment;
import com.briratro.redbull.ui.fragments.AppDataSummaryFragment;
import com.briratro.redbull.ui.fragments.AppDataSummaryFragment_MembersInjector;
import com.briratro.redbull.ui.fragments.AppDiagnosticDataFragment;
import com.briratro.redbull.ui.fragments.AppDiagnosticDataFragment_MembersInjector;
import com.briratro.redbull.ui.fragments.BaseFragment_MembersInjector;
import com.briratro.redbull.ui.fragments.ConnectToVehicleFragment;
import com.briratro.redbull.ui.fragments.DiagnosticMalfunctionFragment;
import com.briratro.redbull.ui.fragments.DiagnosticMalfunctionFragment_MembersInjector;
import com.briratro.redbull.ui.fragments.DriverDashboardFragment;
import com.briratro.redbull.ui.fragments.DriverDashboardFragment_MembersInjector;
import com.briratro.redbull.ui.fragments.DriverDetailsFragment;
import com.briratro.redbull.ui.fragments.DriverDetailsFragment_MembersInjector;
import com.briratro.redbull.ui.fragments.EnterPasswordFragment;
import com.briratro.redbull.ui.fragments.EnterPasswordFragment_MembersInjector;
import com.briratro.redbull.ui.fragments.LoginFragment;
import com.briratro.redbull.ui.fragments.LoginFragment_MembersInjector;
import com.briratro.redbull.ui.fragments.SetupFragment;
import com.briratro.redbull.ui.fragments.StatusGraphFragment;
import com.briratro.redbull.ui.fragments.StatusListFragment;
import com.briratro.redbull.ui.fragments.StatusListFragment_MembersInjector;
import com.briratro.redbull.ui.fragments.StatusLogFragment;
import com.briratro.redbull.ui.fragments.StatusLogFragment_MembersInjector;
import com.briratro.redbull.ui.fragments.StatusRecapFragment;
import com.briratro.redbull.ui.fragments.UserFragment_MembersInjector;
import com.briratro.redbull.ui.fragments.VehicleDataControllerFragment;
import com.briratro.redbull.ui.fragments.VehicleDataControllerFragment_MembersInjector;
import com.briratro.redbull.ui.fragments.VehicleDetailsFragment;
import com.briratro.redbull.ui.fragments.VehicleDetailsFragment_MembersInjector;
import com.briratro.redbull.ui.fragments.vehicleinspection.NewVehicleInspectionFragment;
import com.briratro.redbull.ui.fragments.vehicleinspection.NewVehicleInspectionFragment_MembersInjector;
import com.briratro.redbull.ui.fragments.vehicleinspection.VehicleInspectionFragment;
import com.briratro.redbull.ui.fragments.vehicleinspection.VehicleInspectionSummaryFragment;
import com.briratro.redbull.ui.fragments.vehicleinspection.VehicleInspectionSummaryFragment_MembersInjector;
import com.briratro.redbull.ui.v2.AddEditStatusLogV2Fragment;
import com.briratro.redbull.ui.v2.MoreSectionFragment;
import com.briratro.redbull.ui.v2.MoreSectionFragment_MembersInjector;
import com.briratro.redbull.ui.v2.ThemeSettingFragment;
import com.briratro.redbull.ui.v2.ThemeSettingFragment_MembersInjector;
import com.telmera.eld.app.debugviews.AlertDebugFragment;
import com.telmera.eld.app.debugviews.BaseEventsStatusFragment;
import com.telmera.eld.app.debugviews.DiagnosticEventsFragment;
import com.telmera.eld.app.debugviews.DiagnosticMalfunctionEventsFragment;
import com.telmera.eld.app.debugviews.DiagnosticMalfunctionEventsFragment_MembersInjector;
import com.telmera.eld.app.debugviews.MalfunctionEventsFragment;
import dagger.hilt.android.internal.builders.ViewWithFragmentComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

public final class DaggerRedbullApplication_HiltComponents_SingletonC {

  /**
   * Fragment-level component. It holds references to the singleton, activity-retained and activity
   * components, and resolves each fragment dependency through one of them or through its own
   * helper methods.
   */
  private static final class FragmentCImpl extends RedbullApplication_HiltComponents.FragmentC {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    /**
     * Self-reference, so that child builders get the fragment component in the same way they get
     * the enclosing components.
     */
    private final FragmentCImpl fragmentCImpl = this;

    /**
     * The method takes the fragment but sets no member on it. A dependency added to this fragment
     * has no effect until this body sets it.
     */
    @Override
    public void injectAddEditStatusLogV2Fragment(AddEditStatusLogV2Fragment addEditStatusLogV2Fragment) {
    }

    @Override
    public void injectAdverseConditionsDialog(AdverseConditionsDialog adverseConditionsDialog) {
    }

    @Override
    public void injectAlertDebugFragment(AlertDebugFragment alertDebugFragment) {
    }

    @Override
    public void injectAlertDialogFragment(AlertDialogFragment alertDialogFragment) {
    }

    @Override
    public void injectCertificationDialog(CertificationDialog certificationDialog) {
    }

    @Override
    public void injectConnectToVehicleFragment(ConnectToVehicleFragment connectToVehicleFragment) {
    }

    @Override
    public void injectAlertFragment(AlertFragment alertFragment) {
    }

    /**
     * Helpers ending in 2 set members on the given instance and return it. Base-class members
     * (BaseFragment, then UserFragment) are set before the members declared by the subclass
     * itself.
     */
    private AutoDutyFragment injectAutoDutyFragment2(AutoDutyFragment instance) {
      BaseFragment_MembersInjector.injectChronosConnector(instance, singletonCImpl.provideChronosConnectorProvider.get());
      // The presenter comes from a helper on this fragment component, not from the activity or
      // singleton component as most presenters here do.
      AutoDutyFragment_MembersInjector.injectPresenter(instance, autoDutyPresenter());
      return instance;
    }

    private DrivingFragment injectDrivingFragment2(DrivingFragment instance) {
      BaseFragment_MembersInjector.injectChronosConnector(instance, singletonCImpl.provideChronosConnectorProvider.get());
      DrivingFragment_MembersInjector.injectPresenter(instance, drivingPresenter());
      return instance;
    }

    @Override
    public void injectBaseEventsStatusFragment(BaseEventsStatusFragment baseEventsStatusFragment) {
    }

    private CalendarDialogFragment injectCalendarDialogFragment2(CalendarDialogFragment instance) {
      CalendarDialogFragment_MembersInjector.injectActiveDrivers(instance, singletonCImpl.activeDriversProvider.get());
      return instance;
    }

    private DownloadReportDialog injectDownloadReportDialog2(DownloadReportDialog instance) {
      DownloadReportDialog_MembersInjector.injectLogbookPreferences(instance, singletonCImpl.logbookPreferencesProvider.get());
      DownloadReportDialog_MembersInjector.injectActiveDrivers(instance, singletonCImpl.activeDriversProvider.get());
      DownloadReportDialog_MembersInjector.injectReportStateManager(instance, singletonCImpl.reportStateManagerProvider.get());
      DownloadReportDialog_MembersInjector.injectNetworkUseCase(instance, singletonCImpl.networkUseCaseProvider.get());
      return instance;
    }

    private DriverSelectionDialog injectDriverSelectionDialog2(DriverSelectionDialog instance) {
      DriverSelectionDialog_MembersInjector.injectDriversAvatarUseCase(instance, singletonCImpl.driversAvatarUseCase());
      return instance;
    }

    @Override
    public void injectDiagnosticMalfunctionEventsFragment(
        DiagnosticMalfunctionEventsFragment diagnosticMalfunctionEventsFragment) {
      // Delegates to the private helper and discards the returned instance, which is the same
      // object that was passed in.
      injectDiagnosticMalfunctionEventsFragment2(diagnosticMalfunctionEventsFragment);
    }

    private SendCanadianReportDialog injectSendCanadianReportDialog2(
        SendCanadianReportDialog instance) {
      // The send-report use case is taken from the activity component, not the singleton. It
      // therefore belongs to the host activity's component.
      SendCanadianReportDialog_MembersInjector.injectSendReportUseCase(instance, activityCImpl.sendReportUseCase());
      return instance;
    }

    private SendReportDialog injectSendReportDialog2(SendReportDialog instance) {
      SendReportDialog_MembersInjector.injectLogbookPreferences(instance, singletonCImpl.logbookPreferencesProvider.get());
      SendReportDialog_MembersInjector.injectSendReportUseCase(instance, activityCImpl.sendReportUseCase());
      // The event sync data source and the service manager are built by method calls on the
      // singleton component on every injection, not read from a provider field.
      SendReportDialog_MembersInjector.injectEventSyncDataSource(instance, singletonCImpl.synchronizableDataDataSourceOfEvent());
      SendReportDialog_MembersInjector.injectServiceManager(instance, singletonCImpl.serviceManager());
      SendReportDialog_MembersInjector.injectEventBus(instance, singletonCImpl.provideEventBusProvider.get());
      SendReportDialog_MembersInjector.injectReportStateManager(instance, singletonCImpl.reportStateManagerProvider.get());
      return instance;
    }

    private SendReportFailDialog injectSendReportFailDialog2(SendReportFailDialog instance) {
      SendReportFailDialog_MembersInjector.injectReportStateManager(instance, singletonCImpl.reportStateManagerProvider.get());
      return instance;
    }

    private AddEditStatusLogFragment injectAddEditStatusLogFragment2(
        AddEditStatusLogFragment instance) {
      BaseFragment_MembersInjector.injectChronosConnector(instance, singletonCImpl.provideChronosConnectorProvider.get());
      AddEditStatusLogFragment_MembersInjector.injectUiUtilsWrapper(instance, activityCImpl.uiUtilsWrapper());
      AddEditStatusLogFragment_MembersInjector.injectLogbookPreferences(instance, singletonCImpl.logbookPreferencesProvider.get());
      return instance;
    }

    private AppDataSummaryFragment injectAppDataSummaryFragment2(AppDataSummaryFragment instance) {
      AppDataSummaryFragment_MembersInjector.injectLastInformationAdapter(instance, activityCImpl.lastInformationAdapterProvider.get());
      return instance;
    }

    private AppDiagnosticDataFragment injectAppDiagnosticDataFragment2(
        AppDiagnosticDataFragment instance) {
      // The child fragments come from activity-component providers rather than being created
      // inline. How many instances are shared depends on those providers.
      AppDiagnosticDataFragment_MembersInjector.injectDiagnosticMalfunctionFragment(instance, activityCImpl.diagnosticMalfunctionFragmentProvider.get());
      AppDiagnosticDataFragment_MembersInjector.injectAppDataSummaryFragment(instance, activityCImpl.appDataSummaryFragmentProvider.get());
      return instance;
    }

    private DiagnosticMalfunctionFragment injectDiagnosticMalfunctionFragment2(
        DiagnosticMalfunctionFragment instance) {
      DiagnosticMalfunctionFragment_MembersInjector.injectDiagnosticMalfunctionAdapter(instance, activityCImpl.diagnosticMalfunctionAdapterProvider.get());
      return instance;
    }

    private DriverDashboardFragment injectDriverDashboardFragment2(
        DriverDashboardFragment instance) {
      BaseFragment_MembersInjector.injectChronosConnector(instance, singletonCImpl.provideChronosConnectorProvider.get());
      UserFragment_MembersInjector.injectActiveDrivers(instance, singletonCImpl.activeDriversProvider.get());
      DriverDashboardFragment_MembersInjector.injectDashboardDialViewAdapter(instance, activityCImpl.dialViewAdapter());
      // The two dial adapters come from different components. The regular one comes from the
      // activity component and the hero one from this fragment component.
      DriverDashboardFragment_MembersInjector.injectDashboardHeroDialViewAdapter(instance, heroDialViewAdapter());
      return instance;
    }

    private DriverDetailsFragment injectDriverDetailsFragment2(DriverDetailsFragment instance) {
      BaseFragment_MembersInjector.injectChronosConnector(instance, singletonCImpl.provideChronosConnectorProvider.get());
      UserFragment_MembersInjector.injectActiveDrivers(instance, singletonCImpl.activeDriversProvider.get());
      DriverDetailsFragment_MembersInjector.injectPresenter(instance, activityCImpl.driverDetailsPresenter());
      DriverDetailsFragment_MembersInjector.injectDriversAvatarUseCase(instance, singletonCImpl.driversAvatarUseCase());
      DriverDetailsFragment_MembersInjector.injectLogbookPreferences(instance, singletonCImpl.logbookPreferencesProvider.get());
      return instance;
    }

    private EnterPasswordFragment injectEnterPasswordFragment2(EnterPasswordFragment instance) {
      BaseFragment_MembersInjector.injectChronosConnector(instance, singletonCImpl.provideChronosConnectorProvider.get());
      EnterPasswordFragment_MembersInjector.injectPresenter(instance, activityCImpl.enterPasswordPresenter());
      EnterPasswordFragment_MembersInjector.injectDriversAvatarUseCase(instance, singletonCImpl.driversAvatarUseCase());
      EnterPasswordFragment_MembersInjector.injectLogbookPreferences(instance, singletonCImpl.logbookPreferencesProvider.get());
      return instance;
    }

    private LoginFragment injectLoginFragment2(LoginFragment instance) {
      BaseFragment_MembersInjector.injectChronosConnector(instance, singletonCImpl.provideChronosConnectorProvider.get());
      LoginFragment_MembersInjector.injectPresenter(instance, activityCImpl.loginPresenter());
      LoginFragment_MembersInjector.injectDriverDbAccessor(instance, singletonCImpl.driverDbAccessorProvider.get());
      LoginFragment_MembersInjector.injectLogbookPreferences(instance, singletonCImpl.logbookPreferencesProvider.get());
      return instance;
    }

    private SetupFragment injectSetupFragment2(SetupFragment instance) {
      BaseFragment_MembersInjector.injectChronosConnector(instance, singletonCImpl.provideChronosConnectorProvider.get());
      UserFragment_MembersInjector.injectActiveDrivers(instance, singletonCImpl.activeDriversProvider.get());
      return instance;
    }

    private StatusGraphFragment injectStatusGraphFragment2(StatusGraphFragment instance) {
      BaseFragment_MembersInjector.injectChronosConnector(instance, singletonCImpl.provideChronosConnectorProvider.get());
      UserFragment_MembersInjector.injectActiveDrivers(instance, singletonCImpl.activeDriversProvider.get());
      return instance;
    }

    private StatusListFragment injectStatusListFragment2(StatusListFragment instance) {
      BaseFragment_MembersInjector.injectChronosConnector(instance, singletonCImpl.provideChronosConnectorProvider.get());
      UserFragment_MembersInjector.injectActiveDrivers(instance, singletonCImpl.activeDriversProvider.get());
      StatusListFragment_MembersInjector.injectDriversAvatarUseCase(instance, singletonCImpl.driversAvatarUseCase());
      StatusListFragment_MembersInjector.injectLogbookPreferences(instance, singletonCImpl.logbookPreferencesProvider.get());
      // The mileage manager is built by this fragment component. Every other StatusListFragment
      // dependency comes from the singleton or activity component.
      StatusListFragment_MembersInjector.injectMileageManager(instance, mileageManager());
      StatusListFragment_MembersInjector.injectEventUIUtils(instance, singletonCImpl.eventUIUtils());
      StatusListFragment_MembersInjector.injectUiUtilsWrapper(instance, activityCImpl.uiUtilsWrapper());
      StatusListFragment_MembersInjector.injectHosDataPersistence(instance, singletonCImpl.hosDataPersistenceProvider.get());
      StatusListFragment_MembersInjector.injectCoroutineContextProvider(instance, singletonCImpl.coroutineContextProvider.get());
      return instance;
    }

    private StatusLogFragment injectStatusLogFragment2(StatusLogFragment instance) {
      BaseFragment_MembersInjector.injectChronosConnector(instance, singletonCImpl.provideChronosConnectorProvider.get());
      UserFragment_MembersInjector.injectActiveDrivers(instance, singletonCImpl.activeDriversProvider.get());
      StatusLogFragment_MembersInjector.injectPresenter(instance, activityCImpl.statusLogPresenter());
      // This use case is resolved on the fragment component, while the presenter and status log
      // utils come from the activity component.
      StatusLogFragment_MembersInjector.injectHasDayOutstandingProposalsUseCase(instance, hasDayOutstandingProposalsUseCase());
      StatusLogFragment_MembersInjector.injectLogbookPreferences(instance, singletonCImpl.logbookPreferencesProvider.get());
      StatusLogFragment_MembersInjector.injectStatusLogUtils(instance, activityCImpl.statusLogUtils());
      StatusLogFragment_MembersInjector.injectEventBus(instance, singletonCImpl.provideEventBusProvider.get());
      return instance;
    }

    private StatusRecapFragment injectStatusRecapFragment2(StatusRecapFragment instance) {
      BaseFragment_MembersInjector.injectChronosConnector(instance, singletonCImpl.provideChronosConnectorProvider.get());
      UserFragment_MembersInjector.injectActiveDrivers(instance, singletonCImpl.activeDriversProvider.get());
      return instance;
    }

    private VehicleDataControllerFragment injectVehicleDataControllerFragment2(
        VehicleDataControllerFragment instance) {
      // Unlike most fragments here, no chronos connector or active drivers are set. Only the three
      // status-machine dependencies are injected.
      VehicleDataControllerFragment_MembersInjector.injectStatusMachine(instance, singletonCImpl.statusMachineProvider.get());
      VehicleDataControllerFragment_MembersInjector.injectHosDataPersistence(instance, singletonCImpl.hosDataPersistenceProvider.get());
      VehicleDataControllerFragment_MembersInjector.injectStatusMachineDataUtilsWrapper(instance, singletonCImpl.statusMachineDataUtilsWrapperProvider.get());
      return instance;
    }

    private VehicleDetailsFragment injectVehicleDetailsFragment2(VehicleDetailsFragment instance) {
      BaseFragment_MembersInjector.injectChronosConnector(instance, singletonCImpl.provideChronosConnectorProvider.get());
      UserFragment_MembersInjector.injectActiveDrivers(instance, singletonCImpl.activeDriversProvider.get());
      VehicleDetailsFragment_MembersInjector.injectPresenter(instance, activityCImpl.vehicleDetailsPresenter());
      return instance;
    }

    private NewVehicleInspectionFragment injectNewVehicleInspectionFragment2(
        NewVehicleInspectionFragment instance) {
      // Only the presenter is set. BaseFragment and UserFragment members are not injected for this
      // fragment.
      NewVehicleInspectionFragment_MembersInjector.injectPresenter(instance, activityCImpl.newVehicleInspectionPresenter());
      return instance;
    }

    private VehicleInspectionFragment injectVehicleInspectionFragment2(
        VehicleInspectionFragment instance) {
      // This fragment gets only the base and user members, the same as SetupFragment,
      // StatusGraphFragment and StatusRecapFragment.
      BaseFragment_MembersInjector.injectChronosConnector(instance, singletonCImpl.provideChronosConnectorProvider.get());
      UserFragment_MembersInjector.injectActiveDrivers(instance, singletonCImpl.activeDriversProvider.get());
      return instance;
    }

    private VehicleInspectionSummaryFragment injectVehicleInspectionSummaryFragment2(
        VehicleInspectionSummaryFragment instance) {
      VehicleInspectionSummaryFragment_MembersInjector.injectVehicleHistoryDataSource(instance, singletonCImpl.provideVehicleHistoryDataSourceProvider.get());
      // The inspection creation use case is built by this fragment component. The history data
      // source and active drivers come from the singleton.
      VehicleInspectionSummaryFragment_MembersInjector.injectVehicleInspectionCreationUseCase(instance, vehicleInspectionCreationUseCase());
      VehicleInspectionSummaryFragment_MembersInjector.injectActiveDrivers(instance, singletonCImpl.activeDriversProvider.get());
      return instance;
    }

    @Override
    public void injectThemeSettingFragment(ThemeSettingFragment themeSettingFragment) {
      // Public entry point; the member setting happens in injectThemeSettingFragment2.
      injectThemeSettingFragment2(themeSettingFragment);
    }

    private MoreSectionFragment injectMoreSectionFragment2(MoreSectionFragment instance) {
      BaseFragment_MembersInjector.injectChronosConnector(instance, singletonCImpl.provideChronosConnectorProvider.get());
      UserFragment_MembersInjector.injectActiveDrivers(instance, singletonCImpl.activeDriversProvider.get());
      // MoreSectionFragment and ThemeSettingFragment receive the same set of members, including
      // the theme manager from the singleton.
      MoreSectionFragment_MembersInjector.injectThemeManager(instance, singletonCImpl.themeManagerProvider.get());
      return instance;
    }

    private ThemeSettingFragment injectThemeSettingFragment2(ThemeSettingFragment instance) {
      BaseFragment_MembersInjector.injectChronosConnector(instance, singletonCImpl.provideChronosConnectorProvider.get());
      UserFragment_MembersInjector.injectActiveDrivers(instance, singletonCImpl.activeDriversProvider.get());
      ThemeSettingFragment_MembersInjector.injectThemeManager(instance, singletonCImpl.themeManagerProvider.get());
      return instance;
    }

    private DiagnosticMalfunctionEventsFragment injectDiagnosticMalfunctionEventsFragment2(
        DiagnosticMalfunctionEventsFragment instance) {
      // Both child fragments are built with new on every injection, so each
      // DiagnosticMalfunctionEventsFragment gets its own pair. No members are set on these
      // children here.
      DiagnosticMalfunctionEventsFragment_MembersInjector.injectDiagnosticEventsFragment(instance, new DiagnosticEventsFragment());
      DiagnosticMalfunctionEventsFragment_MembersInjector.injectMalfunctionEventsFragment(instance, new MalfunctionEventsFragment());
      return instance;
    }

    @Override
    public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
      // Fragments use the same view-model factory source as their host activity, because the call
      // is forwarded to the activity component.
      return activityCImpl.getHiltInternalFactoryFactory();
    }

    @Override
    public ViewWithFragmentComponentBuilder viewWithFragmentComponentBuilder() {
      // Each call returns a new builder. It carries all four component references, so views
      // created under this fragment can reach every enclosing scope.
      return new ViewWithFragmentCBuilder(singletonCImpl, activityRetainedCImpl, activityCImpl, fragmentCImpl);
    }
  }
}
