/*
 * Exposes KeyModule.provide() as a Dagger Factory<Boolean>. It holds no state, so the holder class
 * lazily creates one shared instance on the first create() call. get() boxes the constant true.
 */
package com.briratro.redbull.viewmodel;

import dagger.internal.Factory;

public final class DriverDashboardViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static DriverDashboardViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return DriverDashboardViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    private static final DriverDashboardViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new DriverDashboardViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
