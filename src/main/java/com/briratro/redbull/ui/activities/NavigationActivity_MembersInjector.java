/*
 * Fills the dependency fields of a NavigationActivity through Dagger's MembersInjector contract.
 * Thirty-two javax.inject.Provider handles are captured at construction, either directly or
 * through the static create factory. Nothing is resolved until injectMembers runs. That method
 * pulls one value from each provider and writes it into the activity. The first ten values go
 * through BaseActivity_MembersInjector helpers for inherited fields, and the other twenty-two go
 * through this class's own public static setters, which can also be called alone to set a single
 * field.
 */
package com.briratro.redbull.ui.activities;

import com.briratro.redbull.config.FirebaseRemoteConfigProvider;
import com.briratro.redbull.model.roles.ActiveDrivers;
import com.briratro.redbull.model.roles.HardwareManager;
import com.briratro.redbull.ozchange.OZChangeScreenStateHolder;
import com.briratro.redbull.preferences.LogbookPreferences;
import com.briratro.redbull.presentation.lockscreen.LockScreenStateHolder;
import com.briratro.redbull.status.AuthorizedState;
import com.briratro.redbull.status.usecase.DeferDay1UseCase;
import com.briratro.redbull.status.usecase.GetCurrentStatusUseCase;
import com.briratro.redbull.ui.contracts.AlertListGenericContract;
import com.briratro.redbull.ui.contracts.NavigationContract;
import com.briratro.redbull.ui.contracts.SecurityContract;
import com.briratro.redbull.ui.fragments.AddEditStatusLogFragment;
import com.briratro.redbull.ui.fragments.AlertFragment;
import com.briratro.redbull.ui.fragments.AppDiagnosticDataFragment;
import com.briratro.redbull.ui.fragments.LogoutFragment;
import com.briratro.redbull.ui.operations.OperationManager;
import com.briratro.redbull.ui.theme.ThemeManager;
import com.briratro.redbull.ui.usecase.logout.ForcedLogoutUseCase;
import com.briratro.redbull.ui.v2.AddEditStatusLogV2Fragment;
import com.briratro.redbull.ui.v2.ThemeSettingFragment;
import com.briratro.redbull.utilities.AppSeeUtils;
import com.briratro.redbull.utilities.ExceptionHandler;
import com.briratro.redbull.utilities.loggers.file.FileLogger;
import com.briratro.redbull.utilities.ui.NavigationManager;
import com.briratro.redbull.vehicle.VehicleMotionMonitor;
import com.redmadrobot.chronos.ChronosConnector;
import com.telmera.eld.app.debugviews.AlertDebugFragment;
import com.telmera.eld.app.debugviews.CycleChangeDebugFragment;
import com.telmera.eld.app.debugviews.DiagnosticMalfunctionEventsFragment;
import com.telmera.eld.app.debugviews.DialogDebugFragment;
import com.telmera.eld.app.debugviews.FeatureControlFragment;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Holds one provider per injected field of NavigationActivity. The instance is immutable once
 * built, because every field is final, so one injector can be reused for any number of activities.
 */
public final class NavigationActivity_MembersInjector implements MembersInjector<NavigationActivity> {
  /**
   * The providers from here through themeManagerProvider feed the inherited fields that
   * BaseActivity_MembersInjector sets. Whether each get() returns a fresh object or a shared one
   * depends on how that binding is scoped, not on this class.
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
   * From this provider onward, every value lands in a field declared for NavigationActivity itself
   * and is written by a setter in this class.
   */
  private final Provider<NavigationContract.Presenter> presenterProvider;

  private final Provider<OperationManager> operationManagerProvider;

  private final Provider<DeferDay1UseCase> deferDay1UseCaseProvider;

  private final Provider<ActiveDrivers> activeDriversProvider;

  private final Provider<GetCurrentStatusUseCase> getCurrentStatusUseCaseProvider;

  private final Provider<AppSeeUtils> appSeeUtilsProvider;

  private final Provider<LockScreenStateHolder> lockScreenStateHolderProvider;

  private final Provider<NavigationManager> navigationManagerProvider;

  private final Provider<VehicleMotionMonitor> vehicleMotionMonitorProvider;

  private final Provider<FirebaseRemoteConfigProvider> firebaseRemoteConfigProvider;

  private final Provider<OZChangeScreenStateHolder> ozChangeScreenStateHolderProvider;

  /**
   * Fragments are supplied through providers like any other dependency, so each fragment object
   * already exists once injectMembers returns, even if the activity never shows it.
   */
  private final Provider<AppDiagnosticDataFragment> appDiagnosticDataFragmentProvider;

