/*
 * Builds NavigationPresenter objects for Dagger. It holds one javax.inject Provider for each
 * constructor dependency and resolves them only when a presenter is requested. The constructor and
 * create store the 36 providers without calling them. get() then calls each provider's get() in
 * parameter order and hands the results to newInstance, which passes them to the
 * NavigationPresenter constructor in the same order. The only state is the final provider fields,
 * so every get() call yields a new presenter object. Whether its dependencies are shared with
 * other objects is left to the providers themselves.
 */
package com.briratro.redbull.ui.presenter;

import android.content.Context;

import com.briratro.redbull.bluetooth.common.VTUConnectionTypePreferenceHolder;
import com.briratro.redbull.cache.LatestStatusCache;
import com.briratro.redbull.database.DriverDbAccessor;
import com.briratro.redbull.database.UnidentifiedMilesDbAccessor;
import com.briratro.redbull.database.statuschange.StatusFmDBAccessor;
import com.briratro.redbull.events.usecase.SendReportUseCase;
import com.briratro.redbull.executors.SchedulerProvider;
import com.briratro.redbull.model.roles.ActiveDrivers;
import com.briratro.redbull.model.roles.ActiveVehicle;
import com.briratro.redbull.model.roles.HardwareManager;
import com.briratro.redbull.preferences.LogbookPreferences;
import com.briratro.redbull.preferences.UserAssistPreferences;
import com.briratro.redbull.selfmonitoring.statemachines.DataTransferStateMachine;
import com.briratro.redbull.status.StatusMachine;
import com.briratro.redbull.status.usecase.AdverseConditionsUseCase;
import com.briratro.redbull.status.usecase.AirMile150ExtensionUseCase;
import com.briratro.redbull.status.usecase.BigDayExtensionUseCase;
import com.briratro.redbull.status.usecase.GetCurrentStatusUseCase;
import com.briratro.redbull.status.usecase.StatusChangeLocalChangeSaveUseCase;
import com.briratro.redbull.ui.contracts.NavigationContract;
import com.briratro.redbull.ui.dialogs.ReportStateManager;
import com.briratro.redbull.ui.usecase.AlertUseCase;
import com.briratro.redbull.ui.usecase.DelayedDutyStatusUseCase;
import com.briratro.redbull.ui.usecase.NetworkUseCase;
import com.briratro.redbull.ui.usecase.OnDutyExtensionUseCase;
import com.briratro.redbull.ui.usecase.ShippingReferencesUseCase;
import com.briratro.redbull.ui.usecase.TrackerTimeWhileDrivingUseCase;
import com.briratro.redbull.ui.usecase.TrailerReferenceUseCase;
import com.briratro.redbull.ui.usecase.logout.LogoutDriverUseCase;
import com.briratro.redbull.utilities.AlarmScheduler;
import com.briratro.redbull.utilities.AnalyticsUtilsWrapper;
import com.briratro.redbull.utilities.CoroutineContextProvider;
import com.briratro.redbull.vehicle.VehicleMotionMonitor;
import com.briratro.redbull.versioning.VersionChecker;

import dagger.internal.Factory;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

/**
 * Implementing Factory<NavigationPresenter> lets a Dagger component use this class as the Provider
 * of NavigationPresenter, so an injection of NavigationPresenter through it ends in a call to
 * get() here. The class is final and has only final fields, so one factory can serve any number of
 * get() calls.
 */
public final class NavigationPresenter_Factory implements Factory<NavigationPresenter> {
  /**
   * Each field holds a Provider rather than a resolved object, so no dependency is created until
   * get() runs. Field declaration order has no effect of its own; the argument order in get() and
   * newInstance decides which presenter parameter each value fills.
   */
  private final Provider<Context> contextProvider;

  private final Provider<AdverseConditionsUseCase> adverseConditionsUseCaseProvider;

  private final Provider<AlarmScheduler> alarmSchedulerProvider;

  private final Provider<AirMile150ExtensionUseCase> airMile150ExtensionUseCaseProvider;

  private final Provider<AlertUseCase> alertUseCaseProvider;

