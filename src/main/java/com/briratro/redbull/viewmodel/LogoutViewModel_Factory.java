/*
 * Builds LogoutViewModel objects from five providers. get() resolves each provider and passes the
 * values to newInstance, which calls the constructor. create() wraps a set of providers in a new
 * factory. Every get() call resolves the providers again and returns a new view model.
 */
package com.briratro.redbull.viewmodel;

import com.briratro.redbull.model.roles.ActiveDrivers;
import com.briratro.redbull.preferences.LogbookPreferences;
import com.briratro.redbull.status.usecase.GetCurrentStatusUseCase;
import com.briratro.redbull.ui.usecase.logout.LogoutDriverUseCase;
import com.briratro.redbull.utilities.CoroutineContextProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LogoutViewModel_Factory implements Factory<LogoutViewModel> {
  /**
   * This field is a Provider of CoroutineContextProvider, so its get() returns that object, not a
   * coroutine context.
   */
  private final Provider<CoroutineContextProvider> contextProvider;

  private final Provider<GetCurrentStatusUseCase> getCurrentStatusUseCaseProvider;

  private final Provider<ActiveDrivers> activeDriversProvider;

  private final Provider<LogoutDriverUseCase> logoutDriverUseCaseProvider;

  private final Provider<LogbookPreferences> logbookPreferencesProvider;

  /**
   * Only stores the providers; none is called until get(), so a null provider fails there with
   * NullPointerException.
   */
  public LogoutViewModel_Factory(Provider<CoroutineContextProvider> contextProvider,
      Provider<GetCurrentStatusUseCase> getCurrentStatusUseCaseProvider,
      Provider<ActiveDrivers> activeDriversProvider,
      Provider<LogoutDriverUseCase> logoutDriverUseCaseProvider,
      Provider<LogbookPreferences> logbookPreferencesProvider) {
    this.contextProvider = contextProvider;
    this.getCurrentStatusUseCaseProvider = getCurrentStatusUseCaseProvider;
    this.activeDriversProvider = activeDriversProvider;
    this.logoutDriverUseCaseProvider = logoutDriverUseCaseProvider;
    this.logbookPreferencesProvider = logbookPreferencesProvider;
  }

  @Override
  public LogoutViewModel get() {
    // The providers are queried left to right in constructor order; if one throws, no
    // LogoutViewModel is created.
    return newInstance(contextProvider.get(), getCurrentStatusUseCaseProvider.get(), activeDriversProvider.get(), logoutDriverUseCaseProvider.get(), logbookPreferencesProvider.get());
  }

  public static LogoutViewModel_Factory create(Provider<CoroutineContextProvider> contextProvider,
      Provider<GetCurrentStatusUseCase> getCurrentStatusUseCaseProvider,
      Provider<ActiveDrivers> activeDriversProvider,
      Provider<LogoutDriverUseCase> logoutDriverUseCaseProvider,
      Provider<LogbookPreferences> logbookPreferencesProvider) {
    return new LogoutViewModel_Factory(contextProvider, getCurrentStatusUseCaseProvider, activeDriversProvider, logoutDriverUseCaseProvider, logbookPreferencesProvider);
  }

  /**
   * Takes values that are already resolved and forwards them to the constructor unchanged, with no
   * checks of its own.
   */
  public static LogoutViewModel newInstance(CoroutineContextProvider contextProvider,
      GetCurrentStatusUseCase getCurrentStatusUseCase, ActiveDrivers activeDrivers,
      LogoutDriverUseCase logoutDriverUseCase, LogbookPreferences logbookPreferences) {
    return new LogoutViewModel(contextProvider, getCurrentStatusUseCase, activeDrivers, logoutDriverUseCase, logbookPreferences);
  }
}
