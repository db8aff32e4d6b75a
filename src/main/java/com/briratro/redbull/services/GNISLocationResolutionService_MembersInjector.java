/*
 * Sets the eventBus and getLatestLocationUseCase fields of a GNISLocationResolutionService from
 * providers that are resolved afresh on each injectMembers call. The static setters assign the
 * fields directly, so those fields must stay visible within this package.
 */
package com.briratro.redbull.services;

import com.briratro.redbull.ui.usecase.dashboard.GetLatestLocationUseCase;

import dagger.MembersInjector;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

public final class GNISLocationResolutionService_MembersInjector implements MembersInjector<GNISLocationResolutionService> {
  private final Provider<EventBus> eventBusProvider;

  private final Provider<GetLatestLocationUseCase> getLatestLocationUseCaseProvider;

  public GNISLocationResolutionService_MembersInjector(Provider<EventBus> eventBusProvider,
      Provider<GetLatestLocationUseCase> getLatestLocationUseCaseProvider) {
    this.eventBusProvider = eventBusProvider;
    this.getLatestLocationUseCaseProvider = getLatestLocationUseCaseProvider;
  }

  public static MembersInjector<GNISLocationResolutionService> create(
      Provider<EventBus> eventBusProvider,
      Provider<GetLatestLocationUseCase> getLatestLocationUseCaseProvider) {
    return new GNISLocationResolutionService_MembersInjector(eventBusProvider, getLatestLocationUseCaseProvider);
  }

  @Override
  public void injectMembers(GNISLocationResolutionService instance) {
    // The event bus is set first; if its provider throws, nothing here catches the exception and
    // the use-case field is left unset.
    injectEventBus(instance, eventBusProvider.get());
    injectGetLatestLocationUseCase(instance, getLatestLocationUseCaseProvider.get());
  }

  public static void injectEventBus(GNISLocationResolutionService instance, EventBus eventBus) {
    instance.eventBus = eventBus;
  }

  public static void injectGetLatestLocationUseCase(GNISLocationResolutionService instance,
      GetLatestLocationUseCase getLatestLocationUseCase) {
    instance.getLatestLocationUseCase = getLatestLocationUseCase;
  }
}