  private final Provider<LogoutDriverUseCase> logoutDriverUseCaseProvider;

  private final Provider<BigDayExtensionUseCase> bigDayExtensionUseCaseProvider;

  private final Provider<LogbookPreferences> logbookPreferencesProvider;

  private final Provider<ActiveDrivers> activeDriversProvider;

  private final Provider<UserAssistPreferences> userAssistPreferencesProvider;

  /**
   * Supplies the greenrobot EventBus that is forwarded to the presenter; nothing in this class
   * registers with it or posts to it.
   */
  private final Provider<EventBus> eventBusProvider;

  private final Provider<DriverDbAccessor> driverDbAccessorProvider;

  private final Provider<HardwareManager> hardwareManagerProvider;

  private final Provider<LatestStatusCache> latestStatusCacheProvider;

  private final Provider<StatusFmDBAccessor> statusFmDBAccessorProvider;

  private final Provider<UnidentifiedMilesDbAccessor> unidentifiedMilesDbAccessorProvider;

  private final Provider<VersionChecker> versionCheckerProvider;

  /**
   * Written with its fully qualified name, but this is the same GetCurrentStatusUseCase type that
   * the import above brings in, so both spellings refer to one class.
   */
  private final Provider<com.briratro.redbull.status.usecase.GetCurrentStatusUseCase>  getCurrentStatusUseCaseProvider;

  /**
   * Calling get() on this field yields a SchedulerProvider instance, and that instance is what the
   * presenter receives as its schedulerProvider argument.
   */
  private final Provider<SchedulerProvider> schedulerProvider;

  private final Provider<StatusChangeLocalChangeSaveUseCase> statusChangeLocalChangeSaveUseCaseProvider;

  private final Provider<ReportStateManager> reportStateManagerProvider;

  private final Provider<com.briratro.redbull.events.usecase.SendReportUseCase>  sendReportUseCaseProvider;

  private final Provider<DataTransferStateMachine> dataTransferStateMachineProvider;

  /**
   * The field shares its name with the type it yields: get() returns a CoroutineContextProvider,
   * which is forwarded unchanged as the presenter's coroutineContextProvider argument.
   */
  private final Provider<CoroutineContextProvider> coroutineContextProvider;

  private final Provider<ShippingReferencesUseCase> shippingReferencesUseCaseProvider;

  private final Provider<TrailerReferenceUseCase> trailerReferenceUseCaseProvider;

  private final Provider<VTUConnectionTypePreferenceHolder> vtuConnectionTypePreferenceHolderProvider;

  private final Provider<ActiveVehicle> activeVehicleProvider;

  /**
   * Yields an AnalyticsUtilsWrapper; the parameter keeps the analyticsUtils name all the way to
   * newInstance, so the type, not the name, shows what object is passed.
   */
  private final Provider<AnalyticsUtilsWrapper> analyticsUtilsProvider;

  private final Provider<NetworkUseCase> networkUseCaseProvider;

  private final Provider<VehicleMotionMonitor> vehicleMotionMonitorProvider;

  /**
   * Supplies a DelayedDutyStatusUseCase, passed as the 32nd argument of the constructor call under
   * the name delayedStatusUseCase.
   */
  private final Provider<DelayedDutyStatusUseCase> delayedStatusUseCaseProvider;

  private final Provider<TrackerTimeWhileDrivingUseCase> trackerTimeWhileDrivingUseCaseProvider;

  private final Provider<OnDutyExtensionUseCase> onDutyExtensionUseCaseProvider;

  private final Provider<StatusMachine> statusMachineProvider;

  /**
   * The view is injected as well, so the presenter receives its NavigationContract.View at
   * construction time. Whatever View binding the component supplies when get() runs is the one
   * passed to the new presenter.
   */
  private final Provider<NavigationContract.View> viewContractProvider;

