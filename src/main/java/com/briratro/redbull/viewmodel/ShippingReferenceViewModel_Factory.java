/*
 * Builds ShippingReferenceViewModel instances for Dagger. The constructor stores one Provider for
 * each of the four dependencies. Each get() call asks every provider for a value and passes the
 * four values to newInstance, which calls the view model constructor. create is the static way to
 * wrap four providers in a new factory. newInstance can also be called directly when the
 * dependencies are already resolved.
 */
package com.briratro.redbull.viewmodel;

import com.briratro.redbull.model.roles.ActiveDrivers;
import com.briratro.redbull.ui.usecase.ShippingReferencesUseCase;
import com.briratro.redbull.utilities.CoroutineContextProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

public final class ShippingReferenceViewModel_Factory implements Factory<ShippingReferenceViewModel> {
  /**
   * Each Provider is kept rather than a resolved value, so the dependency is looked up again on
   * every get() call.
   */
  private final Provider<CoroutineContextProvider> contextProvider;

  private final Provider<ShippingReferencesUseCase> shippingReferencesUseCaseProvider;

  private final Provider<ActiveDrivers> activeDriversProvider;

  private final Provider<EventBus> eventBusProvider;

  public ShippingReferenceViewModel_Factory(Provider<CoroutineContextProvider> contextProvider,
      Provider<ShippingReferencesUseCase> shippingReferencesUseCaseProvider,
      Provider<ActiveDrivers> activeDriversProvider, Provider<EventBus> eventBusProvider) {
    this.contextProvider = contextProvider;
    this.shippingReferencesUseCaseProvider = shippingReferencesUseCaseProvider;
    this.activeDriversProvider = activeDriversProvider;
    this.eventBusProvider = eventBusProvider;
  }

  @Override
  public ShippingReferenceViewModel get() {
    // Each call builds a new view model. Whether the four dependencies are new objects or shared
    // ones is decided by the providers, not here. The arguments are positional, and the four types
    // differ, so a misordered argument fails to compile.
    return newInstance(contextProvider.get(), shippingReferencesUseCaseProvider.get(), activeDriversProvider.get(), eventBusProvider.get());
  }

  public static ShippingReferenceViewModel_Factory create(
      Provider<CoroutineContextProvider> contextProvider,
      Provider<ShippingReferencesUseCase> shippingReferencesUseCaseProvider,
      Provider<ActiveDrivers> activeDriversProvider, Provider<EventBus> eventBusProvider) {
    // Nothing is cached, so each call returns a separate factory over the given providers.
    return new ShippingReferenceViewModel_Factory(contextProvider, shippingReferencesUseCaseProvider, activeDriversProvider, eventBusProvider);
  }

  public static ShippingReferenceViewModel newInstance(CoroutineContextProvider contextProvider,
      ShippingReferencesUseCase shippingReferencesUseCase, ActiveDrivers activeDrivers,
      EventBus eventBus) {
    return new ShippingReferenceViewModel(contextProvider, shippingReferencesUseCase, activeDrivers, eventBus);
  }
}
