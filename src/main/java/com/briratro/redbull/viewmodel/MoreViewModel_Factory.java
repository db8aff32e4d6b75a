/*
 * Builds MoreViewModel objects for dependency injection from sixteen providers, one per
 * constructor parameter. get() asks each stored provider for a value and passes the values to
 * newInstance, which invokes the MoreViewModel constructor. create() wraps a set of providers in a
 * new factory. The factory keeps no state besides the providers, so every get() yields a new view
 * model built from whatever the providers return at that moment.
 */
package com.briratro.redbull.viewmodel;

import com.briratro.redbull.bluetooth.common.DisconnectionAlertPrefState;
import com.briratro.redbull.di.ResourceHelper;
import com.briratro.redbull.model.roles.ActiveDrivers;
import com.briratro.redbull.model.roles.HardwareManager;
import com.briratro.redbull.preferences.LogbookPreferences;
import com.briratro.redbull.status.usecase.GetCurrentStatusUseCase;
import com.briratro.redbull.ui.theme.ThemeManager;
import com.briratro.redbull.ui.usecase.AlertUseCase;
import com.briratro.redbull.ui.usecase.BuildVersionUseCase;
import com.briratro.redbull.ui.usecase.NetworkUseCase;
import com.briratro.redbull.ui.usecase.logout.LogoutDriverUseCase;
import com.briratro.redbull.utilities.AlarmScheduler;
import com.briratro.redbull.utilities.CoroutineContextProvider;
import com.briratro.redbull.utilities.autologupload.LogUploadUseCase;
import com.telmera.eld.data.source.SyncTimeRecordDataSource;

import dagger.internal.Factory;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

/**
 * Dagger Factory for MoreViewModel; the type parameter fixes what get() returns.
 */
public final class MoreViewModel_Factory implements Factory<MoreViewModel> {
  /**
   * The field order mirrors the constructor's parameter order, which in turn follows
   * MoreViewModel's constructor.
   */
  private final Provider<LogoutDriverUseCase> logoutDriverUseCaseProvider;

  private final Provider<SyncTimeRecordDataSource> syncTimeRecordDataSourceProvider;

  private final Provider<LogbookPreferences> logbookPreferencesProvider;

  private final Provider<DisconnectionAlertPrefState> disconnectionAlertPrefStateProvider;

  private final Provider<ActiveDrivers> activeDriversProvider;

  private final Provider<AlarmScheduler> alarmSchedulerProvider;

  private final Provider<AlertUseCase> alertUseCaseProvider;

  /**
   * Named contextProvider, but it supplies a CoroutineContextProvider object, the same type that
   * LaunchActivityViewModel_Factory stores under coroutineContextProvider.
   */
  private final Provider<CoroutineContextProvider> contextProvider;

  /**
   * Supplies the greenrobot EventBus handed to the view model; which bus instance arrives depends
   * on this provider's binding, not on the factory.
   */
  private final Provider<EventBus> eventBusProvider;

  private final Provider<GetCurrentStatusUseCase> getCurrentStatusUseCaseProvider;

  private final Provider<ResourceHelper> resourceHelperProvider;

  private final Provider<ThemeManager> themeManagerProvider;

  private final Provider<LogUploadUseCase> logUploadUseCaseProvider;

  private final Provider<BuildVersionUseCase> buildVersionUseCaseProvider;

  private final Provider<NetworkUseCase> networkUseCaseProvider;

  private final Provider<HardwareManager> hardwareManagerProvider;

  /**
   * Stores the sixteen providers without calling them, so building the factory is cheap and
   * dependencies are resolved only at get() time. A null provider surfaces only then, as a
   * NullPointerException.
   */
  public MoreViewModel_Factory(Provider<LogoutDriverUseCase> logoutDriverUseCaseProvider,
      Provider<SyncTimeRecordDataSource> syncTimeRecordDataSourceProvider,
      Provider<LogbookPreferences> logbookPreferencesProvider,
      Provider<DisconnectionAlertPrefState> disconnectionAlertPrefStateProvider,
      Provider<ActiveDrivers> activeDriversProvider,
      Provider<AlarmScheduler> alarmSchedulerProvider,
      Provider<AlertUseCase> alertUseCaseProvider,
      Provider<CoroutineContextProvider> contextProvider,
      Provider<EventBus> eventBusProvider,
      Provider<GetCurrentStatusUseCase> getCurrentStatusUseCaseProvider,
      Provider<ResourceHelper> resourceHelperProvider,
      Provider<ThemeManager> themeManagerProvider,
      Provider<LogUploadUseCase> logUploadUseCaseProvider,
      Provider<BuildVersionUseCase> buildVersionUseCaseProvider,
      Provider<NetworkUseCase> networkUseCaseProvider,
      Provider<HardwareManager> hardwareManagerProvider) {
    // Plain assignments: every field is final, so the factory keeps these references for its whole
    // life and never replaces them.
    this.logoutDriverUseCaseProvider = logoutDriverUseCaseProvider;
    this.syncTimeRecordDataSourceProvider = syncTimeRecordDataSourceProvider;
    this.logbookPreferencesProvider = logbookPreferencesProvider;
    this.disconnectionAlertPrefStateProvider = disconnectionAlertPrefStateProvider;
    this.activeDriversProvider = activeDriversProvider;
    this.alarmSchedulerProvider = alarmSchedulerProvider;
    this.alertUseCaseProvider = alertUseCaseProvider;
    this.contextProvider = contextProvider;
    this.eventBusProvider = eventBusProvider;
    this.getCurrentStatusUseCaseProvider = getCurrentStatusUseCaseProvider;
    this.resourceHelperProvider = resourceHelperProvider;
    this.themeManagerProvider = themeManagerProvider;
    this.logUploadUseCaseProvider = logUploadUseCaseProvider;
    this.buildVersionUseCaseProvider = buildVersionUseCaseProvider;
    this.networkUseCaseProvider = networkUseCaseProvider;
    this.hardwareManagerProvider = hardwareManagerProvider;
  }

