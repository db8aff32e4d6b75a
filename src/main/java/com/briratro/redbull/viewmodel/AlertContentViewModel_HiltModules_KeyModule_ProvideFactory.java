/*
 * Dagger factory for the true flag from AlertContentViewModel's KeyModule. create hands out one
 * shared instance, and get boxes the static provide result.
 */
package com.briratro.redbull.viewmodel;

import dagger.internal.Factory;

public final class AlertContentViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static AlertContentViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return AlertContentViewModel_HiltModules.KeyModule.provide();
  }
  private static final class InstanceHolder {
    /**
     * Created lazily when create first touches InstanceHolder.
     */
    private static final AlertContentViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new AlertContentViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
