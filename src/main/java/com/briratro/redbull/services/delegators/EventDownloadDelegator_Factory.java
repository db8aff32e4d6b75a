/*
 * Creates EventDownloadDelegator objects on demand. Each get() calls the no-argument constructor,
 * then sets four fields through the static methods of EventDownloadDelegator_MembersInjector,
 * using values pulled from the stored Providers. The factory keeps no instance, so every get()
 * returns a separate delegator.
 */
package com.briratro.redbull.services.delegators;

import com.briratro.redbull.events.EventDownloadUseCaseObserverDispatcher;
import com.briratro.redbull.events.usecase.EventDownloadUseCase;
import com.briratro.redbull.selfmonitoring.PowerEventTriggerUseCase;
import com.briratro.redbull.selfmonitoring.powercompliance.PowerMalfunctionCheckUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class EventDownloadDelegator_Factory implements Factory<EventDownloadDelegator> {
  private final Provider<EventDownloadUseCase> eventDownloadUseCaseProvider;

  private final Provider<PowerEventTriggerUseCase> powerEventTriggerUseCaseProvider;

  private final Provider<PowerMalfunctionCheckUseCase> powerMalfunctionCheckUseCaseProvider;

  /**
   * Supplies an EventDownloadUseCaseObserverDispatcher, which goes into the field that the
   * EventDownloadDelegator_MembersInjector method names as the event download observer.
   */
  private final Provider<EventDownloadUseCaseObserverDispatcher> eventDownloadObserverProvider;

  public EventDownloadDelegator_Factory(
      Provider<EventDownloadUseCase> eventDownloadUseCaseProvider,
      Provider<PowerEventTriggerUseCase> powerEventTriggerUseCaseProvider,
      Provider<PowerMalfunctionCheckUseCase> powerMalfunctionCheckUseCaseProvider,
      Provider<EventDownloadUseCaseObserverDispatcher> eventDownloadObserverProvider) {
    this.eventDownloadUseCaseProvider = eventDownloadUseCaseProvider;
    this.powerEventTriggerUseCaseProvider = powerEventTriggerUseCaseProvider;
    this.powerMalfunctionCheckUseCaseProvider = powerMalfunctionCheckUseCaseProvider;
    this.eventDownloadObserverProvider = eventDownloadObserverProvider;
  }

  @Override
  public EventDownloadDelegator get() {
    EventDownloadDelegator instance = newInstance();
    EventDownloadDelegator_MembersInjector.injectEventDownloadUseCase(instance, eventDownloadUseCaseProvider.get());
    EventDownloadDelegator_MembersInjector.injectPowerEventTriggerUseCase(instance, powerEventTriggerUseCaseProvider.get());
    EventDownloadDelegator_MembersInjector.injectPowerMalfunctionCheckUseCase(instance, powerMalfunctionCheckUseCaseProvider.get());
    EventDownloadDelegator_MembersInjector.injectEventDownloadObserver(instance, eventDownloadObserverProvider.get());
    return instance;
  }

  /**
   * Static entry point equivalent to the constructor; it keeps the four providers for later get()
   * calls.
   */
  public static EventDownloadDelegator_Factory create(
      Provider<EventDownloadUseCase> eventDownloadUseCaseProvider,
      Provider<PowerEventTriggerUseCase> powerEventTriggerUseCaseProvider,
      Provider<PowerMalfunctionCheckUseCase> powerMalfunctionCheckUseCaseProvider,
      Provider<EventDownloadUseCaseObserverDispatcher> eventDownloadObserverProvider) {
    return new EventDownloadDelegator_Factory(eventDownloadUseCaseProvider, powerEventTriggerUseCaseProvider, powerMalfunctionCheckUseCaseProvider, eventDownloadObserverProvider);
  }

  /**
   * Returns a delegator with none of the four fields set; only get() performs the injection.
   */
  public static EventDownloadDelegator newInstance() {
    return new EventDownloadDelegator();
  }
}
