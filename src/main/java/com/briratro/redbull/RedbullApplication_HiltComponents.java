/*
 * Declares the app's dependency-injection component tree as Dagger components nested in one holder
 * class. SingletonC is the root, with ActivityRetainedC and ServiceC beneath it, ActivityC and
 * ViewModelC beneath ActivityRetainedC, FragmentC and ViewC beneath ActivityC, and
 * ViewWithFragmentC beneath FragmentC. Each parent-child link comes from one *BuilderModule
 * installed in the parent: its subcomponents attribute adds the child's builder to the parent
 * graph, and its @Binds method exposes that builder under the matching Hilt builder type. A
 * component sees its own modules' bindings plus every ancestor's, but never a child's or a
 * sibling's. Components are created top down, each child only through a builder taken from its
 * parent via the entry-point interfaces that parent implements.
 */
package com.briratro.redbull;

import com.briratro.redbull.debugcontroller.DebugControllerModule;
import com.briratro.redbull.di.AppModule;
import com.briratro.redbull.di.BluetoothLoggerModule;
import com.briratro.redbull.di.BluetoothModule;
import com.briratro.redbull.di.ConnectToVehicleActivityScoped;
import com.briratro.redbull.di.DataSourceModule;
import com.briratro.redbull.di.DataSyncUseCaseModule;
import com.briratro.redbull.di.DialModule;
import com.briratro.redbull.di.DirectoryProviderModule;
import com.briratro.redbull.di.DriverInfoProviderModule;
import com.briratro.redbull.di.EditLogActivityScoped;
import com.briratro.redbull.di.EngineSyncModule;
import com.briratro.redbull.di.EnterPasswordActivityScoped;
import com.briratro.redbull.di.EventDownloadObserverModule;
import com.briratro.redbull.di.FileCompressModule;
import com.briratro.redbull.di.LockScreenActivityScoped;
import com.briratro.redbull.di.LogFileProviderModule;
import com.briratro.redbull.di.LogUploadModule;
import com.briratro.redbull.di.LoggerModule;
import com.briratro.redbull.di.LoginActivityScoped;
import com.briratro.redbull.di.NavigationActivityScoped;
import com.briratro.redbull.di.OZChangeActivityScoped;
import com.briratro.redbull.di.OperatingZoneCheckerModule;
import com.briratro.redbull.di.SequenceGeneratorModule;
import com.briratro.redbull.di.StatusMachineModule;
import com.briratro.redbull.di.StorageApiModule;
import com.briratro.redbull.di.UseCaseModule;
import com.briratro.redbull.logging.di.LoggingModule;
import com.briratro.redbull.network.di.NetworkApisModule;
import com.briratro.redbull.network.di.NetworkModule;
import com.briratro.redbull.ozchange.OZChangeActivityModule;
import com.briratro.redbull.ozchange.OZChangeActivity_GeneratedInjector;
import com.briratro.redbull.presentation.autoduty.AutoDutyFragment_GeneratedInjector;
import com.briratro.redbull.presentation.autoduty.di.AutoDutyModule;
import com.briratro.redbull.presentation.driving.DrivingFragment_GeneratedInjector;
import com.briratro.redbull.presentation.driving.di.DrivingModule;
import com.briratro.redbull.presentation.lockscreen.LockScreenActivity_GeneratedInjector;
import com.briratro.redbull.presentation.lockscreen.di.LockScreenModule;
import com.briratro.redbull.receivers.BootReceiver_GeneratedInjector;
import com.briratro.redbull.receivers.EngineSimulatorReceiver_GeneratedInjector;
import com.briratro.redbull.receivers.LogbookAlarmReceiver_GeneratedInjector;
import com.briratro.redbull.receivers.NetworkReceiver_GeneratedInjector;
import com.briratro.redbull.receivers.TimeChangedReceiver_GeneratedInjector;
import com.briratro.redbull.services.ConfigDownloadDelegator_GeneratedInjector;
import com.briratro.redbull.services.DataSyncService_GeneratedInjector;
import com.briratro.redbull.services.DataTransferService_GeneratedInjector;
import com.briratro.redbull.services.EldReportGenerator_GeneratedInjector;
import com.briratro.redbull.services.GNISLocationResolutionService_GeneratedInjector;
import com.briratro.redbull.services.LoadHosLogDataService_GeneratedInjector;
import com.briratro.redbull.services.LogUploadServiceNew_GeneratedInjector;
import com.briratro.redbull.services.LogUploadService_GeneratedInjector;
import com.briratro.redbull.services.ProposalResolutionService_GeneratedInjector;
import com.briratro.redbull.services.RegulationService_GeneratedInjector;
import com.briratro.redbull.services.VehicleDownloadService_GeneratedInjector;
import com.briratro.redbull.services.delegators.AssignmentUploadDelegator_GeneratedInjector;
import com.briratro.redbull.services.delegators.CertificationDownloadDelegator_GeneratedInjector;
import com.briratro.redbull.services.delegators.CertificationUploadDelegator_GeneratedInjector;
import com.briratro.redbull.services.delegators.DiagnosticDownloadDelegator_GeneratedInjector;
import com.briratro.redbull.services.delegators.EventDownloadDelegator_GeneratedInjector;
import com.briratro.redbull.services.delegators.EventUploadDelegator_GeneratedInjector;
import com.briratro.redbull.services.delegators.InspectionDownloadDelegator_GeneratedInjector;
import com.briratro.redbull.services.delegators.InspectionUploadDelegator_GeneratedInjector;
import com.briratro.redbull.services.delegators.OnDemandReconciliationStatusPollDelegator_GeneratedInjector;
import com.briratro.redbull.services.delegators.OnDemandReconciliationTriggerDelegator_GeneratedInjector;
import com.briratro.redbull.services.delegators.PowerDiagnosticCheckDelegator_GeneratedInjector;
import com.briratro.redbull.services.delegators.PowerEventDelegator_GeneratedInjector;
import com.briratro.redbull.services.delegators.PowerMalfunctionCheckDelegator_GeneratedInjector;
import com.briratro.redbull.services.delegators.ProposalDownloadDelegator_GeneratedInjector;
import com.briratro.redbull.services.delegators.ProposalUploadDelegator_GeneratedInjector;
import com.briratro.redbull.services.delegators.StatusChangeUploadDelegator_GeneratedInjector;
import com.briratro.redbull.services.delegators.StatusDownloadDelegator_GeneratedInjector;
import com.briratro.redbull.services.delegators.UnidentifiedMilesByDriverDownloadDelegator_GeneratedInjector;
import com.briratro.redbull.services.delegators.UnidentifiedMilesByVehicleDownloadDelegator_GeneratedInjector;
import com.briratro.redbull.ui.activities.ConnectToVehicleActivity_GeneratedInjector;
import com.briratro.redbull.ui.activities.EnterPasswordActivity_GeneratedInjector;
import com.briratro.redbull.ui.activities.LaunchActivity_GeneratedInjector;
import com.briratro.redbull.ui.activities.LoginActivity_GeneratedInjector;
import com.briratro.redbull.ui.activities.NavigationActivity_GeneratedInjector;
import com.briratro.redbull.ui.activities.RestApiTestActivity_GeneratedInjector;
import com.briratro.redbull.ui.activities.ThirtyMinuteActivity_GeneratedInjector;
import com.briratro.redbull.ui.cyclechange.CycleChangeActivity_GeneratedInjector;
import com.briratro.redbull.ui.dialogs.AdverseConditionsDialog_GeneratedInjector;
import com.briratro.redbull.ui.dialogs.AlertDialogFragment_GeneratedInjector;
import com.briratro.redbull.ui.dialogs.CalendarDialogFragment_GeneratedInjector;
import com.briratro.redbull.ui.dialogs.CertificationDialog_GeneratedInjector;
import com.briratro.redbull.ui.dialogs.DownloadReportDialog_GeneratedInjector;
import com.briratro.redbull.ui.dialogs.DriverSelectionDialog_GeneratedInjector;
import com.briratro.redbull.ui.dialogs.SendCanadianReportDialog_GeneratedInjector;
import com.briratro.redbull.ui.dialogs.SendReportDialog_GeneratedInjector;
import com.briratro.redbull.ui.dialogs.SendReportFailDialog_GeneratedInjector;
import com.briratro.redbull.ui.dialogs.SendReportOfflineDialog_GeneratedInjector;
import com.briratro.redbull.ui.dialogs.SendReportSuccessDialog_GeneratedInjector;
import com.briratro.redbull.ui.dialogs.SendReportWarningDialog_GeneratedInjector;
import com.briratro.redbull.ui.dialogs.SyncEventsFailedDialog_GeneratedInjector;
import com.briratro.redbull.ui.dialogs.WarningCustomDialog_GeneratedInjector;
import com.briratro.redbull.ui.fragments.AddEditStatusLogFragment_GeneratedInjector;
import com.briratro.redbull.ui.fragments.AlertFragment_GeneratedInjector;
import com.briratro.redbull.ui.fragments.AppDataSummaryFragment_GeneratedInjector;
import com.briratro.redbull.ui.fragments.AppDiagnosticDataFragment_GeneratedInjector;
import com.briratro.redbull.ui.fragments.ConnectToVehicleFragment_GeneratedInjector;
import com.briratro.redbull.ui.fragments.DiagnosticMalfunctionFragment_GeneratedInjector;
import com.briratro.redbull.ui.fragments.DriverDashboardFragment_GeneratedInjector;
import com.briratro.redbull.ui.fragments.DriverDetailsFragment_GeneratedInjector;
import com.briratro.redbull.ui.fragments.EnterPasswordFragment_GeneratedInjector;
import com.briratro.redbull.ui.fragments.LoginFragment_GeneratedInjector;
import com.briratro.redbull.ui.fragments.LogoutFragment_GeneratedInjector;
import com.briratro.redbull.ui.fragments.SetupFragment_GeneratedInjector;
import com.briratro.redbull.ui.fragments.ShippingReferenceFragment_GeneratedInjector;
import com.briratro.redbull.ui.fragments.StatusGraphFragment_GeneratedInjector;
import com.briratro.redbull.ui.fragments.StatusListFragment_GeneratedInjector;
import com.briratro.redbull.ui.fragments.StatusLogFragment_GeneratedInjector;
import com.briratro.redbull.ui.fragments.StatusRecapFragment_GeneratedInjector;
import com.briratro.redbull.ui.fragments.TrailerFragment_GeneratedInjector;
import com.briratro.redbull.ui.fragments.VehicleDataControllerFragment_GeneratedInjector;
import com.briratro.redbull.ui.fragments.VehicleDetailsFragment_GeneratedInjector;
import com.briratro.redbull.ui.fragments.vehicleinspection.NewVehicleInspectionFragment_GeneratedInjector;
import com.briratro.redbull.ui.fragments.vehicleinspection.VehicleInspectionDefectDialogFragment_GeneratedInjector;
import com.briratro.redbull.ui.fragments.vehicleinspection.VehicleInspectionFragment_GeneratedInjector;
import com.briratro.redbull.ui.fragments.vehicleinspection.VehicleInspectionSummaryFragment_GeneratedInjector;
import com.briratro.redbull.ui.presenter.di.NavigationViewModule;
import com.briratro.redbull.ui.presenter.di.PresenterModule;
import com.briratro.redbull.ui.v2.AddEditStatusLogV2Fragment_GeneratedInjector;
import com.briratro.redbull.ui.v2.MoreSectionFragment_GeneratedInjector;
import com.briratro.redbull.ui.v2.ThemeSettingFragment_GeneratedInjector;
import com.briratro.redbull.utilities.TimezoneChangeListener_GeneratedInjector;
import com.briratro.redbull.viewmodel.AddEditStatusLogViewModelV2_HiltModules;
import com.briratro.redbull.viewmodel.AddEditStatusLogViewModel_HiltModules;
import com.briratro.redbull.viewmodel.AlertContentViewModel_HiltModules;
import com.briratro.redbull.viewmodel.AlertDebugViewModel_HiltModules;
import com.briratro.redbull.viewmodel.AppDataSummaryViewModel_HiltModules;
import com.briratro.redbull.viewmodel.ConnectToVehicleViewModel_HiltModules;
import com.briratro.redbull.viewmodel.CycleChangeDebugViewModel_HiltModules;
import com.briratro.redbull.viewmodel.CycleChangeViewModel_HiltModules;
import com.briratro.redbull.viewmodel.DiagnosticMalfunctionViewModel_HiltModules;
import com.briratro.redbull.viewmodel.DriverDashboardViewModel_HiltModules;
import com.briratro.redbull.viewmodel.DrivingViewModel_HiltModules;
import com.briratro.redbull.viewmodel.FeatureControlViewModel_HiltModules;
import com.briratro.redbull.viewmodel.LaunchActivityViewModel_HiltModules;
import com.briratro.redbull.viewmodel.LogoutViewModel_HiltModules;
import com.briratro.redbull.viewmodel.MoreViewModel_HiltModules;
import com.briratro.redbull.viewmodel.ShippingReferenceViewModel_HiltModules;
import com.briratro.redbull.viewmodel.StatusGraphViewModel_HiltModules;
import com.briratro.redbull.viewmodel.StatusListViewModel_HiltModules;
import com.briratro.redbull.viewmodel.StatusRecapViewModel_HiltModules;
import com.briratro.redbull.viewmodel.ThirtyMinuteViewModel_HiltModules;
import com.briratro.redbull.viewmodel.TrailerReferenceViewModel_HiltModules;
import com.briratro.redbull.viewmodel.VehicleInspectionViewModel_HiltModules;
import com.telmera.eld.app.debugviews.AlertDebugFragment_GeneratedInjector;
import com.telmera.eld.app.debugviews.BaseEventsStatusFragment_GeneratedInjector;
import com.telmera.eld.app.debugviews.CycleChangeDebugFragment_GeneratedInjector;
import com.telmera.eld.app.debugviews.DiagnosticEventsFragment_GeneratedInjector;
import com.telmera.eld.app.debugviews.DiagnosticMalfunctionEventsFragment_GeneratedInjector;
import com.telmera.eld.app.debugviews.EventsStatusViewModel_HiltModules;
import com.telmera.eld.app.debugviews.FeatureControlFragment_GeneratedInjector;
import com.telmera.eld.app.debugviews.MalfunctionEventsFragment_GeneratedInjector;
import com.telmera.eld.bluetooth.ble.receivers.BLEStateReceiver_GeneratedInjector;
import com.telmera.eld.bluetooth.ble.services.BLEConnector_GeneratedInjector;

