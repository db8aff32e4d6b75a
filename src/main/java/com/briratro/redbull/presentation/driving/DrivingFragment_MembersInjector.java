/*
 * Sets the ChronosConnector and presenter fields on a DrivingFragment that already exists.
 * injectMembers pulls one value from each stored provider per call and fills the base-class field
 * through BaseFragment_MembersInjector before the presenter. The static injectPresenter sets only
 * the presenter, for callers that already hold one.
 */
package com.briratro.redbull.presentation.driving;

import com.briratro.redbull.ui.fragments.BaseFragment_MembersInjector;
import com.redmadrobot.chronos.ChronosConnector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DrivingFragment_MembersInjector implements MembersInjector<DrivingFragment> {
  private final Provider<ChronosConnector> chronosConnectorProvider;

  private final Provider<DrivingContract.Presenter> presenterProvider;

  public DrivingFragment_MembersInjector(Provider<ChronosConnector> chronosConnectorProvider,
      Provider<DrivingContract.Presenter> presenterProvider) {
    this.chronosConnectorProvider = chronosConnectorProvider;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<DrivingFragment> create(
      Provider<ChronosConnector> chronosConnectorProvider,
      Provider<DrivingContract.Presenter> presenterProvider) {
    return new DrivingFragment_MembersInjector(chronosConnectorProvider, presenterProvider);
  }

  @Override
  public void injectMembers(DrivingFragment instance) {
    BaseFragment_MembersInjector.injectChronosConnector(instance, chronosConnectorProvider.get());
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(DrivingFragment instance, DrivingContract.Presenter presenter) {
    // This is a plain assignment with no null check, so a null presenter from the provider is
    // stored as is; calling again replaces the previous presenter.
    instance.presenter = presenter;
  }
}
