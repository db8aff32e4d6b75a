package com.briratro.redbull;
import android.app.Service;

import androidx.fragment.app.Fragment;
import com.briratro.redbull.certification.usecase.HasDayOutstandingProposalsUseCase;
import com.briratro.redbull.domain.usecase.driving.ChangeStatusFromLockScreenUseCase;
import com.briratro.redbull.domain.usecase.driving.GetCycleOnDutyTimeDialUseCase;
import com.briratro.redbull.domain.usecase.driving.GetDailyDrivingTimeDialUseCase;
import com.briratro.redbull.domain.usecase.driving.GetDailyOnDutyTimeDialUseCase;
import com.briratro.redbull.domain.usecase.driving.GetDrivingTimeRemainingUseCase;
import com.briratro.redbull.domain.usecase.driving.GetMandatoryBreakTimeDialUseCase;
import com.briratro.redbull.events.mileage.MileageCalculatorFactory;
import com.briratro.redbull.events.mileage.MileageEventsFinder;
import com.briratro.redbull.events.mileage.MileageManager;
import com.briratro.redbull.events.mileage.MileageUtils;
import com.briratro.redbull.events.mileage.processors.MileageProcessor;
import com.briratro.redbull.presentation.autoduty.AutoDutyFragment;
import com.briratro.redbull.presentation.autoduty.AutoDutyPresenter;
import com.briratro.redbull.presentation.driving.DrivingFragment;
import com.briratro.redbull.presentation.driving.DrivingPresenter;
import com.briratro.redbull.services.delegators.AbstractUploadDelegator_MembersInjector;
import com.briratro.redbull.services.delegators.OnDemandReconciliationStatusPollDelegator;
import com.briratro.redbull.services.delegators.OnDemandReconciliationStatusPollDelegator_MembersInjector;
import com.briratro.redbull.services.delegators.OnDemandReconciliationTriggerDelegator;
import com.briratro.redbull.services.delegators.OnDemandReconciliationTriggerDelegator_MembersInjector;
import com.briratro.redbull.services.delegators.PowerDiagnosticCheckDelegator;
import com.briratro.redbull.services.delegators.PowerDiagnosticCheckDelegator_MembersInjector;
import com.briratro.redbull.services.delegators.PowerEventDelegator;
import com.briratro.redbull.services.delegators.PowerEventDelegator_MembersInjector;
import com.briratro.redbull.services.delegators.PowerMalfunctionCheckDelegator;
import com.briratro.redbull.services.delegators.PowerMalfunctionCheckDelegator_MembersInjector;
import com.briratro.redbull.services.delegators.ProposalUploadDelegator;
import com.briratro.redbull.services.delegators.ProposalUploadDelegator_MembersInjector;
import com.briratro.redbull.services.delegators.StatusChangeUploadDelegator;
import com.briratro.redbull.services.delegators.StatusChangeUploadDelegator_MembersInjector;
import com.briratro.redbull.services.delegators.UnidentifiedMilesByVehicleDownloadDelegator;
import com.briratro.redbull.services.delegators.UnidentifiedMilesByVehicleDownloadDelegator_MembersInjector;
import com.briratro.redbull.ui.adapters.HeroDialViewAdapter;
import com.briratro.redbull.ui.dialogs.CalendarDialogFragment;
import com.briratro.redbull.ui.dialogs.DownloadReportDialog;
import com.briratro.redbull.ui.dialogs.DriverSelectionDialog;
import com.briratro.redbull.ui.dialogs.SendCanadianReportDialog;
import com.briratro.redbull.ui.dialogs.SendReportDialog;
import com.briratro.redbull.ui.dialogs.SendReportFailDialog;
import com.briratro.redbull.ui.fragments.AddEditStatusLogFragment;
import com.briratro.redbull.ui.fragments.AppDataSummaryFragment;
import com.briratro.redbull.ui.fragments.AppDiagnosticDataFragment;
import com.briratro.redbull.ui.fragments.DiagnosticMalfunctionFragment;
import com.briratro.redbull.ui.fragments.DriverDashboardFragment;
import com.briratro.redbull.ui.fragments.DriverDetailsFragment;
import com.briratro.redbull.ui.fragments.EnterPasswordFragment;
import com.briratro.redbull.ui.fragments.LoginFragment;
import com.briratro.redbull.ui.fragments.SetupFragment;
import com.briratro.redbull.ui.fragments.StatusGraphFragment;
import com.briratro.redbull.ui.fragments.StatusListFragment;
import com.briratro.redbull.ui.fragments.StatusLogFragment;
import com.briratro.redbull.ui.fragments.StatusRecapFragment;
import com.briratro.redbull.ui.fragments.VehicleDataControllerFragment;
import com.briratro.redbull.ui.fragments.VehicleDetailsFragment;
import com.briratro.redbull.ui.fragments.vehicleinspection.NewVehicleInspectionFragment;
import com.briratro.redbull.ui.fragments.vehicleinspection.VehicleInspectionFragment;
import com.briratro.redbull.ui.fragments.vehicleinspection.VehicleInspectionSummaryFragment;
import com.briratro.redbull.ui.usecase.VehicleInspectionCreationUseCase;
import com.briratro.redbull.ui.v2.MoreSectionFragment;
import com.briratro.redbull.vehicle.StationaryTimeout;
import com.telmera.eld.bluetooth.ble.services.BLEConnector;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory;
import dagger.internal.Preconditions;