  /**
   * Stores the providers without calling any of them, so building the factory creates no
   * dependency and cannot fail because a dependency fails to build. There are no null checks. A
   * null provider is only noticed when get() dereferences it and throws NullPointerException.
   */
  public NavigationPresenter_Factory(
      Provider<Context> contextProvider,
      Provider<AdverseConditionsUseCase> adverseConditionsUseCaseProvider,
      Provider<AlarmScheduler> alarmSchedulerProvider,
      Provider<AirMile150ExtensionUseCase> airMile150ExtensionUseCaseProvider,
      Provider<AlertUseCase> alertUseCaseProvider,
      Provider<LogoutDriverUseCase> logoutDriverUseCaseProvider,
      Provider<BigDayExtensionUseCase> bigDayExtensionUseCaseProvider,
      Provider<LogbookPreferences> logbookPreferencesProvider,
      Provider<ActiveDrivers> activeDriversProvider,
      Provider<UserAssistPreferences> userAssistPreferencesProvider,
      Provider<EventBus> eventBusProvider,
      Provider<DriverDbAccessor> driverDbAccessorProvider,
      Provider<HardwareManager> hardwareManagerProvider,
      Provider<LatestStatusCache> latestStatusCacheProvider,
      Provider<StatusFmDBAccessor> statusFmDBAccessorProvider,
      Provider<UnidentifiedMilesDbAccessor> unidentifiedMilesDbAccessorProvider,
      Provider<VersionChecker> versionCheckerProvider,
      Provider<com.briratro.redbull.status.usecase.GetCurrentStatusUseCase>  getCurrentStatusUseCaseProvider,
      Provider<SchedulerProvider> schedulerProvider,
      Provider<StatusChangeLocalChangeSaveUseCase> statusChangeLocalChangeSaveUseCaseProvider,
      Provider<ReportStateManager> reportStateManagerProvider,
      Provider<com.briratro.redbull.events.usecase.SendReportUseCase>  sendReportUseCaseProvider,
      Provider<DataTransferStateMachine> dataTransferStateMachineProvider,
      Provider<CoroutineContextProvider> coroutineContextProvider,
      Provider<ShippingReferencesUseCase> shippingReferencesUseCaseProvider,
      Provider<TrailerReferenceUseCase> trailerReferenceUseCaseProvider,
      Provider<VTUConnectionTypePreferenceHolder> vtuConnectionTypePreferenceHolderProvider,
      Provider<ActiveVehicle> activeVehicleProvider,
      Provider<AnalyticsUtilsWrapper> analyticsUtilsProvider,
      Provider<NetworkUseCase> networkUseCaseProvider,
      Provider<VehicleMotionMonitor> vehicleMotionMonitorProvider,
      Provider<DelayedDutyStatusUseCase> delayedStatusUseCaseProvider,
      Provider<TrackerTimeWhileDrivingUseCase> trackerTimeWhileDrivingUseCaseProvider,
      Provider<OnDutyExtensionUseCase> onDutyExtensionUseCaseProvider,
      Provider<StatusMachine> statusMachineProvider,
      Provider<NavigationContract.View> viewContractProvider) {
    // Plain assignments in parameter order into final fields, so the set of providers is fixed for
    // the life of this factory.
    this.contextProvider = contextProvider;
    this.adverseConditionsUseCaseProvider = adverseConditionsUseCaseProvider;
    this.alarmSchedulerProvider = alarmSchedulerProvider;
    this.airMile150ExtensionUseCaseProvider = airMile150ExtensionUseCaseProvider;
    this.alertUseCaseProvider = alertUseCaseProvider;
    this.logoutDriverUseCaseProvider = logoutDriverUseCaseProvider;
    this.bigDayExtensionUseCaseProvider = bigDayExtensionUseCaseProvider;
    this.logbookPreferencesProvider = logbookPreferencesProvider;
    this.activeDriversProvider = activeDriversProvider;
    this.userAssistPreferencesProvider = userAssistPreferencesProvider;
    this.eventBusProvider = eventBusProvider;
    this.driverDbAccessorProvider = driverDbAccessorProvider;
    this.hardwareManagerProvider = hardwareManagerProvider;
    this.latestStatusCacheProvider = latestStatusCacheProvider;
    this.statusFmDBAccessorProvider = statusFmDBAccessorProvider;
    this.unidentifiedMilesDbAccessorProvider = unidentifiedMilesDbAccessorProvider;
    this.versionCheckerProvider = versionCheckerProvider;
    this.getCurrentStatusUseCaseProvider = getCurrentStatusUseCaseProvider;
    this.schedulerProvider = schedulerProvider;
    this.statusChangeLocalChangeSaveUseCaseProvider = statusChangeLocalChangeSaveUseCaseProvider;
    this.reportStateManagerProvider = reportStateManagerProvider;
    this.sendReportUseCaseProvider = sendReportUseCaseProvider;
    this.dataTransferStateMachineProvider = dataTransferStateMachineProvider;
    this.coroutineContextProvider = coroutineContextProvider;
    this.shippingReferencesUseCaseProvider = shippingReferencesUseCaseProvider;
    this.trailerReferenceUseCaseProvider = trailerReferenceUseCaseProvider;
    this.vtuConnectionTypePreferenceHolderProvider = vtuConnectionTypePreferenceHolderProvider;
    this.activeVehicleProvider = activeVehicleProvider;
    this.analyticsUtilsProvider = analyticsUtilsProvider;
    this.networkUseCaseProvider = networkUseCaseProvider;
    this.vehicleMotionMonitorProvider = vehicleMotionMonitorProvider;
    this.delayedStatusUseCaseProvider = delayedStatusUseCaseProvider;
    this.trackerTimeWhileDrivingUseCaseProvider = trackerTimeWhileDrivingUseCaseProvider;
    this.onDutyExtensionUseCaseProvider = onDutyExtensionUseCaseProvider;
    this.statusMachineProvider = statusMachineProvider;
    // After this last assignment the factory is complete, and get() may be called any number of
    // times.
    this.viewContractProvider = viewContractProvider;
  }

