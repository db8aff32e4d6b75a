/*
 * Produces IgnitionChecker objects for dependency injection: get() reads an ActiveVehicle from the
 * stored provider, and newInstance wraps it in a new IgnitionChecker, with nothing cached between
 * calls.
 */
package com.briratro.redbull.status;

import com.briratro.redbull.model.roles.ActiveVehicle;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class IgnitionChecker_Factory implements Factory<IgnitionChecker> {
  private final Provider<ActiveVehicle> activeVehicleProvider;

  public IgnitionChecker_Factory(Provider<ActiveVehicle> activeVehicleProvider) {
    this.activeVehicleProvider = activeVehicleProvider;
  }

  @Override
  public IgnitionChecker get() {
    // The provider is asked on every call, so each checker gets whatever ActiveVehicle it returns
    // at that moment.
    return newInstance(activeVehicleProvider.get());
  }

  public static IgnitionChecker_Factory create(Provider<ActiveVehicle> activeVehicleProvider) {
    return new IgnitionChecker_Factory(activeVehicleProvider);
  }

  public static IgnitionChecker newInstance(ActiveVehicle activeVehicle) {
    return new IgnitionChecker(activeVehicle);
  }
}
