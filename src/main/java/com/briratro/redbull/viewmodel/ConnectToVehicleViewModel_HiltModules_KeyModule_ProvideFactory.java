/*
 * Exposes KeyModule's Boolean marker as a Dagger Factory. Both get() and the static provide()
 * forward to KeyModule.provide(), which returns true.
 */
package com.briratro.redbull.viewmodel;

import dagger.internal.Factory;

public final class ConnectToVehicleViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static ConnectToVehicleViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return ConnectToVehicleViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * The nested holder delays building the single shared factory until create() first reads it. JVM
   * class initialization runs once, even when callers arrive concurrently.
   */
  private static final class InstanceHolder {
    private static final ConnectToVehicleViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ConnectToVehicleViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