  /**
   * Resolves all 36 dependencies again on every call and delegates to newInstance. Java evaluates
   * arguments left to right, so the providers run from contextProvider through
   * viewContractProvider. Suppose latestStatusCacheProvider, the 14th, throws. Then providers 15
   * to 36 are never called and no presenter is created, and this call discards the first 13
   * results.
   */
  @Override
  public NavigationPresenter get() {
    // Delegating to the static newInstance keeps a single place that calls the NavigationPresenter
    // constructor. Code that already holds resolved instances can use that same method without
    // going through providers.
    return newInstance(
        contextProvider.get(),
        adverseConditionsUseCaseProvider.get(),
        alarmSchedulerProvider.get(),
        airMile150ExtensionUseCaseProvider.get(),
        alertUseCaseProvider.get(),
        logoutDriverUseCaseProvider.get(),
        bigDayExtensionUseCaseProvider.get(),
        logbookPreferencesProvider.get(),
        activeDriversProvider.get(),
        userAssistPreferencesProvider.get(),
        eventBusProvider.get(),
        driverDbAccessorProvider.get(),
        hardwareManagerProvider.get(),
        latestStatusCacheProvider.get(),
        statusFmDBAccessorProvider.get(),
        unidentifiedMilesDbAccessorProvider.get(),
        versionCheckerProvider.get(),
        getCurrentStatusUseCaseProvider.get(),
        schedulerProvider.get(),
        statusChangeLocalChangeSaveUseCaseProvider.get(),
        reportStateManagerProvider.get(),
        sendReportUseCaseProvider.get(),
        dataTransferStateMachineProvider.get(),
        coroutineContextProvider.get(),
        shippingReferencesUseCaseProvider.get(),
        trailerReferenceUseCaseProvider.get(),
        vtuConnectionTypePreferenceHolderProvider.get(),
        activeVehicleProvider.get(),
        analyticsUtilsProvider.get(),
        networkUseCaseProvider.get(),
        vehicleMotionMonitorProvider.get(),
        delayedStatusUseCaseProvider.get(),
        trackerTimeWhileDrivingUseCaseProvider.get(),
        onDutyExtensionUseCaseProvider.get(),
        statusMachineProvider.get(),
        viewContractProvider.get());
  }

