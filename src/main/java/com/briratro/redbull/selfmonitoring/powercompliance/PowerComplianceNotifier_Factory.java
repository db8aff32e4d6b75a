/*
 * Builds PowerComplianceNotifier objects for dependency injection by holding one javax.inject
 * Provider per constructor argument. get() pulls a value from each provider, in argument order,
 * and hands the four values to newInstance, which calls the constructor. create() is the static
 * way to build this factory from providers. newInstance() lets callers that already hold the four
 * dependencies skip the providers entirely.
 */
package com.briratro.redbull.selfmonitoring.powercompliance;

import com.briratro.redbull.database.AlertDbAccessor;
import com.briratro.redbull.model.AlertBuilderWrapper;
import com.briratro.redbull.utilities.AlertManagerWrapper;

import dagger.internal.Factory;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

public final class PowerComplianceNotifier_Factory implements Factory<PowerComplianceNotifier> {
  /**
   * Each provider is stored as given and nothing here checks for null, so a null provider only
   * fails with a NullPointerException once get() calls it.
   */
  private final Provider<AlertDbAccessor> alertDbAccessorProvider;

  private final Provider<AlertManagerWrapper> alertManagerWrapperProvider;

  private final Provider<EventBus> eventBusProvider;

  private final Provider<AlertBuilderWrapper> alertBuilderWrapperProvider;

  public PowerComplianceNotifier_Factory(
      Provider<AlertDbAccessor> alertDbAccessorProvider,
      Provider<AlertManagerWrapper> alertManagerWrapperProvider,
      Provider<EventBus> eventBusProvider,
      Provider<AlertBuilderWrapper> alertBuilderWrapperProvider) {
    this.alertDbAccessorProvider = alertDbAccessorProvider;
    this.alertManagerWrapperProvider = alertManagerWrapperProvider;
    this.eventBusProvider = eventBusProvider;
    this.alertBuilderWrapperProvider = alertBuilderWrapperProvider;
  }

  @Override
  public PowerComplianceNotifier get() {
    // Each call resolves all four providers afresh, so whether two notifiers share the same
    // EventBus depends on how that provider is bound; the notifier itself is always a new object.
    return newInstance(
        alertDbAccessorProvider.get(),
        alertManagerWrapperProvider.get(),
        eventBusProvider.get(),
        alertBuilderWrapperProvider.get());
  }

  public static PowerComplianceNotifier_Factory create(
      Provider<AlertDbAccessor> alertDbAccessorProvider,
      Provider<AlertManagerWrapper> alertManagerWrapperProvider,
      Provider<EventBus> eventBusProvider,
      Provider<AlertBuilderWrapper> alertBuilderWrapperProvider) {
    return new PowerComplianceNotifier_Factory(alertDbAccessorProvider, alertManagerWrapperProvider, eventBusProvider, alertBuilderWrapperProvider);
  }

  public static PowerComplianceNotifier newInstance(
      AlertDbAccessor alertDbAccessor,
      AlertManagerWrapper alertManagerWrapper,
      EventBus eventBus,
      AlertBuilderWrapper alertBuilderWrapper) {
    return new PowerComplianceNotifier(alertDbAccessor, alertManagerWrapper, eventBus, alertBuilderWrapper);
  }
}
