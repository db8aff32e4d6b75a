package com.briratro.redbull;
import android.view.View;
import androidx.lifecycle.SavedStateHandle;
import com.briratro.redbull.certification.usecase.CertificationEventUseCase;
import com.briratro.redbull.certification.usecase.CertifyDayUseCase;
import com.briratro.redbull.certification.usecase.HasDayOutstandingProposalsUseCase;
import com.briratro.redbull.domain.usecase.status.UpdateLatestStatusTotalsUseCase;
import com.briratro.redbull.domain.usecase.status.UploadStatusTotalsUseCase;
import com.briratro.redbull.domain.usecase.unidentifiedmiles.UpdateUnidentifiedMilesProposalUseCase;
import com.briratro.redbull.domain.usecase.unidentifiedmiles.UploadUnidentifiedMilesProposalUseCase;
import com.briratro.redbull.events.usecase.UpdateEventSubStatusUseCase;
import com.briratro.redbull.mappers.UpdateUnidentifiedMilesProposalToRequestDataMapper;
import com.briratro.redbull.proposals.usecase.MakeProposalUseCase;
import com.briratro.redbull.proposals.usecase.ProposalLocalChangeSaveUseCase;
import com.briratro.redbull.proposals.usecase.ProposalResolutionUseCase;
import com.briratro.redbull.proposals.usecase.ProposalValidationUseCase;
import com.briratro.redbull.proposals.usecase.ResolveProposalUseCase;
import com.briratro.redbull.services.delegators.ProposalDownloadDelegator;
import com.briratro.redbull.services.delegators.ProposalDownloadDelegator_Factory;
import com.briratro.redbull.status.CycleResetValidationUseCase;
import com.briratro.redbull.status.usecase.BuildManuallyAddedStatusChangeUseCase;
import com.briratro.redbull.status.usecase.EndDrivingPeriodUseCase;
import com.briratro.redbull.status.usecase.HistoricalStatusChangeUseCase;
import com.briratro.redbull.status.usecase.ManualAddStatusUseCase;
import com.briratro.redbull.status.usecase.ManualEditStatusUseCase;
import com.briratro.redbull.status.usecase.editing.StatusValidationUseCase;
import com.briratro.redbull.ui.usecase.AlertUseCase;
import com.briratro.redbull.ui.usecase.statuslog.BuildStatusChangeEditableItemsUseCase;
import com.briratro.redbull.ui.usecase.statuslog.GetAvailableStatusUseCase;
import com.briratro.redbull.ui.usecase.statuslog.GetEventsUseCase;
import com.briratro.redbull.ui.usecase.statuslog.GetHosLogDataUseCase;
import com.briratro.redbull.ui.usecase.statuslog.ManageStatusLogUseCase;
import com.briratro.redbull.unidentifiedmiles.MakeResolvedUnidentifiedMilesAlertsUseCase;
import com.briratro.redbull.unidentifiedmiles.usecase.UnidentifiedMilesResolver;
import com.briratro.redbull.unidentifiedmiles.usecase.UpdateUnidentifiedMilesProposalAcceptBuilder;
import com.briratro.redbull.unidentifiedmiles.usecase.UpdateUnidentifiedMilesProposalRejectBuilder;
import com.briratro.redbull.utilities.StatusLogUtils;
import com.briratro.redbull.utilities.UiUtilsWrapper;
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
import com.telmera.eld.app.debugviews.EventsStatusViewModel;
import dagger.hilt.android.ViewModelLifecycle;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

/**
 * Dagger-generated singleton component for the Redbull application.
 */
public final class DaggerRedbullApplication_HiltComponents_SingletonC {
  /**
   * No instances; callers obtain the component through builder().
   */
  private DaggerRedbullApplication_HiltComponents_SingletonC() {
  }

