/*
 * Wraps KeyModule.provide() for AddEditStatusLogViewModel in a Boolean Factory whose single
 * instance is shared by every caller of create().
 */
package com.briratro.redbull.viewmodel;

import dagger.internal.Factory;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class AddEditStatusLogViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    // Autoboxes the primitive true from provide() into the Boolean that Factory requires.
    return provide();
  }

  public static AddEditStatusLogViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return AddEditStatusLogViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    private static final AddEditStatusLogViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new AddEditStatusLogViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
