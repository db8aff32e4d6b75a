/*
 * Sets the use case, event bus and ActiveDrivers fields of a LoadHosLogDataService from providers.
 * Each provider is resolved once per injectMembers call, in that order. The static setters write
 * the fields directly and replace any earlier value.
 */
package com.briratro.redbull.services;

import com.briratro.redbull.model.roles.ActiveDrivers;
import com.briratro.redbull.ui.usecase.statuslog.GetHosLogDataUseCase;

import dagger.MembersInjector;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

public final class LoadHosLogDataService_MembersInjector implements MembersInjector<LoadHosLogDataService> {
  private final Provider<GetHosLogDataUseCase> getHosLogDataUseCaseProvider;

  private final Provider<EventBus> eventBusProvider;

  /**
   * ActiveDrivers arrives through a provider here, so the service gets whatever instance the
   * provider returns instead of calling ActiveDrivers.getInstance() itself.
   */
  private final Provider<ActiveDrivers> activeDriversProvider;

  public LoadHosLogDataService_MembersInjector(
      Provider<GetHosLogDataUseCase> getHosLogDataUseCaseProvider,
      Provider<EventBus> eventBusProvider, Provider<ActiveDrivers> activeDriversProvider) {
    this.getHosLogDataUseCaseProvider = getHosLogDataUseCaseProvider;
    this.eventBusProvider = eventBusProvider;
    this.activeDriversProvider = activeDriversProvider;
  }

  public static MembersInjector<LoadHosLogDataService> create(
      Provider<GetHosLogDataUseCase> getHosLogDataUseCaseProvider,
      Provider<EventBus> eventBusProvider, Provider<ActiveDrivers> activeDriversProvider) {
    return new LoadHosLogDataService_MembersInjector(getHosLogDataUseCaseProvider, eventBusProvider, activeDriversProvider);
  }

  @Override
  public void injectMembers(LoadHosLogDataService instance) {
    // A provider that throws stops the sequence, leaving the fields after it unset.
    injectGetHosLogDataUseCase(instance, getHosLogDataUseCaseProvider.get());
    injectEventBus(instance, eventBusProvider.get());
    injectActiveDrivers(instance, activeDriversProvider.get());
  }

  public static void injectGetHosLogDataUseCase(LoadHosLogDataService instance,
      GetHosLogDataUseCase getHosLogDataUseCase) {
    instance.getHosLogDataUseCase = getHosLogDataUseCase;
  }

  public static void injectEventBus(LoadHosLogDataService instance, EventBus eventBus) {
    instance.eventBus = eventBus;
  }

  public static void injectActiveDrivers(LoadHosLogDataService instance,
      ActiveDrivers activeDrivers) {
    instance.activeDrivers = activeDrivers;
  }
}
