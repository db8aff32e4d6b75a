/*
 * Builds DiagnosticMalfunctionDataService objects from eight providers through Dagger's Factory
 * interface. The constructor and the equivalent static create only keep the providers. get()
 * resolves all eight and passes the values to newInstance, which calls the service constructor, so
 * each get() makes a new service. The coroutine scope, coroutine context provider and EventBus
 * reach the service the same way as the database and time dependencies.
 */
package com.briratro.redbull.selfmonitoring;

import com.briratro.redbull.database.EventDbAccessor;
import com.briratro.redbull.model.roles.ActiveDrivers;
import com.briratro.redbull.selfmonitoring.enginesync.EngineSyncContextInterface;
import com.briratro.redbull.utilities.CoroutineContextProvider;
import com.briratro.redbull.utilities.EventUIUtils;
import com.briratro.redbull.utilities.TimeProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineScope;

import org.greenrobot.eventbus.EventBus;

public final class DiagnosticMalfunctionDataService_Factory implements Factory<DiagnosticMalfunctionDataService> {
  private final Provider<ActiveDrivers> activeDriversProvider;

  private final Provider<EventDbAccessor> eventDbAccessorProvider;

  private final Provider<EventUIUtils> eventUIUtilsProvider;

  /**
   * Supplies the TimeProvider dependency. Unlike its neighbours the field name has no Provider
   * suffix, and its value becomes the timeProvider argument of newInstance.
   */
  private final Provider<TimeProvider> timeProvider;

  private final Provider<CoroutineScope> coroutineScopeProvider;

  private final Provider<CoroutineContextProvider> contextProvider;

  private final Provider<EventBus> eventBusProvider;

  private final Provider<EngineSyncContextInterface> engineSyncContextProvider;

  public DiagnosticMalfunctionDataService_Factory(
      Provider<ActiveDrivers> activeDriversProvider,
      Provider<EventDbAccessor> eventDbAccessorProvider,
      Provider<EventUIUtils> eventUIUtilsProvider, Provider<TimeProvider> timeProvider,
      Provider<CoroutineScope> coroutineScopeProvider,
      Provider<CoroutineContextProvider> contextProvider,
      Provider<EventBus> eventBusProvider,
      Provider<EngineSyncContextInterface> engineSyncContextProvider) {
      // Only stores references; none of the providers is called while the factory is built.
      this.activeDriversProvider = activeDriversProvider;
      this.eventDbAccessorProvider = eventDbAccessorProvider;
      this.eventUIUtilsProvider = eventUIUtilsProvider;
      this.timeProvider = timeProvider;
      this.coroutineScopeProvider = coroutineScopeProvider;
      this.contextProvider = contextProvider;
      this.eventBusProvider = eventBusProvider;
      this.engineSyncContextProvider = engineSyncContextProvider;
  }

  /**
   * Arguments are evaluated left to right, so if a provider throws, the ones after it are not
   * asked and no service is built. Nothing is kept between calls.
   */
  @Override
  public DiagnosticMalfunctionDataService get() {
    return newInstance(activeDriversProvider.get(), eventDbAccessorProvider.get(), eventUIUtilsProvider.get(), timeProvider.get(), coroutineScopeProvider.get(), contextProvider.get(), eventBusProvider.get(), engineSyncContextProvider.get());
  }

  public static DiagnosticMalfunctionDataService_Factory create(
      Provider<ActiveDrivers> activeDriversProvider,
      Provider<EventDbAccessor> eventDbAccessorProvider,
      Provider<EventUIUtils> eventUIUtilsProvider, Provider<TimeProvider> timeProvider,
      Provider<CoroutineScope> coroutineScopeProvider,
      Provider<CoroutineContextProvider> contextProvider,
      Provider<EventBus> eventBusProvider,
      Provider<EngineSyncContextInterface> engineSyncContextProvider) {
    return new DiagnosticMalfunctionDataService_Factory(activeDriversProvider, eventDbAccessorProvider, eventUIUtilsProvider, timeProvider, coroutineScopeProvider, contextProvider, eventBusProvider, engineSyncContextProvider);
  }

  /**
   * Forwards its eight arguments by position to the DiagnosticMalfunctionDataService constructor,
   * so their order must match that constructor. It can be used directly when the dependencies are
   * already resolved.
   */
  public static DiagnosticMalfunctionDataService newInstance(ActiveDrivers activeDrivers,
      EventDbAccessor eventDbAccessor, EventUIUtils eventUIUtils, TimeProvider timeProvider,
      CoroutineScope coroutineScope, CoroutineContextProvider contextProvider, EventBus eventBus,
      EngineSyncContextInterface engineSyncContext) {
    return new DiagnosticMalfunctionDataService(activeDrivers, eventDbAccessor, eventUIUtils, timeProvider, coroutineScope, contextProvider, eventBus, engineSyncContext);
  }
}
