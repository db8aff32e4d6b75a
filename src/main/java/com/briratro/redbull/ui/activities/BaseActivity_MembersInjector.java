/*
 * Fills ten dependencies into a BaseActivity that already exists by writing its fields directly.
 * The injector keeps one provider per field. injectMembers asks each provider for a value in a
 * fixed order and hands it to a matching static method that performs a single field assignment.
 * Those static methods can also be called on their own to set one field. Because the fields are
 * written from outside the activity class, they must stay visible to this package, and no value is
 * checked for null before assignment.
 */
package com.briratro.redbull.ui.activities;

import com.briratro.redbull.model.roles.HardwareManager;
import com.briratro.redbull.preferences.LogbookPreferences;
import com.briratro.redbull.status.AuthorizedState;
import com.briratro.redbull.ui.contracts.AlertListGenericContract;
import com.briratro.redbull.ui.contracts.SecurityContract;
import com.briratro.redbull.ui.theme.ThemeManager;
import com.briratro.redbull.ui.usecase.logout.ForcedLogoutUseCase;
import com.briratro.redbull.utilities.ExceptionHandler;
import com.briratro.redbull.utilities.loggers.file.FileLogger;
import com.redmadrobot.chronos.ChronosConnector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BaseActivity_MembersInjector implements MembersInjector<BaseActivity> {
  /**
   * The ten provider fields are final and set only by the constructor. Each provider backs the
   * BaseActivity field with the same name minus the Provider suffix.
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

  public BaseActivity_MembersInjector(
      Provider<ChronosConnector> chronosConnectorProvider,
      Provider<AlertListGenericContract.Presenter> alertPresenterProvider,
      Provider<SecurityContract.Presenter> securityPresenterProvider,
      Provider<ForcedLogoutUseCase> forcedLogoutUseCaseProvider,
      Provider<LogbookPreferences> logbookPreferencesProvider,
      Provider<HardwareManager> hardwareManagerProvider,
      Provider<ExceptionHandler> exceptionHandlerProvider,
      Provider<FileLogger> fileLoggerProvider,
      Provider<AuthorizedState> authorizedStateProvider,
      Provider<ThemeManager> themeManagerProvider) {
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
  }

  /**
   * Returns the injector through the MembersInjector interface, so callers depend only on
   * injectMembers. The parameter order matches the constructor and must be kept in step with it.
   */
  public static MembersInjector<BaseActivity> create(
      Provider<ChronosConnector> chronosConnectorProvider,
      Provider<AlertListGenericContract.Presenter> alertPresenterProvider,
      Provider<SecurityContract.Presenter> securityPresenterProvider,
      Provider<ForcedLogoutUseCase> forcedLogoutUseCaseProvider,
      Provider<LogbookPreferences> logbookPreferencesProvider,
      Provider<HardwareManager> hardwareManagerProvider,
      Provider<ExceptionHandler> exceptionHandlerProvider,
      Provider<FileLogger> fileLoggerProvider,
      Provider<AuthorizedState> authorizedStateProvider,
      Provider<ThemeManager> themeManagerProvider) {
    return new BaseActivity_MembersInjector(
        chronosConnectorProvider,
        alertPresenterProvider,
        securityPresenterProvider,
        forcedLogoutUseCaseProvider,
        logbookPreferencesProvider,
        hardwareManagerProvider,
        exceptionHandlerProvider,
        fileLoggerProvider,
        authorizedStateProvider,
        themeManagerProvider);
  }

  /**
   * Calling this again on the same activity overwrites all ten fields with whatever the providers
   * return at that moment.
   */
  @Override
  public void injectMembers(BaseActivity instance) {
    // Steps run top to bottom, and each provider is queried just before its field is written. For
    // example, if the ExceptionHandler provider throws, the first six fields are already set and
    // the last four keep their prior values, since nothing is rolled back.
    injectChronosConnector(instance, chronosConnectorProvider.get());
    injectAlertPresenter(instance, alertPresenterProvider.get());
    injectSecurityPresenter(instance, securityPresenterProvider.get());
    injectForcedLogoutUseCase(instance, forcedLogoutUseCaseProvider.get());
    injectLogbookPreferences(instance, logbookPreferencesProvider.get());
    injectHardwareManager(instance, hardwareManagerProvider.get());
    injectExceptionHandler(instance, exceptionHandlerProvider.get());
    injectFileLogger(instance, fileLoggerProvider.get());
    injectAuthorizedState(instance, authorizedStateProvider.get());
    injectThemeManager(instance, themeManagerProvider.get());
  }

  /**
   * Plain assignment with no null check and no look at the earlier value, so a null argument
   * simply sets the field to null.
   */
  public static void injectChronosConnector(BaseActivity instance,
      ChronosConnector chronosConnector) {
    instance.chronosConnector = chronosConnector;
  }

  public static void injectAlertPresenter(BaseActivity instance,
      AlertListGenericContract.Presenter alertPresenter) {
    instance.alertPresenter = alertPresenter;
  }

  public static void injectSecurityPresenter(BaseActivity instance,
      SecurityContract.Presenter securityPresenter) {
    instance.securityPresenter = securityPresenter;
  }

  public static void injectForcedLogoutUseCase(BaseActivity instance,
      ForcedLogoutUseCase forcedLogoutUseCase) {
    instance.forcedLogoutUseCase = forcedLogoutUseCase;
  }

  public static void injectLogbookPreferences(BaseActivity instance,
      LogbookPreferences logbookPreferences) {
    instance.logbookPreferences = logbookPreferences;
  }

  public static void injectHardwareManager(BaseActivity instance,
      HardwareManager hardwareManager) {
    instance.hardwareManager = hardwareManager;
  }

  public static void injectExceptionHandler(BaseActivity instance,
      ExceptionHandler exceptionHandler) {
    instance.exceptionHandler = exceptionHandler;
  }

  /**
   * Like the other single-field setters, this one touches nothing but its own field, so it can
   * replace just the logger.
   */
  public static void injectFileLogger(BaseActivity instance, FileLogger fileLogger) {
    instance.fileLogger = fileLogger;
  }

  public static void injectAuthorizedState(BaseActivity instance,
      AuthorizedState authorizedState) {
    instance.authorizedState = authorizedState;
  }

  /**
   * This is the last step of injectMembers. Until it returns, some fields may still hold their
   * values from before injection.
   */
  public static void injectThemeManager(BaseActivity instance, ThemeManager themeManager) {
    instance.themeManager = themeManager;
  }
}