  private final Provider<DiagnosticMalfunctionEventsFragment> diagnosticMalfunctionEventsFragmentProvider;

  private final Provider<CycleChangeDebugFragment> cycleChangeDebugFragmentProvider;

  private final Provider<FeatureControlFragment> featureControlFragmentProvider;

  private final Provider<DialogDebugFragment> dialogDebugFragmentProvider;

  private final Provider<AlertDebugFragment> alertDebugFragmentProvider;

  private final Provider<AlertFragment> alertFragmentProvider;

  private final Provider<LogoutFragment> logoutFragmentProvider;

  private final Provider<AddEditStatusLogV2Fragment> addEditStatusLogV2FragmentProvider;

  private final Provider<AddEditStatusLogFragment> addEditStatusLogFragmentProvider;

  private final Provider<ThemeSettingFragment> themeSettingFragmentProvider;

  /**
   * Only stores the providers and calls get() on none of them, so building the injector triggers
   * no dependency creation. Nothing here checks for null, so a null provider surfaces later as a
   * NullPointerException inside injectMembers.
   */
  public NavigationActivity_MembersInjector(Provider<ChronosConnector> chronosConnectorProvider,
      Provider<AlertListGenericContract.Presenter> alertPresenterProvider,
      Provider<SecurityContract.Presenter> securityPresenterProvider,
      Provider<ForcedLogoutUseCase> forcedLogoutUseCaseProvider,
      Provider<LogbookPreferences> logbookPreferencesProvider,
      Provider<HardwareManager> hardwareManagerProvider,
      Provider<ExceptionHandler> exceptionHandlerProvider, Provider<FileLogger> fileLoggerProvider,
      Provider<AuthorizedState> authorizedStateProvider,
      Provider<ThemeManager> themeManagerProvider,
      Provider<NavigationContract.Presenter> presenterProvider,
      Provider<OperationManager> operationManagerProvider,
      Provider<DeferDay1UseCase> deferDay1UseCaseProvider,
      Provider<ActiveDrivers> activeDriversProvider,
      Provider<GetCurrentStatusUseCase> getCurrentStatusUseCaseProvider,
      Provider<AppSeeUtils> appSeeUtilsProvider,
      Provider<LockScreenStateHolder> lockScreenStateHolderProvider,
      Provider<NavigationManager> navigationManagerProvider,
      Provider<VehicleMotionMonitor> vehicleMotionMonitorProvider,
      Provider<FirebaseRemoteConfigProvider> firebaseRemoteConfigProvider,
      Provider<OZChangeScreenStateHolder> ozChangeScreenStateHolderProvider,
      Provider<AppDiagnosticDataFragment> appDiagnosticDataFragmentProvider,
      Provider<DiagnosticMalfunctionEventsFragment> diagnosticMalfunctionEventsFragmentProvider,
      Provider<CycleChangeDebugFragment> cycleChangeDebugFragmentProvider,
      Provider<FeatureControlFragment> featureControlFragmentProvider,
      Provider<DialogDebugFragment> dialogDebugFragmentProvider,
      Provider<AlertDebugFragment> alertDebugFragmentProvider,
      Provider<AlertFragment> alertFragmentProvider, Provider<LogoutFragment> logoutFragmentProvider,
      Provider<AddEditStatusLogV2Fragment> addEditStatusLogV2FragmentProvider,
      Provider<AddEditStatusLogFragment> addEditStatusLogFragmentProvider,
      Provider<ThemeSettingFragment> themeSettingFragmentProvider) {
    // Assignment order has no effect, because the providers are only read later, in injectMembers.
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
    this.operationManagerProvider = operationManagerProvider;
    this.deferDay1UseCaseProvider = deferDay1UseCaseProvider;
    this.activeDriversProvider = activeDriversProvider;
    this.getCurrentStatusUseCaseProvider = getCurrentStatusUseCaseProvider;
    this.appSeeUtilsProvider = appSeeUtilsProvider;
    this.lockScreenStateHolderProvider = lockScreenStateHolderProvider;
    this.navigationManagerProvider = navigationManagerProvider;
    this.vehicleMotionMonitorProvider = vehicleMotionMonitorProvider;
    this.firebaseRemoteConfigProvider = firebaseRemoteConfigProvider;
    this.ozChangeScreenStateHolderProvider = ozChangeScreenStateHolderProvider;
    this.appDiagnosticDataFragmentProvider = appDiagnosticDataFragmentProvider;
    this.diagnosticMalfunctionEventsFragmentProvider = diagnosticMalfunctionEventsFragmentProvider;
    this.cycleChangeDebugFragmentProvider = cycleChangeDebugFragmentProvider;
    this.featureControlFragmentProvider = featureControlFragmentProvider;
    this.dialogDebugFragmentProvider = dialogDebugFragmentProvider;
    this.alertDebugFragmentProvider = alertDebugFragmentProvider;
    this.alertFragmentProvider = alertFragmentProvider;
    this.logoutFragmentProvider = logoutFragmentProvider;
    this.addEditStatusLogV2FragmentProvider = addEditStatusLogV2FragmentProvider;
    this.addEditStatusLogFragmentProvider = addEditStatusLogFragmentProvider;
    this.themeSettingFragmentProvider = themeSettingFragmentProvider;
  }

