/*
 * Supplies EngineSyncMalfunctionNotifier objects through Dagger's Factory interface. It keeps
 * providers for the alert manager wrapper, the alert database accessor, the active drivers and the
 * EventBus. On every get() it calls each provider and passes the four values, in that order,
 * through newInstance to the notifier's constructor.
 */
package com.briratro.redbull.selfmonitoring.enginesync;

import com.briratro.redbull.database.AlertDbAccessor;
import com.briratro.redbull.model.roles.ActiveDrivers;
import com.briratro.redbull.utilities.AlertManagerWrapper;

import dagger.internal.Factory;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

public final class EngineSyncMalfunctionNotifier_Factory implements Factory<EngineSyncMalfunctionNotifier> {
  private final Provider<AlertManagerWrapper> alertManagerWrapperProvider;

  private final Provider<AlertDbAccessor> alertDbAccessorProvider;

  private final Provider<ActiveDrivers> activeDriversProvider;

  private final Provider<EventBus> eventBusProvider;

  /**
   * Stores the providers without calling them, so building the factory creates no dependency.
   */
  public EngineSyncMalfunctionNotifier_Factory(
      Provider<AlertManagerWrapper> alertManagerWrapperProvider,
      Provider<AlertDbAccessor> alertDbAccessorProvider,
      Provider<ActiveDrivers> activeDriversProvider,
      Provider<EventBus> eventBusProvider) {
    this.alertManagerWrapperProvider = alertManagerWrapperProvider;
    this.alertDbAccessorProvider = alertDbAccessorProvider;
    this.activeDriversProvider = activeDriversProvider;
    this.eventBusProvider = eventBusProvider;
  }

  /**
   * Nothing is cached: every call returns a new notifier built from whatever the providers return
   * at that moment.
   */
  @Override
  public EngineSyncMalfunctionNotifier get() {
    return newInstance(
        alertManagerWrapperProvider.get(),
        alertDbAccessorProvider.get(),
        activeDriversProvider.get(),
        eventBusProvider.get());
  }

  /**
   * Static counterpart of the constructor, with the providers in the same order.
   */
  public static EngineSyncMalfunctionNotifier_Factory create(
      Provider<AlertManagerWrapper> alertManagerWrapperProvider,
      Provider<AlertDbAccessor> alertDbAccessorProvider,
      Provider<ActiveDrivers> activeDriversProvider,
      Provider<EventBus> eventBusProvider) {
    return new EngineSyncMalfunctionNotifier_Factory(
        alertManagerWrapperProvider,
        alertDbAccessorProvider,
        activeDriversProvider,
        eventBusProvider);
  }

  /**
   * Builds a notifier directly from dependencies the caller already has, without providers; get()
   * uses it as well.
   */
  public static EngineSyncMalfunctionNotifier newInstance(AlertManagerWrapper alertManagerWrapper,
      AlertDbAccessor alertDbAccessor, ActiveDrivers activeDrivers, EventBus eventBus) {
    return new EngineSyncMalfunctionNotifier(
        alertManagerWrapper, alertDbAccessor, activeDrivers, eventBus);
  }
}
