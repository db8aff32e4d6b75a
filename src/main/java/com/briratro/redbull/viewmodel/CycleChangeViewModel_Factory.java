/*
 * Builds CycleChangeViewModel for Dagger from six dependencies. The constructor, or create, stores
 * one provider for each view-model constructor argument. Each get() resolves all six in argument
 * order and hands them to newInstance, which calls the view-model constructor. Nothing is cached,
 * so every get() produces a new view model. newInstance can also be used on its own with values
 * already resolved.
 */
package com.briratro.redbull.viewmodel;

import com.briratro.redbull.BaseApplication;
import com.briratro.redbull.database.UserConfigurationDbAccessor;
import com.briratro.redbull.model.roles.ActiveDrivers;
import com.briratro.redbull.preferences.LogbookPreferences;
import com.briratro.redbull.ui.usecase.CycleChangeEventUseCase;
import com.briratro.redbull.utilities.CoroutineContextProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CycleChangeViewModel_Factory implements Factory<CycleChangeViewModel> {
  private final Provider<BaseApplication> applicationProvider;

  private final Provider<ActiveDrivers> activeDriversProvider;

  private final Provider<CycleChangeEventUseCase> cycleChangeEventUseCaseProvider;

  private final Provider<UserConfigurationDbAccessor> userConfigurationDbAccessorProvider;

  /**
   * This field supplies the CoroutineContextProvider for the constructor's context parameter.
   */
  private final Provider<CoroutineContextProvider> contextProvider;

  private final Provider<LogbookPreferences> logbookPreferencesProvider;

  /**
   * The constructor stores the providers without calling them, so no dependency is created before
   * get().
   */
  public CycleChangeViewModel_Factory(Provider<BaseApplication> applicationProvider,
      Provider<ActiveDrivers> activeDriversProvider,
      Provider<CycleChangeEventUseCase> cycleChangeEventUseCaseProvider,
      Provider<UserConfigurationDbAccessor> userConfigurationDbAccessorProvider,
      Provider<CoroutineContextProvider> contextProvider,
      Provider<LogbookPreferences> logbookPreferencesProvider) {
    this.applicationProvider = applicationProvider;
    this.activeDriversProvider = activeDriversProvider;
    this.cycleChangeEventUseCaseProvider = cycleChangeEventUseCaseProvider;
    this.userConfigurationDbAccessorProvider = userConfigurationDbAccessorProvider;
    this.contextProvider = contextProvider;
    this.logbookPreferencesProvider = logbookPreferencesProvider;
  }

  @Override
  public CycleChangeViewModel get() {
    // The providers are called left to right. An exception from one stops construction before the
    // later ones run. The argument order matches newInstance's parameters, and since all six types
    // differ, a misordering would fail to compile.
    return newInstance(applicationProvider.get(), activeDriversProvider.get(), cycleChangeEventUseCaseProvider.get(), userConfigurationDbAccessorProvider.get(), contextProvider.get(), logbookPreferencesProvider.get());
  }

  public static CycleChangeViewModel_Factory create(
      Provider<BaseApplication> applicationProvider,
      Provider<ActiveDrivers> activeDriversProvider,
      Provider<CycleChangeEventUseCase> cycleChangeEventUseCaseProvider,
      Provider<UserConfigurationDbAccessor> userConfigurationDbAccessorProvider,
      Provider<CoroutineContextProvider> contextProvider,
      Provider<LogbookPreferences> logbookPreferencesProvider) {
    return new CycleChangeViewModel_Factory(applicationProvider, activeDriversProvider, cycleChangeEventUseCaseProvider, userConfigurationDbAccessorProvider, contextProvider, logbookPreferencesProvider);
  }

  /**
   * This takes dependencies that are already resolved and passes them straight to the view-model
   * constructor in the same order.
   */
  public static CycleChangeViewModel newInstance(BaseApplication application,
      ActiveDrivers activeDrivers, CycleChangeEventUseCase cycleChangeEventUseCase,
      UserConfigurationDbAccessor userConfigurationDbAccessor, CoroutineContextProvider context,
      LogbookPreferences logbookPreferences) {
    return new CycleChangeViewModel(application, activeDrivers, cycleChangeEventUseCase, userConfigurationDbAccessor, context, logbookPreferences);
  }
}
