/*
 * Fills the dependency fields of an existing RestApiTestActivity for Dagger. The constructor, or
 * create(), stores eleven providers. injectMembers then pulls one value from each provider and
 * assigns it to the activity. Ten of the values go through the static inject methods of
 * BaseActivity_MembersInjector, and the eleventh, the ApiAdapter, is set by this class's own
 * injectApiAdapter. The injector keeps nothing but its final provider references, so one instance
 * can be reused for many activities.
 */
package com.briratro.redbull.ui.activities;

import com.briratro.redbull.model.roles.HardwareManager;
import com.briratro.redbull.preferences.LogbookPreferences;
import com.briratro.redbull.status.AuthorizedState;
import com.briratro.redbull.ui.adapters.ApiAdapter;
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
 * Implements MembersInjector, so values are set on an activity that already exists rather than on
 * one this class constructs.
 */
public final class RestApiTestActivity_MembersInjector implements MembersInjector<RestApiTestActivity> {
  /**
   * Providers are stored instead of resolved values, so each injectMembers call asks for values
   * again. Whether get() returns a new or a shared instance depends on how each provider was
   * bound.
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
   * The only provider whose value is assigned through this class's own injectApiAdapter rather
   * than through BaseActivity_MembersInjector.
   */
  private final Provider<ApiAdapter> apiAdapterProvider;

  /**
   * Arguments are stored as given, with no null check, so a null provider only fails later, when
   * injectMembers calls get() on it.
   */
  public RestApiTestActivity_MembersInjector(
      Provider<ChronosConnector> chronosConnectorProvider,
      Provider<AlertListGenericContract.Presenter> alertPresenterProvider,
      Provider<SecurityContract.Presenter> securityPresenterProvider,
      Provider<ForcedLogoutUseCase> forcedLogoutUseCaseProvider,
      Provider<LogbookPreferences> logbookPreferencesProvider,
      Provider<HardwareManager> hardwareManagerProvider,
      Provider<ExceptionHandler> exceptionHandlerProvider, Provider<FileLogger> fileLoggerProvider,
      Provider<AuthorizedState> authorizedStateProvider, Provider<ThemeManager> themeManagerProvider,
      Provider<ApiAdapter> apiAdapterProvider) {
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
    this.apiAdapterProvider = apiAdapterProvider;
  }

  /**
   * Static entry point that returns the MembersInjector interface type. It builds a new injector
   * on every call, unlike ApiAdapter_Factory.create(), which reuses one instance.
   */
  public static MembersInjector<RestApiTestActivity> create(
      Provider<ChronosConnector> chronosConnectorProvider,
      Provider<AlertListGenericContract.Presenter> alertPresenterProvider,
      Provider<SecurityContract.Presenter> securityPresenterProvider,
      Provider<ForcedLogoutUseCase> forcedLogoutUseCaseProvider,
      Provider<LogbookPreferences> logbookPreferencesProvider,
      Provider<HardwareManager> hardwareManagerProvider,
      Provider<ExceptionHandler> exceptionHandlerProvider, Provider<FileLogger> fileLoggerProvider,
      Provider<AuthorizedState> authorizedStateProvider, Provider<ThemeManager> themeManagerProvider,
      Provider<ApiAdapter> apiAdapterProvider) {
    return new RestApiTestActivity_MembersInjector(chronosConnectorProvider, alertPresenterProvider, securityPresenterProvider, forcedLogoutUseCaseProvider, logbookPreferencesProvider, hardwareManagerProvider, exceptionHandlerProvider, fileLoggerProvider, authorizedStateProvider, themeManagerProvider, apiAdapterProvider);
  }

  /**
   * Calls get() exactly once on each provider per injected activity, in field declaration order. A
   * provider that creates new objects therefore gives each activity its own set.
   */
  @Override
  public void injectMembers(RestApiTestActivity instance) {
    // The ten base-activity values are assigned first, and the activity-specific ApiAdapter is
    // assigned last, after all of them are in place.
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
    injectApiAdapter(instance, apiAdapterProvider.get());
  }

  /**
   * Public and static, so other injection code can set the field without holding an injector
   * instance. It assigns whatever it receives, null included, and needs the apiAdapter field to be
   * accessible from this package.
   */
  public static void injectApiAdapter(RestApiTestActivity instance, ApiAdapter apiAdapter) {
    instance.apiAdapter = apiAdapter;
  }
}