  /**
   * Static counterpart of the constructor. It takes the same 36 providers in the same order and
   * returns a new factory, doing no other work, so create and the constructor give equivalent
   * factories.
   */
  public static NavigationPresenter_Factory create(
      Provider<Context> contextProvider,
      Provider<AdverseConditionsUseCase> adverseConditionsUseCaseProvider,
      Provider<AlarmScheduler> alarmSchedulerProvider,
      Provider<AirMile150ExtensionUseCase> airMile150ExtensionUseCaseProvider,
      Provider<AlertUseCase> alertUseCaseProvider,
      Provider<LogoutDriverUseCase> logoutDriverUseCaseProvider,
      Provider<BigDayExtensionUseCase> bigDayExtensionUseCaseProvider,
      Provider<LogbookPreferences> logbookPreferencesProvider,
      Provider<ActiveDrivers> activeDriversProvider,
      Provider<UserAssistPreferences> userAssistPreferencesProvider,
      Provider<EventBus> eventBusProvider,
      Provider<DriverDbAccessor> driverDbAccessorProvider,
      Provider<HardwareManager> hardwareManagerProvider,
      Provider<LatestStatusCache> latestStatusCacheProvider,
      Provider<StatusFmDBAccessor> statusFmDBAccessorProvider,
      Provider<UnidentifiedMilesDbAccessor> unidentifiedMilesDbAccessorProvider,
      Provider<VersionChecker> versionCheckerProvider,
      Provider<com.briratro.redbull.status.usecase.GetCurrentStatusUseCase>  getCurrentStatusUseCaseProvider,
      Provider<SchedulerProvider> schedulerProvider,
      Provider<StatusChangeLocalChangeSaveUseCase> statusChangeLocalChangeSaveUseCaseProvider,
      Provider<ReportStateManager> reportStateManagerProvider,
      Provider<com.briratro.redbull.events.usecase.SendReportUseCase>  sendReportUseCaseProvider,
      Provider<DataTransferStateMachine> dataTransferStateMachineProvider,
      Provider<CoroutineContextProvider> coroutineContextProvider,
      Provider<ShippingReferencesUseCase> shippingReferencesUseCaseProvider,
      Provider<TrailerReferenceUseCase> trailerReferenceUseCaseProvider,
      Provider<VTUConnectionTypePreferenceHolder> vtuConnectionTypePreferenceHolderProvider,
      Provider<ActiveVehicle> activeVehicleProvider,
      Provider<AnalyticsUtilsWrapper> analyticsUtilsProvider,
      Provider<NetworkUseCase> networkUseCaseProvider,
      Provider<VehicleMotionMonitor> vehicleMotionMonitorProvider,
      Provider<DelayedDutyStatusUseCase> delayedStatusUseCaseProvider,
      Provider<TrackerTimeWhileDrivingUseCase> trackerTimeWhileDrivingUseCaseProvider,
      Provider<OnDutyExtensionUseCase> onDutyExtensionUseCaseProvider,
      Provider<StatusMachine> statusMachineProvider,
      Provider<NavigationContract.View> viewContractProvider) {
    // Forwards the providers positionally, so their order here must match the constructor's
    // parameter order.
    return new NavigationPresenter_Factory(
        contextProvider,
        adverseConditionsUseCaseProvider,
        alarmSchedulerProvider,
        airMile150ExtensionUseCaseProvider,
        alertUseCaseProvider,
        logoutDriverUseCaseProvider,
        bigDayExtensionUseCaseProvider,
        logbookPreferencesProvider,
        activeDriversProvider,
        userAssistPreferencesProvider,
        eventBusProvider,
        driverDbAccessorProvider,
        hardwareManagerProvider,
        latestStatusCacheProvider,
        statusFmDBAccessorProvider,
        unidentifiedMilesDbAccessorProvider,
        versionCheckerProvider,
        getCurrentStatusUseCaseProvider,
        schedulerProvider,
        statusChangeLocalChangeSaveUseCaseProvider,
        reportStateManagerProvider,
        sendReportUseCaseProvider,
        dataTransferStateMachineProvider,
        coroutineContextProvider,
        shippingReferencesUseCaseProvider,
        trailerReferenceUseCaseProvider,
        vtuConnectionTypePreferenceHolderProvider,
        activeVehicleProvider,
        analyticsUtilsProvider,
        networkUseCaseProvider,
        vehicleMotionMonitorProvider,
        delayedStatusUseCaseProvider,
        trackerTimeWhileDrivingUseCaseProvider,
        onDutyExtensionUseCaseProvider,
        statusMachineProvider,
        viewContractProvider);
  }

