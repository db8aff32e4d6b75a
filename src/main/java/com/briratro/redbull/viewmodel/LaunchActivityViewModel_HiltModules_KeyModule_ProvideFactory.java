/*
 * Supplies the Boolean from LaunchActivityViewModel_HiltModules.KeyModule through one shared
 * factory; get() and the static provide() both return that module's provide() result, which is
 * always true.
 */
package com.briratro.redbull.viewmodel;

import dagger.internal.Factory;

public final class LaunchActivityViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static LaunchActivityViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return LaunchActivityViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * The JVM initializes this holder once, on its first use in create(), so every create() call
   * returns the same instance.
   */
  private static final class InstanceHolder {
    private static final LaunchActivityViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new LaunchActivityViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
