package com.briratro.redbull;

import com.briratro.redbull.utilities.AnalyticsUtilsWrapper;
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
import dagger.internal.Provider;

/**
 * Holds the view-model component implementation, which builds each view model
 * through a switch-based provider and keeps a lazy table of class names for them.
 */
public final class DaggerRedbullApplication_HiltComponents_SingletonC {
  /**
   * Component for the view-model scope. It owns no dependencies of its own. Shared objects come
   * from the singleton component it is built with, and per-view-model helpers come from its own
   * methods. The view models themselves are created by SwitchingProvider.
   */
  private static final class ViewModelCImpl extends RedbullApplication_HiltComponents.ViewModelC {

    /**
     * Set once in the constructor and used by every provider of this component. It must not be
     * null, because every case in SwitchingProvider.get() reads from it.
     */
    private final SingletonCImpl singletonCImpl;

    /**
     * Gives the nested providers a named reference to this component, so they can call its helper
     * methods the same way they reach the singleton component.
     */
    private final ViewModelCImpl viewModelCImpl = this;

    ViewModelCImpl(SingletonCImpl singletonCImpl) {
      this.singletonCImpl = singletonCImpl;
    }

    /**
     * Table of view-model class names, one string field and one typed field per view model. The
     * strings are literals, so moving or renaming a view-model class does not update them.
     */
    private static final class LazyClassKeyProvider {
      /**
       * Each value must equal the fully qualified name of its class exactly. The field name is
       * that name with dots replaced by underscores.
       */
      static String com_briratro_redbull_viewmodel_AddEditStatusLogViewModel = "com.briratro.redbull.viewmodel.AddEditStatusLogViewModel";

      static String com_briratro_redbull_viewmodel_AddEditStatusLogViewModelV2 = "com.briratro.redbull.viewmodel.AddEditStatusLogViewModelV2";

      static String com_briratro_redbull_viewmodel_AlertContentViewModel = "com.briratro.redbull.viewmodel.AlertContentViewModel";

      static String com_briratro_redbull_viewmodel_AlertDebugViewModel = "com.briratro.redbull.viewmodel.AlertDebugViewModel";

      static String com_briratro_redbull_viewmodel_AppDataSummaryViewModel = "com.briratro.redbull.viewmodel.AppDataSummaryViewModel";

      static String com_briratro_redbull_viewmodel_ConnectToVehicleViewModel = "com.briratro.redbull.viewmodel.ConnectToVehicleViewModel";

      static String com_briratro_redbull_viewmodel_CycleChangeDebugViewModel = "com.briratro.redbull.viewmodel.CycleChangeDebugViewModel";

      static String com_briratro_redbull_viewmodel_CycleChangeViewModel = "com.briratro.redbull.viewmodel.CycleChangeViewModel";

      static String com_briratro_redbull_viewmodel_DiagnosticMalfunctionViewModel = "com.briratro.redbull.viewmodel.DiagnosticMalfunctionViewModel";

      static String com_briratro_redbull_viewmodel_DriverDashboardViewModel = "com.briratro.redbull.viewmodel.DriverDashboardViewModel";

      static String com_briratro_redbull_viewmodel_DrivingViewModel = "com.briratro.redbull.viewmodel.DrivingViewModel";

      /**
       * This one lives outside the com.briratro.redbull.viewmodel package, so its key and field
       * name carry a different prefix from the rest.
       */
      static String com_telmera_eld_app_debugviews_EventsStatusViewModel = "com.telmera.eld.app.debugviews.EventsStatusViewModel";

      static String com_briratro_redbull_viewmodel_FeatureControlViewModel = "com.briratro.redbull.viewmodel.FeatureControlViewModel";

      static String com_briratro_redbull_viewmodel_LaunchActivityViewModel = "com.briratro.redbull.viewmodel.LaunchActivityViewModel";

      static String com_briratro_redbull_viewmodel_LogoutViewModel = "com.briratro.redbull.viewmodel.LogoutViewModel";

      static String com_briratro_redbull_viewmodel_MoreViewModel = "com.briratro.redbull.viewmodel.MoreViewModel";