import dagger.Binds;
import dagger.Component;
import dagger.Module;
import dagger.Subcomponent;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.android.components.ServiceComponent;
import dagger.hilt.android.components.ViewComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.components.ViewWithFragmentComponent;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.flags.HiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.hilt.android.internal.builders.ServiceComponentBuilder;
import dagger.hilt.android.internal.builders.ViewComponentBuilder;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import dagger.hilt.android.internal.builders.ViewWithFragmentComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_DefaultViewModelFactories_ActivityModule;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_HiltViewModelFactory_ViewModelModule;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_LifecycleModule;
import dagger.hilt.android.internal.managers.HiltWrapper_SavedStateHandleModule;
import dagger.hilt.android.internal.managers.ServiceComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.android.internal.modules.HiltWrapper_ActivityModule;
import dagger.hilt.components.SingletonComponent;
import dagger.hilt.internal.GeneratedComponent;

import javax.inject.Singleton;

/**
 * A namespace holder only; it has no state and groups the nested components and builder modules so
 * Dagger processes them as one tree.
 */
public final class RedbullApplication_HiltComponents {
  /**
   * Private so the holder can never be created; every member is a static nested type, used without
   * an enclosing instance.
   */
  private RedbullApplication_HiltComponents() {
  }

  /**
   * Installed in SingletonC; its subcomponents attribute puts ServiceC.Builder into the singleton
   * graph, which is what makes ServiceC a child of SingletonC. Dropping this module from
   * SingletonC's list would leave ServiceC unreachable, so no service or delegator on it could be
   * injected.
   */
  @Module(subcomponents = RedbullApplication_HiltComponents.ServiceC.class)
  abstract interface ServiceCBuilderModule {
    @Binds
    ServiceComponentBuilder bind(ServiceC.Builder builder);
  }