  /**
   * Static factory with the same parameter list as the constructor. It returns the MembersInjector
   * interface type, so callers depend on the contract rather than on this concrete class.
   */
  public static MembersInjector<NavigationActivity> create(
      Provider<ChronosConnector> chronosConnectorProvider,
      Provider<AlertListGenericContract.Presenter> alertPresenterProvider,
      Provider<SecurityContract.Presenter> securityPresenterProvider,
      Provider<ForcedLogoutUseCase> forcedLogoutUseCaseProvider,
      Provider<LogbookPreferences> logbookPreferencesProvider,
      Provider<HardwareManager> hardwareManagerProvider,
      Provider<ExceptionHandler> exceptionHandlerProvider, Provider<FileLogger> fileLoggerProvider,
      Provider<AuthorizedState> authorizedStateProvider,
      Provider<ThemeManager> themeManagerProvider,
      Provider<NavigationContract.Presenter> presenterProvider,
      Provider<OperationManager> operationManagerProvider,
      Provider<DeferDay1UseCase> deferDay1UseCaseProvider,
      Provider<ActiveDrivers> activeDriversProvider,
      Provider<GetCurrentStatusUseCase> getCurrentStatusUseCaseProvider,
      Provider<AppSeeUtils> appSeeUtilsProvider,
      Provider<LockScreenStateHolder> lockScreenStateHolderProvider,
      Provider<NavigationManager> navigationManagerProvider,
      Provider<VehicleMotionMonitor> vehicleMotionMonitorProvider,
      Provider<FirebaseRemoteConfigProvider> firebaseRemoteConfigProvider,
      Provider<OZChangeScreenStateHolder> ozChangeScreenStateHolderProvider,
      Provider<AppDiagnosticDataFragment> appDiagnosticDataFragmentProvider,
      Provider<DiagnosticMalfunctionEventsFragment> diagnosticMalfunctionEventsFragmentProvider,
      Provider<CycleChangeDebugFragment> cycleChangeDebugFragmentProvider,
      Provider<FeatureControlFragment> featureControlFragmentProvider,
      Provider<DialogDebugFragment> dialogDebugFragmentProvider,
      Provider<AlertDebugFragment> alertDebugFragmentProvider,
      Provider<AlertFragment> alertFragmentProvider, Provider<LogoutFragment> logoutFragmentProvider,
      Provider<AddEditStatusLogV2Fragment> addEditStatusLogV2FragmentProvider,
      Provider<AddEditStatusLogFragment> addEditStatusLogFragmentProvider,
      Provider<ThemeSettingFragment> themeSettingFragmentProvider) {
    // Arguments are passed by position. If the constructor's parameter order changes, this call
    // must change with it. Each Provider has a distinct type argument, so a swapped pair fails to
    // compile instead of silently cross-wiring fields.
    return new NavigationActivity_MembersInjector(chronosConnectorProvider, alertPresenterProvider, securityPresenterProvider, forcedLogoutUseCaseProvider, logbookPreferencesProvider, hardwareManagerProvider, exceptionHandlerProvider, fileLoggerProvider, authorizedStateProvider, themeManagerProvider, presenterProvider, operationManagerProvider, deferDay1UseCaseProvider, activeDriversProvider, getCurrentStatusUseCaseProvider, appSeeUtilsProvider, lockScreenStateHolderProvider, navigationManagerProvider, vehicleMotionMonitorProvider, firebaseRemoteConfigProvider, ozChangeScreenStateHolderProvider, appDiagnosticDataFragmentProvider, diagnosticMalfunctionEventsFragmentProvider, cycleChangeDebugFragmentProvider, featureControlFragmentProvider, dialogDebugFragmentProvider, alertDebugFragmentProvider, alertFragmentProvider, logoutFragmentProvider, addEditStatusLogV2FragmentProvider, addEditStatusLogFragmentProvider, themeSettingFragmentProvider);
  }