      static String com_briratro_redbull_viewmodel_ShippingReferenceViewModel = "com.briratro.redbull.viewmodel.ShippingReferenceViewModel";

      static String com_briratro_redbull_viewmodel_StatusGraphViewModel = "com.briratro.redbull.viewmodel.StatusGraphViewModel";

      static String com_briratro_redbull_viewmodel_StatusListViewModel = "com.briratro.redbull.viewmodel.StatusListViewModel";

      static String com_briratro_redbull_viewmodel_StatusRecapViewModel = "com.briratro.redbull.viewmodel.StatusRecapViewModel";

      static String com_briratro_redbull_viewmodel_ThirtyMinuteViewModel = "com.briratro.redbull.viewmodel.ThirtyMinuteViewModel";

      static String com_briratro_redbull_viewmodel_TrailerReferenceViewModel = "com.briratro.redbull.viewmodel.TrailerReferenceViewModel";

      static String com_briratro_redbull_viewmodel_VehicleInspectionViewModel = "com.briratro.redbull.viewmodel.VehicleInspectionViewModel";

      /**
       * Typed counterparts of the string keys, suffixed with 2 to avoid clashing with the string
       * fields. Nothing in this file assigns or reads them. They only reference each view-model
       * class by type.
       */
      AddEditStatusLogViewModelV2 com_briratro_redbull_viewmodel_AddEditStatusLogViewModelV22;

      AddEditStatusLogViewModel com_briratro_redbull_viewmodel_AddEditStatusLogViewModel2;

      AlertContentViewModel com_briratro_redbull_viewmodel_AlertContentViewModel2;

      AlertDebugViewModel com_briratro_redbull_viewmodel_AlertDebugViewModel2;

      AppDataSummaryViewModel com_briratro_redbull_viewmodel_AppDataSummaryViewModel2;

      ConnectToVehicleViewModel com_briratro_redbull_viewmodel_ConnectToVehicleViewModel2;

      CycleChangeDebugViewModel com_briratro_redbull_viewmodel_CycleChangeDebugViewModel2;

      CycleChangeViewModel com_briratro_redbull_viewmodel_CycleChangeViewModel2;

      DiagnosticMalfunctionViewModel com_briratro_redbull_viewmodel_DiagnosticMalfunctionViewModel2;

      DriverDashboardViewModel com_briratro_redbull_viewmodel_DriverDashboardViewModel2;

      DrivingViewModel com_briratro_redbull_viewmodel_DrivingViewModel2;

      EventsStatusViewModel com_telmera_eld_app_debugviews_EventsStatusViewModel2;

      FeatureControlViewModel com_briratro_redbull_viewmodel_FeatureControlViewModel2;

      LaunchActivityViewModel com_briratro_redbull_viewmodel_LaunchActivityViewModel2;

      LogoutViewModel com_briratro_redbull_viewmodel_LogoutViewModel2;

      MoreViewModel com_briratro_redbull_viewmodel_MoreViewModel2;

      ShippingReferenceViewModel com_briratro_redbull_viewmodel_ShippingReferenceViewModel2;

      StatusGraphViewModel com_briratro_redbull_viewmodel_StatusGraphViewModel2;

      StatusListViewModel com_briratro_redbull_viewmodel_StatusListViewModel2;

      StatusRecapViewModel com_briratro_redbull_viewmodel_StatusRecapViewModel2;

      ThirtyMinuteViewModel com_briratro_redbull_viewmodel_ThirtyMinuteViewModel2;

      TrailerReferenceViewModel com_briratro_redbull_viewmodel_TrailerReferenceViewModel2;

      VehicleInspectionViewModel com_briratro_redbull_viewmodel_VehicleInspectionViewModel2;
    }

    /**
     * One provider class serves every view model. The id chosen at construction selects which
     * constructor get() runs, instead of having a separate provider class per view model.
     */
    private static final class SwitchingProvider<T> implements Provider<T> {
      private final SingletonCImpl singletonCImpl;

      private final ViewModelCImpl viewModelCImpl;

      /**
       * Must be one of the case values in get(), 0 to 22. Any other value only fails when get() is
       * called, not when the provider is created.
       */
      private final int id;