  /**
   * Also installed in SingletonC, making ActivityRetainedC its child; the whole activity,
   * view-model, fragment and view branch hangs under the component this module links in.
   */
  @Module(subcomponents = RedbullApplication_HiltComponents.ActivityRetainedC.class)
  abstract interface ActivityRetainedCBuilderModule {
    /**
     * Exposes ActivityRetainedC.Builder as ActivityRetainedComponentBuilder, the type SingletonC's
     * ActivityRetainedComponentBuilderEntryPoint returns, so the retained component is always
     * built from the app-wide graph.
     */
    @Binds
    ActivityRetainedComponentBuilder bind(ActivityRetainedC.Builder builder);
  }

  /**
   * Installed in ActivityRetainedC, not SingletonC, so each ActivityC is created from a retained
   * component and inherits the bindings of both ActivityRetainedC and SingletonC.
   */
  @Module(subcomponents = RedbullApplication_HiltComponents.ActivityC.class)
  abstract interface ActivityCBuilderModule {
    /**
     * Binds ActivityC.Builder to ActivityComponentBuilder, the builder ActivityRetainedC returns
     * through ActivityComponentManager.ActivityComponentBuilderEntryPoint.
     */
    @Binds
    ActivityComponentBuilder bind(ActivityC.Builder builder);
  }

