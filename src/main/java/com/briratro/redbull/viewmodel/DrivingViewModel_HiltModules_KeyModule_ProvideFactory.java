/*
 * Wraps KeyModule.provide() as a stateless Factory<Boolean>. The holder class creates one shared
 * instance on the first create() call, and every get() returns the boxed constant true.
 */
package com.briratro.redbull.viewmodel;

import dagger.internal.Factory;

public final class DrivingViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static DrivingViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return DrivingViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    private static final DrivingViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new DrivingViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
