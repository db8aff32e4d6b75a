/*
 * Builds LaunchActivityViewModel objects for dependency injection. The factory holds one Provider
 * per constructor argument, eighteen in all. get() asks each provider for its value and hands the
 * values to newInstance, which calls the view model constructor directly. create() is the static
 * entry point that wraps a set of providers in a new factory. newInstance lets callers that
 * already hold the values skip the providers. The factory keeps no state beyond the stored
 * providers, so each get() call produces a separate LaunchActivityViewModel.
 */
package com.briratro.redbull.viewmodel;

import com.briratro.redbull.SecurityEventListener;
import com.briratro.redbull.database.UserConfigurationDbAccessor;
import com.briratro.redbull.model.roles.ActiveDrivers;
import com.briratro.redbull.model.roles.HardwareManager;
import com.briratro.redbull.preferences.LogbookPreferences;
import com.briratro.redbull.status.AuthorizedState;
import com.briratro.redbull.status.StatusMachine;
import com.briratro.redbull.ui.theme.ThemeManager;
import com.briratro.redbull.ui.usecase.DelayedDutyStatusUseCase;
import com.briratro.redbull.ui.usecase.NetworkUseCase;
import com.briratro.redbull.ui.usecase.PurgeDataUseCase;
import com.briratro.redbull.unidentifiedmiles.usecase.UnidentifiedMilesByVehicleDownloadCoordinator;
import com.briratro.redbull.utilities.AlarmScheduler;
import com.briratro.redbull.utilities.CoroutineContextProvider;
import com.briratro.redbull.utilities.EnvironmentController;
import com.briratro.redbull.utilities.TimeProvider;
import com.briratro.redbull.versioning.VersionChecker;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Implements Dagger's Factory contract, so code holding it only needs get() to obtain a fully
 * wired LaunchActivityViewModel.
 */
public final class LaunchActivityViewModel_Factory implements Factory<LaunchActivityViewModel> {
  /**
   * Each field keeps the Provider for the matching constructor parameter; all are final and are
   * set once in the constructor.
   */
  private final Provider<LogbookPreferences> logbookPreferencesProvider;

  private final Provider<AlarmScheduler> alarmSchedulerProvider;

  private final Provider<ActiveDrivers> activeDriversProvider;

  private final Provider<HardwareManager> hardwareManagerProvider;

  private final Provider<UserConfigurationDbAccessor> userConfigurationDbAccessorProvider;

  private final Provider<EnvironmentController> environmentControllerProvider;

  /**
   * LaunchModeState lives in this package and has a no-argument constructor; whether this provider
   * returns a shared or a fresh instance depends on how it is bound.
   */
  private final Provider<LaunchModeState> launchModeStateProvider;

  private final Provider<DelayedDutyStatusUseCase> delayedDutyStatusUseCaseProvider;

  /**
   * This field is a Provider whose get() yields a CoroutineContextProvider object, not a coroutine
   * context; timeProvider below follows the same pattern for TimeProvider.
   */
  private final Provider<CoroutineContextProvider> coroutineContextProvider;

  private final Provider<TimeProvider> timeProvider;

  private final Provider<SecurityEventListener> securityEventListenerProvider;

  private final Provider<VersionChecker> versionCheckerProvider;

  private final Provider<StatusMachine> statusMachineProvider;

  private final Provider<UnidentifiedMilesByVehicleDownloadCoordinator> unidentifiedMilesByVehicleDownloadCoordinatorProvider;

  private final Provider<PurgeDataUseCase> purgeDataUseCaseProvider;

  private final Provider<NetworkUseCase> networkUseCaseProvider;

  private final Provider<AuthorizedState> authorizedStateProvider;

  private final Provider<ThemeManager> themeManagerProvider;

  /**
   * Only stores the providers and calls none of them, so nothing is built until get() runs. A null
   * provider is accepted here and fails with NullPointerException only when get() dereferences it.
   */
  public LaunchActivityViewModel_Factory(
      Provider<LogbookPreferences> logbookPreferencesProvider,
      Provider<AlarmScheduler> alarmSchedulerProvider, Provider<ActiveDrivers> activeDriversProvider,
      Provider<HardwareManager> hardwareManagerProvider,
      Provider<UserConfigurationDbAccessor> userConfigurationDbAccessorProvider,
      Provider<EnvironmentController> environmentControllerProvider,
      Provider<LaunchModeState> launchModeStateProvider,
      Provider<DelayedDutyStatusUseCase> delayedDutyStatusUseCaseProvider,
      Provider<CoroutineContextProvider> coroutineContextProvider, Provider<TimeProvider> timeProvider,
      Provider<SecurityEventListener> securityEventListenerProvider,
      Provider<VersionChecker> versionCheckerProvider, Provider<StatusMachine> statusMachineProvider,
      Provider<UnidentifiedMilesByVehicleDownloadCoordinator> unidentifiedMilesByVehicleDownloadCoordinatorProvider,
      Provider<PurgeDataUseCase> purgeDataUseCaseProvider,
      Provider<NetworkUseCase> networkUseCaseProvider,
      Provider<AuthorizedState> authorizedStateProvider,
      Provider<ThemeManager> themeManagerProvider) {
    // The order of these assignments does not matter; only the argument order in get() and
    // newInstance must follow the view model constructor.
    this.logbookPreferencesProvider = logbookPreferencesProvider;
    this.alarmSchedulerProvider = alarmSchedulerProvider;
    this.activeDriversProvider = activeDriversProvider;
    this.hardwareManagerProvider = hardwareManagerProvider;
    this.userConfigurationDbAccessorProvider = userConfigurationDbAccessorProvider;
    this.environmentControllerProvider = environmentControllerProvider;
    this.launchModeStateProvider = launchModeStateProvider;
    this.delayedDutyStatusUseCaseProvider = delayedDutyStatusUseCaseProvider;
    this.coroutineContextProvider = coroutineContextProvider;
    this.timeProvider = timeProvider;
    this.securityEventListenerProvider = securityEventListenerProvider;
    this.versionCheckerProvider = versionCheckerProvider;
    this.statusMachineProvider = statusMachineProvider;
    this.unidentifiedMilesByVehicleDownloadCoordinatorProvider = unidentifiedMilesByVehicleDownloadCoordinatorProvider;
    this.purgeDataUseCaseProvider = purgeDataUseCaseProvider;
    this.networkUseCaseProvider = networkUseCaseProvider;
    this.authorizedStateProvider = authorizedStateProvider;
    this.themeManagerProvider = themeManagerProvider;
  }

