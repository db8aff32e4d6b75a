/*
 * Dagger factory wrapping LogoutViewModel_HiltModules.KeyModule.provide. get boxes its boolean
 * result, and create returns a single shared instance.
 */
package com.briratro.redbull.viewmodel;

import dagger.internal.Factory;

public final class LogoutViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static LogoutViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return LogoutViewModel_HiltModules.KeyModule.provide();
  }
  private static final class InstanceHolder {
    /**
     * Created once, lazily, the first time create loads InstanceHolder; later calls reuse it.
     */
    private static final LogoutViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new LogoutViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
