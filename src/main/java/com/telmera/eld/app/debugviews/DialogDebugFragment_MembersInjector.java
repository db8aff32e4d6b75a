/*
 * Dagger members injector that assigns an EventBus to an existing DialogDebugFragment.
 * injectMembers() fetches the bus from the provider on each call. The static injectEventBus()
 * writes the field directly, and the fragment's factory also calls it.
 */
package com.telmera.eld.app.debugviews;

import dagger.MembersInjector;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

public final class DialogDebugFragment_MembersInjector implements MembersInjector<DialogDebugFragment> {
  private final Provider<EventBus> eventBusProvider;

  public DialogDebugFragment_MembersInjector(Provider<EventBus> eventBusProvider) {
    this.eventBusProvider = eventBusProvider;
  }

  public static MembersInjector<DialogDebugFragment> create(Provider<EventBus> eventBusProvider) {
    return new DialogDebugFragment_MembersInjector(eventBusProvider);
  }

  @Override
  public void injectMembers(DialogDebugFragment instance) {
    injectEventBus(instance, eventBusProvider.get());
  }

  public static void injectEventBus(DialogDebugFragment instance, EventBus eventBus) {
    instance.eventBus = eventBus;
  }
}
