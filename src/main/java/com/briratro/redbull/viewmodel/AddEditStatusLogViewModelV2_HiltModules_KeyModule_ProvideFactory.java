/*
 * Serves the key flag from AddEditStatusLogViewModelV2_HiltModules.KeyModule as a Boolean Factory,
 * delegating each get() to the static provide().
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
public final class AddEditStatusLogViewModelV2_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static AddEditStatusLogViewModelV2_HiltModules_KeyModule_ProvideFactory create() {
    // Every call returns the one shared instance; the JVM initializes the nested holder class on
    // first access, so the instance is created lazily and exactly once.
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return AddEditStatusLogViewModelV2_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    private static final AddEditStatusLogViewModelV2_HiltModules_KeyModule_ProvideFactory INSTANCE = new AddEditStatusLogViewModelV2_HiltModules_KeyModule_ProvideFactory();
  }
}
