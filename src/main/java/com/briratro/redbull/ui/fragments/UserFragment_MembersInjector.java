/*
 * Fills the two dependency fields of a UserFragment, taking a ChronosConnector and ActiveDrivers
 * from their providers on every injectMembers call. The ChronosConnector goes through the
 * BaseFragment injector's setter and ActiveDrivers through this class's own setter.
 */
package com.briratro.redbull.ui.fragments;

import com.briratro.redbull.model.roles.ActiveDrivers;
import com.redmadrobot.chronos.ChronosConnector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class UserFragment_MembersInjector implements MembersInjector<UserFragment> {
  private final Provider<ChronosConnector> chronosConnectorProvider;

  private final Provider<ActiveDrivers> activeDriversProvider;

  public UserFragment_MembersInjector(Provider<ChronosConnector> chronosConnectorProvider,
      Provider<ActiveDrivers> activeDriversProvider) {
    this.chronosConnectorProvider = chronosConnectorProvider;
    this.activeDriversProvider = activeDriversProvider;
  }

  public static MembersInjector<UserFragment> create(
      Provider<ChronosConnector> chronosConnectorProvider,
      Provider<ActiveDrivers> activeDriversProvider) {
    return new UserFragment_MembersInjector(chronosConnectorProvider, activeDriversProvider);
  }

  /**
   * Inherited field first, then the one UserFragment declares; a provider that throws leaves later
   * fields unset.
   */
  @Override
  public void injectMembers(UserFragment instance) {
    BaseFragment_MembersInjector.injectChronosConnector(instance, chronosConnectorProvider.get());
    injectActiveDrivers(instance, activeDriversProvider.get());
  }

  /**
   * Static, so the injectors of UserFragment subtypes, such as the StatusLog and VehicleDetails
   * injectors, reuse it for the inherited field.
   */
  public static void injectActiveDrivers(UserFragment instance, ActiveDrivers activeDrivers) {
    instance.activeDrivers = activeDrivers;
  }
}
