/*
 * Injects dependencies into a ThemeSettingFragment that already exists, using three providers. On
 * every call, injectMembers pulls one value from each provider. It assigns them in the same order
 * as ThemeSettingFragment_Factory.get: the chronos connector and active drivers through the
 * BaseFragment and UserFragment injectors, then themeManager through the static
 * injectThemeManager, which the factory also calls.
 */
package com.briratro.redbull.ui.v2;

import com.briratro.redbull.model.roles.ActiveDrivers;
import com.briratro.redbull.ui.fragments.BaseFragment_MembersInjector;
import com.briratro.redbull.ui.fragments.UserFragment_MembersInjector;
import com.briratro.redbull.ui.theme.ThemeManager;
import com.redmadrobot.chronos.ChronosConnector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ThemeSettingFragment_MembersInjector implements MembersInjector<ThemeSettingFragment> {
  private final Provider<ChronosConnector> chronosConnectorProvider;

  private final Provider<ActiveDrivers> activeDriversProvider;

  private final Provider<ThemeManager> themeManagerProvider;

  public ThemeSettingFragment_MembersInjector(
      Provider<ChronosConnector> chronosConnectorProvider,
      Provider<ActiveDrivers> activeDriversProvider,
      Provider<ThemeManager> themeManagerProvider) {
    this.chronosConnectorProvider = chronosConnectorProvider;
    this.activeDriversProvider = activeDriversProvider;
    this.themeManagerProvider = themeManagerProvider;
  }

  public static MembersInjector<ThemeSettingFragment> create(
      Provider<ChronosConnector> chronosConnectorProvider,
      Provider<ActiveDrivers> activeDriversProvider,
      Provider<ThemeManager> themeManagerProvider) {
    return new ThemeSettingFragment_MembersInjector(chronosConnectorProvider, activeDriversProvider, themeManagerProvider);
  }

  @Override
  public void injectMembers(ThemeSettingFragment instance) {
    // Calling injectMembers again on the same fragment replaces all three fields with newly
    // resolved provider values.
    BaseFragment_MembersInjector.injectChronosConnector(instance, chronosConnectorProvider.get());
    UserFragment_MembersInjector.injectActiveDrivers(instance, activeDriversProvider.get());
    injectThemeManager(instance, themeManagerProvider.get());
  }

  /**
   * Plain field write: themeManager must remain visible from this package, and a null argument is
   * stored as given.
   */
  public static void injectThemeManager(ThemeSettingFragment instance, ThemeManager themeManager) {
    instance.themeManager = themeManager;
  }
}
