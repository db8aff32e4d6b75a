/*
 * Builds a fully injected AddEditStatusLogFragment on each get call. It creates a new fragment
 * with the no-argument constructor, then fills three fields from the providers it was given. The
 * ChronosConnector goes through BaseFragment_MembersInjector, which type-checks only because the
 * fragment is a BaseFragment. The other two fields go through the fragment's own injector.
 */
package com.briratro.redbull.ui.fragments;

import com.briratro.redbull.preferences.LogbookPreferences;
import com.briratro.redbull.utilities.UiUtilsWrapper;
import com.redmadrobot.chronos.ChronosConnector;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AddEditStatusLogFragment_Factory implements Factory<AddEditStatusLogFragment> {
  private final Provider<ChronosConnector> chronosConnectorProvider;

  private final Provider<UiUtilsWrapper> uiUtilsWrapperProvider;

  private final Provider<LogbookPreferences> logbookPreferencesProvider;

  public AddEditStatusLogFragment_Factory(Provider<ChronosConnector> chronosConnectorProvider,
      Provider<UiUtilsWrapper> uiUtilsWrapperProvider,
      Provider<LogbookPreferences> logbookPreferencesProvider) {
    this.chronosConnectorProvider = chronosConnectorProvider;
    this.uiUtilsWrapperProvider = uiUtilsWrapperProvider;
    this.logbookPreferencesProvider = logbookPreferencesProvider;
  }

  /**
   * Each call returns a new fragment. The fields are set only after construction, so the
   * fragment's constructor cannot rely on them.
   */
  @Override
  public AddEditStatusLogFragment get() {
    AddEditStatusLogFragment instance = newInstance();
    BaseFragment_MembersInjector.injectChronosConnector(instance, chronosConnectorProvider.get());
    AddEditStatusLogFragment_MembersInjector.injectUiUtilsWrapper(instance, uiUtilsWrapperProvider.get());
    AddEditStatusLogFragment_MembersInjector.injectLogbookPreferences(instance, logbookPreferencesProvider.get());
    return instance;
  }

  public static AddEditStatusLogFragment_Factory create(
      Provider<ChronosConnector> chronosConnectorProvider,
      Provider<UiUtilsWrapper> uiUtilsWrapperProvider,
      Provider<LogbookPreferences> logbookPreferencesProvider) {
    return new AddEditStatusLogFragment_Factory(chronosConnectorProvider, uiUtilsWrapperProvider, logbookPreferencesProvider);
  }

  /**
   * Creates a bare fragment with every injected field still unset.
   */
  public static AddEditStatusLogFragment newInstance() {
    return new AddEditStatusLogFragment();
  }
}
