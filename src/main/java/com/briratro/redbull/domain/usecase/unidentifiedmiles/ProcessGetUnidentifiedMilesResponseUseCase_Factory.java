/*
 * Supplies ProcessGetUnidentifiedMilesResponseUseCase objects to Dagger. It holds six providers:
 * the event, alert and unidentified-miles database accessors, a location resolver, an EventBus and
 * the alert-making use case. On each get() it resolves all six and forwards them to the static
 * newInstance, which runs the use case constructor. create() only wraps the providers in a new
 * factory, so nothing is resolved until get() is called. The factory keeps no state beyond the
 * providers themselves.
 */
package com.briratro.redbull.domain.usecase.unidentifiedmiles;

import com.briratro.redbull.database.AlertDbAccessor;
import com.briratro.redbull.database.EventDbAccessor;
import com.briratro.redbull.database.UnidentifiedMilesDbAccessor;
import com.briratro.redbull.unidentifiedmiles.MakeUnidentifiedMilesAlertsUseCase;
import com.briratro.redbull.unidentifiedmiles.usecase.UnidentifiedMilesLocationResolver;

import dagger.internal.Factory;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

public final class ProcessGetUnidentifiedMilesResponseUseCase_Factory implements Factory<ProcessGetUnidentifiedMilesResponseUseCase> {
  /**
   * Each field keeps a Provider rather than a value, so the dependency is looked up again on every
   * get() call.
   */
  private final Provider<EventDbAccessor> eventDbAccessorProvider;

  private final Provider<AlertDbAccessor> alertDbAccessorProvider;

  private final Provider<UnidentifiedMilesDbAccessor> unidentifiedMilesDbAccessorProvider;

  private final Provider<UnidentifiedMilesLocationResolver> unidentifiedMilesLocationResolverProvider;

  private final Provider<EventBus> eventBusProvider;

  private final Provider<MakeUnidentifiedMilesAlertsUseCase> makeUnidentifiedMilesAlertsUseCaseProvider;

  /**
   * The constructor only stores the providers and does not call any of them, so building the
   * factory has no side effects on the database accessors or the EventBus.
   */
  public ProcessGetUnidentifiedMilesResponseUseCase_Factory(
      Provider<EventDbAccessor> eventDbAccessorProvider,
      Provider<AlertDbAccessor> alertDbAccessorProvider,
      Provider<UnidentifiedMilesDbAccessor> unidentifiedMilesDbAccessorProvider,
      Provider<UnidentifiedMilesLocationResolver> unidentifiedMilesLocationResolverProvider,
      Provider<EventBus> eventBusProvider,
      Provider<MakeUnidentifiedMilesAlertsUseCase> makeUnidentifiedMilesAlertsUseCaseProvider) {
    this.eventDbAccessorProvider = eventDbAccessorProvider;
    this.alertDbAccessorProvider = alertDbAccessorProvider;
    this.unidentifiedMilesDbAccessorProvider = unidentifiedMilesDbAccessorProvider;
    this.unidentifiedMilesLocationResolverProvider = unidentifiedMilesLocationResolverProvider;
    this.eventBusProvider = eventBusProvider;
    this.makeUnidentifiedMilesAlertsUseCaseProvider = makeUnidentifiedMilesAlertsUseCaseProvider;
  }

  @Override
  public ProcessGetUnidentifiedMilesResponseUseCase get() {
    // Java evaluates the arguments left to right, so the six providers are resolved in this order.
    // If one provider throws, the later ones are not called and no use case is built. If the use
    // case constructor's parameters change, this list and newInstance must change with it.
    return newInstance(eventDbAccessorProvider.get(), alertDbAccessorProvider.get(), unidentifiedMilesDbAccessorProvider.get(), unidentifiedMilesLocationResolverProvider.get(), eventBusProvider.get(), makeUnidentifiedMilesAlertsUseCaseProvider.get());
  }

  public static ProcessGetUnidentifiedMilesResponseUseCase_Factory create(
      Provider<EventDbAccessor> eventDbAccessorProvider,
      Provider<AlertDbAccessor> alertDbAccessorProvider,
      Provider<UnidentifiedMilesDbAccessor> unidentifiedMilesDbAccessorProvider,
      Provider<UnidentifiedMilesLocationResolver> unidentifiedMilesLocationResolverProvider,
      Provider<EventBus> eventBusProvider,
      Provider<MakeUnidentifiedMilesAlertsUseCase> makeUnidentifiedMilesAlertsUseCaseProvider) {
    return new ProcessGetUnidentifiedMilesResponseUseCase_Factory(eventDbAccessorProvider, alertDbAccessorProvider, unidentifiedMilesDbAccessorProvider, unidentifiedMilesLocationResolverProvider, eventBusProvider, makeUnidentifiedMilesAlertsUseCaseProvider);
  }

  /**
   * Lets callers such as tests build the use case from instances they already hold, with no
   * Provider graph. It adds no checks of its own, so every argument goes straight to the
   * constructor.
   */
  public static ProcessGetUnidentifiedMilesResponseUseCase newInstance(
      EventDbAccessor eventDbAccessor, AlertDbAccessor alertDbAccessor,
      UnidentifiedMilesDbAccessor unidentifiedMilesDbAccessor,
      UnidentifiedMilesLocationResolver unidentifiedMilesLocationResolver, EventBus eventBus,
      MakeUnidentifiedMilesAlertsUseCase makeUnidentifiedMilesAlertsUseCase) {
    return new ProcessGetUnidentifiedMilesResponseUseCase(eventDbAccessor, alertDbAccessor, unidentifiedMilesDbAccessor, unidentifiedMilesLocationResolver, eventBus, makeUnidentifiedMilesAlertsUseCase);
  }
}
