/*
 * Builds EventLocalChangeSaveUseCase from the active drivers, an event database accessor, a
 * service manager and a greenrobot EventBus. Each collaborator is kept as a Provider. get resolves
 * them in declaration order and hands them to newInstance, which calls the constructor with the
 * same four arguments.
 */
package com.briratro.redbull.events.usecase;

import com.briratro.redbull.database.EventDbAccessor;
import com.briratro.redbull.model.roles.ActiveDrivers;
import com.briratro.redbull.services.ServiceManager;

import dagger.internal.Factory;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

public final class EventLocalChangeSaveUseCase_Factory implements Factory<EventLocalChangeSaveUseCase> {
  private final Provider<ActiveDrivers> activeDriversProvider;

  private final Provider<EventDbAccessor> dbAccessorProvider;

  private final Provider<ServiceManager> serviceManagerProvider;

  /**
   * The EventBus comes from the graph like the other dependencies, so the use case receives
   * whichever bus the graph binds, not necessarily EventBus.getDefault().
   */
  private final Provider<EventBus> eventBusProvider;

  public EventLocalChangeSaveUseCase_Factory(Provider<ActiveDrivers> activeDriversProvider, Provider<EventDbAccessor> dbAccessorProvider, Provider<ServiceManager> serviceManagerProvider, Provider<EventBus> eventBusProvider) {
    this.activeDriversProvider = activeDriversProvider;
    this.dbAccessorProvider = dbAccessorProvider;
    this.serviceManagerProvider = serviceManagerProvider;
    this.eventBusProvider = eventBusProvider;
  }

  @Override
  public EventLocalChangeSaveUseCase get() {
    // Every call returns a new use case, and all four providers are queried again each time.
    return newInstance(activeDriversProvider.get(), dbAccessorProvider.get(), serviceManagerProvider.get(), eventBusProvider.get());
  }

  public static EventLocalChangeSaveUseCase_Factory create(Provider<ActiveDrivers> activeDriversProvider, Provider<EventDbAccessor> dbAccessorProvider, Provider<ServiceManager> serviceManagerProvider, Provider<EventBus> eventBusProvider) {
    return new EventLocalChangeSaveUseCase_Factory(activeDriversProvider, dbAccessorProvider, serviceManagerProvider, eventBusProvider);
  }

  public static EventLocalChangeSaveUseCase newInstance(ActiveDrivers activeDrivers, EventDbAccessor dbAccessor, ServiceManager serviceManager, EventBus eventBus) {
    return new EventLocalChangeSaveUseCase(activeDrivers, dbAccessor, serviceManager, eventBus);
  }
}