  @Override
  public void injectMembers(NavigationActivity instance) {
    // These ten calls reuse the superclass injector's static setters, so inherited fields are
    // written the same way they would be for any other BaseActivity subclass.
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
    // The activity-specific setters start here. No value is checked, so a null returned by a
    // provider is stored as is.
    injectPresenter(instance, presenterProvider.get());
    injectOperationManager(instance, operationManagerProvider.get());
    injectDeferDay1UseCase(instance, deferDay1UseCaseProvider.get());
    injectActiveDrivers(instance, activeDriversProvider.get());
    injectGetCurrentStatusUseCase(instance, getCurrentStatusUseCaseProvider.get());
    injectAppSeeUtils(instance, appSeeUtilsProvider.get());
    injectLockScreenStateHolder(instance, lockScreenStateHolderProvider.get());
    injectNavigationManager(instance, navigationManagerProvider.get());
    injectVehicleMotionMonitor(instance, vehicleMotionMonitorProvider.get());
    injectFirebaseRemoteConfigProvider(instance, firebaseRemoteConfigProvider.get());
    injectOzChangeScreenStateHolder(instance, ozChangeScreenStateHolderProvider.get());
    // Seven fragment providers run back to back here. Each get() that builds a new fragment adds
    // to the cost of injection.
    injectAppDiagnosticDataFragment(instance, appDiagnosticDataFragmentProvider.get());
    injectDiagnosticMalfunctionEventsFragment(instance, diagnosticMalfunctionEventsFragmentProvider.get());
    injectCycleChangeDebugFragment(instance, cycleChangeDebugFragmentProvider.get());
    injectFeatureControlFragment(instance, featureControlFragmentProvider.get());
    injectDialogDebugFragment(instance, dialogDebugFragmentProvider.get());
    injectAlertDebugFragment(instance, alertDebugFragmentProvider.get());
    injectAlertFragment(instance, alertFragmentProvider.get());
    injectLogoutFragment(instance, logoutFragmentProvider.get());
    injectAddEditStatusLogV2Fragment(instance, addEditStatusLogV2FragmentProvider.get());
    injectAddEditStatusLogFragment(instance, addEditStatusLogFragmentProvider.get());
    // Last write in the sequence. Once this returns, every one of the thirty-two fields has been
    // assigned.
    injectThemeSettingFragment(instance, themeSettingFragmentProvider.get());
  }

