/*
 * Builds LoginPresenter objects for Dagger by holding one javax.inject.Provider per presenter
 * dependency and resolving all eighteen of them only when an instance is requested. The providers
 * are wired in once, through create or the constructor. Each later call to get pulls one value
 * from every provider and hands them to newInstance, which calls the LoginPresenter constructor
 * directly. newInstance can also be called on its own with ready-made objects, skipping the
 * providers. The parameter order is the same in the constructor, create, get and newInstance, and
 * it must stay aligned with LoginPresenter's constructor.
 */
package com.briratro.redbull.ui.presenter;

import com.briratro.redbull.database.DriverDbAccessor;
import com.briratro.redbull.database.UserConfigurationDbAccessor;
import com.briratro.redbull.events.EventDownloadUseCaseObserver;
import com.briratro.redbull.events.usecase.EventDownloadUseCase;
import com.briratro.redbull.model.roles.ActiveDrivers;
import com.briratro.redbull.model.roles.HardwareManager;
import com.briratro.redbull.network.EnvironmentSelector;
import com.briratro.redbull.preferences.LogbookPreferences;
import com.briratro.redbull.ui.usecase.login.AdditionalUserPostLoginUseCase;
import com.briratro.redbull.ui.usecase.login.FirstUserPostLoginUseCase;
import com.briratro.redbull.ui.usecase.login.LoginUseCase;
import com.briratro.redbull.utilities.AlarmScheduler;
import com.briratro.redbull.utilities.CoroutineContextProvider;
import com.briratro.redbull.utilities.EnvironmentController;
import com.briratro.redbull.vehicle.VehicleMotionMonitor;
import com.briratro.redbull.versioning.VersionChecker;
import com.briratro.redbull.viewmodel.LaunchModeState;

import dagger.internal.Factory;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

/**
 * Implementing dagger.internal.Factory lets Dagger use this class wherever it needs a Provider of
 * LoginPresenter. The factory keeps no presenter between calls, so it does no caching of its own.
 */
public final class LoginPresenter_Factory implements Factory<LoginPresenter> {
  /**
   * Providers are stored here, not the objects they supply, so each dependency is looked up only
   * when get runs, not when the factory is built.
   */
  private final Provider<AdditionalUserPostLoginUseCase> additionalUserPostLoginUseCaseProvider;

  private final Provider<AlarmScheduler> alarmSchedulerProvider;

  private final Provider<FirstUserPostLoginUseCase> firstUserPostLoginUseCaseProvider;

  private final Provider<DriverDbAccessor> driverDbAccessorProvider;

  private final Provider<ActiveDrivers> activeDriversProvider;

  private final Provider<LoginUseCase> loginUseCaseProvider;

  private final Provider<UserConfigurationDbAccessor> userConfigurationDbAccessorProvider;

  private final Provider<HardwareManager> hardwareManagerProvider;

  private final Provider<EventBus> eventBusProvider;

  private final Provider<EnvironmentSelector> environmentSelectorProvider;

  private final Provider<LogbookPreferences> logbookPreferencesProvider;

  private final Provider<VersionChecker> versionCheckerProvider;

  private final Provider<EnvironmentController> environmentControllerProvider;

  /**
   * This field holds a Provider, not a CoroutineContextProvider. get must still be called on it to
   * obtain the object that is passed to the presenter.
   */
  private final Provider<CoroutineContextProvider> coroutineContextProvider;

  private final Provider<LaunchModeState> launchModeStateProvider;

  private final Provider<VehicleMotionMonitor> vehicleMotionMonitorProvider;

  private final Provider<EventDownloadUseCase> eventDownloadUseCaseProvider;

  private final Provider<EventDownloadUseCaseObserver> eventDownloadUseCaseObserverProvider;