  /**
   * Also installed in ActivityRetainedC, so ViewModelC is a sibling of ActivityC. View models see
   * retained and singleton bindings, but none from ActivityC, FragmentC or their modules such as
   * PresenterModule or DrivingModule.
   */
  @Module(subcomponents = RedbullApplication_HiltComponents.ViewModelC.class)
  abstract interface ViewModelCBuilderModule {
    /**
     * Lets the view-model factory request a ViewModelComponentBuilder and receive
     * ViewModelC.Builder. ActivityC inherits this binding from its parent and exposes it through
     * HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint.
     */
    @Binds
    ViewModelComponentBuilder bind(ViewModelC.Builder builder);
  }

  /**
   * Installed in ActivityC, making ViewC a child of the activity component; ViewC therefore sees
   * activity bindings but nothing bound in FragmentC.
   */
  @Module(subcomponents = RedbullApplication_HiltComponents.ViewC.class)
  abstract interface ViewCBuilderModule {
    /**
     * Binds ViewC.Builder to ViewComponentBuilder, which ActivityC returns through
     * ViewComponentManager.ViewComponentBuilderEntryPoint.
     */
    @Binds
    ViewComponentBuilder bind(ViewC.Builder builder);
  }

  /**
   * Installed in ActivityC, so each FragmentC is built from its host activity's component.
   * Fragments can therefore use LockScreenModule, PresenterModule and the other activity modules,
   * as well as their own AutoDutyModule and DrivingModule.
   */
  @Module(subcomponents = RedbullApplication_HiltComponents.FragmentC.class)
  abstract interface FragmentCBuilderModule {
    /**
     * Binds FragmentC.Builder to FragmentComponentBuilder, returned by ActivityC through
     * FragmentComponentManager.FragmentComponentBuilderEntryPoint.
     */
    @Binds
    FragmentComponentBuilder bind(FragmentC.Builder builder);
  }