/**
 * Root of the app's dependency graph. The nested classes are the per-Service and per-Fragment
 * components; each keeps a link to the singleton component and takes shared objects from it.
 */
public final class DaggerRedbullApplication_HiltComponents_SingletonC {

  /**
   * Component for one Android Service instance. It builds no singletons itself: providers and
   * helpers on singletonCImpl supply the app-wide objects, and the private helpers here build the
   * per-service use cases.
   */
  private static final class ServiceCImpl extends RedbullApplication_HiltComponents.ServiceC {
    private final SingletonCImpl singletonCImpl;

    @Override
    public void injectBLEConnector(BLEConnector bleConnector) {
      // nothing to inject
    }

    /**
     * Each injectX2 helper sets the instance's fields in place and returns the same object it was
     * given, so the caller can chain on it.
     */
    private OnDemandReconciliationTriggerDelegator injectOnDemandReconciliationTriggerDelegator2(OnDemandReconciliationTriggerDelegator instance) {
      OnDemandReconciliationTriggerDelegator_MembersInjector.injectOnDemandReconciliationTriggerUseCase(instance, onDemandReconciliationTriggerUseCase());
      return instance;
    }

    /**
     * Provider values are read at the moment of injection. A delegator therefore holds whatever
     * the singleton component returns then, not a handle that is looked up again later.
     */
    private PowerDiagnosticCheckDelegator injectPowerDiagnosticCheckDelegator2(PowerDiagnosticCheckDelegator instance) {
      PowerDiagnosticCheckDelegator_MembersInjector.injectFirebaseRemoteConfigProvider(instance, singletonCImpl.firebaseRemoteConfigProvider.get());
      PowerDiagnosticCheckDelegator_MembersInjector.injectLogbookNetworkUtils(instance, singletonCImpl.logbookNetworkUtilsProvider.get());
      PowerDiagnosticCheckDelegator_MembersInjector.injectNetworkUseCase(instance, singletonCImpl.networkUseCaseProvider.get());
      PowerDiagnosticCheckDelegator_MembersInjector.injectPowerDiagnosticCheckUseCase(instance, powerDiagnosticCheckUseCase());
      PowerDiagnosticCheckDelegator_MembersInjector.injectServiceManager(instance, singletonCImpl.serviceManager());
      return instance;
    }

    private PowerEventDelegator injectPowerEventDelegator2(PowerEventDelegator instance) {
      PowerEventDelegator_MembersInjector.injectPowerEventCorrectUseCase(instance, singletonCImpl.powerEventCorrectUseCase());
      return instance;
    }

    private PowerMalfunctionCheckDelegator injectPowerMalfunctionCheckDelegator2(PowerMalfunctionCheckDelegator instance) {
      PowerMalfunctionCheckDelegator_MembersInjector.injectPowerMalfunctionCheckUseCase(instance, powerMalfunctionCheckUseCase());
      return instance;
    }

