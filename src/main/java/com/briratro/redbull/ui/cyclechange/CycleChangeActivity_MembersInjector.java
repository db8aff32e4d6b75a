/*
 * Fills the dependency fields of an existing CycleChangeActivity for Dagger. Eleven providers are
 * captured at construction. injectMembers resolves each provider once and hands ten of the values
 * to the static inject methods of BaseActivity_MembersInjector. The eleventh, a DialViewAdapter,
 * is stored in the activity's dashboardDialViewAdapter field by injectDashboardDialViewAdapter.
 * Apart from the final provider references, the injector keeps no state between calls.
 */
package com.briratro.redbull.ui.cyclechange;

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

/**
 * Works on an activity that was created elsewhere, and only sets its fields.
 */
public final class CycleChangeActivity_MembersInjector implements MembersInjector<CycleChangeActivity> {
  /**
   * Provider references are kept so that values are resolved per injection rather than once for
   * the injector's lifetime.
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
   * The field name differs from the type name. The DialViewAdapter it yields lands in the activity
   * field named dashboardDialViewAdapter.
   */
  private final Provider<DialViewAdapter> dashboardDialViewAdapterProvider;

  /**
   * Each argument is stored unchanged and unchecked, and the order here matches the order create()
   * forwards.
   */
  public CycleChangeActivity_MembersInjector(
      Provider<ChronosConnector> chronosConnectorProvider,
      Provider<AlertListGenericContract.Presenter> alertPresenterProvider,
      Provider<SecurityContract.Presenter> securityPresenterProvider,
      Provider<ForcedLogoutUseCase> forcedLogoutUseCaseProvider,
      Provider<LogbookPreferences> logbookPreferencesProvider,
      Provider<HardwareManager> hardwareManagerProvider,
      Provider<ExceptionHandler> exceptionHandlerProvider, Provider<FileLogger> fileLoggerProvider,
      Provider<AuthorizedState> authorizedStateProvider, Provider<ThemeManager> themeManagerProvider,
      Provider<DialViewAdapter> dashboardDialViewAdapterProvider) {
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
    this.dashboardDialViewAdapterProvider = dashboardDialViewAdapterProvider;
  }

  /**
   * Builds a new injector on every call, from the same eleven providers in the same order as the
   * constructor.
   */
  public static MembersInjector<CycleChangeActivity> create(
      Provider<ChronosConnector> chronosConnectorProvider,
      Provider<AlertListGenericContract.Presenter> alertPresenterProvider,
      Provider<SecurityContract.Presenter> securityPresenterProvider,
      Provider<ForcedLogoutUseCase> forcedLogoutUseCaseProvider,
      Provider<LogbookPreferences> logbookPreferencesProvider,
      Provider<HardwareManager> hardwareManagerProvider,
      Provider<ExceptionHandler> exceptionHandlerProvider, Provider<FileLogger> fileLoggerProvider,
      Provider<AuthorizedState> authorizedStateProvider, Provider<ThemeManager> themeManagerProvider,
      Provider<DialViewAdapter> dashboardDialViewAdapterProvider) {
    return new CycleChangeActivity_MembersInjector(chronosConnectorProvider, alertPresenterProvider, securityPresenterProvider, forcedLogoutUseCaseProvider, logbookPreferencesProvider, hardwareManagerProvider, exceptionHandlerProvider, fileLoggerProvider, authorizedStateProvider, themeManagerProvider, dashboardDialViewAdapterProvider);
  }

  /**
   * Each provider's get() runs exactly once per injected activity, in field declaration order, so
   * bindings that create objects give every activity its own instances.
   */
  @Override
  public void injectMembers(CycleChangeActivity instance) {
    // The ten base-activity values come first, and the dial adapter follows once they are all
    // assigned.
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
    // Last step: only after this call does the activity hold its dial adapter.
    injectDashboardDialViewAdapter(instance, dashboardDialViewAdapterProvider.get());
  }

  /**
   * Public and static, so it can be called without an injector instance. It assigns the given
   * adapter as is, null included, and needs dashboardDialViewAdapter to be accessible from this
   * package.
   */
  public static void injectDashboardDialViewAdapter(CycleChangeActivity instance,
      DialViewAdapter dashboardDialViewAdapter) {
    instance.dashboardDialViewAdapter = dashboardDialViewAdapter;
  }
}
