/*
 * Fills the four dependency fields of an existing EventDownloadDelegator from Dagger providers.
 * The constructor or create stores one Provider per dependency. injectMembers then calls get() on
 * each provider, in declaration order, and hands each result to a matching static setter that
 * writes the field directly. The static setters can also be called alone to set one field without
 * touching the others.
 */
package com.briratro.redbull.services.delegators;

import com.briratro.redbull.events.EventDownloadUseCaseObserverDispatcher;
import com.briratro.redbull.events.usecase.EventDownloadUseCase;
import com.briratro.redbull.selfmonitoring.PowerEventTriggerUseCase;
import com.briratro.redbull.selfmonitoring.powercompliance.PowerMalfunctionCheckUseCase;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class EventDownloadDelegator_MembersInjector
    implements MembersInjector<EventDownloadDelegator> {
  /**
   * Each provider is held unresolved until injectMembers runs, so values are obtained at injection
   * time rather than when this injector is built.
   */
  private final Provider<EventDownloadUseCase> eventDownloadUseCaseProvider;

  private final Provider<PowerEventTriggerUseCase> powerEventTriggerUseCaseProvider;

  private final Provider<PowerMalfunctionCheckUseCase> powerMalfunctionCheckUseCaseProvider;

  private final Provider<EventDownloadUseCaseObserverDispatcher> eventDownloadObserverProvider;

  public EventDownloadDelegator_MembersInjector(
      Provider<EventDownloadUseCase> eventDownloadUseCaseProvider,
      Provider<PowerEventTriggerUseCase> powerEventTriggerUseCaseProvider,
      Provider<PowerMalfunctionCheckUseCase> powerMalfunctionCheckUseCaseProvider,
      Provider<EventDownloadUseCaseObserverDispatcher> eventDownloadObserverProvider) {
    this.eventDownloadUseCaseProvider = eventDownloadUseCaseProvider;
    this.powerEventTriggerUseCaseProvider = powerEventTriggerUseCaseProvider;
    this.powerMalfunctionCheckUseCaseProvider = powerMalfunctionCheckUseCaseProvider;
    this.eventDownloadObserverProvider = eventDownloadObserverProvider;
  }

  /**
   * Static entry point equal to calling the constructor; it returns the injector typed as the
   * MembersInjector interface.
   */
  public static MembersInjector<EventDownloadDelegator> create(
      Provider<EventDownloadUseCase> eventDownloadUseCaseProvider,
      Provider<PowerEventTriggerUseCase> powerEventTriggerUseCaseProvider,
      Provider<PowerMalfunctionCheckUseCase> powerMalfunctionCheckUseCaseProvider,
      Provider<EventDownloadUseCaseObserverDispatcher> eventDownloadObserverProvider) {
    return new EventDownloadDelegator_MembersInjector(
        eventDownloadUseCaseProvider,
        powerEventTriggerUseCaseProvider,
        powerMalfunctionCheckUseCaseProvider,
        eventDownloadObserverProvider);
  }

  /**
   * Each call resolves every provider again, so injecting twice may set different instances if a
   * binding is unscoped. If a get() throws, the fields set earlier in this sequence keep their new
   * values and the later ones keep their prior values.
   */
  @Override
  public void injectMembers(EventDownloadDelegator instance) {
    injectEventDownloadUseCase(instance, eventDownloadUseCaseProvider.get());
    injectPowerEventTriggerUseCase(instance, powerEventTriggerUseCaseProvider.get());
    injectPowerMalfunctionCheckUseCase(instance, powerMalfunctionCheckUseCaseProvider.get());
    injectEventDownloadObserver(instance, eventDownloadObserverProvider.get());
  }

  /**
   * Writes the field without any check, so a null argument is stored as given. The field must be
   * visible from this package for the direct assignment to compile.
   */
  public static void injectEventDownloadUseCase(
      EventDownloadDelegator instance, EventDownloadUseCase eventDownloadUseCase) {
    instance.eventDownloadUseCase = eventDownloadUseCase;
  }

  public static void injectPowerEventTriggerUseCase(
      EventDownloadDelegator instance, PowerEventTriggerUseCase powerEventTriggerUseCase) {
    instance.powerEventTriggerUseCase = powerEventTriggerUseCase;
  }

  public static void injectPowerMalfunctionCheckUseCase(
      EventDownloadDelegator instance, PowerMalfunctionCheckUseCase powerMalfunctionCheckUseCase) {
    instance.powerMalfunctionCheckUseCase = powerMalfunctionCheckUseCase;
  }

  public static void injectEventDownloadObserver(
      EventDownloadDelegator instance,
      EventDownloadUseCaseObserverDispatcher eventDownloadObserver) {
    instance.eventDownloadObserver = eventDownloadObserver;
  }
}
