package com.briratro.redbull;

import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;
import com.briratro.redbull.bluetooth.common.GetDefaultVTUConnectionTypeUseCase;
import com.briratro.redbull.services.delegators.ProposalDownloadDelegator;
import com.briratro.redbull.services.delegators.ProposalDownloadDelegator_MembersInjector;
import com.briratro.redbull.status.usecase.Day2DeferUseCase;
import com.briratro.redbull.status.usecase.SpecialDrivingCircumstanceUseCase;
import com.briratro.redbull.ui.operations.OperationManager;
import com.briratro.redbull.ui.usecase.BuildVersionUseCase;
import com.briratro.redbull.ui.usecase.DiagnosticDataUseCase;
import com.briratro.redbull.ui.usecase.DriverConfigurationUseCase;
import com.briratro.redbull.ui.usecase.InspectionUseCase;
import com.briratro.redbull.ui.usecase.RevertInvalidOffDutyStatusesUseCase;
import com.briratro.redbull.ui.usecase.logout.ForcedLogoutUseCase;
import com.briratro.redbull.ui.usecase.logout.LogoutDriverUseCase;
import com.briratro.redbull.ui.usecase.statuslog.GetRecapDataUseCase;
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
import dagger.internal.LazyClassKeyMap;
import dagger.internal.MapBuilder;
import dagger.internal.Provider;

import java.util.Collections;
import java.util.Map;

public final class DaggerRedbullApplication_HiltComponents_SingletonC {
  /**
   * Per-view-model component. It reaches singleton and activity-retained dependencies through the
   * two parent references and exposes one provider per supported view model.
   */
  private static final class ViewModelCImpl extends RedbullApplication_HiltComponents.ViewModelC {
    private Provider<CycleChangeDebugViewModel> cycleChangeDebugViewModelProvider;

    private Provider<DriverDashboardViewModel> driverDashboardViewModelProvider;

    private Provider<StatusListViewModel> statusListViewModelProvider;

    private Provider<StatusGraphViewModel> statusGraphViewModelProvider;

    private Provider<MoreViewModel> moreViewModelProvider;

    private Provider<StatusRecapViewModel> statusRecapViewModelProvider;

    private Provider<CycleChangeViewModel> cycleChangeViewModelProvider;

    private Provider<AlertContentViewModel> alertContentViewModelProvider;

    private Provider<AlertDebugViewModel> alertDebugViewModelProvider;

    private Provider<AppDataSummaryViewModel> appDataSummaryViewModelProvider;

    private Provider<DrivingViewModel> drivingViewModelProvider;

    private Provider<ThirtyMinuteViewModel> thirtyMinuteViewModelProvider;

    private Provider<EventsStatusViewModel> eventsStatusViewModelProvider;

    private Provider<TrailerReferenceViewModel> trailerReferenceViewModelProvider;

    private Provider<ShippingReferenceViewModel> shippingReferenceViewModelProvider;

    private Provider<AddEditStatusLogViewModelV2> addEditStatusLogViewModelV2Provider;

    private Provider<AddEditStatusLogViewModel> addEditStatusLogViewModelProvider;

    private Provider<DiagnosticMalfunctionViewModel> diagnosticMalfunctionViewModelProvider;

    private Provider<ConnectToVehicleViewModel> connectToVehicleViewModelProvider;

    private Provider<FeatureControlViewModel> featureControlViewModelProvider;

    private Provider<LaunchActivityViewModel> launchActivityViewModelProvider;

    private Provider<LogoutViewModel> logoutViewModelProvider;

    private Provider<VehicleInspectionViewModel> vehicleInspectionViewModelProvider;

    /**
     * Field initializers run before the constructor body, so this self-reference is set before
     * initialize() passes it to every SwitchingProvider.
     */
    private final ViewModelCImpl viewModelCImpl = this;

    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private ViewModelCImpl(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, SavedStateHandle savedStateHandleParam,
        ViewModelLifecycle viewModelLifecycleParam) {
      // Both component references must be assigned before initialize(), because the providers
      // created there capture these fields. Reordering would leave them holding null.
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      initialize(savedStateHandleParam, viewModelLifecycleParam);

    }