      SwitchingProvider(SingletonCImpl singletonCImpl, ViewModelCImpl viewModelCImpl, int id) {
        this.singletonCImpl = singletonCImpl;
        this.viewModelCImpl = viewModelCImpl;
        this.id = id;
      }

      /**
       * The cast is unchecked. Whoever creates the provider must pair the id with the matching T.
       * A mismatch surfaces as a ClassCastException at the caller, not here.
       */
      @SuppressWarnings("unchecked")
      @Override
      public T get() {
        // Every call builds a new view-model instance. Nothing is cached in this provider. Ids
        // follow the order of the entries below, except that 0 is the V2 add/edit view model and 1
        // is the original one.
        switch (id) {
          case 0: // com.briratro.redbull.viewmodel.AddEditStatusLogViewModelV2
          // The arguments are positional and must follow the constructor's parameter order. This
          // constructor takes manualEditStatusUseCase before manualAddStatusUseCase, the reverse
          // of case 1.
          return (T) new AddEditStatusLogViewModelV2(singletonCImpl.resourceHelperProvider.get(), singletonCImpl.activeDriversProvider.get(), singletonCImpl.timezoneDbAccessorProvider.get(), viewModelCImpl.getAvailableStatusUseCase(), viewModelCImpl.manualEditStatusUseCase(), viewModelCImpl.manualAddStatusUseCase(), viewModelCImpl.uiUtilsWrapper(), singletonCImpl.coroutineContextProvider.get(), viewModelCImpl.manageStatusLogUseCase(), singletonCImpl.activeVehicleProvider.get());

          case 1: // com.briratro.redbull.viewmodel.AddEditStatusLogViewModel
          // Here manualAddStatusUseCase comes before manualEditStatusUseCase. Copying the argument
          // list from case 0 would swap them, and since they are different types the call would no
          // longer compile.
          return (T) new AddEditStatusLogViewModel(singletonCImpl.resourceHelperProvider.get(), singletonCImpl.activeDriversProvider.get(), singletonCImpl.timezoneDbAccessorProvider.get(), viewModelCImpl.getHosLogDataUseCase(), viewModelCImpl.buildStatusChangeEditableItemsUseCase(), viewModelCImpl.manualAddStatusUseCase(), viewModelCImpl.manualEditStatusUseCase(), singletonCImpl.statusEditRegulationEvaluationUseCaseProvider.get(), viewModelCImpl.cycleResetValidationUseCase(), singletonCImpl.provideLatestStatusCacheProvider.get(), viewModelCImpl.buildManuallyAddedStatusChangeUseCase(), viewModelCImpl.statusLogUtils(), singletonCImpl.logbookPreferencesProvider.get(), singletonCImpl.regulationUtilsWrapperProvider.get(), singletonCImpl.coroutineContextProvider.get());

          case 2: // com.briratro.redbull.viewmodel.AlertContentViewModel
          // Values read through a singleton-component provider's get() are shared wiring. Values
          // from viewModelCImpl methods are obtained from this component for this one
          // construction.
          return (T) new AlertContentViewModel(singletonCImpl.coroutineContextProvider.get(), viewModelCImpl.alertUseCase(), singletonCImpl.statusConflictErrorMessageUseCaseProvider.get(), viewModelCImpl.resolveProposalUseCase(), viewModelCImpl.unidentifiedMilesResolver(), singletonCImpl.provideEventBusProvider.get(), singletonCImpl.alarmSchedulerProvider.get(), singletonCImpl.activeDriversProvider.get(), viewModelCImpl.hasDayOutstandingProposalsUseCase(), viewModelCImpl.certifyDayUseCase(), singletonCImpl.proposalDownloadUseCaseProvider.get(), singletonCImpl.unidentifiedMilesByVehicleDownloadCoordinatorProvider.get(), singletonCImpl.unidentifiedMilesByDriverDownloadUseCaseProvider.get(), singletonCImpl.launchModeStateProvider.get());

          case 3: // com.briratro.redbull.viewmodel.AlertDebugViewModel
          return (T) new AlertDebugViewModel(singletonCImpl.activeDriversProvider.get(), viewModelCImpl.alertUseCase(), singletonCImpl.provideEventBusProvider.get());

          case 4: // com.briratro.redbull.viewmodel.AppDataSummaryViewModel
          return (T) new AppDataSummaryViewModel(singletonCImpl.provideRedbullApplicationProvider.get(), singletonCImpl.logbookPreferencesProvider.get(), viewModelCImpl.diagnosticDataUseCase(), singletonCImpl.dateUtilsProvider.get(), singletonCImpl.activeDriversProvider.get(), singletonCImpl.coroutineContextProvider.get(), singletonCImpl.activeVehicleProvider.get(), singletonCImpl.provideEventBusProvider.get());

          case 5: // com.briratro.redbull.viewmodel.ConnectToVehicleViewModel
          // AnalyticsUtilsWrapper is created directly with new rather than taken from a provider,
          // so each ConnectToVehicleViewModel gets its own instance.
          return (T) new ConnectToVehicleViewModel(singletonCImpl.provideRedbullApplicationProvider.get(), singletonCImpl.hardwareManagerProvider.get(), viewModelCImpl.getDefaultVTUConnectionTypeUseCase(), singletonCImpl.activeDriversProvider.get(), singletonCImpl.provideAndroidSchedulerProvider.get(), singletonCImpl.vTUConnectionTypePreferenceHolder(), singletonCImpl.provideEventBusProvider.get(), new AnalyticsUtilsWrapper(), singletonCImpl.logbookPreferencesProvider.get(), singletonCImpl.oZChangeScreenStateHolderProvider.get(), singletonCImpl.coroutineContextProvider.get(), singletonCImpl.eventDownloadUseCaseProvider.get(), singletonCImpl.networkUseCaseProvider.get(), singletonCImpl.eventDownloadUseCaseObserverImpProvider.get());

          case 6: // com.briratro.redbull.viewmodel.CycleChangeDebugViewModel
          return (T) new CycleChangeDebugViewModel(singletonCImpl.logbookPreferencesProvider.get());

          case 7: // com.briratro.redbull.viewmodel.CycleChangeViewModel
          return (T) new CycleChangeViewModel(singletonCImpl.provideRedbullApplicationProvider.get(), singletonCImpl.activeDriversProvider.get(), singletonCImpl.cycleChangeEventUseCaseProvider.get(), singletonCImpl.userConfigurationDbAccessorProvider.get(), singletonCImpl.coroutineContextProvider.get(), singletonCImpl.logbookPreferencesProvider.get());

          case 8: // com.briratro.redbull.viewmodel.DiagnosticMalfunctionViewModel
          return (T) new DiagnosticMalfunctionViewModel(singletonCImpl.diagnosticMalfunctionDataServiceProvider.get());

          case 9: // com.briratro.redbull.viewmodel.DriverDashboardViewModel
          // This is the largest constructor, with 33 arguments, and the order is significant. The
          // pairs activeVehicleProvider and AnalyticsUtilsWrapper, and
          // diagnosticMalfunctionDataServiceProvider and getCurrentStatusUseCase, sit among
          // unrelated parameters. This view model also gets its own new AnalyticsUtilsWrapper.
          return (T) new DriverDashboardViewModel(singletonCImpl.provideRedbullApplicationProvider.get(), singletonCImpl.activeDriversProvider.get(), singletonCImpl.activeVehicleProvider.get(), new AnalyticsUtilsWrapper(), singletonCImpl.alarmSchedulerProvider.get(), viewModelCImpl.cycleResetValidationUseCase(), singletonCImpl.coroutineContextProvider.get(), singletonCImpl.dataRecordingStateMachineProvider.get(), viewModelCImpl.day2DeferUseCase(), singletonCImpl.delayedDutyStatusUseCaseProvider.get(), singletonCImpl.driverDbAccessorProvider.get(), viewModelCImpl.diagnosticDataUseCase(), singletonCImpl.provideEventBusProvider.get(), viewModelCImpl.forcedLogoutUseCase(), singletonCImpl.diagnosticMalfunctionDataServiceProvider.get(), singletonCImpl.getCurrentStatusUseCase(), singletonCImpl.getDialsUseCase(), singletonCImpl.hardwareManagerProvider.get(), singletonCImpl.hosDataPersistenceProvider.get(), singletonCImpl.manualChangeStatusUseCase(), singletonCImpl.onDutyExtensionUseCaseProvider.get(), viewModelCImpl.operationManager(), viewModelCImpl.revertInvalidOffDutyStatusesUseCase(), singletonCImpl.regulationUtilsWrapperProvider.get(), singletonCImpl.provideRTEStoreProvider.get(), singletonCImpl.provideAndroidSchedulerProvider.get(), singletonCImpl.provideSyncTimeRecordDataSourceProvider.get(), singletonCImpl.statusChangeLocalChangeSaveUseCase(), singletonCImpl.statusFmDBAccessorProvider.get(), singletonCImpl.provideTimeProvider.get(), singletonCImpl.vehicleMotionMonitorProvider.get(), singletonCImpl.logbookPreferencesProvider.get(), singletonCImpl.resourceHelperProvider.get());

          case 10: // com.briratro.redbull.viewmodel.DrivingViewModel
          return (T) new DrivingViewModel(singletonCImpl.diagnosticMalfunctionDataServiceProvider.get());

          case 11: // com.telmera.eld.app.debugviews.EventsStatusViewModel
          // Unlike cases 8 and 10, which take only the diagnostic malfunction data service, this
          // view model also needs the diagnostic event use case, the event bus and the coroutine
          // context.
          return (T) new EventsStatusViewModel(singletonCImpl.diagnosticMalfunctionDataServiceProvider.get(), singletonCImpl.diagnosticEventUseCase(), singletonCImpl.provideEventBusProvider.get(), singletonCImpl.coroutineContextProvider.get());

          case 12: // com.briratro.redbull.viewmodel.FeatureControlViewModel
          return (T) new FeatureControlViewModel(singletonCImpl.logbookPreferencesProvider.get(), singletonCImpl.coroutineContextProvider.get(), singletonCImpl.statusMachineProvider.get(), singletonCImpl.debugControllerProvider.get(), singletonCImpl.alarmSchedulerProvider.get());

          case 13: // com.briratro.redbull.viewmodel.LaunchActivityViewModel
          return (T) new LaunchActivityViewModel(singletonCImpl.logbookPreferencesProvider.get(), singletonCImpl.alarmSchedulerProvider.get(), singletonCImpl.activeDriversProvider.get(), singletonCImpl.hardwareManagerProvider.get(), singletonCImpl.userConfigurationDbAccessorProvider.get(), singletonCImpl.environmentControllerProvider.get(), singletonCImpl.launchModeStateProvider.get(), singletonCImpl.delayedDutyStatusUseCaseProvider.get(), singletonCImpl.coroutineContextProvider.get(), singletonCImpl.provideTimeProvider.get(), singletonCImpl.securityEventListenerProvider.get(), singletonCImpl.versionCheckerProvider.get(), singletonCImpl.statusMachineProvider.get(), singletonCImpl.unidentifiedMilesByVehicleDownloadCoordinatorProvider.get(), singletonCImpl.providePurgeDataUseCaseProvider.get(), singletonCImpl.networkUseCaseProvider.get(), singletonCImpl.authorizedStateProvider.get(), singletonCImpl.themeManagerProvider.get());

          case 14: // com.briratro.redbull.viewmodel.LogoutViewModel
          // getCurrentStatusUseCase is a method call on the singleton component rather than a
          // provider's get(). How its result is shared is decided there.
          return (T) new LogoutViewModel(singletonCImpl.coroutineContextProvider.get(), singletonCImpl.getCurrentStatusUseCase(), singletonCImpl.activeDriversProvider.get(), viewModelCImpl.logoutDriverUseCase(), singletonCImpl.logbookPreferencesProvider.get());

          case 15: // com.briratro.redbull.viewmodel.MoreViewModel
          // logoutDriverUseCase is also used by case 14. Both view models obtain it through the
          // same method of this component.
          return (T) new MoreViewModel(viewModelCImpl.logoutDriverUseCase(), singletonCImpl.provideSyncTimeRecordDataSourceProvider.get(), singletonCImpl.logbookPreferencesProvider.get(), singletonCImpl.disconnectionAlertPrefState(), singletonCImpl.activeDriversProvider.get(), singletonCImpl.alarmSchedulerProvider.get(), viewModelCImpl.alertUseCase(), singletonCImpl.coroutineContextProvider.get(), singletonCImpl.provideEventBusProvider.get(), singletonCImpl.getCurrentStatusUseCase(), singletonCImpl.resourceHelperProvider.get(), singletonCImpl.themeManagerProvider.get(), singletonCImpl.logUploadUseCase(), viewModelCImpl.buildVersionUseCase(), singletonCImpl.networkUseCaseProvider.get(), singletonCImpl.hardwareManagerProvider.get());

          case 16: // com.briratro.redbull.viewmodel.ShippingReferenceViewModel
          return (T) new ShippingReferenceViewModel(singletonCImpl.coroutineContextProvider.get(), singletonCImpl.shippingReferencesUseCase(), singletonCImpl.activeDriversProvider.get(), singletonCImpl.provideEventBusProvider.get());

          case 17: // com.briratro.redbull.viewmodel.StatusGraphViewModel
          return (T) new StatusGraphViewModel(singletonCImpl.provideEventBusProvider.get(), singletonCImpl.logbookPreferencesProvider.get(), singletonCImpl.activeDriversProvider.get(), singletonCImpl.statusDownloadUseCaseProvider.get(), singletonCImpl.timezoneDbAccessorProvider.get(), viewModelCImpl.getHosLogDataUseCase(), singletonCImpl.coroutineContextProvider.get());

          case 18: // com.briratro.redbull.viewmodel.StatusListViewModel
          return (T) new StatusListViewModel(singletonCImpl.logbookPreferencesProvider.get(), singletonCImpl.activeDriversProvider.get(), singletonCImpl.provideEventBusProvider.get(), viewModelCImpl.getHosLogDataUseCase(), singletonCImpl.timezoneDbAccessorProvider.get(), singletonCImpl.statusDownloadUseCaseProvider.get(), singletonCImpl.coroutineContextProvider.get());

          case 19: // com.briratro.redbull.viewmodel.StatusRecapViewModel
          return (T) new StatusRecapViewModel(viewModelCImpl.getRecapDataUseCase(), singletonCImpl.timezoneDbAccessorProvider.get(), singletonCImpl.eventDbAccessorProvider.get(), singletonCImpl.activeDriversProvider.get(), singletonCImpl.coroutineContextProvider.get(), singletonCImpl.provideEventBusProvider.get());

          case 20: // com.briratro.redbull.viewmodel.ThirtyMinuteViewModel
          return (T) new ThirtyMinuteViewModel(singletonCImpl.getDialsUseCase(), viewModelCImpl.driverConfigurationUseCase(), singletonCImpl.hosDataPersistenceProvider.get(), singletonCImpl.activeDriversProvider.get(), singletonCImpl.coroutineContextProvider.get(), singletonCImpl.activeVehicleProvider.get(), singletonCImpl.lockScreenStateHolderProvider.get(), singletonCImpl.logbookPreferencesProvider.get(), singletonCImpl.provideEventBusProvider.get());

          case 21: // com.briratro.redbull.viewmodel.TrailerReferenceViewModel
          return (T) new TrailerReferenceViewModel(singletonCImpl.vehicleHistoryUseCase(), singletonCImpl.coroutineContextProvider.get(), singletonCImpl.logbookPreferencesProvider.get());

          case 22: // com.briratro.redbull.viewmodel.VehicleInspectionViewModel
          return (T) new VehicleInspectionViewModel(singletonCImpl.provideRedbullApplicationProvider.get(), viewModelCImpl.inspectionUseCase(), singletonCImpl.activeDriversProvider.get(), singletonCImpl.activeVehicleProvider.get(), singletonCImpl.inspectionDownloadUseCaseProvider.get(), singletonCImpl.coroutineContextProvider.get(), singletonCImpl.getCurrentStatusUseCase());

          // Reached only for an id outside 0 to 22. The unknown id is passed to AssertionError, so
          // it appears in the error's message.
          default: throw new AssertionError(id);
        }
      }
    }
  }
}
