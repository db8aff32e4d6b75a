/*
 * Dagger factory for the KeyModule boolean entry. get() and provide() both return
 * EventsStatusViewModel_HiltModules.KeyModule.provide(), which always returns true, and create()
 * returns one shared instance.
 */
package com.telmera.eld.app.debugviews;

import dagger.internal.Factory;

public final class EventsStatusViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static EventsStatusViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return EventsStatusViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    private static final EventsStatusViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new EventsStatusViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
