/*
 * Fills a VehicleDetailsFragment's ChronosConnector, ActiveDrivers and presenter from three
 * providers. injectMembers reuses the BaseFragment and UserFragment setters for the first two,
 * which this fragment type inherits, and sets the presenter through its own static setter.
 */
package com.briratro.redbull.ui.fragments;

import com.briratro.redbull.model.roles.ActiveDrivers;
import com.briratro.redbull.ui.contracts.VehicleDetailsContract;
import com.redmadrobot.chronos.ChronosConnector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class VehicleDetailsFragment_MembersInjector implements MembersInjector<VehicleDetailsFragment> {
  private final Provider<ChronosConnector> chronosConnectorProvider;

  private final Provider<ActiveDrivers> activeDriversProvider;

  private final Provider<VehicleDetailsContract.Presenter> presenterProvider;

  public VehicleDetailsFragment_MembersInjector(Provider<ChronosConnector> chronosConnectorProvider,
      Provider<ActiveDrivers> activeDriversProvider,
      Provider<VehicleDetailsContract.Presenter> presenterProvider) {
    this.chronosConnectorProvider = chronosConnectorProvider;
    this.activeDriversProvider = activeDriversProvider;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<VehicleDetailsFragment> create(
      Provider<ChronosConnector> chronosConnectorProvider,
      Provider<ActiveDrivers> activeDriversProvider,
      Provider<VehicleDetailsContract.Presenter> presenterProvider) {
    return new VehicleDetailsFragment_MembersInjector(chronosConnectorProvider, activeDriversProvider, presenterProvider);
  }

  /**
   * Calls get on each provider once per call, inherited fields first; a provider that throws
   * leaves the fields after it unset.
   */
  @Override
  public void injectMembers(VehicleDetailsFragment instance) {
    BaseFragment_MembersInjector.injectChronosConnector(instance, chronosConnectorProvider.get());
    UserFragment_MembersInjector.injectActiveDrivers(instance, activeDriversProvider.get());
    injectPresenter(instance, presenterProvider.get());
  }

  /**
   * Assigns the field directly, so it stores null if given null.
   */
  public static void injectPresenter(VehicleDetailsFragment instance,
      VehicleDetailsContract.Presenter presenter) {
    instance.presenter = presenter;
  }
}