  /**
   * Installed in FragmentC rather than ActivityC, so ViewWithFragmentC is a grandchild of
   * ActivityC and its views can use fragment-level bindings such as those from DrivingModule.
   */
  @Module(subcomponents = RedbullApplication_HiltComponents.ViewWithFragmentC.class)
  abstract interface ViewWithFragmentCBuilderModule {
    /**
     * Binds ViewWithFragmentC.Builder to ViewWithFragmentComponentBuilder, which FragmentC returns
     * through ViewComponentManager.ViewWithFragmentComponentBuilderEntryPoint.
     */
    @Binds
    ViewWithFragmentComponentBuilder bind(ViewWithFragmentC.Builder builder);
  }

  /**
   * A leaf with no modules, no injector interfaces and no builder module of its own. It adds no
   * bindings and only passes along what FragmentC and its ancestors bind.
   */
  @Subcomponent
  public abstract static class ViewWithFragmentC implements ViewWithFragmentComponent,
      GeneratedComponent {
    /**
     * Declares no methods of its own; everything the caller must set before build() comes from
     * ViewWithFragmentComponentBuilder.
     */
    @Subcomponent.Builder
    interface Builder extends ViewWithFragmentComponentBuilder {
    }
  }

  /**
   * Each *_GeneratedInjector interface it implements adds the injection method for one fragment or
   * dialog, the debug views included. Because FragmentC is reachable only from ActivityC, those
   * classes must sit inside an activity whose component belongs to this tree. AutoDutyModule and
   * DrivingModule bindings are visible here and in ViewWithFragmentC, but not in ActivityC or
   * ViewModelC, so a view model cannot depend on them.
   * DefaultViewModelFactories.FragmentEntryPoint lets a fragment fetch the view-model factory from
   * this graph.
   */
  @Subcomponent(
      modules = {
          AutoDutyModule.class,
          DrivingModule.class,
          RedbullApplication_HiltComponents.ViewWithFragmentCBuilderModule.class
      }
  )
  public abstract static class FragmentC implements AutoDutyFragment_GeneratedInjector,
      DrivingFragment_GeneratedInjector,
      AdverseConditionsDialog_GeneratedInjector,
      AlertDialogFragment_GeneratedInjector,
      CalendarDialogFragment_GeneratedInjector,
      CertificationDialog_GeneratedInjector,
      DownloadReportDialog_GeneratedInjector,
      DriverSelectionDialog_GeneratedInjector,
      SendCanadianReportDialog_GeneratedInjector,
      SendReportDialog_GeneratedInjector,
      SendReportFailDialog_GeneratedInjector,
      SendReportOfflineDialog_GeneratedInjector,
      SendReportSuccessDialog_GeneratedInjector,
      SendReportWarningDialog_GeneratedInjector,
      SyncEventsFailedDialog_GeneratedInjector,
      WarningCustomDialog_GeneratedInjector,
      AddEditStatusLogFragment_GeneratedInjector,
      AlertFragment_GeneratedInjector,
      AppDataSummaryFragment_GeneratedInjector,
      AppDiagnosticDataFragment_GeneratedInjector,
      ConnectToVehicleFragment_GeneratedInjector,
      DiagnosticMalfunctionFragment_GeneratedInjector,
      DriverDashboardFragment_GeneratedInjector,
      DriverDetailsFragment_GeneratedInjector,
      EnterPasswordFragment_GeneratedInjector,
      LoginFragment_GeneratedInjector,
      LogoutFragment_GeneratedInjector,
      SetupFragment_GeneratedInjector,
      ShippingReferenceFragment_GeneratedInjector,
      StatusGraphFragment_GeneratedInjector,
      StatusListFragment_GeneratedInjector,
      StatusLogFragment_GeneratedInjector,
      StatusRecapFragment_GeneratedInjector,
      TrailerFragment_GeneratedInjector,
      VehicleDataControllerFragment_GeneratedInjector,
      VehicleDetailsFragment_GeneratedInjector,
      NewVehicleInspectionFragment_GeneratedInjector,
      VehicleInspectionDefectDialogFragment_GeneratedInjector,
      VehicleInspectionFragment_GeneratedInjector,
      VehicleInspectionSummaryFragment_GeneratedInjector,
      AddEditStatusLogV2Fragment_GeneratedInjector,
      MoreSectionFragment_GeneratedInjector,
      ThemeSettingFragment_GeneratedInjector,
      AlertDebugFragment_GeneratedInjector,
      BaseEventsStatusFragment_GeneratedInjector,
      CycleChangeDebugFragment_GeneratedInjector,
      DiagnosticEventsFragment_GeneratedInjector,
      DiagnosticMalfunctionEventsFragment_GeneratedInjector,
      FeatureControlFragment_GeneratedInjector,
      MalfunctionEventsFragment_GeneratedInjector,
      FragmentComponent,
      DefaultViewModelFactories.FragmentEntryPoint,
      ViewComponentManager.ViewWithFragmentComponentBuilderEntryPoint,
      GeneratedComponent {
    // Adds nothing to FragmentComponentBuilder; the fragment side obtains it from the host
    // ActivityC and supplies the inherited inputs before build().
    @Subcomponent.Builder
    interface Builder extends FragmentComponentBuilder {
    }
  }

