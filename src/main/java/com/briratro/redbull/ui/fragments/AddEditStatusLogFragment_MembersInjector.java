/*
 * Fills the injected fields of an AddEditStatusLogFragment that already exists, taking one value
 * from each of three providers per injectMembers call. The superclass field is set first, through
 * BaseFragment_MembersInjector, and then the two fields this fragment declares.
 * AddEditStatusLogFragment_Factory reuses the same static setters, so both paths write the same
 * fields.
 */
package com.briratro.redbull.ui.fragments;

import com.briratro.redbull.preferences.LogbookPreferences;
import com.briratro.redbull.utilities.UiUtilsWrapper;
import com.redmadrobot.chronos.ChronosConnector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AddEditStatusLogFragment_MembersInjector implements MembersInjector<AddEditStatusLogFragment> {
  private final Provider<ChronosConnector> chronosConnectorProvider;

  private final Provider<UiUtilsWrapper> uiUtilsWrapperProvider;

  private final Provider<LogbookPreferences> logbookPreferencesProvider;

  public AddEditStatusLogFragment_MembersInjector(
      Provider<ChronosConnector> chronosConnectorProvider,
      Provider<UiUtilsWrapper> uiUtilsWrapperProvider,
      Provider<LogbookPreferences> logbookPreferencesProvider) {
    this.chronosConnectorProvider = chronosConnectorProvider;
    this.uiUtilsWrapperProvider = uiUtilsWrapperProvider;
    this.logbookPreferencesProvider = logbookPreferencesProvider;
  }

  public static MembersInjector<AddEditStatusLogFragment> create(
      Provider<ChronosConnector> chronosConnectorProvider,
      Provider<UiUtilsWrapper> uiUtilsWrapperProvider,
      Provider<LogbookPreferences> logbookPreferencesProvider) {
    return new AddEditStatusLogFragment_MembersInjector(chronosConnectorProvider, uiUtilsWrapperProvider, logbookPreferencesProvider);
  }

  /**
   * The base-class field is set before the subclass fields. If any provider throws, the later
   * fields stay as they were.
   */
  @Override
  public void injectMembers(AddEditStatusLogFragment instance) {
    BaseFragment_MembersInjector.injectChronosConnector(instance, chronosConnectorProvider.get());
    injectUiUtilsWrapper(instance, uiUtilsWrapperProvider.get());
    injectLogbookPreferences(instance, logbookPreferencesProvider.get());
  }

  /**
   * Writes the field directly, so the fragment must keep uiUtilsWrapper non-private. Nulls pass
   * through unchecked.
   */
  public static void injectUiUtilsWrapper(AddEditStatusLogFragment instance,
      UiUtilsWrapper uiUtilsWrapper) {
    instance.uiUtilsWrapper = uiUtilsWrapper;
  }

  /**
   * Writes logbookPreferences directly, under the same visibility rule.
   */
  public static void injectLogbookPreferences(AddEditStatusLogFragment instance,
      LogbookPreferences logbookPreferences) {
    instance.logbookPreferences = logbookPreferences;
  }
}
