/*
 * Fills the injectable fields of a DriverDashboardFragment through Dagger's MembersInjector
 * contract. The four Provider objects are captured once, by the constructor or by the static
 * create method, and each injectMembers call asks every provider for a value and writes it into
 * the fragment. Fields declared higher up the fragment's hierarchy are set first through the
 * BaseFragment and UserFragment injectors, then the two dial adapters that belong to this
 * fragment. The static per-field methods assign directly, so the target fields must be visible
 * from this package, and no null check happens here.
 */
package com.briratro.redbull.ui.fragments;

import com.briratro.redbull.model.roles.ActiveDrivers;
import com.briratro.redbull.ui.adapters.DialViewAdapter;
import com.briratro.redbull.ui.adapters.HeroDialViewAdapter;
import com.redmadrobot.chronos.ChronosConnector;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class DriverDashboardFragment_MembersInjector implements MembersInjector<DriverDashboardFragment> {
  private final Provider<ChronosConnector> chronosConnectorProvider;

  private final Provider<ActiveDrivers> activeDriversProvider;

  private final Provider<DialViewAdapter> dashboardDialViewAdapterProvider;

  private final Provider<HeroDialViewAdapter> dashboardHeroDialViewAdapterProvider;

  public DriverDashboardFragment_MembersInjector(
      Provider<ChronosConnector> chronosConnectorProvider,
      Provider<ActiveDrivers> activeDriversProvider,
      Provider<DialViewAdapter> dashboardDialViewAdapterProvider,
      Provider<HeroDialViewAdapter> dashboardHeroDialViewAdapterProvider) {
    this.chronosConnectorProvider = chronosConnectorProvider;
    this.activeDriversProvider = activeDriversProvider;
    this.dashboardDialViewAdapterProvider = dashboardDialViewAdapterProvider;
    this.dashboardHeroDialViewAdapterProvider = dashboardHeroDialViewAdapterProvider;
  }

  // Gives the same result as the constructor, returned as a MembersInjector so callers depend only
  // on injectMembers.
  public static MembersInjector<DriverDashboardFragment> create(
      Provider<ChronosConnector> chronosConnectorProvider,
      Provider<ActiveDrivers> activeDriversProvider,
      Provider<DialViewAdapter> dashboardDialViewAdapterProvider,
      Provider<HeroDialViewAdapter> dashboardHeroDialViewAdapterProvider) {
    return new DriverDashboardFragment_MembersInjector(chronosConnectorProvider, activeDriversProvider, dashboardDialViewAdapterProvider, dashboardHeroDialViewAdapterProvider);
  }

  @Override
  public void injectMembers(DriverDashboardFragment instance) {
    // get() is called on every injection, so whether fragments share one ChronosConnector depends
    // on the provider's scope, not on this class.
    BaseFragment_MembersInjector.injectChronosConnector(instance, chronosConnectorProvider.get());
    UserFragment_MembersInjector.injectActiveDrivers(instance, activeDriversProvider.get());
    injectDashboardDialViewAdapter(instance, dashboardDialViewAdapterProvider.get());
    injectDashboardHeroDialViewAdapter(instance, dashboardHeroDialViewAdapterProvider.get());
  }

  public static void injectDashboardDialViewAdapter(DriverDashboardFragment instance,
      DialViewAdapter dashboardDialViewAdapter) {
    instance.dashboardDialViewAdapter = dashboardDialViewAdapter;
  }

  public static void injectDashboardHeroDialViewAdapter(DriverDashboardFragment instance,
      HeroDialViewAdapter dashboardHeroDialViewAdapter) {
    instance.dashboardHeroDialViewAdapter = dashboardHeroDialViewAdapter;
  }
}