  /**
   * A leaf under ActivityC with no modules; it contributes no bindings and only passes along
   * activity, retained and singleton ones.
   */
  @Subcomponent
  public abstract static class ViewC implements ViewComponent, GeneratedComponent {
    /**
     * Inherits its whole contract from ViewComponentBuilder, so nothing beyond that interface is
     * required before build().
     */
    @Subcomponent.Builder
    interface Builder extends ViewComponentBuilder {
    }
  }

  /**
   * Holds one BindsModule per view model, 23 in all, and each is matched by a KeyModule of the
   * same class in ActivityRetainedC. When a view model is added or removed, both lists must change
   * together. HiltWrapper_HiltViewModelFactory_ViewModelModule and ViewModelFactoriesEntryPoint
   * are how the factory reads the view-model providers out of this graph. Bindings here are not
   * visible to activities or fragments.
   */
  @Subcomponent(
      modules = {
          AddEditStatusLogViewModelV2_HiltModules.BindsModule.class,
          AddEditStatusLogViewModel_HiltModules.BindsModule.class,
          AlertContentViewModel_HiltModules.BindsModule.class,
          AlertDebugViewModel_HiltModules.BindsModule.class,
          AppDataSummaryViewModel_HiltModules.BindsModule.class,
          ConnectToVehicleViewModel_HiltModules.BindsModule.class,
          CycleChangeDebugViewModel_HiltModules.BindsModule.class,
          CycleChangeViewModel_HiltModules.BindsModule.class,
          DiagnosticMalfunctionViewModel_HiltModules.BindsModule.class,
          DriverDashboardViewModel_HiltModules.BindsModule.class,
          DrivingViewModel_HiltModules.BindsModule.class,
          EventsStatusViewModel_HiltModules.BindsModule.class,
          FeatureControlViewModel_HiltModules.BindsModule.class,
          HiltWrapper_HiltViewModelFactory_ViewModelModule.class,
          LaunchActivityViewModel_HiltModules.BindsModule.class,
          LogoutViewModel_HiltModules.BindsModule.class,
          MoreViewModel_HiltModules.BindsModule.class,
          ShippingReferenceViewModel_HiltModules.BindsModule.class,
          StatusGraphViewModel_HiltModules.BindsModule.class,
          StatusListViewModel_HiltModules.BindsModule.class,
          StatusRecapViewModel_HiltModules.BindsModule.class,
          ThirtyMinuteViewModel_HiltModules.BindsModule.class,
          TrailerReferenceViewModel_HiltModules.BindsModule.class,
          VehicleInspectionViewModel_HiltModules.BindsModule.class
      }
  )
  public abstract static class ViewModelC implements ViewModelComponent,
      HiltViewModelFactory.ViewModelFactoriesEntryPoint, GeneratedComponent {
    // Inherits from ViewModelComponentBuilder whatever must be set before build(); this interface
    // adds no methods.
    @Subcomponent.Builder
    interface Builder extends ViewModelComponentBuilder {
    }
  }

