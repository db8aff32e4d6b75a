/*
 * Sets the one presenter field of a NewVehicleInspectionFragment: injectMembers takes a presenter
 * from the stored provider and passes it to the static injectPresenter, which assigns it directly.
 */
package com.briratro.redbull.ui.fragments.vehicleinspection;

import com.briratro.redbull.ui.contracts.NewVehicleInspectionContract;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NewVehicleInspectionFragment_MembersInjector implements MembersInjector<NewVehicleInspectionFragment> {
  private final Provider<NewVehicleInspectionContract.Presenter> presenterProvider;

  public NewVehicleInspectionFragment_MembersInjector(
      Provider<NewVehicleInspectionContract.Presenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<NewVehicleInspectionFragment> create(
      Provider<NewVehicleInspectionContract.Presenter> presenterProvider) {
    return new NewVehicleInspectionFragment_MembersInjector(presenterProvider);
  }

  /**
   * Makes a new get on each call, so injecting the same fragment twice may replace its presenter
   * with another object, depending on the provider's binding.
   */
  @Override
  public void injectMembers(NewVehicleInspectionFragment instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(NewVehicleInspectionFragment instance,
      NewVehicleInspectionContract.Presenter presenter) {
    instance.presenter = presenter;
  }
}
