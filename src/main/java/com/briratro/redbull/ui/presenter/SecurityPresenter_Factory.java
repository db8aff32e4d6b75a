/*
 * Builds a new SecurityPresenter for Dagger from an EventBus, fetched from its single provider on
 * each get() call. create is the static equivalent of the constructor, and newInstance builds the
 * presenter from an EventBus the caller already holds.
 */
package com.briratro.redbull.ui.presenter;

import dagger.internal.Factory;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

public final class SecurityPresenter_Factory implements Factory<SecurityPresenter> {
  private final Provider<EventBus> eventBusProvider;

  public SecurityPresenter_Factory(Provider<EventBus> eventBusProvider) {
    this.eventBusProvider = eventBusProvider;
  }

  @Override
  public SecurityPresenter get() {
    return newInstance(eventBusProvider.get());
  }

  public static SecurityPresenter_Factory create(Provider<EventBus> eventBusProvider) {
    return new SecurityPresenter_Factory(eventBusProvider);
  }

  public static SecurityPresenter newInstance(EventBus eventBus) {
    return new SecurityPresenter(eventBus);
  }
}
