/*
 * Factory through which Dagger obtains the boolean from MoreViewModel_HiltModules.KeyModule. The
 * static provide forwards the call, and get boxes the result.
 */
package com.briratro.redbull.viewmodel;

import dagger.internal.Factory;

public final class MoreViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static MoreViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // Every call returns the same instance from InstanceHolder.
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return MoreViewModel_HiltModules.KeyModule.provide();
  }
  private static final class InstanceHolder {
    private static final MoreViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new MoreViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
