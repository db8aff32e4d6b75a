/*
 * Dagger factory for DialogDebugFragment. get() creates the fragment with its no-argument
 * constructor, then sets its eventBus field from the stored provider through
 * DialogDebugFragment_MembersInjector. newInstance() returns the fragment without that field set,
 * so a caller that uses it directly must inject the bus separately.
 */
package com.telmera.eld.app.debugviews;

import dagger.internal.Factory;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

public final class DialogDebugFragment_Factory implements Factory<DialogDebugFragment> {
  private final Provider<EventBus> eventBusProvider;

  public DialogDebugFragment_Factory(Provider<EventBus> eventBusProvider) {
    this.eventBusProvider = eventBusProvider;
  }

  @Override
  public DialogDebugFragment get() {
    DialogDebugFragment instance = newInstance();
    DialogDebugFragment_MembersInjector.injectEventBus(instance, eventBusProvider.get());
    return instance;
  }

  public static DialogDebugFragment_Factory create(Provider<EventBus> eventBusProvider) {
    return new DialogDebugFragment_Factory(eventBusProvider);
  }

  public static DialogDebugFragment newInstance() {
    return new DialogDebugFragment();
  }
}
