/*
 * Creates AppSeeUtils objects from an ActiveDrivers provider. create() stores the provider, and
 * each get() asks it for an ActiveDrivers instance and passes that to the constructor through
 * newInstance.
 */
package com.briratro.redbull.utilities;

import com.briratro.redbull.model.roles.ActiveDrivers;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AppSeeUtils_Factory implements Factory<AppSeeUtils> {
  private final Provider<ActiveDrivers> activeDriversProvider;

  public AppSeeUtils_Factory(Provider<ActiveDrivers> activeDriversProvider) {
    this.activeDriversProvider = activeDriversProvider;
  }

  @Override
  public AppSeeUtils get() {
    // The provider is queried on each call, so every requested AppSeeUtils triggers its own
    // ActiveDrivers lookup.
    return newInstance(activeDriversProvider.get());
  }

  public static AppSeeUtils_Factory create(Provider<ActiveDrivers> activeDriversProvider) {
    return new AppSeeUtils_Factory(activeDriversProvider);
  }

  public static AppSeeUtils newInstance(ActiveDrivers activeDrivers) {
    return new AppSeeUtils(activeDrivers);
  }
}
