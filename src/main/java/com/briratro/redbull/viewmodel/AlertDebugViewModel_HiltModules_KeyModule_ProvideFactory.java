/*
 * Supplies AlertDebugViewModel's key flag to Dagger. create returns one shared factory, and get
 * returns provide's true, boxed.
 */
package com.briratro.redbull.viewmodel;

import dagger.internal.Factory;

public final class AlertDebugViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static AlertDebugViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return AlertDebugViewModel_HiltModules.KeyModule.provide();
  }
  private static final class InstanceHolder {
    /**
     * Initialized by the JVM on the first create call, once, without explicit locking.
     */
    private static final AlertDebugViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new AlertDebugViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
