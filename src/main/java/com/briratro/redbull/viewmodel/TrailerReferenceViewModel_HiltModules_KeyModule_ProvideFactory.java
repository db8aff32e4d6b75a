/*
 * Exposes TrailerReferenceViewModel's key entry, the constant true, as a Factory<Boolean>, sharing
 * one stateless instance.
 */
package com.briratro.redbull.viewmodel;

import dagger.internal.Factory;

public final class TrailerReferenceViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    // Boxes the primitive true from provide into a Boolean on each call.
    return provide();
  }

  public static TrailerReferenceViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return TrailerReferenceViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    private static final TrailerReferenceViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new TrailerReferenceViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
