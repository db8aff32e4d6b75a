/*
 * Fills the injectable fields of a MoreSectionFragment that already exists, using three providers.
 * On each call, injectMembers resolves every provider once. It hands the chronos connector and the
 * active drivers to the BaseFragment and UserFragment injectors, then sets themeManager itself
 * through the static injectThemeManager.
 */
package com.briratro.redbull.ui.v2;

import com.briratro.redbull.model.roles.ActiveDrivers;
import com.briratro.redbull.ui.fragments.BaseFragment_MembersInjector;
import com.briratro.redbull.ui.fragments.UserFragment_MembersInjector;
import com.briratro.redbull.ui.theme.ThemeManager;
import com.redmadrobot.chronos.ChronosConnector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MoreSectionFragment_MembersInjector implements MembersInjector<MoreSectionFragment> {
  private final Provider<ChronosConnector> chronosConnectorProvider;

  private final Provider<ActiveDrivers> activeDriversProvider;

  private final Provider<ThemeManager> themeManagerProvider;

  public MoreSectionFragment_MembersInjector(
      Provider<ChronosConnector> chronosConnectorProvider,
      Provider<ActiveDrivers> activeDriversProvider,
      Provider<ThemeManager> themeManagerProvider) {
    this.chronosConnectorProvider = chronosConnectorProvider;
    this.activeDriversProvider = activeDriversProvider;
    this.themeManagerProvider = themeManagerProvider;
  }

  public static MembersInjector<MoreSectionFragment> create(
      Provider<ChronosConnector> chronosConnectorProvider,
      Provider<ActiveDrivers> activeDriversProvider,
      Provider<ThemeManager> themeManagerProvider) {
    return new MoreSectionFragment_MembersInjector(chronosConnectorProvider, activeDriversProvider, themeManagerProvider);
  }

  @Override
  public void injectMembers(MoreSectionFragment instance) {
    // The chronos connector and active drivers are assigned through those other injector classes,
    // so this class writes only themeManager directly.
    BaseFragment_MembersInjector.injectChronosConnector(instance, chronosConnectorProvider.get());
    UserFragment_MembersInjector.injectActiveDrivers(instance, activeDriversProvider.get());
    injectThemeManager(instance, themeManagerProvider.get());
  }

  /**
   * Writes the field directly, so themeManager must stay accessible from this package. A null
   * value is stored unchanged, and a second call overwrites the earlier value.
   */
  public static void injectThemeManager(MoreSectionFragment instance, ThemeManager themeManager) {
    instance.themeManager = themeManager;
  }
}