  /**
   * Builds a presenter directly from already resolved objects, skipping the providers entirely, so
   * no lookup happens here. Each call runs new NavigationPresenter exactly once. Nothing is
   * checked: nulls and any other argument values pass through unchanged to the constructor.
   */
  public static NavigationPresenter newInstance(
      Context context,
      AdverseConditionsUseCase adverseConditionsUseCase,
      AlarmScheduler alarmScheduler,
      AirMile150ExtensionUseCase airMile150ExtensionUseCase,
      AlertUseCase alertUseCase,
      LogoutDriverUseCase logoutDriverUseCase,
      BigDayExtensionUseCase bigDayExtensionUseCase,
      LogbookPreferences logbookPreferences,
      ActiveDrivers activeDrivers,
      UserAssistPreferences userAssistPreferences,
      EventBus eventBus,
      DriverDbAccessor driverDbAccessor,
      HardwareManager hardwareManager,
      LatestStatusCache latestStatusCache,
      StatusFmDBAccessor statusFmDBAccessor,
      UnidentifiedMilesDbAccessor unidentifiedMilesDbAccessor,
      VersionChecker versionChecker,
      com.briratro.redbull.status.usecase.GetCurrentStatusUseCase  getCurrentStatusUseCase,
      SchedulerProvider schedulerProvider,
      StatusChangeLocalChangeSaveUseCase statusChangeLocalChangeSaveUseCase,
      ReportStateManager reportStateManager,
      com.briratro.redbull.events.usecase.SendReportUseCase  sendReportUseCase,
      DataTransferStateMachine dataTransferStateMachine,
      CoroutineContextProvider coroutineContextProvider,
      ShippingReferencesUseCase shippingReferencesUseCase,
      TrailerReferenceUseCase trailerReferenceUseCase,
      VTUConnectionTypePreferenceHolder vtuConnectionTypePreferenceHolder,
      ActiveVehicle activeVehicle,
      AnalyticsUtilsWrapper analyticsUtils,
      NetworkUseCase networkUseCase,
      VehicleMotionMonitor vehicleMotionMonitor,
      DelayedDutyStatusUseCase delayedStatusUseCase,
      TrackerTimeWhileDrivingUseCase trackerTimeWhileDrivingUseCase,
      OnDutyExtensionUseCase onDutyExtensionUseCase,
      StatusMachine statusMachine,
      NavigationContract.View viewContract) {
    // Argument order must match the NavigationPresenter constructor's parameter list, because Java
    // binds these arguments purely by position; the argument names play no part in the matching.
    return new NavigationPresenter(
        context,
        adverseConditionsUseCase,
        alarmScheduler,
        airMile150ExtensionUseCase,
        alertUseCase,
        logoutDriverUseCase,
        bigDayExtensionUseCase,
        logbookPreferences,
        activeDrivers,
        userAssistPreferences,
        eventBus,
        driverDbAccessor,
        hardwareManager,
        latestStatusCache,
        statusFmDBAccessor,
        unidentifiedMilesDbAccessor,
        versionChecker,
        getCurrentStatusUseCase,
        schedulerProvider,
        statusChangeLocalChangeSaveUseCase,
        reportStateManager,
        sendReportUseCase,
        dataTransferStateMachine,
        coroutineContextProvider,
        shippingReferencesUseCase,
        trailerReferenceUseCase,
        vtuConnectionTypePreferenceHolder,
        activeVehicle,
        analyticsUtils,
        networkUseCase,
        vehicleMotionMonitor,
        delayedStatusUseCase,
        trackerTimeWhileDrivingUseCase,
        onDutyExtensionUseCase,
        statusMachine,
        viewContract);
  }
}
