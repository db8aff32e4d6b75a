/*
 * Builds StatusRecapViewModel instances for Dagger. The constructor keeps six providers: the recap
 * data use case, timezone accessor, event accessor, active drivers, coroutine context provider and
 * event bus. Each get() call resolves all six and passes them to newInstance, which forwards them
 * to the view model constructor. create returns a new factory over given providers. newInstance
 * builds a view model from dependencies that are already resolved.
 */
package com.briratro.redbull.viewmodel;

import com.briratro.redbull.database.EventDbAccessor;
import com.briratro.redbull.database.TimezoneDbAccessor;
import com.briratro.redbull.model.roles.ActiveDrivers;
import com.briratro.redbull.ui.usecase.statuslog.GetRecapDataUseCase;
import com.briratro.redbull.utilities.CoroutineContextProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

public final class StatusRecapViewModel_Factory implements Factory<StatusRecapViewModel> {
  /**
   * Providers are stored, not resolved values, so each get() call does its own lookups.
   */
  private final Provider<GetRecapDataUseCase> getRecapDataUseCaseProvider;

  private final Provider<TimezoneDbAccessor> timezoneDbAccessorProvider;

  private final Provider<EventDbAccessor> eventDbAccessorProvider;

  private final Provider<ActiveDrivers> activeDriversProvider;

  private final Provider<CoroutineContextProvider> coroutineContextProvider;

  private final Provider<EventBus> eventBusProvider;

  public StatusRecapViewModel_Factory(Provider<GetRecapDataUseCase> getRecapDataUseCaseProvider,
      Provider<TimezoneDbAccessor> timezoneDbAccessorProvider,
      Provider<EventDbAccessor> eventDbAccessorProvider,
      Provider<ActiveDrivers> activeDriversProvider,
      Provider<CoroutineContextProvider> coroutineContextProvider,
      Provider<EventBus> eventBusProvider) {
    this.getRecapDataUseCaseProvider = getRecapDataUseCaseProvider;
    this.timezoneDbAccessorProvider = timezoneDbAccessorProvider;
    this.eventDbAccessorProvider = eventDbAccessorProvider;
    this.activeDriversProvider = activeDriversProvider;
    this.coroutineContextProvider = coroutineContextProvider;
    this.eventBusProvider = eventBusProvider;
  }

  @Override
  public StatusRecapViewModel get() {
    // The arguments are positional, matching the newInstance parameter order. The six types all
    // differ, so a swapped pair fails to compile. A new view model comes back on every call.
    return newInstance(getRecapDataUseCaseProvider.get(), timezoneDbAccessorProvider.get(), eventDbAccessorProvider.get(), activeDriversProvider.get(), coroutineContextProvider.get(), eventBusProvider.get());
  }

  public static StatusRecapViewModel_Factory create(
      Provider<GetRecapDataUseCase> getRecapDataUseCaseProvider,
      Provider<TimezoneDbAccessor> timezoneDbAccessorProvider,
      Provider<EventDbAccessor> eventDbAccessorProvider,
      Provider<ActiveDrivers> activeDriversProvider,
      Provider<CoroutineContextProvider> coroutineContextProvider,
      Provider<EventBus> eventBusProvider) {
    // Each call wraps the providers in a new factory; nothing is cached.
    return new StatusRecapViewModel_Factory(getRecapDataUseCaseProvider, timezoneDbAccessorProvider, eventDbAccessorProvider, activeDriversProvider, coroutineContextProvider, eventBusProvider);
  }

  /**
   * Hands the six dependencies to the StatusRecapViewModel constructor unchanged and in the same
   * order.
   */
  public static StatusRecapViewModel newInstance(GetRecapDataUseCase getRecapDataUseCase,
      TimezoneDbAccessor timezoneDbAccessor, EventDbAccessor eventDbAccessor,
      ActiveDrivers activeDriver, CoroutineContextProvider coroutineContextProvider,
      EventBus eventBus) {
    return new StatusRecapViewModel(getRecapDataUseCase, timezoneDbAccessor, eventDbAccessor, activeDriver, coroutineContextProvider, eventBus);
  }
}