  /**
   * Stores the providers without checking them. A null provider is noticed only when get
   * dereferences it and throws a NullPointerException.
   */
  public LoginPresenter_Factory(
      Provider<AdditionalUserPostLoginUseCase> additionalUserPostLoginUseCaseProvider,
      Provider<AlarmScheduler> alarmSchedulerProvider,
      Provider<FirstUserPostLoginUseCase> firstUserPostLoginUseCaseProvider,
      Provider<DriverDbAccessor> driverDbAccessorProvider,
      Provider<ActiveDrivers> activeDriversProvider,
      Provider<LoginUseCase> loginUseCaseProvider,
      Provider<UserConfigurationDbAccessor> userConfigurationDbAccessorProvider,
      Provider<HardwareManager> hardwareManagerProvider,
      Provider<EventBus> eventBusProvider,
      Provider<EnvironmentSelector> environmentSelectorProvider,
      Provider<LogbookPreferences> logbookPreferencesProvider,
      Provider<VersionChecker> versionCheckerProvider,
      Provider<EnvironmentController> environmentControllerProvider,
      Provider<CoroutineContextProvider> coroutineContextProvider,
      Provider<LaunchModeState> launchModeStateProvider,
      Provider<VehicleMotionMonitor> vehicleMotionMonitorProvider,
      Provider<EventDownloadUseCase> eventDownloadUseCaseProvider,
      Provider<EventDownloadUseCaseObserver> eventDownloadUseCaseObserverProvider) {
    // Each assignment maps one parameter to its field. Adding a dependency means adding a field, a
    // parameter here, in create and in newInstance, and a matching provider call in get, all at
    // the same position.
    this.additionalUserPostLoginUseCaseProvider = additionalUserPostLoginUseCaseProvider;
    this.alarmSchedulerProvider = alarmSchedulerProvider;
    this.firstUserPostLoginUseCaseProvider = firstUserPostLoginUseCaseProvider;
    this.driverDbAccessorProvider = driverDbAccessorProvider;
    this.activeDriversProvider = activeDriversProvider;
    this.loginUseCaseProvider = loginUseCaseProvider;
    this.userConfigurationDbAccessorProvider = userConfigurationDbAccessorProvider;
    this.hardwareManagerProvider = hardwareManagerProvider;
    this.eventBusProvider = eventBusProvider;
    this.environmentSelectorProvider = environmentSelectorProvider;
    this.logbookPreferencesProvider = logbookPreferencesProvider;
    this.versionCheckerProvider = versionCheckerProvider;
    this.environmentControllerProvider = environmentControllerProvider;
    this.coroutineContextProvider = coroutineContextProvider;
    this.launchModeStateProvider = launchModeStateProvider;
    this.vehicleMotionMonitorProvider = vehicleMotionMonitorProvider;
    this.eventDownloadUseCaseProvider = eventDownloadUseCaseProvider;
    this.eventDownloadUseCaseObserverProvider = eventDownloadUseCaseObserverProvider;
  }

  /**
   * Fulfils the Factory contract and returns a new LoginPresenter on every call. Two calls give
   * two distinct presenters, even if some providers hand back shared objects.
   */
  @Override
  public LoginPresenter get() {
    // Java evaluates the arguments left to right, so the providers are called in the listed order.
    // If any one throws, the later providers are never called and no presenter is built.
    return newInstance(additionalUserPostLoginUseCaseProvider.get(), alarmSchedulerProvider.get(), firstUserPostLoginUseCaseProvider.get(), driverDbAccessorProvider.get(), activeDriversProvider.get(), loginUseCaseProvider.get(), userConfigurationDbAccessorProvider.get(), hardwareManagerProvider.get(), eventBusProvider.get(), environmentSelectorProvider.get(), logbookPreferencesProvider.get(), versionCheckerProvider.get(), environmentControllerProvider.get(), coroutineContextProvider.get(), launchModeStateProvider.get(), vehicleMotionMonitorProvider.get(), eventDownloadUseCaseProvider.get(), eventDownloadUseCaseObserverProvider.get());
  }