  /**
   * Returns a new Builder on every call; builders are not shared.
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * Innermost component of the singleton, activity-retained, activity and fragment chain. It holds
   * every ancestor so that bindings from any outer scope stay reachable.
   */
  private static final class ViewWithFragmentCImpl extends RedbullApplication_HiltComponents.ViewWithFragmentC {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private final FragmentCImpl fragmentCImpl;

    /**
     * Self-reference kept so that bindings resolved in this component can pass the component
     * itself along the same way they pass the ancestor components.
     */
    private final ViewWithFragmentCImpl viewWithFragmentCImpl = this;

    /**
     * viewParam is accepted so the constructor matches the builder's call in build().
     */
    private ViewWithFragmentCImpl(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl,
        FragmentCImpl fragmentCImpl, View viewParam) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;
      this.fragmentCImpl = fragmentCImpl;
    }
  }

  /**
   * Each build() creates a new component for the given View, sharing the same ancestor components.
   */
  private static final class ViewWithFragmentCBuilder implements RedbullApplication_HiltComponents.ViewWithFragmentC.Builder {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private final FragmentCImpl fragmentCImpl;

    private View view;

    private ViewWithFragmentCBuilder(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl,
        FragmentCImpl fragmentCImpl) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;
      this.fragmentCImpl = fragmentCImpl;
    }

    @Override
    public ViewWithFragmentCBuilder view(View view) {
      // A null view fails here with NullPointerException instead of later in build().
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public RedbullApplication_HiltComponents.ViewWithFragmentC build() {
      // Throws IllegalStateException when view(...) was never called, so a component cannot be
      // built without a View.
      Preconditions.checkBuilderRequirement(view, View.class);
      return new ViewWithFragmentCImpl(singletonCImpl, activityRetainedCImpl, activityCImpl, fragmentCImpl, view);
    }
  }

  /**
   * Per-ViewModel component. It keeps references to the singleton and activity-retained components
   * but never to an activity, so nothing built here can hold an activity that a ViewModel would
   * outlive.
   */
  private static final class ViewModelCImpl extends RedbullApplication_HiltComponents.ViewModelC {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ViewModelCImpl viewModelCImpl = this;

    private Provider<AddEditStatusLogViewModel> addEditStatusLogViewModelProvider;

    private Provider<AddEditStatusLogViewModelV2> addEditStatusLogViewModelV2Provider;

    private Provider<AlertContentViewModel> alertContentViewModelProvider;

    private Provider<AlertDebugViewModel> alertDebugViewModelProvider;

    private Provider<AppDataSummaryViewModel> appDataSummaryViewModelProvider;

    private Provider<ConnectToVehicleViewModel> connectToVehicleViewModelProvider;

    private Provider<CycleChangeDebugViewModel> cycleChangeDebugViewModelProvider;

    private Provider<CycleChangeViewModel> cycleChangeViewModelProvider;

    private Provider<DiagnosticMalfunctionViewModel> diagnosticMalfunctionViewModelProvider;

    private Provider<DriverDashboardViewModel> driverDashboardViewModelProvider;

    private Provider<DrivingViewModel> drivingViewModelProvider;

    private Provider<EventsStatusViewModel> eventsStatusViewModelProvider;

    private Provider<FeatureControlViewModel> featureControlViewModelProvider;

    private Provider<LaunchActivityViewModel> launchActivityViewModelProvider;

    private Provider<LogoutViewModel> logoutViewModelProvider;

    private Provider<MoreViewModel> moreViewModelProvider;

    private Provider<ShippingReferenceViewModel> shippingReferenceViewModelProvider;

    private Provider<StatusGraphViewModel> statusGraphViewModelProvider;

    private Provider<StatusListViewModel> statusListViewModelProvider;

    private Provider<StatusRecapViewModel> statusRecapViewModelProvider;

    private Provider<ThirtyMinuteViewModel> thirtyMinuteViewModelProvider;

    private Provider<TrailerReferenceViewModel> trailerReferenceViewModelProvider;

    private Provider<VehicleInspectionViewModel> vehicleInspectionViewModelProvider;

    /**
     * One instance is created for each ViewModel, so savedStateHandleParam and
     * viewModelLifecycleParam belong to that single ViewModel.
     */
    private ViewModelCImpl(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, SavedStateHandle savedStateHandleParam,
        ViewModelLifecycle viewModelLifecycleParam) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      // The ancestor components are assigned before initialize runs, so anything initialize reads
      // from singletonCImpl or activityRetainedCImpl is already non-null.
      initialize(savedStateHandleParam, viewModelLifecycleParam);
    }

    private GetAvailableStatusUseCase getAvailableStatusUseCase() {
      return new GetAvailableStatusUseCase(singletonCImpl.activeDriversProvider.get(),
          singletonCImpl.resourceHelperProvider.get());
    }

    private ProposalLocalChangeSaveUseCase proposalLocalChangeSaveUseCase() {
      return new ProposalLocalChangeSaveUseCase(singletonCImpl.proposalDbAccessorProvider.get(),
          singletonCImpl.serviceManager());
    }

    /**
     * A new ProposalLocalChangeSaveUseCase is created for every MakeProposalUseCase.
     */
    private MakeProposalUseCase makeProposalUseCase() {
      return new MakeProposalUseCase(singletonCImpl.statusChangeEventUseCase(), proposalLocalChangeSaveUseCase());
    }

    private UploadStatusTotalsUseCase uploadStatusTotalsUseCase() {
      return new UploadStatusTotalsUseCase(singletonCImpl.providesStatusTotalsApiProvider.get());
    }

    /**
     * Every call creates a new UploadStatusTotalsUseCase, so manual edit, manual add and proposal
     * resolution each get their own totals updater.
     */
    private UpdateLatestStatusTotalsUseCase updateLatestStatusTotalsUseCase() {
      return new UpdateLatestStatusTotalsUseCase(singletonCImpl.addStatusTotalsUseCase(),
          singletonCImpl.statusFmDBAccessorProvider.get(), uploadStatusTotalsUseCase(),
          singletonCImpl.provideLatestStatusCacheProvider.get(),
          singletonCImpl.provideAndroidSchedulerProvider.get());
    }

    private HistoricalStatusChangeUseCase historicalStatusChangeUseCase() {
      return new HistoricalStatusChangeUseCase(singletonCImpl.statusFmDBAccessorProvider.get(),
          singletonCImpl.statusChangeLocalChangeSaveUseCase(), singletonCImpl.statusCommentUtils(),
          singletonCImpl.activeDriversProvider.get());
    }

    /**
     * makeProposalUseCase(), updateLatestStatusTotalsUseCase() and historicalStatusChangeUseCase()
     * each build new objects here. Only the objects fetched through singletonCImpl providers can
     * be shared with other use cases.
     */
    private ManualEditStatusUseCase manualEditStatusUseCase() {
      return new ManualEditStatusUseCase(singletonCImpl.activeDriversProvider.get(),
          singletonCImpl.statusCommentUtils(), makeProposalUseCase(),
          singletonCImpl.statusChangeEventUseCase(), singletonCImpl.statusChangeLocalChangeSaveUseCase(),
          singletonCImpl.provideLatestStatusCacheProvider.get(), singletonCImpl.addStatusTotalsUseCase(),
          updateLatestStatusTotalsUseCase(), historicalStatusChangeUseCase());
    }

    private BuildManuallyAddedStatusChangeUseCase buildManuallyAddedStatusChangeUseCase() {
      return new BuildManuallyAddedStatusChangeUseCase(singletonCImpl.activeDriversProvider.get(),
          singletonCImpl.provideTimeProvider.get(), singletonCImpl.manualChangeStatusUseCase());
    }

    /**
     * Gets its own BuildManuallyAddedStatusChangeUseCase, separate from the one passed to
     * manageStatusLogUseCase().
     */
    private ManualAddStatusUseCase manualAddStatusUseCase() {
      return new ManualAddStatusUseCase(buildManuallyAddedStatusChangeUseCase(),
          singletonCImpl.statusChangeEventUseCase(), singletonCImpl.statusChangeLocalChangeSaveUseCase(),
          singletonCImpl.provideLatestStatusCacheProvider.get(), singletonCImpl.addStatusTotalsUseCase(),
          updateLatestStatusTotalsUseCase(), singletonCImpl.eventLocalChangeSaveUseCase(),
          historicalStatusChangeUseCase());
    }

    /**
     * Uses the application context from applicationContextModule, which lives as long as the
     * process rather than a single screen.
     */
    private UiUtilsWrapper uiUtilsWrapper() {
      return new UiUtilsWrapper(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));
    }

    private UpdateEventSubStatusUseCase updateEventSubStatusUseCase() {
      return new UpdateEventSubStatusUseCase(singletonCImpl.eventDbAccessorProvider.get(),
          singletonCImpl.sequenceIdGeneratorImpProvider.get(), singletonCImpl.eventLocalChangeSaveUseCase());
    }

    /**
     * Builds a fresh UpdateEventSubStatusUseCase on each call.
     */
    private CycleResetValidationUseCase cycleResetValidationUseCase() {
      return new CycleResetValidationUseCase(singletonCImpl.statusChangeLocalChangeSaveUseCase(),
          singletonCImpl.provideLatestStatusCacheProvider.get(), singletonCImpl.provideRTEStoreProvider.get(),
          singletonCImpl.statusFmDBAccessorProvider.get(), updateEventSubStatusUseCase());
    }

    private StatusLogUtils statusLogUtils() {
      return new StatusLogUtils(singletonCImpl.activeDriversProvider.get());
    }

    /**
     * statusLogUtils() and buildManuallyAddedStatusChangeUseCase() are built new for this use case
     * and not shared with other callers.
     */
    private ManageStatusLogUseCase manageStatusLogUseCase() {
      return new ManageStatusLogUseCase(singletonCImpl.resourceHelperProvider.get(),
          singletonCImpl.regulationUtilsWrapperProvider.get(),
          singletonCImpl.statusEditRegulationEvaluationUseCaseProvider.get(), cycleResetValidationUseCase(),
          singletonCImpl.provideLatestStatusCacheProvider.get(), buildManuallyAddedStatusChangeUseCase(),
          statusLogUtils());
    }

    private GetEventsUseCase getEventsUseCase() {
      return new GetEventsUseCase(singletonCImpl.eventDbAccessorProvider.get());
    }

    private GetHosLogDataUseCase getHosLogDataUseCase() {
      return new GetHosLogDataUseCase(singletonCImpl.statusFmDBAccessorProvider.get(),
          singletonCImpl.activeDriversProvider.get(), singletonCImpl.timezoneDbAccessorProvider.get(),
          getEventsUseCase(), singletonCImpl.eventDownloadUseCaseProvider.get(),
          singletonCImpl.networkUseCaseProvider.get());
    }

    /**
     * Gets its own StatusLogUtils, separate from the one given to manageStatusLogUseCase().
     */
    private BuildStatusChangeEditableItemsUseCase buildStatusChangeEditableItemsUseCase() {
      return new BuildStatusChangeEditableItemsUseCase(singletonCImpl.proposalDbAccessorProvider.get(),
          statusLogUtils());
    }

    /**
     * Built from the application context, so the use case does not tie alerts to any activity.
     */
    private MakeResolvedUnidentifiedMilesAlertsUseCase makeResolvedUnidentifiedMilesAlertsUseCase() {
      return new MakeResolvedUnidentifiedMilesAlertsUseCase(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));
    }

    private ProposalResolutionUseCase proposalResolutionUseCase() {
      return new ProposalResolutionUseCase(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));
    }

    /**
     * makeResolvedUnidentifiedMilesAlertsUseCase() and proposalResolutionUseCase() are new on each
     * call.
     */
    private AlertUseCase alertUseCase() {
      return new AlertUseCase(singletonCImpl.alertDbAccessorProvider.get(),
          singletonCImpl.activeDriversProvider.get(), singletonCImpl.hardwareManagerProvider.get(),
          singletonCImpl.unidentifiedMilesDbAccessorProvider.get(),
          singletonCImpl.certificationDbAccessorProvider.get(),
          singletonCImpl.provideSyncTimeRecordDataSourceProvider.get(),
          makeResolvedUnidentifiedMilesAlertsUseCase(), proposalResolutionUseCase());
    }

    /**
     * Wraps a fresh StatusValidationUseCase. Callers that also pass a StatusValidationUseCase
     * directly end up with two distinct instances.
     */
    private ProposalValidationUseCase proposalValidationUseCase() {
      return new ProposalValidationUseCase(new StatusValidationUseCase());
    }

    /**
     * Called by both resolveProposalUseCase() and unidentifiedMilesResolver(); each receives its
     * own EndDrivingPeriodUseCase.
     */
    private EndDrivingPeriodUseCase endDrivingPeriodUseCase() {
      return new EndDrivingPeriodUseCase(singletonCImpl.hosDataPersistenceProvider.get(),
          singletonCImpl.activeVehicleProvider.get(), singletonCImpl.shippingReferencesUseCase(),
          singletonCImpl.logbookPreferencesProvider.get());
    }

    private ProposalDownloadDelegator proposalDownloadDelegator() {
      // The delegator is created with no arguments and then passed through
      // injectProposalDownloadDelegator. Callers receive it only after that step has run on it.
      return injectProposalDownloadDelegator(ProposalDownloadDelegator_Factory.newInstance());
    }

    /**
     * Argument order must match the ResolveProposalUseCase constructor exactly. This graph holds
     * three separate StatusValidationUseCase objects: one inside proposalValidationUseCase(), one
     * passed directly, and none shared with other callers. Every helper called here builds its own
     * fresh instance.
     */
    private ResolveProposalUseCase resolveProposalUseCase() {
      return new ResolveProposalUseCase(singletonCImpl.proposalDbAccessorProvider.get(),
          singletonCImpl.statusFmDBAccessorProvider.get(), singletonCImpl.alertDbAccessorProvider.get(),
          singletonCImpl.activeDriversProvider.get(), singletonCImpl.provideTimeProvider.get(),
          singletonCImpl.provideEventBusProvider.get(), proposalValidationUseCase(),
          new StatusValidationUseCase(), singletonCImpl.statusChangeEventUseCase(),
          singletonCImpl.provideLatestStatusCacheProvider.get(), updateLatestStatusTotalsUseCase(),
          singletonCImpl.statusChangeLocalChangeSaveUseCase(), proposalLocalChangeSaveUseCase(),
          singletonCImpl.hosDataPersistenceProvider.get(), endDrivingPeriodUseCase(),
          singletonCImpl.regulationUtilsWrapperProvider.get(), proposalDownloadDelegator(),
          historicalStatusChangeUseCase(), singletonCImpl.activeVehicleProvider.get());
    }

    private UploadUnidentifiedMilesProposalUseCase uploadUnidentifiedMilesProposalUseCase() {
      return new UploadUnidentifiedMilesProposalUseCase(singletonCImpl.providesUpdateUnidentifiedMilesProposalApiProvider.get());
    }

    /**
     * The upload use case is rebuilt per call and paired with the Android scheduler from the
     * singleton component.
     */
    private UpdateUnidentifiedMilesProposalUseCase updateUnidentifiedMilesProposalUseCase() {
      return new UpdateUnidentifiedMilesProposalUseCase(uploadUnidentifiedMilesProposalUseCase(),
          singletonCImpl.provideAndroidSchedulerProvider.get());
    }

    /**
     * Unlike the reject builder, the accept builder also needs the active drivers. Each builder
     * gets its own mapper instance.
     */
    private UpdateUnidentifiedMilesProposalAcceptBuilder updateUnidentifiedMilesProposalAcceptBuilder() {
      return new UpdateUnidentifiedMilesProposalAcceptBuilder(singletonCImpl.sequenceIdGeneratorImpProvider.get(),
          singletonCImpl.eventDbAccessorProvider.get(),
          new UpdateUnidentifiedMilesProposalToRequestDataMapper(),
          singletonCImpl.activeDriversProvider.get());
    }

    private UpdateUnidentifiedMilesProposalRejectBuilder updateUnidentifiedMilesProposalRejectBuilder() {
      return new UpdateUnidentifiedMilesProposalRejectBuilder(singletonCImpl.sequenceIdGeneratorImpProvider.get(),
          singletonCImpl.eventDbAccessorProvider.get(),
          new UpdateUnidentifiedMilesProposalToRequestDataMapper());
    }

    /**
     * Assembles the largest graph in this component. Every helper call below creates new objects,
     * while the accessors and stores come through singletonCImpl providers. The argument order
     * must match the UnidentifiedMilesResolver constructor.
     */
    private UnidentifiedMilesResolver unidentifiedMilesResolver() {
      return new UnidentifiedMilesResolver(proposalValidationUseCase(), new StatusValidationUseCase(),
          singletonCImpl.unidentifiedMilesDbAccessorProvider.get(),
          singletonCImpl.provideRTEStoreProvider.get(), singletonCImpl.statusFmDBAccessorProvider.get(),
          singletonCImpl.alertDbAccessorProvider.get(), singletonCImpl.vehicleDbAccessorProvider.get(),
          singletonCImpl.activeDriversProvider.get(), singletonCImpl.provideEventBusProvider.get(),
          updateUnidentifiedMilesProposalUseCase(), updateUnidentifiedMilesProposalAcceptBuilder(),
          updateUnidentifiedMilesProposalRejectBuilder(), singletonCImpl.hosDataPersistenceProvider.get(),
          endDrivingPeriodUseCase(), singletonCImpl.regulationUtilsWrapperProvider.get(),
          singletonCImpl.checkCycleChangeUseCase(), singletonCImpl.addStatusTotalsUseCase(),
          singletonCImpl.statusCommentUtils(), singletonCImpl.activeVehicleProvider.get(),
          singletonCImpl.shippingReferencesUseCase(), singletonCImpl.logbookPreferencesProvider.get(),
          ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));
    }

    /**
     * Combines alert and unidentified-miles accessors to answer the outstanding-proposals question
     * for a day.
     */
    private HasDayOutstandingProposalsUseCase hasDayOutstandingProposalsUseCase() {
      return new HasDayOutstandingProposalsUseCase(singletonCImpl.alertDbAccessorProvider.get(),
          singletonCImpl.unidentifiedMilesDbAccessorProvider.get());
    }

    private CertificationEventUseCase certificationEventUseCase() {
      return new CertificationEventUseCase(singletonCImpl.eventBuilderFactory(),
          singletonCImpl.eventLocalChangeSaveUseCase(), singletonCImpl.hosDataPersistenceProvider.get(),
          singletonCImpl.eventDbAccessorProvider.get(), singletonCImpl.shippingReferencesUseCase(),
          singletonCImpl.logbookPreferencesProvider.get());
    }

    /**
     * A new CertificationEventUseCase is created for each CertifyDayUseCase.
     */
    private CertifyDayUseCase certifyDayUseCase() {
      return new CertifyDayUseCase(certificationEventUseCase(),
          singletonCImpl.certificationDbAccessorProvider.get(), singletonCImpl.serviceManager());
    }
  }
}
