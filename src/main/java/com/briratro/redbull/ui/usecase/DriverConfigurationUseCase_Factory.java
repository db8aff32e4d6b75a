/*
 * Builds DriverConfigurationUseCase objects for injection from three providers that the factory
 * holds for its whole lifetime. The injector gets the factory through create and then calls get,
 * which pulls one value from each provider and hands the three values to newInstance, the one
 * place that calls the constructor. No built object is kept, so whether instances share a store,
 * driver set or accessor depends only on what the providers return.
 */
package com.briratro.redbull.ui.usecase;

import com.briratro.redbull.database.UserConfigurationDbAccessor;
import com.briratro.redbull.eventbus.RTEStore;
import com.briratro.redbull.model.roles.ActiveDrivers;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DriverConfigurationUseCase_Factory implements Factory<DriverConfigurationUseCase> {
  private final Provider<RTEStore> rteStoreProvider;

  private final Provider<ActiveDrivers> activeDriversProvider;

  private final Provider<UserConfigurationDbAccessor> userConfigurationDbAccessorProvider;

  public DriverConfigurationUseCase_Factory(Provider<RTEStore> rteStoreProvider,
      Provider<ActiveDrivers> activeDriversProvider,
      Provider<UserConfigurationDbAccessor> userConfigurationDbAccessorProvider) {
    this.rteStoreProvider = rteStoreProvider;
    this.activeDriversProvider = activeDriversProvider;
    this.userConfigurationDbAccessorProvider = userConfigurationDbAccessorProvider;
  }

  @Override
  public DriverConfigurationUseCase get() {
    // Java evaluates these arguments left to right, so the store provider runs first and the
    // accessor provider last. If one of them throws, nothing is built and the exception leaves
    // get.
    return newInstance(rteStoreProvider.get(), activeDriversProvider.get(), userConfigurationDbAccessorProvider.get());
  }

  public static DriverConfigurationUseCase_Factory create(
      Provider<RTEStore> rteStoreProvider, Provider<ActiveDrivers> activeDriversProvider,
      Provider<UserConfigurationDbAccessor> userConfigurationDbAccessorProvider) {
    return new DriverConfigurationUseCase_Factory(rteStoreProvider, activeDriversProvider, userConfigurationDbAccessorProvider);
  }

  public static DriverConfigurationUseCase newInstance(
      RTEStore rteStore, ActiveDrivers activeDrivers, UserConfigurationDbAccessor userConfigurationDbAccessor) {
    return new DriverConfigurationUseCase(rteStore, activeDrivers, userConfigurationDbAccessor);
  }
}
