/*
 * Gives Dagger VehicleInspectionViewModel's key-map value, the constant true, through a
 * Factory<Boolean> with one shared stateless instance.
 */
package com.briratro.redbull.viewmodel;

import dagger.internal.Factory;

public final class VehicleInspectionViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static VehicleInspectionViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // InstanceHolder is initialized on the first call, so the JVM creates the instance lazily and
    // only once.
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return VehicleInspectionViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    private static final VehicleInspectionViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new VehicleInspectionViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
