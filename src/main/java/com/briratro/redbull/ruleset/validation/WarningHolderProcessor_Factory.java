/*
 * A Dagger Factory that supplies WarningHolderProcessor instances from providers of the alert
 * database accessor and the event bus. Each call to get asks both providers for a value and builds
 * a new processor through newInstance. create wraps two providers in a factory, and newInstance
 * builds a processor directly from ready values.
 */
package com.briratro.redbull.ruleset.validation;

import com.briratro.redbull.database.AlertDbAccessor;

import dagger.internal.Factory;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

public final class WarningHolderProcessor_Factory implements Factory<WarningHolderProcessor> {
  private final Provider<AlertDbAccessor> alertDbAccessorProvider;

  private final Provider<EventBus> eventBusProvider;

  public WarningHolderProcessor_Factory(Provider<AlertDbAccessor> alertDbAccessorProvider,
      Provider<EventBus> eventBusProvider) {
    this.alertDbAccessorProvider = alertDbAccessorProvider;
    this.eventBusProvider = eventBusProvider;
  }

  @Override
  public WarningHolderProcessor get() {
    return newInstance(alertDbAccessorProvider.get(), eventBusProvider.get());
  }

  public static WarningHolderProcessor_Factory create(
      Provider<AlertDbAccessor> alertDbAccessorProvider,
      Provider<EventBus> eventBusProvider) {
    return new WarningHolderProcessor_Factory(alertDbAccessorProvider, eventBusProvider);
  }

  public static WarningHolderProcessor newInstance(AlertDbAccessor alertDbAccessor,
      EventBus eventBus) {
    return new WarningHolderProcessor(alertDbAccessor, eventBus);
  }
}
