/*
 * Fills the injectable fields of an AutoDutyFragment that was created elsewhere. injectMembers
 * asks each stored provider once per call and writes the ChronosConnector through the base-class
 * helper before it sets the presenter. The static injectPresenter lets other code, such as
 * AutoDutyFragment_Factory, set just that one field.
 */
package com.briratro.redbull.presentation.autoduty;

import com.briratro.redbull.ui.fragments.BaseFragment_MembersInjector;
import com.redmadrobot.chronos.ChronosConnector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AutoDutyFragment_MembersInjector implements MembersInjector<AutoDutyFragment> {
  private final Provider<ChronosConnector> chronosConnectorProvider;

  private final Provider<AutoDutyContract.Presenter> presenterProvider;

  public AutoDutyFragment_MembersInjector(Provider<ChronosConnector> chronosConnectorProvider,
      Provider<AutoDutyContract.Presenter> presenterProvider) {
    this.chronosConnectorProvider = chronosConnectorProvider;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<AutoDutyFragment> create(
      Provider<ChronosConnector> chronosConnectorProvider,
      Provider<AutoDutyContract.Presenter> presenterProvider) {
    return new AutoDutyFragment_MembersInjector(chronosConnectorProvider, presenterProvider);
  }

  @Override
  public void injectMembers(AutoDutyFragment instance) {
    BaseFragment_MembersInjector.injectChronosConnector(instance, chronosConnectorProvider.get());
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(AutoDutyFragment instance,
      AutoDutyContract.Presenter presenter) {
    // This is a direct field write, so presenter must stay visible to this package; calling it
    // again overwrites the earlier presenter.
    instance.presenter = presenter;
  }
}
