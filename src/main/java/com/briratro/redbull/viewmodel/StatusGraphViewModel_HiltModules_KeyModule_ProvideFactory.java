/*
 * Wraps StatusGraphViewModel's KeyModule.provide as a Dagger Factory of Boolean that always yields
 * true. create returns one shared instance, which the JVM builds on first access to the nested
 * holder class.
 */
package com.briratro.redbull.viewmodel;

import dagger.internal.Factory;

public final class StatusGraphViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  /**
   * The factory holds no state, so every caller gets the same holder instance.
   */
  public static StatusGraphViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return StatusGraphViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    private static final StatusGraphViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new StatusGraphViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