  /**
   * One activity-level component shared by every activity named in its implements clause. All
   * seven scope annotations sit on this component, so a binding marked with any of them is created
   * once per ActivityC instance. That instance is shared by the activity and every fragment and
   * view beneath it. A binding with one of these scopes cannot be installed in any other component
   * here. LockScreenModule, NavigationViewModule, OZChangeActivityModule and PresenterModule reach
   * fragments and views below, but not ViewModelC.
   */
  @Subcomponent(
      modules = {
          HiltWrapper_ActivityModule.class,
          HiltWrapper_DefaultViewModelFactories_ActivityModule.class,
          LockScreenModule.class,
          NavigationViewModule.class,
          OZChangeActivityModule.class,
          PresenterModule.class,
          RedbullApplication_HiltComponents.FragmentCBuilderModule.class,
          RedbullApplication_HiltComponents.ViewCBuilderModule.class
      }
  )
  @LockScreenActivityScoped
  @NavigationActivityScoped
  @EnterPasswordActivityScoped
  @LoginActivityScoped
  @EditLogActivityScoped
  @ConnectToVehicleActivityScoped
  @OZChangeActivityScoped
  public abstract static class ActivityC implements OZChangeActivity_GeneratedInjector,
      LockScreenActivity_GeneratedInjector,
      ConnectToVehicleActivity_GeneratedInjector,
      EnterPasswordActivity_GeneratedInjector,
      LaunchActivity_GeneratedInjector,
      LoginActivity_GeneratedInjector,
      NavigationActivity_GeneratedInjector,
      RestApiTestActivity_GeneratedInjector,
      ThirtyMinuteActivity_GeneratedInjector,
      CycleChangeActivity_GeneratedInjector,
      ActivityComponent,
      DefaultViewModelFactories.ActivityEntryPoint,
      HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint,
      FragmentComponentManager.FragmentComponentBuilderEntryPoint,
      ViewComponentManager.ViewComponentBuilderEntryPoint,
      GeneratedComponent {
    // The only binding of this builder is in ActivityRetainedC, so an activity's component is
    // always created after, and from, its retained component.
    @Subcomponent.Builder
    interface Builder extends ActivityComponentBuilder {
    }
  }

  /**
   * Sits between SingletonC and each activity, under the ActivityRetainedComponent contract that
   * outlives an activity's configuration changes. Its 23 KeyModule entries, one per view model
   * bound in ViewModelC, give the factory the set of view-model classes it should build from
   * ViewModelC. LifecycleModule and SavedStateHandleModule are installed here so their bindings
   * reach both ActivityC and ViewModelC below. ActivityRetainedLifecycleEntryPoint exposes the
   * retained lifecycle to code holding this component.
   */
  @Subcomponent(
      modules = {
          AddEditStatusLogViewModelV2_HiltModules.KeyModule.class,
          AddEditStatusLogViewModel_HiltModules.KeyModule.class,
          AlertContentViewModel_HiltModules.KeyModule.class,
          AlertDebugViewModel_HiltModules.KeyModule.class,
          AppDataSummaryViewModel_HiltModules.KeyModule.class,
          ConnectToVehicleViewModel_HiltModules.KeyModule.class,
          CycleChangeDebugViewModel_HiltModules.KeyModule.class,
          CycleChangeViewModel_HiltModules.KeyModule.class,
          DiagnosticMalfunctionViewModel_HiltModules.KeyModule.class,
          DriverDashboardViewModel_HiltModules.KeyModule.class,
          DrivingViewModel_HiltModules.KeyModule.class,
          EventsStatusViewModel_HiltModules.KeyModule.class,
          FeatureControlViewModel_HiltModules.KeyModule.class,
          HiltWrapper_ActivityRetainedComponentManager_LifecycleModule.class,
          HiltWrapper_SavedStateHandleModule.class,
          LaunchActivityViewModel_HiltModules.KeyModule.class,
          LogoutViewModel_HiltModules.KeyModule.class,
          MoreViewModel_HiltModules.KeyModule.class,
          RedbullApplication_HiltComponents.ActivityCBuilderModule.class,
          RedbullApplication_HiltComponents.ViewModelCBuilderModule.class,
          ShippingReferenceViewModel_HiltModules.KeyModule.class,
          StatusGraphViewModel_HiltModules.KeyModule.class,
          StatusListViewModel_HiltModules.KeyModule.class,
          StatusRecapViewModel_HiltModules.KeyModule.class,
          ThirtyMinuteViewModel_HiltModules.KeyModule.class,
          TrailerReferenceViewModel_HiltModules.KeyModule.class,
          VehicleInspectionViewModel_HiltModules.KeyModule.class
      }
  )
  public abstract static class ActivityRetainedC implements ActivityRetainedComponent,
      ActivityComponentManager.ActivityComponentBuilderEntryPoint,
      HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint,
      GeneratedComponent {
    // Reached only through SingletonC's ActivityRetainedComponentBuilderEntryPoint; no other
    // component in this tree binds it.
    @Subcomponent.Builder
    interface Builder extends ActivityRetainedComponentBuilder {
    }
  }

