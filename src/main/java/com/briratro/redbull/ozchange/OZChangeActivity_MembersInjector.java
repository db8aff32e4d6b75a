/*
 * Fills the injected fields of an OZChangeActivity from thirteen providers that are stored when
 * the injector is built. injectMembers first sets ten fields through the static setters of
 * BaseActivity_MembersInjector. It then sets the activity's own presenter, dial adapter and event
 * bus through the static inject methods in this class. Each provider is called once per
 * injectMembers call, so the provider's scoping decides whether activities share an instance.
 * create and the constructor build the same object; create returns it as the MembersInjector
 * interface type.
 */
package com.briratro.redbull.ozchange;

import com.briratro.redbull.model.roles.HardwareManager;
import com.briratro.redbull.preferences.LogbookPreferences;
import com.briratro.redbull.status.AuthorizedState;
import com.briratro.redbull.ui.activities.BaseActivity_MembersInjector;
import com.briratro.redbull.ui.adapters.DialViewAdapter;
import com.briratro.redbull.ui.contracts.AlertListGenericContract;
import com.briratro.redbull.ui.contracts.SecurityContract;
import com.briratro.redbull.ui.theme.ThemeManager;
import com.briratro.redbull.ui.usecase.logout.ForcedLogoutUseCase;
import com.briratro.redbull.utilities.ExceptionHandler;
import com.briratro.redbull.utilities.loggers.file.FileLogger;
import com.redmadrobot.chronos.ChronosConnector;

import dagger.MembersInjector;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

public final class OZChangeActivity_MembersInjector implements MembersInjector<OZChangeActivity> {
  /**
   * The providers are kept rather than their values, so every injection asks each one again
   * instead of reusing a value from an earlier activity.
   */
  private final Provider<ChronosConnector> chronosConnectorProvider;

  private final Provider<AlertListGenericContract.Presenter> alertPresenterProvider;

  private final Provider<SecurityContract.Presenter> securityPresenterProvider;

  private final Provider<ForcedLogoutUseCase> forcedLogoutUseCaseProvider;

  private final Provider<LogbookPreferences> logbookPreferencesProvider;

  private final Provider<HardwareManager> hardwareManagerProvider;

  private final Provider<ExceptionHandler> exceptionHandlerProvider;

  private final Provider<FileLogger> fileLoggerProvider;

  private final Provider<AuthorizedState> authorizedStateProvider;

  private final Provider<ThemeManager> themeManagerProvider;

  /**
   * This provider and the two below feed fields that OZChangeActivity declares itself; the ten
   * above go through BaseActivity_MembersInjector.
   */
  private final Provider<OZChangeContract.Presenter> presenterProvider;

  private final Provider<DialViewAdapter> dashboardDialViewAdapterProvider;

  private final Provider<EventBus> eventBusProvider;

  /**
   * Only stores the providers and calls none of them, so no dependency is resolved until
   * injectMembers runs.
   */
  public OZChangeActivity_MembersInjector(
      Provider<ChronosConnector> chronosConnectorProvider,
      Provider<AlertListGenericContract.Presenter> alertPresenterProvider,
      Provider<SecurityContract.Presenter> securityPresenterProvider,
      Provider<ForcedLogoutUseCase> forcedLogoutUseCaseProvider,
      Provider<LogbookPreferences> logbookPreferencesProvider,
      Provider<HardwareManager> hardwareManagerProvider,
      Provider<ExceptionHandler> exceptionHandlerProvider,
      Provider<FileLogger> fileLoggerProvider,
      Provider<AuthorizedState> authorizedStateProvider,
      Provider<ThemeManager> themeManagerProvider,
      Provider<OZChangeContract.Presenter> presenterProvider,
      Provider<DialViewAdapter> dashboardDialViewAdapterProvider,
      Provider<EventBus> eventBusProvider) {
    this.chronosConnectorProvider = chronosConnectorProvider;
    this.alertPresenterProvider = alertPresenterProvider;
    this.securityPresenterProvider = securityPresenterProvider;
    this.forcedLogoutUseCaseProvider = forcedLogoutUseCaseProvider;
    this.logbookPreferencesProvider = logbookPreferencesProvider;
    this.hardwareManagerProvider = hardwareManagerProvider;
    this.exceptionHandlerProvider = exceptionHandlerProvider;
    this.fileLoggerProvider = fileLoggerProvider;
    this.authorizedStateProvider = authorizedStateProvider;
    this.themeManagerProvider = themeManagerProvider;
    this.presenterProvider = presenterProvider;
    this.dashboardDialViewAdapterProvider = dashboardDialViewAdapterProvider;
    this.eventBusProvider = eventBusProvider;
  }

