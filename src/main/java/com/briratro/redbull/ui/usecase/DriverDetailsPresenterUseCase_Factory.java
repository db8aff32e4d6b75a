/*
 * Builds DriverDetailsPresenterUseCase objects for injection from one ActiveDrivers provider. get
 * asks the provider for a value on every call and passes it to newInstance, which alone calls the
 * constructor.
 */
package com.briratro.redbull.ui.usecase;

import com.briratro.redbull.model.roles.ActiveDrivers;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DriverDetailsPresenterUseCase_Factory implements Factory<DriverDetailsPresenterUseCase> {
  private final Provider<ActiveDrivers> activeDriversProvider;

  public DriverDetailsPresenterUseCase_Factory(Provider<ActiveDrivers> activeDriversProvider) {
    this.activeDriversProvider = activeDriversProvider;
  }

  @Override
  public DriverDetailsPresenterUseCase get() {
    // No instance is cached here, so two calls give two distinct use cases. They share an
    // ActiveDrivers only if the provider hands back the same one.
    return newInstance(activeDriversProvider.get());
  }

  public static DriverDetailsPresenterUseCase_Factory create(
      Provider<ActiveDrivers> activeDriversProvider) {
    return new DriverDetailsPresenterUseCase_Factory(activeDriversProvider);
  }

  public static DriverDetailsPresenterUseCase newInstance(ActiveDrivers activeDrivers) {
    return new DriverDetailsPresenterUseCase(activeDrivers);
  }
}