    /**
     * Each call constructs a new use case with nothing cached at this level, so two callers get
     * distinct instances. Its dependencies come from the singleton component.
     */
    private DiagnosticDataUseCase diagnosticDataUseCase() {
      return new DiagnosticDataUseCase(singletonCImpl.activeDriversProvider.get(),
          singletonCImpl.hardwareManagerProvider.get(),
          ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule),
          singletonCImpl.synchronizableDataDataSourceOfEvent(),
          singletonCImpl.synchronizableDataDataSourceOfInspection(),
          singletonCImpl.synchronizableDataDataSourceOfAssignment(),
          singletonCImpl.synchronizableDataDataSourceOfStatusChange());
    }

    /**
     * A new instance per call, combining the vehicle accessor with the hardware manager.
     */
    private GetDefaultVTUConnectionTypeUseCase getDefaultVTUConnectionTypeUseCase() {
      return new GetDefaultVTUConnectionTypeUseCase(singletonCImpl.vehicleDbAccessorProvider.get(),
          singletonCImpl.hardwareManagerProvider.get());
    }

    /**
     * A new instance per call. The save use case is obtained through a singleton method rather
     * than a provider field.
     */
    private Day2DeferUseCase day2DeferUseCase() {
      return new Day2DeferUseCase(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule),
          singletonCImpl.statusChangeLocalChangeSaveUseCase(),
          singletonCImpl.statusFmDBAccessorProvider.get());
    }

    /**
     * A new instance per call. Its context is the application context, not an activity, so it does
     * not hold a reference to any screen.
     */
    private ForcedLogoutUseCase forcedLogoutUseCase() {
      return new ForcedLogoutUseCase(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule),
          singletonCImpl.activeDriversProvider.get(), singletonCImpl.hardwareManagerProvider.get(),
          singletonCImpl.driverDbAccessorProvider.get(), singletonCImpl.serviceManager(),
          singletonCImpl.alarmSchedulerProvider.get(), singletonCImpl.authorizedStateProvider.get());
    }

    /**
     * A new OperationManager per call, wrapping the connector obtained from the singleton
     * provider.
     */
    private OperationManager operationManager() {
      return new OperationManager(singletonCImpl.provideChronosConnectorProvider.get());
    }

    /**
     * Mixes singleton-held dependencies with one built at this level. Like the other factory
     * methods, it returns a new instance on every call.
     */
    private RevertInvalidOffDutyStatusesUseCase revertInvalidOffDutyStatusesUseCase() {
      return new RevertInvalidOffDutyStatusesUseCase(singletonCImpl.provideTimeProvider.get(),
          singletonCImpl.activeDriversProvider.get(), singletonCImpl.statusFmDBAccessorProvider.get(),
          singletonCImpl.statusChangeLocalChangeSaveUseCase(), updateEventSubStatusUseCase());
    }

    /**
     * A new instance per call. The shipping references use case is obtained through a singleton
     * method rather than a provider field.
     */
    private SpecialDrivingCircumstanceUseCase specialDrivingCircumstanceUseCase() {
      return new SpecialDrivingCircumstanceUseCase(singletonCImpl.provideLatestStatusCacheProvider.get(),
          singletonCImpl.activeDriversProvider.get(), singletonCImpl.hosDataPersistenceProvider.get(),
          singletonCImpl.activeVehicleProvider.get(), singletonCImpl.shippingReferencesUseCase(),
          singletonCImpl.logbookPreferencesProvider.get());
    }

    /**
     * This builds its own SpecialDrivingCircumstanceUseCase through the local method, so each
     * logout use case holds a separate instance of it. The remaining dependencies come from the
     * singleton component.
     */
    private LogoutDriverUseCase logoutDriverUseCase() {
      return new LogoutDriverUseCase(singletonCImpl.driverDbAccessorProvider.get(),
          singletonCImpl.activeDriversProvider.get(), singletonCImpl.hardwareManagerProvider.get(),
          singletonCImpl.hosDataPersistenceProvider.get(), singletonCImpl.logbookPreferencesProvider.get(),
          singletonCImpl.manualChangeStatusUseCase(), singletonCImpl.assignmentGenerator(),
          specialDrivingCircumstanceUseCase(), singletonCImpl.serviceManager(),
          singletonCImpl.engineSyncContextProvider.get(), singletonCImpl.firebaseRemoteConfigProvider.get(),
          singletonCImpl.alarmSchedulerProvider.get(),
          singletonCImpl.diagnosticMalfunctionDataServiceProvider.get(),
          singletonCImpl.authorizedStateProvider.get(), singletonCImpl.shippingReferencesUseCase(),
          singletonCImpl.vehicleHistoryUseCase(), singletonCImpl.provideEventBusProvider.get());
    }

    /**
     * Needs only the application context.
     */
    private BuildVersionUseCase buildVersionUseCase() {
      return new BuildVersionUseCase(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));
    }

    /**
     * A new instance per call. It combines the application context with the active driver, the
     * active vehicle and the vehicle history data source.
     */
    private GetRecapDataUseCase getRecapDataUseCase() {
      return new GetRecapDataUseCase(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule),
          singletonCImpl.activeDriversProvider.get(),
          singletonCImpl.provideVehicleHistoryDataSourceProvider.get(),
          singletonCImpl.activeVehicleProvider.get());
    }

    /**
     * A new instance per call, combining the stored RTE data, the active drivers and the user
     * configuration accessor.
     */
    private DriverConfigurationUseCase driverConfigurationUseCase() {
      return new DriverConfigurationUseCase(singletonCImpl.provideRTEStoreProvider.get(),
          singletonCImpl.activeDriversProvider.get(),
          singletonCImpl.userConfigurationDbAccessorProvider.get());
    }

    /**
     * A new instance per call, wrapping the inspection accessor from the singleton component.
     */
    private InspectionUseCase inspectionUseCase() {
      return new InspectionUseCase(singletonCImpl.inspectionDbAccessorProvider.get());
    }

    /**
     * Each view model provider gets its own id, covering 0 through 22 with no repeats. A new view
     * model needs an unused id, a field assigned here and a matching entry in getHiltViewModelMap.
     * Reusing an id would make two providers build the same type.
     */
    private void initialize(final SavedStateHandle savedStateHandleParam,
        final ViewModelLifecycle viewModelLifecycleParam) {
      this.cycleChangeDebugViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 6);
      this.driverDashboardViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 9);
      this.statusListViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 18);
      this.statusGraphViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 17);
      this.moreViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 15);
      this.statusRecapViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 19);
      this.cycleChangeViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 7);
      this.alertContentViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 2);
      this.alertDebugViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 3);
      this.appDataSummaryViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 4);
      this.drivingViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 10);
      this.thirtyMinuteViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 20);
      this.eventsStatusViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 11);
      this.trailerReferenceViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 21);
      this.shippingReferenceViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 16);
      this.addEditStatusLogViewModelV2Provider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 0);
      this.addEditStatusLogViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 1);
      this.diagnosticMalfunctionViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 8);
      this.connectToVehicleViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 5);
      this.featureControlViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 12);
      this.launchActivityViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 13);
      this.logoutViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 14);
      this.vehicleInspectionViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 22);
    }

    @Override
    public Map<Class<?>, javax.inject.Provider<ViewModel>> getHiltViewModelMap() {
      // Keys are class-name strings that LazyClassKeyMap resolves to Class objects only on lookup,
      // so view model classes are not loaded just to build the map. The raw (Provider) casts are
      // needed because Java generics are invariant: a Provider of a concrete view model type is
      // not a javax.inject.Provider<ViewModel>. The 23 passed to newMapBuilder is the expected
      // entry count and should track the number of puts.
      return LazyClassKeyMap.<javax.inject.Provider<ViewModel>>of(MapBuilder.<String, javax.inject.Provider<ViewModel>>newMapBuilder(23).put(LazyClassKeyProvider.com_briratro_redbull_viewmodel_AddEditStatusLogViewModelV2, ((Provider) addEditStatusLogViewModelV2Provider)).put(LazyClassKeyProvider.com_briratro_redbull_viewmodel_AddEditStatusLogViewModel, ((Provider) addEditStatusLogViewModelProvider)).put(LazyClassKeyProvider.com_briratro_redbull_viewmodel_AlertContentViewModel, ((Provider) alertContentViewModelProvider)).put(LazyClassKeyProvider.com_briratro_redbull_viewmodel_AlertDebugViewModel, ((Provider) alertDebugViewModelProvider)).put(LazyClassKeyProvider.com_briratro_redbull_viewmodel_AppDataSummaryViewModel, ((Provider) appDataSummaryViewModelProvider)).put(LazyClassKeyProvider.com_briratro_redbull_viewmodel_ConnectToVehicleViewModel, ((Provider) connectToVehicleViewModelProvider)).put(LazyClassKeyProvider.com_briratro_redbull_viewmodel_CycleChangeDebugViewModel, ((Provider) cycleChangeDebugViewModelProvider)).put(LazyClassKeyProvider.com_briratro_redbull_viewmodel_CycleChangeViewModel, ((Provider) cycleChangeViewModelProvider)).put(LazyClassKeyProvider.com_briratro_redbull_viewmodel_DiagnosticMalfunctionViewModel, ((Provider) diagnosticMalfunctionViewModelProvider)).put(LazyClassKeyProvider.com_briratro_redbull_viewmodel_DriverDashboardViewModel, ((Provider) driverDashboardViewModelProvider)).put(LazyClassKeyProvider.com_briratro_redbull_viewmodel_DrivingViewModel, ((Provider) drivingViewModelProvider)).put(LazyClassKeyProvider.com_telmera_eld_app_debugviews_EventsStatusViewModel, ((Provider) eventsStatusViewModelProvider)).put(LazyClassKeyProvider.com_briratro_redbull_viewmodel_FeatureControlViewModel, ((Provider) featureControlViewModelProvider)).put(LazyClassKeyProvider.com_briratro_redbull_viewmodel_LaunchActivityViewModel, ((Provider) launchActivityViewModelProvider)).put(LazyClassKeyProvider.com_briratro_redbull_viewmodel_LogoutViewModel, ((Provider) logoutViewModelProvider)).put(LazyClassKeyProvider.com_briratro_redbull_viewmodel_MoreViewModel, ((Provider) moreViewModelProvider)).put(LazyClassKeyProvider.com_briratro_redbull_viewmodel_ShippingReferenceViewModel, ((Provider) shippingReferenceViewModelProvider)).put(LazyClassKeyProvider.com_briratro_redbull_viewmodel_StatusGraphViewModel, ((Provider) statusGraphViewModelProvider)).put(LazyClassKeyProvider.com_briratro_redbull_viewmodel_StatusListViewModel, ((Provider) statusListViewModelProvider)).put(LazyClassKeyProvider.com_briratro_redbull_viewmodel_StatusRecapViewModel, ((Provider) statusRecapViewModelProvider)).put(LazyClassKeyProvider.com_briratro_redbull_viewmodel_ThirtyMinuteViewModel, ((Provider) thirtyMinuteViewModelProvider)).put(LazyClassKeyProvider.com_briratro_redbull_viewmodel_TrailerReferenceViewModel, ((Provider) trailerReferenceViewModelProvider)).put(LazyClassKeyProvider.com_briratro_redbull_viewmodel_VehicleInspectionViewModel, ((Provider) vehicleInspectionViewModelProvider)).build());
    }

    @Override
    public Map<Class<?>, Object> getHiltViewModelAssistedMap() {
      // No view model here uses assisted construction, so the assisted map is always empty. It is
      // also immutable, and any put on it throws UnsupportedOperationException.
      return Collections.<Class<?>, Object>emptyMap();
    }

    /**
     * Sets the proposal download use case on an already-constructed delegator and returns that
     * same object, so the call can be used inline.
     */
    private ProposalDownloadDelegator injectProposalDownloadDelegator(ProposalDownloadDelegator instance) {
      ProposalDownloadDelegator_MembersInjector.injectProposalDownloadUseCase(instance,
          singletonCImpl.proposalDownloadUseCaseProvider.get());
      return instance;
    }

    // The id selects which view model this provider builds.
    private static final class SwitchingProvider<T> implements Provider<T> {
      /**
       * The provider keeps all three component levels so that building a view model can reach
       * dependencies from any of them.
       */
      private final SingletonCImpl singletonCImpl;

      private final ActivityRetainedCImpl activityRetainedCImpl;

      private final ViewModelCImpl viewModelCImpl;

      /**
       * Fixed at construction, so a given provider always builds the same view model type.
       */
      private final int id;

      SwitchingProvider(SingletonCImpl singletonCImpl, ActivityRetainedCImpl activityRetainedCImpl,
          ViewModelCImpl viewModelCImpl, int id) {
        this.singletonCImpl = singletonCImpl;
        this.activityRetainedCImpl = activityRetainedCImpl;
        this.viewModelCImpl = viewModelCImpl;
        this.id = id;
      }
    }
  }
}
