/*
 * Creates AutoDutyFragment instances with their dependencies already set. newInstance runs the
 * no-argument constructor, then get fills the base-class ChronosConnector and the presenter
 * through the members-injector helpers. The two providers are stored at construction and queried
 * once per get call, so each fragment receives whatever they return at that moment.
 */
package com.briratro.redbull.presentation.autoduty;

import com.briratro.redbull.ui.fragments.BaseFragment_MembersInjector;
import com.redmadrobot.chronos.ChronosConnector;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AutoDutyFragment_Factory implements Factory<AutoDutyFragment> {
  private final Provider<ChronosConnector> chronosConnectorProvider;

  private final Provider<AutoDutyContract.Presenter> presenterProvider;

  public AutoDutyFragment_Factory(Provider<ChronosConnector> chronosConnectorProvider,
      Provider<AutoDutyContract.Presenter> presenterProvider) {
    this.chronosConnectorProvider = chronosConnectorProvider;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public AutoDutyFragment get() {
    AutoDutyFragment instance = newInstance();
    // The base-class field is set before the subclass presenter, the same order
    // AutoDutyFragment_MembersInjector.injectMembers uses.
    BaseFragment_MembersInjector.injectChronosConnector(instance, chronosConnectorProvider.get());
    AutoDutyFragment_MembersInjector.injectPresenter(instance, presenterProvider.get());
    return instance;
  }

  public static AutoDutyFragment_Factory create(
      Provider<ChronosConnector> chronosConnectorProvider,
      Provider<AutoDutyContract.Presenter> presenterProvider) {
    return new AutoDutyFragment_Factory(chronosConnectorProvider, presenterProvider);
  }

  public static AutoDutyFragment newInstance() {
    return new AutoDutyFragment();
  }
}