  /**
   * Java evaluates the arguments left to right, so the providers are queried in constructor order,
   * from logbookPreferences to themeManager. If one provider throws, the later ones are never
   * called and no view model is created. Each call queries all eighteen providers again.
   */
  @Override
  public LaunchActivityViewModel get() {
    return newInstance(logbookPreferencesProvider.get(), alarmSchedulerProvider.get(), activeDriversProvider.get(), hardwareManagerProvider.get(), userConfigurationDbAccessorProvider.get(), environmentControllerProvider.get(), launchModeStateProvider.get(), delayedDutyStatusUseCaseProvider.get(), coroutineContextProvider.get(), timeProvider.get(), securityEventListenerProvider.get(), versionCheckerProvider.get(), statusMachineProvider.get(), unidentifiedMilesByVehicleDownloadCoordinatorProvider.get(), purgeDataUseCaseProvider.get(), networkUseCaseProvider.get(), authorizedStateProvider.get(), themeManagerProvider.get());
  }

  /**
   * Equivalent to calling the constructor. The provider parameters must come in the constructor's
   * order, which is also the order of the view model's constructor parameters.
   */
  public static LaunchActivityViewModel_Factory create(
      Provider<LogbookPreferences> logbookPreferencesProvider,
      Provider<AlarmScheduler> alarmSchedulerProvider, Provider<ActiveDrivers> activeDriversProvider,
      Provider<HardwareManager> hardwareManagerProvider,
      Provider<UserConfigurationDbAccessor> userConfigurationDbAccessorProvider,
      Provider<EnvironmentController> environmentControllerProvider,
      Provider<LaunchModeState> launchModeStateProvider,
      Provider<DelayedDutyStatusUseCase> delayedDutyStatusUseCaseProvider,
      Provider<CoroutineContextProvider> coroutineContextProvider, Provider<TimeProvider> timeProvider,
      Provider<SecurityEventListener> securityEventListenerProvider,
      Provider<VersionChecker> versionCheckerProvider, Provider<StatusMachine> statusMachineProvider,
      Provider<UnidentifiedMilesByVehicleDownloadCoordinator> unidentifiedMilesByVehicleDownloadCoordinatorProvider,
      Provider<PurgeDataUseCase> purgeDataUseCaseProvider,
      Provider<NetworkUseCase> networkUseCaseProvider,
      Provider<AuthorizedState> authorizedStateProvider,
      Provider<ThemeManager> themeManagerProvider) {
    // Passes the providers through unchanged and creates a new factory on every call, unlike the
    // key-module factories, which hand out a single shared instance.
    return new LaunchActivityViewModel_Factory(logbookPreferencesProvider, alarmSchedulerProvider, activeDriversProvider, hardwareManagerProvider, userConfigurationDbAccessorProvider, environmentControllerProvider, launchModeStateProvider, delayedDutyStatusUseCaseProvider, coroutineContextProvider, timeProvider, securityEventListenerProvider, versionCheckerProvider, statusMachineProvider, unidentifiedMilesByVehicleDownloadCoordinatorProvider, purgeDataUseCaseProvider, networkUseCaseProvider, authorizedStateProvider, themeManagerProvider);
  }

  /**
   * Bypasses the providers: the caller supplies ready objects, and they go straight to the
   * constructor. This method performs no checks of its own, so null values are forwarded as given.
   */
  public static LaunchActivityViewModel newInstance(LogbookPreferences logbookPreferences,
      AlarmScheduler alarmScheduler, ActiveDrivers activeDrivers, HardwareManager hardwareManager,
      UserConfigurationDbAccessor userConfigurationDbAccessor,
      EnvironmentController environmentController, LaunchModeState launchModeState,
      DelayedDutyStatusUseCase delayedDutyStatusUseCase,
      CoroutineContextProvider coroutineContextProvider, TimeProvider timeProvider,
      SecurityEventListener securityEventListener, VersionChecker versionChecker,
      StatusMachine statusMachine,
      UnidentifiedMilesByVehicleDownloadCoordinator unidentifiedMilesByVehicleDownloadCoordinator,
      PurgeDataUseCase purgeDataUseCase, NetworkUseCase networkUseCase,
      AuthorizedState authorizedState, ThemeManager themeManager) {
    // Always allocates with new, so two calls never return the same LaunchActivityViewModel.
    return new LaunchActivityViewModel(logbookPreferences, alarmScheduler, activeDrivers, hardwareManager, userConfigurationDbAccessor, environmentController, launchModeState, delayedDutyStatusUseCase, coroutineContextProvider, timeProvider, securityEventListener, versionChecker, statusMachine, unidentifiedMilesByVehicleDownloadCoordinator, purgeDataUseCase, networkUseCase, authorizedState, themeManager);
  }
}
