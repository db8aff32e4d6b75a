/*
 * Exposes KeyModule's true marker as a Dagger Factory. Both get() and provide() delegate to
 * KeyModule.provide(), and create() always hands back the same shared instance.
 */
package com.briratro.redbull.viewmodel;

import dagger.internal.Factory;

public final class DiagnosticMalfunctionViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static DiagnosticMalfunctionViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return DiagnosticMalfunctionViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * The holder class keeps creation lazy until create() is called, and the JVM initializes it only
   * once.
   */
  private static final class InstanceHolder {
    private static final DiagnosticMalfunctionViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new DiagnosticMalfunctionViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
