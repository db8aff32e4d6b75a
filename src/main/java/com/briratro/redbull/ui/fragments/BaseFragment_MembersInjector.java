/*
 * Sets the ChronosConnector field declared on BaseFragment from a provider held since
 * construction.
 */
package com.briratro.redbull.ui.fragments;

import com.redmadrobot.chronos.ChronosConnector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BaseFragment_MembersInjector implements MembersInjector<BaseFragment> {
  private final Provider<ChronosConnector> chronosConnectorProvider;

  public BaseFragment_MembersInjector(Provider<ChronosConnector> chronosConnectorProvider) {
    this.chronosConnectorProvider = chronosConnectorProvider;
  }

  public static MembersInjector<BaseFragment> create(
      Provider<ChronosConnector> chronosConnectorProvider) {
    return new BaseFragment_MembersInjector(chronosConnectorProvider);
  }

  @Override
  public void injectMembers(BaseFragment instance) {
    injectChronosConnector(instance, chronosConnectorProvider.get());
  }

  /**
   * Takes any BaseFragment, so subclass factories and injectors, such as the
   * AddEditStatusLogFragment ones, call it to set the inherited field. The field must not be
   * private, and null is stored unchecked.
   */
  public static void injectChronosConnector(BaseFragment instance,
      ChronosConnector chronosConnector) {
    instance.chronosConnector = chronosConnector;
  }
}