    /**
     * The AbstractUploadDelegator fields are set before the ProposalUploadDelegator fields. This
     * follows the javax.inject rule that superclass members are injected before subclass members,
     * so keep that order when adding fields to either class.
     */
    private ProposalUploadDelegator injectProposalUploadDelegator2(ProposalUploadDelegator instance) {
      AbstractUploadDelegator_MembersInjector.injectLogbookNetworkUtils(instance, singletonCImpl.logbookNetworkUtilsProvider.get());
      AbstractUploadDelegator_MembersInjector.injectNetworkUseCase(instance, singletonCImpl.networkUseCaseProvider.get());
      // Each upload delegator gets a schedule-sync use case typed to its own data: Proposal here,
      // StatusChange for the status-change delegator. Swapping them would schedule sync for the
      // wrong kind of record.
      AbstractUploadDelegator_MembersInjector.injectScheduleSyncUseCase(instance, synchronizableDataScheduleSyncUseCaseOfProposal());
      ProposalUploadDelegator_MembersInjector.injectAlertDbAccessor(instance, singletonCImpl.alertDbAccessorProvider.get());
      ProposalUploadDelegator_MembersInjector.injectEventBus(instance, singletonCImpl.provideEventBusProvider.get());
      ProposalUploadDelegator_MembersInjector.injectActiveDrivers(instance, singletonCImpl.activeDriversProvider.get());
      ProposalUploadDelegator_MembersInjector.injectAlarmScheduler(instance, singletonCImpl.alarmSchedulerProvider.get());
      ProposalUploadDelegator_MembersInjector.injectProposalDownloadUseCase(instance, singletonCImpl.proposalDownloadUseCaseProvider.get());
      return instance;
    }

    /**
     * Same base-then-subclass order as the proposal delegator. The three AbstractUploadDelegator
     * fields come first.
     */
    private StatusChangeUploadDelegator injectStatusChangeUploadDelegator2(StatusChangeUploadDelegator instance) {
      AbstractUploadDelegator_MembersInjector.injectLogbookNetworkUtils(instance, singletonCImpl.logbookNetworkUtilsProvider.get());
      AbstractUploadDelegator_MembersInjector.injectNetworkUseCase(instance, singletonCImpl.networkUseCaseProvider.get());
      AbstractUploadDelegator_MembersInjector.injectScheduleSyncUseCase(instance, synchronizableDataScheduleSyncUseCaseOfStatusChange());
      StatusChangeUploadDelegator_MembersInjector.injectLogbookPreferences(instance, singletonCImpl.logbookPreferencesProvider.get());
      StatusChangeUploadDelegator_MembersInjector.injectServiceManager(instance, singletonCImpl.serviceManager());
      StatusChangeUploadDelegator_MembersInjector.injectAlarmScheduler(instance, singletonCImpl.alarmSchedulerProvider.get());
      return instance;
    }

    /**
     * This delegator receives more collaborators than the others because it also holds the
     * power-diagnostic trigger and the unidentified-miles download coordinator.
     */
    private OnDemandReconciliationStatusPollDelegator injectOnDemandReconciliationStatusPollDelegator2(OnDemandReconciliationStatusPollDelegator instance) {
      OnDemandReconciliationStatusPollDelegator_MembersInjector.injectActiveDrivers(instance, singletonCImpl.activeDriversProvider.get());
      OnDemandReconciliationStatusPollDelegator_MembersInjector.injectActiveVehicle(instance, singletonCImpl.activeVehicleProvider.get());
      OnDemandReconciliationStatusPollDelegator_MembersInjector.injectAlarmScheduler(instance, singletonCImpl.alarmSchedulerProvider.get());
      OnDemandReconciliationStatusPollDelegator_MembersInjector.injectLogbookNetworkUtils(instance, singletonCImpl.logbookNetworkUtilsProvider.get());
      OnDemandReconciliationStatusPollDelegator_MembersInjector.injectNetworkUseCase(instance, singletonCImpl.networkUseCaseProvider.get());
      OnDemandReconciliationStatusPollDelegator_MembersInjector.injectOnDemandReconciliationStatusPollUseCase(instance, onDemandReconciliationStatusPollUseCase());
      OnDemandReconciliationStatusPollDelegator_MembersInjector.injectPowerDiagnosticTriggerUseCase(instance, singletonCImpl.powerDiagnosticTriggerUseCaseProvider.get());
      OnDemandReconciliationStatusPollDelegator_MembersInjector.injectUnidentifiedMilesByVehicleDownloadCoordinator(instance, singletonCImpl.unidentifiedMilesByVehicleDownloadCoordinatorProvider.get());
      return instance;
    }