  /**
   * Equivalent to calling the constructor with the same eighteen providers in the same order. It
   * adds no validation and no caching.
   */
  public static LoginPresenter_Factory create(
      Provider<AdditionalUserPostLoginUseCase> additionalUserPostLoginUseCaseProvider,
      Provider<AlarmScheduler> alarmSchedulerProvider,
      Provider<FirstUserPostLoginUseCase> firstUserPostLoginUseCaseProvider,
      Provider<DriverDbAccessor> driverDbAccessorProvider,
      Provider<ActiveDrivers> activeDriversProvider,
      Provider<LoginUseCase> loginUseCaseProvider,
      Provider<UserConfigurationDbAccessor> userConfigurationDbAccessorProvider,
      Provider<HardwareManager> hardwareManagerProvider,
      Provider<EventBus> eventBusProvider,
      Provider<EnvironmentSelector> environmentSelectorProvider,
      Provider<LogbookPreferences> logbookPreferencesProvider,
      Provider<VersionChecker> versionCheckerProvider,
      Provider<EnvironmentController> environmentControllerProvider,
      Provider<CoroutineContextProvider> coroutineContextProvider,
      Provider<LaunchModeState> launchModeStateProvider,
      Provider<VehicleMotionMonitor> vehicleMotionMonitorProvider,
      Provider<EventDownloadUseCase> eventDownloadUseCaseProvider,
      Provider<EventDownloadUseCaseObserver> eventDownloadUseCaseObserverProvider) {
    // The Provider references are passed on unchanged. The factory and any other holder of those
    // providers therefore share the same Provider objects.
    return new LoginPresenter_Factory(additionalUserPostLoginUseCaseProvider, alarmSchedulerProvider, firstUserPostLoginUseCaseProvider, driverDbAccessorProvider, activeDriversProvider, loginUseCaseProvider, userConfigurationDbAccessorProvider, hardwareManagerProvider, eventBusProvider, environmentSelectorProvider, logbookPreferencesProvider, versionCheckerProvider, environmentControllerProvider, coroutineContextProvider, launchModeStateProvider, vehicleMotionMonitorProvider, eventDownloadUseCaseProvider, eventDownloadUseCaseObserverProvider);
  }

  /**
   * Builds a presenter from dependencies that are already resolved, without touching any Provider.
   * Its parameter order mirrors LoginPresenter's constructor, and get relies on that same order
   * when it forwards the resolved values.
   */
  public static LoginPresenter newInstance(AdditionalUserPostLoginUseCase additionalUserPostLoginUseCase,
      AlarmScheduler alarmScheduler, FirstUserPostLoginUseCase firstUserPostLoginUseCase,
      DriverDbAccessor driverDbAccessor, ActiveDrivers activeDrivers,
      LoginUseCase loginUseCase, UserConfigurationDbAccessor userConfigurationDbAccessor,
      HardwareManager hardwareManager, EventBus eventBus,
      EnvironmentSelector environmentSelector, LogbookPreferences logbookPreferences,
      VersionChecker versionChecker, EnvironmentController environmentController,
      CoroutineContextProvider coroutineContextProvider, LaunchModeState launchModeState,
      VehicleMotionMonitor vehicleMotionMonitor, EventDownloadUseCase eventDownloadUseCase,
      EventDownloadUseCaseObserver eventDownloadUseCaseObserver) {
    // Every argument goes straight to the constructor. Nothing here checks for null, so a null
    // value reaches LoginPresenter as it is.
    return new LoginPresenter(additionalUserPostLoginUseCase, alarmScheduler, firstUserPostLoginUseCase, driverDbAccessor, activeDrivers, loginUseCase, userConfigurationDbAccessor, hardwareManager, eventBus, environmentSelector, logbookPreferences, versionChecker, environmentController, coroutineContextProvider, launchModeState, vehicleMotionMonitor, eventDownloadUseCase, eventDownloadUseCaseObserver);
  }
}
