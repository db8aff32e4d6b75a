/*
 * Supplies a LoginFragment's injected fields: the ChronosConnector through the BaseFragment
 * injector, then its presenter, DriverDbAccessor and logbook preferences. The four providers are
 * captured at construction and read only when injectMembers runs, once each and in that order.
 * There is no ActiveDrivers step here, so LoginFragment receives only the base-class connector
 * from its parents. The static setters assign the fields directly, which requires those fields to
 * be reachable from this package.
 */
package com.briratro.redbull.ui.fragments;

import com.briratro.redbull.database.DriverDbAccessor;
import com.briratro.redbull.preferences.LogbookPreferences;
import com.briratro.redbull.ui.contracts.LoginContract;
import com.redmadrobot.chronos.ChronosConnector;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class LoginFragment_MembersInjector implements MembersInjector<LoginFragment> {
  private final Provider<ChronosConnector> chronosConnectorProvider;

  private final Provider<LoginContract.Presenter> presenterProvider;

  // Source of the database accessor; injectMembers calls get() on it each time, so a scoped
  // provider yields the same accessor for every LoginFragment.
  private final Provider<DriverDbAccessor> driverDbAccessorProvider;

  private final Provider<LogbookPreferences> logbookPreferencesProvider;

  public LoginFragment_MembersInjector(Provider<ChronosConnector> chronosConnectorProvider,
      Provider<LoginContract.Presenter> presenterProvider,
      Provider<DriverDbAccessor> driverDbAccessorProvider,
      Provider<LogbookPreferences> logbookPreferencesProvider) {
    this.chronosConnectorProvider = chronosConnectorProvider;
    this.presenterProvider = presenterProvider;
    this.driverDbAccessorProvider = driverDbAccessorProvider;
    this.logbookPreferencesProvider = logbookPreferencesProvider;
  }

  public static MembersInjector<LoginFragment> create(
      Provider<ChronosConnector> chronosConnectorProvider,
      Provider<LoginContract.Presenter> presenterProvider,
      Provider<DriverDbAccessor> driverDbAccessorProvider,
      Provider<LogbookPreferences> logbookPreferencesProvider) {
    return new LoginFragment_MembersInjector(chronosConnectorProvider, presenterProvider, driverDbAccessorProvider, logbookPreferencesProvider);
  }

  // If a provider throws, the fields after it stay unset while the earlier ones are already
  // written.
  @Override
  public void injectMembers(LoginFragment instance) {
    BaseFragment_MembersInjector.injectChronosConnector(instance, chronosConnectorProvider.get());
    injectPresenter(instance, presenterProvider.get());
    injectDriverDbAccessor(instance, driverDbAccessorProvider.get());
    injectLogbookPreferences(instance, logbookPreferencesProvider.get());
  }

  public static void injectPresenter(LoginFragment instance, LoginContract.Presenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectDriverDbAccessor(LoginFragment instance,
      DriverDbAccessor driverDbAccessor) {
    instance.driverDbAccessor = driverDbAccessor;
  }

  public static void injectLogbookPreferences(LoginFragment instance,
      LogbookPreferences logbookPreferences) {
    instance.logbookPreferences = logbookPreferences;
  }
}