  /**
   * A service-level component for the listed services, delegators and the BLE connector; each
   * *_GeneratedInjector adds the injection method for one of them. DataSyncUseCaseModule and
   * StorageApiModule are installed only here. Their bindings therefore exist for these classes,
   * but not for activities, fragments, view models or receivers, and a class that needs them
   * cannot be injected elsewhere unless they are bound there too. Its direct parent is SingletonC,
   * so it sees all app-wide bindings but none from the activity branch.
   */
  @Subcomponent(modules = {DataSyncUseCaseModule.class, StorageApiModule.class})
  public abstract static class ServiceC implements ConfigDownloadDelegator_GeneratedInjector,
      DataSyncService_GeneratedInjector,
      DataTransferService_GeneratedInjector,
      EldReportGenerator_GeneratedInjector,
      GNISLocationResolutionService_GeneratedInjector,
      LoadHosLogDataService_GeneratedInjector,
      LogUploadServiceNew_GeneratedInjector,
      LogUploadService_GeneratedInjector,
      ProposalResolutionService_GeneratedInjector,
      RegulationService_GeneratedInjector,
      VehicleDownloadService_GeneratedInjector,
      AssignmentUploadDelegator_GeneratedInjector,
      CertificationDownloadDelegator_GeneratedInjector,
      CertificationUploadDelegator_GeneratedInjector,
      DiagnosticDownloadDelegator_GeneratedInjector,
      EventDownloadDelegator_GeneratedInjector,
      EventUploadDelegator_GeneratedInjector,
      InspectionDownloadDelegator_GeneratedInjector,
      InspectionUploadDelegator_GeneratedInjector,
      OnDemandReconciliationStatusPollDelegator_GeneratedInjector,
      OnDemandReconciliationTriggerDelegator_GeneratedInjector,
      PowerDiagnosticCheckDelegator_GeneratedInjector,
      PowerEventDelegator_GeneratedInjector,
      PowerMalfunctionCheckDelegator_GeneratedInjector,
      ProposalDownloadDelegator_GeneratedInjector,
      ProposalUploadDelegator_GeneratedInjector,
      StatusChangeUploadDelegator_GeneratedInjector,
      StatusDownloadDelegator_GeneratedInjector,
      UnidentifiedMilesByDriverDownloadDelegator_GeneratedInjector,
      UnidentifiedMilesByVehicleDownloadDelegator_GeneratedInjector,
      BLEConnector_GeneratedInjector,
      ServiceComponent,
      GeneratedComponent {
    // Obtained from SingletonC through ServiceComponentManager.ServiceComponentBuilderEntryPoint;
    // a separate ServiceC is built for each injected service.
    @Subcomponent.Builder
    interface Builder extends ServiceComponentBuilder {
    }
  }

  @Component(
      modules = {
          AppModule.class,
          ApplicationContextModule.class,
          BluetoothLoggerModule.class,
          BluetoothModule.class,
          DataSourceModule.class,
          DebugControllerModule.class,
          DialModule.class,
          DirectoryProviderModule.class,
          DriverInfoProviderModule.class,
          EngineSyncModule.class,
          EventDownloadObserverModule.class,
          FileCompressModule.class,
          HiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule.class,
          LogFileProviderModule.class,
          LogUploadModule.class,
          LoggerModule.class,
          LoggingModule.class,
          NetworkApisModule.class,
          NetworkModule.class,
          OperatingZoneCheckerModule.class,
          RedbullApplication_HiltComponents.ActivityRetainedCBuilderModule.class,
          RedbullApplication_HiltComponents.ServiceCBuilderModule.class,
          SequenceGeneratorModule.class,
          StatusMachineModule.class,
          UseCaseModule.class
      }
  )
  @Singleton
  public abstract static class SingletonC implements RedbullApplication_GeneratedInjector,
      BootReceiver_GeneratedInjector,
      EngineSimulatorReceiver_GeneratedInjector,
      LogbookAlarmReceiver_GeneratedInjector,
      NetworkReceiver_GeneratedInjector,
      TimeChangedReceiver_GeneratedInjector,
      TimezoneChangeListener_GeneratedInjector,
      BLEStateReceiver_GeneratedInjector,
      FragmentGetContextFix.FragmentGetContextFixEntryPoint,
      HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint,
      ServiceComponentManager.ServiceComponentBuilderEntryPoint,
      SingletonComponent,
      GeneratedComponent {
  }
}