    private UnidentifiedMilesByVehicleDownloadDelegator injectUnidentifiedMilesByVehicleDownloadDelegator2(UnidentifiedMilesByVehicleDownloadDelegator instance) {
      UnidentifiedMilesByVehicleDownloadDelegator_MembersInjector.injectUnidentifiedMilesByVehicleDownloadUseCase(instance, singletonCImpl.unidentifiedMilesByVehicleDownloadUseCaseProvider.get());
      UnidentifiedMilesByVehicleDownloadDelegator_MembersInjector.injectPowerEventTriggerUseCase(instance, singletonCImpl.powerEventTriggerUseCaseProvider.get());
      return instance;
    }
  }

  /**
   * Builder for ServiceCImpl. A Service must be supplied before build() is called.
   */
  private static final class ServiceCBuilder implements RedbullApplication_HiltComponents.ServiceC.Builder {
    private final SingletonCImpl singletonCImpl;

    private Service service;

    private ServiceCBuilder(SingletonCImpl singletonCImpl) {
      this.singletonCImpl = singletonCImpl;
    }

    @Override
    public ServiceCBuilder service(Service service) {
      // Passing null fails here with a NullPointerException, not later inside the component.
      this.service = Preconditions.checkNotNull(service);
      return this;
    }

    @Override
    public RedbullApplication_HiltComponents.ServiceC build() {
      // Throws IllegalStateException if service(...) was never called, so a ServiceCImpl always
      // has a non-null Service.
      Preconditions.checkBuilderRequirement(service, Service.class);
      return new ServiceCImpl(singletonCImpl, service);
    }
  }

  /**
   * Component for one Fragment. It keeps references to the singleton, activity-retained and
   * activity components so that bindings can reach up the scope chain. Helper methods below use
   * `new` on every call, so objects built here are never shared between two injections unless they
   * come from a singleton provider.
   */
  private static final class FragmentCImpl extends RedbullApplication_HiltComponents.FragmentC {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    /**
     * Self-reference kept alongside the parent references so this component can be passed the same
     * way they are.
     */
    private final FragmentCImpl fragmentCImpl = this;

    private FragmentCImpl(SingletonCImpl singletonCImpl, ActivityRetainedCImpl activityRetainedCImpl,
        ActivityCImpl activityCImpl, Fragment fragmentParam) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;
    }

    /**
     * Builds a fresh use case on every call. AutoDutyPresenter and DrivingPresenter therefore each
     * hold their own ChangeStatusFromLockScreenUseCase, even though all its inputs come from the
     * singleton component.
     */
    private ChangeStatusFromLockScreenUseCase changeStatusFromLockScreenUseCase() {
      return new ChangeStatusFromLockScreenUseCase(singletonCImpl.activeDriversProvider.get(), singletonCImpl.provideLatestStatusCacheProvider.get(), singletonCImpl.alarmSchedulerProvider.get(), singletonCImpl.delayedDutyStatusUseCaseProvider.get(), singletonCImpl.manualChangeStatusUseCase(), singletonCImpl.provideRTEStoreProvider.get(), singletonCImpl.provideAndroidSchedulerProvider.get(), singletonCImpl.lockScreenStateHolderProvider.get(), singletonCImpl.appSeeUtilsProvider.get(), singletonCImpl.provideTimeProvider.get());
    }

    private AutoDutyPresenter autoDutyPresenter() {
      return new AutoDutyPresenter(singletonCImpl.provideEventBusProvider.get(), changeStatusFromLockScreenUseCase(), singletonCImpl.alarmSchedulerProvider.get(), singletonCImpl.provideAndroidSchedulerProvider.get(), singletonCImpl.lockScreenStateHolderProvider.get(), singletonCImpl.appSeeUtilsProvider.get(), singletonCImpl.logbookPreferencesProvider.get());
    }

    /**
     * The four dial use cases below each wrap the RTE store returned by provideRTEStoreProvider at
     * call time. Every call creates a new wrapper object.
     */
    private GetDailyDrivingTimeDialUseCase getDailyDrivingTimeDialUseCase() {
      return new GetDailyDrivingTimeDialUseCase(singletonCImpl.provideRTEStoreProvider.get());
    }

