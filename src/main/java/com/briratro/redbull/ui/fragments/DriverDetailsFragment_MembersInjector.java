/*
 * Populates a DriverDetailsFragment's injected fields: a ChronosConnector and ActiveDrivers
 * through the injectors of its parent fragment types, then its own presenter, avatar use case and
 * logbook preferences. Providers are stored at construction and queried only inside injectMembers,
 * so building the injector creates no dependency. Each injection writes five fields in a fixed
 * order, base-type fields before this fragment's own. The static per-field setters let other code
 * assign a single field without the whole injector.
 */
package com.briratro.redbull.ui.fragments;

import com.briratro.redbull.model.roles.ActiveDrivers;
import com.briratro.redbull.preferences.LogbookPreferences;
import com.briratro.redbull.ui.contracts.DriverDetailsContract;
import com.briratro.redbull.ui.usecase.DriversAvatarUseCase;
import com.redmadrobot.chronos.ChronosConnector;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class DriverDetailsFragment_MembersInjector implements MembersInjector<DriverDetailsFragment> {
  private final Provider<ChronosConnector> chronosConnectorProvider;

  private final Provider<ActiveDrivers> activeDriversProvider;

  // Presenter for the DriverDetailsContract; the fragment receives whatever instance this provider
  // hands out at injection time.
  private final Provider<DriverDetailsContract.Presenter> presenterProvider;

  private final Provider<DriversAvatarUseCase> driversAvatarUseCaseProvider;

  private final Provider<LogbookPreferences> logbookPreferencesProvider;

  public DriverDetailsFragment_MembersInjector(Provider<ChronosConnector> chronosConnectorProvider,
      Provider<ActiveDrivers> activeDriversProvider,
      Provider<DriverDetailsContract.Presenter> presenterProvider,
      Provider<DriversAvatarUseCase> driversAvatarUseCaseProvider,
      Provider<LogbookPreferences> logbookPreferencesProvider) {
    this.chronosConnectorProvider = chronosConnectorProvider;
    this.activeDriversProvider = activeDriversProvider;
    this.presenterProvider = presenterProvider;
    this.driversAvatarUseCaseProvider = driversAvatarUseCaseProvider;
    this.logbookPreferencesProvider = logbookPreferencesProvider;
  }

  public static MembersInjector<DriverDetailsFragment> create(
      Provider<ChronosConnector> chronosConnectorProvider,
      Provider<ActiveDrivers> activeDriversProvider, Provider<DriverDetailsContract.Presenter> presenterProvider,
      Provider<DriversAvatarUseCase> driversAvatarUseCaseProvider,
      Provider<LogbookPreferences> logbookPreferencesProvider) {
    return new DriverDetailsFragment_MembersInjector(chronosConnectorProvider, activeDriversProvider, presenterProvider, driversAvatarUseCaseProvider, logbookPreferencesProvider);
  }

  // Calling injectMembers again on the same fragment overwrites all five fields with fresh
  // provider results; a null provider field makes its get() throw NullPointerException before the
  // later fields are set.
  @Override
  public void injectMembers(DriverDetailsFragment instance) {
    BaseFragment_MembersInjector.injectChronosConnector(instance, chronosConnectorProvider.get());
    UserFragment_MembersInjector.injectActiveDrivers(instance, activeDriversProvider.get());
    injectPresenter(instance, presenterProvider.get());
    injectDriversAvatarUseCase(instance, driversAvatarUseCaseProvider.get());
    injectLogbookPreferences(instance, logbookPreferencesProvider.get());
  }

  // Plain field assignment with no null check, so a null presenter is stored as given.
  public static void injectPresenter(DriverDetailsFragment instance,
      DriverDetailsContract.Presenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectDriversAvatarUseCase(DriverDetailsFragment instance,
      DriversAvatarUseCase driversAvatarUseCase) {
    instance.driversAvatarUseCase = driversAvatarUseCase;
  }

  public static void injectLogbookPreferences(DriverDetailsFragment instance,
      LogbookPreferences logbookPreferences) {
    instance.logbookPreferences = logbookPreferences;
  }
}
