/*
 * Wraps KeyModule's true marker as a Dagger Factory. Both get() and provide() forward to
 * KeyModule.provide(), and create() always returns one shared instance.
 */
package com.briratro.redbull.viewmodel;

import dagger.internal.Factory;

public final class CycleChangeDebugViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static CycleChangeDebugViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return CycleChangeDebugViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * The factory is built lazily on first access, and the JVM initializes this holder class exactly
   * once.
   */
  private static final class InstanceHolder {
    private static final CycleChangeDebugViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new CycleChangeDebugViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
