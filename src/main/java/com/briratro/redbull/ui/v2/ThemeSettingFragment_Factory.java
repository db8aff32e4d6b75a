/*
 * Creates a ThemeSettingFragment and injects its fields in the same step. get builds the fragment
 * with the no-argument newInstance, then sets the chronos connector, active drivers and theme
 * manager through the members injector helpers. A fragment returned by get is fully populated; one
 * from newInstance alone has none of these fields set. Each get draws one value from each provider
 * and returns a new fragment.
 */
package com.briratro.redbull.ui.v2;

import com.briratro.redbull.model.roles.ActiveDrivers;
import com.briratro.redbull.ui.fragments.BaseFragment_MembersInjector;
import com.briratro.redbull.ui.fragments.UserFragment_MembersInjector;
import com.briratro.redbull.ui.theme.ThemeManager;
import com.redmadrobot.chronos.ChronosConnector;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ThemeSettingFragment_Factory implements Factory<ThemeSettingFragment> {
  private final Provider<ChronosConnector> chronosConnectorProvider;

  private final Provider<ActiveDrivers> activeDriversProvider;

  private final Provider<ThemeManager> themeManagerProvider;

  public ThemeSettingFragment_Factory(Provider<ChronosConnector> chronosConnectorProvider,
      Provider<ActiveDrivers> activeDriversProvider,
      Provider<ThemeManager> themeManagerProvider) {
    this.chronosConnectorProvider = chronosConnectorProvider;
    this.activeDriversProvider = activeDriversProvider;
    this.themeManagerProvider = themeManagerProvider;
  }

  @Override
  public ThemeSettingFragment get() {
    // The fragment takes no constructor arguments, so its dependencies can only arrive by field
    // assignment after the object exists.
    ThemeSettingFragment instance = newInstance();
    BaseFragment_MembersInjector.injectChronosConnector(instance, chronosConnectorProvider.get());
    UserFragment_MembersInjector.injectActiveDrivers(instance, activeDriversProvider.get());
    // Reuses the static setter of ThemeSettingFragment_MembersInjector, so the factory and the
    // members injector assign themeManager through the same method.
    ThemeSettingFragment_MembersInjector.injectThemeManager(instance, themeManagerProvider.get());
    return instance;
  }

  public static ThemeSettingFragment_Factory create(
      Provider<ChronosConnector> chronosConnectorProvider,
      Provider<ActiveDrivers> activeDriversProvider,
      Provider<ThemeManager> themeManagerProvider) {
    return new ThemeSettingFragment_Factory(chronosConnectorProvider, activeDriversProvider, themeManagerProvider);
  }

  public static ThemeSettingFragment newInstance() {
    return new ThemeSettingFragment();
  }
}