    private GetDailyOnDutyTimeDialUseCase getDailyOnDutyTimeDialUseCase() {
      return new GetDailyOnDutyTimeDialUseCase(singletonCImpl.provideRTEStoreProvider.get());
    }

    private GetCycleOnDutyTimeDialUseCase getCycleOnDutyTimeDialUseCase() {
      return new GetCycleOnDutyTimeDialUseCase(singletonCImpl.provideRTEStoreProvider.get());
    }

    private GetMandatoryBreakTimeDialUseCase getMandatoryBreakTimeDialUseCase() {
      return new GetMandatoryBreakTimeDialUseCase(singletonCImpl.provideRTEStoreProvider.get());
    }

    /**
     * Calls the four dial helpers again, so the instances inside GetDrivingTimeRemainingUseCase
     * are separate objects from the dial use cases that drivingPresenter() passes in directly. Any
     * state they share lives only in the RTE store they wrap.
     */
    private GetDrivingTimeRemainingUseCase getDrivingTimeRemainingUseCase() {
      return new GetDrivingTimeRemainingUseCase(getDailyDrivingTimeDialUseCase(), getDailyOnDutyTimeDialUseCase(), getCycleOnDutyTimeDialUseCase(), getMandatoryBreakTimeDialUseCase());
    }

    /**
     * The argument order must match the DrivingPresenter constructor exactly. Several parameters
     * share types with their neighbours, such as the three dial use cases, so a swap would still
     * compile. A new StationaryTimeout is created for each presenter, so timeout state is never
     * carried over between fragments.
     */
    private DrivingPresenter drivingPresenter() {
      return new DrivingPresenter(singletonCImpl.provideEventBusProvider.get(), singletonCImpl.activeDriversProvider.get(), singletonCImpl.vehicleMotionMonitorProvider.get(), singletonCImpl.provideLatestStatusCacheProvider.get(), singletonCImpl.provideAndroidSchedulerProvider.get(), getDrivingTimeRemainingUseCase(), getDailyOnDutyTimeDialUseCase(), getDailyDrivingTimeDialUseCase(), getMandatoryBreakTimeDialUseCase(), changeStatusFromLockScreenUseCase(), singletonCImpl.logbookPreferencesProvider.get(), singletonCImpl.lockScreenStateHolderProvider.get(), singletonCImpl.appSeeUtilsProvider.get(), singletonCImpl.drivingStatusLogProvider.get(), singletonCImpl.activeVehicleProvider.get(), new StationaryTimeout());
    }

    /**
     * The adapter gets its view-holder binder from the singleton component, not from this
     * fragment.
     */
    private HeroDialViewAdapter heroDialViewAdapter() {
      return new HeroDialViewAdapter(singletonCImpl.provideIDialViewHolderBinderProvider.get());
    }

    /**
     * MileageProcessor and its MileageCalculatorFactory are built fresh per call and depend on
     * nothing from the singleton component.
     */
    private MileageProcessor mileageProcessor() {
      return new MileageProcessor(new MileageCalculatorFactory());
    }

    /**
     * Reads events and timezones through the singleton DB accessors and is limited to whatever
     * activeDriversProvider returns at build time.
     */
    private MileageEventsFinder mileageEventsFinder() {
      return new MileageEventsFinder(singletonCImpl.eventDbAccessorProvider.get(), singletonCImpl.timezoneDbAccessorProvider.get(), singletonCImpl.activeDriversProvider.get());
    }

    /**
     * Each call builds a complete new MileageManager chain: processor, utils and events finder.
     * Calling it twice gives two independent managers.
     */
    private MileageManager mileageManager() {
      return new MileageManager(mileageProcessor(), new MileageUtils(), mileageEventsFinder());
    }

    /**
     * Combines the alert and unidentified-miles accessors. The result depends on both stores.
     */
    private HasDayOutstandingProposalsUseCase hasDayOutstandingProposalsUseCase() {
      return new HasDayOutstandingProposalsUseCase(singletonCImpl.alertDbAccessorProvider.get(), singletonCImpl.unidentifiedMilesDbAccessorProvider.get());
    }

