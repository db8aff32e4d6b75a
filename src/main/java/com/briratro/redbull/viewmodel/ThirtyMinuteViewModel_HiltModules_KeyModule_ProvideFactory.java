/*
 * Supplies KeyModule's constant true to Dagger as a Factory<Boolean>, with one stateless instance
 * shared by all callers.
 */
package com.briratro.redbull.viewmodel;

import dagger.internal.Factory;

public final class ThirtyMinuteViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static ThirtyMinuteViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // The holder class loads on the first call, so the JVM creates the shared instance lazily and
    // exactly once.
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return ThirtyMinuteViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    private static final ThirtyMinuteViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ThirtyMinuteViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