  /**
   * Writes the field directly instead of going through a method. This only compiles if the field
   * is visible from this package, so making it private in NavigationActivity would break this
   * line.
   */
  public static void injectPresenter(NavigationActivity instance,
      NavigationContract.Presenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectOperationManager(NavigationActivity instance,
      OperationManager operationManager) {
    instance.operationManager = operationManager;
  }

  /**
   * Like the other setters, it overwrites any existing value without checking it.
   */
  public static void injectDeferDay1UseCase(NavigationActivity instance,
      DeferDay1UseCase deferDay1UseCase) {
    instance.deferDay1UseCase = deferDay1UseCase;
  }

  /**
   * Stores the reference as given, so the activity shares the same ActiveDrivers object that the
   * provider returned.
   */
  public static void injectActiveDrivers(NavigationActivity instance, ActiveDrivers activeDrivers) {
    instance.activeDrivers = activeDrivers;
  }

  /**
   * Used once per injectMembers call, with the value from getCurrentStatusUseCaseProvider.
   */
  public static void injectGetCurrentStatusUseCase(NavigationActivity instance,
      GetCurrentStatusUseCase getCurrentStatusUseCase) {
    instance.getCurrentStatusUseCase = getCurrentStatusUseCase;
  }

  /**
   * Direct field assignment, with no validation of the value.
   */
  public static void injectAppSeeUtils(NavigationActivity instance, AppSeeUtils appSeeUtils) {
    instance.appSeeUtils = appSeeUtils;
  }

  /**
   * Overwrites the activity's lock-screen state holder field with the supplied reference.
   */
  public static void injectLockScreenStateHolder(NavigationActivity instance,
      LockScreenStateHolder lockScreenStateHolder) {
    instance.lockScreenStateHolder = lockScreenStateHolder;
  }

  /**
   * Sets the navigation manager field. It is called after the presenter has already been assigned
   * within the same injectMembers pass.
   */
  public static void injectNavigationManager(NavigationActivity instance,
      NavigationManager navigationManager) {
    instance.navigationManager = navigationManager;
  }

  /**
   * Assigns the vehicle motion monitor reference directly to the activity field.
   */
  public static void injectVehicleMotionMonitor(NavigationActivity instance,
      VehicleMotionMonitor vehicleMotionMonitor) {
    instance.vehicleMotionMonitor = vehicleMotionMonitor;
  }

  /**
   * The activity field shares the provider's name, but the two are unrelated: this setter stores
   * the FirebaseRemoteConfigProvider object itself, not a javax.inject.Provider.
   */
  public static void injectFirebaseRemoteConfigProvider(NavigationActivity instance,
      FirebaseRemoteConfigProvider firebaseRemoteConfigProvider) {
    instance.firebaseRemoteConfigProvider = firebaseRemoteConfigProvider;
  }

  /**
   * Stores the reference as passed in, with no null check.
   */
  public static void injectOzChangeScreenStateHolder(NavigationActivity instance,
      OZChangeScreenStateHolder ozChangeScreenStateHolder) {
    instance.ozChangeScreenStateHolder = ozChangeScreenStateHolder;
  }

  /**
   * This is the first of the fragment setters. Every fragment setter stores whatever instance the
   * caller passes, with no checks on it.
   */
  public static void injectAppDiagnosticDataFragment(NavigationActivity instance,
      AppDiagnosticDataFragment appDiagnosticDataFragment) {
    instance.appDiagnosticDataFragment = appDiagnosticDataFragment;
  }

  /**
   * Assigns the diagnostic malfunction events fragment field directly.
   */
  public static void injectDiagnosticMalfunctionEventsFragment(NavigationActivity instance,
      DiagnosticMalfunctionEventsFragment diagnosticMalfunctionEventsFragment) {
    instance.diagnosticMalfunctionEventsFragment = diagnosticMalfunctionEventsFragment;
  }

  /**
   * Direct assignment, with no validation of the value.
   */
  public static void injectCycleChangeDebugFragment(NavigationActivity instance,
      CycleChangeDebugFragment cycleChangeDebugFragment) {
    instance.cycleChangeDebugFragment = cycleChangeDebugFragment;
  }

  /**
   * Overwrites any fragment previously stored in this field.
   */
  public static void injectFeatureControlFragment(NavigationActivity instance,
      FeatureControlFragment featureControlFragment) {
    instance.featureControlFragment = featureControlFragment;
  }

  /**
   * Stores the dialog debug fragment reference as given.
   */
  public static void injectDialogDebugFragment(NavigationActivity instance,
      DialogDebugFragment dialogDebugFragment) {
    instance.dialogDebugFragment = dialogDebugFragment;
  }

  /**
   * Single-field write. Calling it again replaces the earlier fragment reference.
   */
  public static void injectAlertDebugFragment(NavigationActivity instance,
      AlertDebugFragment alertDebugFragment) {
    instance.alertDebugFragment = alertDebugFragment;
  }

  /**
   * Stores the alert fragment reference directly on the activity.
   */
  public static void injectAlertFragment(NavigationActivity instance, AlertFragment alertFragment) {
    instance.alertFragment = alertFragment;
  }

  /**
   * Assigns the logout fragment field directly.
   */
  public static void injectLogoutFragment(NavigationActivity instance,
      LogoutFragment logoutFragment) {
    instance.logoutFragment = logoutFragment;
  }

  /**
   * Sets the V2 fragment field. It is independent of the field for the non-V2 fragment, and both
   * are always filled by injectMembers.
   */
  public static void injectAddEditStatusLogV2Fragment(NavigationActivity instance,
      AddEditStatusLogV2Fragment addEditStatusLogV2Fragment) {
    instance.addEditStatusLogV2Fragment = addEditStatusLogV2Fragment;
  }

  /**
   * Assigns the non-V2 add/edit status log fragment field.
   */
  public static void injectAddEditStatusLogFragment(NavigationActivity instance,
      AddEditStatusLogFragment addEditStatusLogFragment) {
    instance.addEditStatusLogFragment = addEditStatusLogFragment;
  }

  /**
   * Final setter, reached last in injectMembers. No instance exists yet at this point.
   */
  public static void injectThemeSettingFragment(NavigationActivity instance,
      ThemeSettingFragment themeSettingFragment) {
    instance.themeSettingFragment = themeSettingFragment;
  }
}