  @Override
  public MoreViewModel get() {
    // Java evaluates the arguments left to right, so logoutDriverUseCase is resolved first and
    // hardwareManager last. An exception from any provider stops the call before the view model is
    // created.
    return newInstance(logoutDriverUseCaseProvider.get(), syncTimeRecordDataSourceProvider.get(), logbookPreferencesProvider.get(), disconnectionAlertPrefStateProvider.get(), activeDriversProvider.get(), alarmSchedulerProvider.get(), alertUseCaseProvider.get(), contextProvider.get(), eventBusProvider.get(), getCurrentStatusUseCaseProvider.get(), resourceHelperProvider.get(), themeManagerProvider.get(), logUploadUseCaseProvider.get(), buildVersionUseCaseProvider.get(), networkUseCaseProvider.get(), hardwareManagerProvider.get());
  }

  /**
   * Creates a new factory on each call. The parameters must be given in the constructor's order,
   * though all sixteen types differ, so swapping two of them will not compile.
   */
  public static MoreViewModel_Factory create(
      Provider<LogoutDriverUseCase> logoutDriverUseCaseProvider,
      Provider<SyncTimeRecordDataSource> syncTimeRecordDataSourceProvider,
      Provider<LogbookPreferences> logbookPreferencesProvider,
      Provider<DisconnectionAlertPrefState> disconnectionAlertPrefStateProvider,
      Provider<ActiveDrivers> activeDriversProvider,
      Provider<AlarmScheduler> alarmSchedulerProvider,
      Provider<AlertUseCase> alertUseCaseProvider,
      Provider<CoroutineContextProvider> contextProvider,
      Provider<EventBus> eventBusProvider,
      Provider<GetCurrentStatusUseCase> getCurrentStatusUseCaseProvider,
      Provider<ResourceHelper> resourceHelperProvider,
      Provider<ThemeManager> themeManagerProvider,
      Provider<LogUploadUseCase> logUploadUseCaseProvider,
      Provider<BuildVersionUseCase> buildVersionUseCaseProvider,
      Provider<NetworkUseCase> networkUseCaseProvider,
      Provider<HardwareManager> hardwareManagerProvider) {
    return new MoreViewModel_Factory(logoutDriverUseCaseProvider, syncTimeRecordDataSourceProvider, logbookPreferencesProvider, disconnectionAlertPrefStateProvider, activeDriversProvider, alarmSchedulerProvider, alertUseCaseProvider, contextProvider, eventBusProvider, getCurrentStatusUseCaseProvider, resourceHelperProvider, themeManagerProvider, logUploadUseCaseProvider, buildVersionUseCaseProvider, networkUseCaseProvider, hardwareManagerProvider);
  }

  /**
   * Lets callers that already hold the dependencies build the view model directly. No argument is
   * checked here, and the values are forwarded as given.
   */
  public static MoreViewModel newInstance(LogoutDriverUseCase logoutDriverUseCase,
      SyncTimeRecordDataSource syncTimeRecordDataSource,
      LogbookPreferences logbookPreferences,
      DisconnectionAlertPrefState disconnectionAlertPrefState, ActiveDrivers activeDrivers,
      AlarmScheduler alarmScheduler, AlertUseCase alertUseCase,
      CoroutineContextProvider contextProvider, EventBus eventBus,
      GetCurrentStatusUseCase getCurrentStatusUseCase, ResourceHelper resourceHelper,
      ThemeManager themeManager, LogUploadUseCase logUploadUseCase,
      BuildVersionUseCase buildVersionUseCase, NetworkUseCase networkUseCase,
      HardwareManager hardwareManager) {
    // Uses new on every call, so the result is never shared between calls.
    return new MoreViewModel(logoutDriverUseCase, syncTimeRecordDataSource, logbookPreferences, disconnectionAlertPrefState, activeDrivers, alarmScheduler, alertUseCase, contextProvider, eventBus, getCurrentStatusUseCase, resourceHelper, themeManager, logUploadUseCase, buildVersionUseCase, networkUseCase, hardwareManager);
  }
}