    /**
     * Uses the application Context from applicationContextModule, not one tied to this fragment or
     * its activity. The use case therefore holds no reference to the fragment's lifecycle owner.
     */
    private VehicleInspectionCreationUseCase vehicleInspectionCreationUseCase() {
      return new VehicleInspectionCreationUseCase(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule), singletonCImpl.provideTimeProvider.get());
    }

    /**
     * Each inject override below hands the fragment or dialog to the helper of the same name
     * ending in 2. Fields are filled on the passed object, and nothing is returned to the caller.
     */
    @Override
    public void injectAutoDutyFragment(AutoDutyFragment fragment) {
      injectAutoDutyFragment2(fragment);
    }

    @Override
    public void injectDrivingFragment(DrivingFragment fragment) {
      injectDrivingFragment2(fragment);
    }

    @Override
    public void injectCalendarDialogFragment(CalendarDialogFragment fragment) {
      injectCalendarDialogFragment2(fragment);
    }

    @Override
    public void injectDownloadReportDialog(DownloadReportDialog dialog) {
      injectDownloadReportDialog2(dialog);
    }

    @Override
    public void injectDriverSelectionDialog(DriverSelectionDialog fragment) {
      injectDriverSelectionDialog2(fragment);
    }

    @Override
    public void injectSendCanadianReportDialog(SendCanadianReportDialog dialog) {
      injectSendCanadianReportDialog2(dialog);
    }

    @Override
    public void injectSendReportDialog(SendReportDialog dialog) {
      injectSendReportDialog2(dialog);
    }

    @Override
    public void injectSendReportFailDialog(SendReportFailDialog dialog) {
      injectSendReportFailDialog2(dialog);
    }

    @Override
    public void injectAddEditStatusLogFragment(AddEditStatusLogFragment fragment) {
      injectAddEditStatusLogFragment2(fragment);
    }

    @Override
    public void injectAppDataSummaryFragment(AppDataSummaryFragment fragment) {
      injectAppDataSummaryFragment2(fragment);
    }

    @Override
    public void injectAppDiagnosticDataFragment(AppDiagnosticDataFragment fragment) {
      injectAppDiagnosticDataFragment2(fragment);
    }

    @Override
    public void injectDiagnosticMalfunctionFragment(DiagnosticMalfunctionFragment fragment) {
      injectDiagnosticMalfunctionFragment2(fragment);
    }

    @Override
    public void injectDriverDashboardFragment(DriverDashboardFragment fragment) {
      injectDriverDashboardFragment2(fragment);
    }

    @Override
    public void injectDriverDetailsFragment(DriverDetailsFragment fragment) {
      injectDriverDetailsFragment2(fragment);
    }

    @Override
    public void injectEnterPasswordFragment(EnterPasswordFragment fragment) {
      injectEnterPasswordFragment2(fragment);
    }

    @Override
    public void injectLoginFragment(LoginFragment fragment) {
      injectLoginFragment2(fragment);
    }

    @Override
    public void injectSetupFragment(SetupFragment fragment) {
      injectSetupFragment2(fragment);
    }

    @Override
    public void injectStatusGraphFragment(StatusGraphFragment fragment) {
      injectStatusGraphFragment2(fragment);
    }

    @Override
    public void injectStatusListFragment(StatusListFragment fragment) {
      injectStatusListFragment2(fragment);
    }

    @Override
    public void injectStatusLogFragment(StatusLogFragment fragment) {
      injectStatusLogFragment2(fragment);
    }

    @Override
    public void injectStatusRecapFragment(StatusRecapFragment fragment) {
      injectStatusRecapFragment2(fragment);
    }

    @Override
    public void injectVehicleDataControllerFragment(VehicleDataControllerFragment fragment) {
      injectVehicleDataControllerFragment2(fragment);
    }

    @Override
    public void injectVehicleDetailsFragment(VehicleDetailsFragment fragment) {
      injectVehicleDetailsFragment2(fragment);
    }

    @Override
    public void injectNewVehicleInspectionFragment(NewVehicleInspectionFragment fragment) {
      injectNewVehicleInspectionFragment2(fragment);
    }

    @Override
    public void injectVehicleInspectionFragment(VehicleInspectionFragment fragment) {
      injectVehicleInspectionFragment2(fragment);
    }

    @Override
    public void injectVehicleInspectionSummaryFragment(VehicleInspectionSummaryFragment fragment) {
      injectVehicleInspectionSummaryFragment2(fragment);
    }

    @Override
    public void injectMoreSectionFragment(MoreSectionFragment fragment) {
      injectMoreSectionFragment2(fragment);
    }
  }
}
