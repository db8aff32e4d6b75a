/*
 * Dagger factory that builds an EngineDataValidator from an ActiveVehicle supplied by a provider;
 * create wraps the provider, and newInstance builds a validator directly from a given vehicle.
 */
package com.briratro.redbull.model.validation;

import com.briratro.redbull.model.roles.ActiveVehicle;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class EngineDataValidator_Factory implements Factory<EngineDataValidator> {
  private final Provider<ActiveVehicle> activeVehicleProvider;

  public EngineDataValidator_Factory(Provider<ActiveVehicle> activeVehicleProvider) {
    this.activeVehicleProvider = activeVehicleProvider;
  }

  /**
   * Asks the provider on every call, so each validator gets whatever vehicle the provider yields
   * at that moment.
   */
  @Override
  public EngineDataValidator get() {
    return newInstance(activeVehicleProvider.get());
  }

  public static EngineDataValidator_Factory create(Provider<ActiveVehicle> activeVehicleProvider) {
    return new EngineDataValidator_Factory(activeVehicleProvider);
  }

  public static EngineDataValidator newInstance(ActiveVehicle activeVehicle) {
    return new EngineDataValidator(activeVehicle);
  }
}
