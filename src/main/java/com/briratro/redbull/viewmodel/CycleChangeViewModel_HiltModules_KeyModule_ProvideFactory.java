/*
 * Provides KeyModule's true marker through a Dagger Factory. Both get() and provide() forward to
 * KeyModule.provide(), and create() returns one shared instance.
 */
package com.briratro.redbull.viewmodel;

import dagger.internal.Factory;

public final class CycleChangeViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static CycleChangeViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return CycleChangeViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * The shared factory is built on first use, and JVM class initialization creates it only once.
   */
  private static final class InstanceHolder {
    private static final CycleChangeViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new CycleChangeViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