  /**
   * Static entry point with the same argument order as the constructor; it returns the interface
   * type, so callers depend only on MembersInjector<OZChangeActivity>.
   */
  public static MembersInjector<OZChangeActivity> create(
      Provider<ChronosConnector> chronosConnectorProvider,
      Provider<AlertListGenericContract.Presenter> alertPresenterProvider,
      Provider<SecurityContract.Presenter> securityPresenterProvider,
      Provider<ForcedLogoutUseCase> forcedLogoutUseCaseProvider,
      Provider<LogbookPreferences> logbookPreferencesProvider,
      Provider<HardwareManager> hardwareManagerProvider,
      Provider<ExceptionHandler> exceptionHandlerProvider,
      Provider<FileLogger> fileLoggerProvider,
      Provider<AuthorizedState> authorizedStateProvider,
      Provider<ThemeManager> themeManagerProvider,
      Provider<OZChangeContract.Presenter> presenterProvider,
      Provider<DialViewAdapter> dashboardDialViewAdapterProvider,
      Provider<EventBus> eventBusProvider) {
    return new OZChangeActivity_MembersInjector(chronosConnectorProvider, alertPresenterProvider, securityPresenterProvider, forcedLogoutUseCaseProvider, logbookPreferencesProvider, hardwareManagerProvider, exceptionHandlerProvider, fileLoggerProvider, authorizedStateProvider, themeManagerProvider, presenterProvider, dashboardDialViewAdapterProvider, eventBusProvider);
  }

  /**
   * Sets the inherited fields before the activity's own, calling each provider's get() exactly
   * once in the order written; a provider with side effects sees that order.
   */
  @Override
  public void injectMembers(OZChangeActivity instance) {
    // These ten calls cover the fields handled by BaseActivity_MembersInjector, starting with the
    // ChronosConnector and ending with the ThemeManager.
    BaseActivity_MembersInjector.injectChronosConnector(instance, chronosConnectorProvider.get());
    BaseActivity_MembersInjector.injectAlertPresenter(instance, alertPresenterProvider.get());
    BaseActivity_MembersInjector.injectSecurityPresenter(instance, securityPresenterProvider.get());
    BaseActivity_MembersInjector.injectForcedLogoutUseCase(instance, forcedLogoutUseCaseProvider.get());
    BaseActivity_MembersInjector.injectLogbookPreferences(instance, logbookPreferencesProvider.get());
    BaseActivity_MembersInjector.injectHardwareManager(instance, hardwareManagerProvider.get());
    BaseActivity_MembersInjector.injectExceptionHandler(instance, exceptionHandlerProvider.get());
    BaseActivity_MembersInjector.injectFileLogger(instance, fileLoggerProvider.get());
    BaseActivity_MembersInjector.injectAuthorizedState(instance, authorizedStateProvider.get());
    BaseActivity_MembersInjector.injectThemeManager(instance, themeManagerProvider.get());
    // The three fields of OZChangeActivity itself are assigned directly, so they must be visible
    // to this package and not private, or the setters below would not compile.
    injectPresenter(instance, presenterProvider.get());
    injectDashboardDialViewAdapter(instance, dashboardDialViewAdapterProvider.get());
    injectEventBus(instance, eventBusProvider.get());
  }

  /**
   * Public and static so it can be called without an injector object; it is a plain field write.
   */
  public static void injectPresenter(OZChangeActivity instance, OZChangeContract.Presenter presenter) {
    // No null check: whatever the provider returned, null included, is stored as is.
    instance.presenter = presenter;
  }

  /**
   * Same direct field write as injectPresenter, for the dashboard dial adapter.
   */
  public static void injectDashboardDialViewAdapter(OZChangeActivity instance,
      DialViewAdapter dashboardDialViewAdapter) {
    instance.dashboardDialViewAdapter = dashboardDialViewAdapter;
  }

  /**
   * Stores the EventBus instance from the provider; the event bus is injected last.
   */
  public static void injectEventBus(OZChangeActivity instance, EventBus eventBus) {
    instance.eventBus = eventBus;
  }
}
