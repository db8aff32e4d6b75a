/*
 * Fills an EnterPasswordFragment's injected fields: the ChronosConnector handled by the
 * BaseFragment injector, then the fragment's own presenter, avatar use case and logbook
 * preferences. Unlike the dashboard, details and status-list injectors in this package, it sets no
 * ActiveDrivers field, so only the base connector comes from above the fragment. Providers are
 * held from construction, and each is read once per injectMembers call in a fixed order.
 */
package com.briratro.redbull.ui.fragments;

import com.briratro.redbull.preferences.LogbookPreferences;
import com.briratro.redbull.ui.contracts.EnterPasswordContract;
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
public final class EnterPasswordFragment_MembersInjector implements MembersInjector<EnterPasswordFragment> {
  private final Provider<ChronosConnector> chronosConnectorProvider;

  private final Provider<EnterPasswordContract.Presenter> presenterProvider;

  private final Provider<DriversAvatarUseCase> driversAvatarUseCaseProvider;

  private final Provider<LogbookPreferences> logbookPreferencesProvider;

  // Stores the providers without calling them; no dependency is built until injectMembers runs.
  public EnterPasswordFragment_MembersInjector(
      Provider<ChronosConnector> chronosConnectorProvider, Provider<EnterPasswordContract.Presenter> presenterProvider,
      Provider<DriversAvatarUseCase> driversAvatarUseCaseProvider,
      Provider<LogbookPreferences> logbookPreferencesProvider) {
    this.chronosConnectorProvider = chronosConnectorProvider;
    this.presenterProvider = presenterProvider;
    this.driversAvatarUseCaseProvider = driversAvatarUseCaseProvider;
    this.logbookPreferencesProvider = logbookPreferencesProvider;
  }

  public static MembersInjector<EnterPasswordFragment> create(
      Provider<ChronosConnector> chronosConnectorProvider,
      Provider<EnterPasswordContract.Presenter> presenterProvider,
      Provider<DriversAvatarUseCase> driversAvatarUseCaseProvider,
      Provider<LogbookPreferences> logbookPreferencesProvider) {
    return new EnterPasswordFragment_MembersInjector(chronosConnectorProvider, presenterProvider, driversAvatarUseCaseProvider, logbookPreferencesProvider);
  }

  // Each call asks every provider again, so repeated injection on one fragment may replace
  // existing instances with new ones, depending on provider scope.
  @Override
  public void injectMembers(EnterPasswordFragment instance) {
    BaseFragment_MembersInjector.injectChronosConnector(instance, chronosConnectorProvider.get());
    injectPresenter(instance, presenterProvider.get());
    injectDriversAvatarUseCase(instance, driversAvatarUseCaseProvider.get());
    injectLogbookPreferences(instance, logbookPreferencesProvider.get());
  }

  public static void injectPresenter(EnterPasswordFragment instance,
      EnterPasswordContract.Presenter presenter) {
    instance.presenter = presenter;
  }

  // Public and static, so this one field can be set without building an injector.
  public static void injectDriversAvatarUseCase(EnterPasswordFragment instance,
      DriversAvatarUseCase driversAvatarUseCase) {
    instance.driversAvatarUseCase = driversAvatarUseCase;
  }

  public static void injectLogbookPreferences(EnterPasswordFragment instance,
      LogbookPreferences logbookPreferences) {
    instance.logbookPreferences = logbookPreferences;
  }
}
