/*
 * Supplies EventSyncUseCase objects to Dagger by pairing a stored EventApi provider with a static
 * constructor helper.
 */
package com.briratro.redbull.domain.usecase.event;

import com.briratro.redbull.network.service.EventApi;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class EventSyncUseCase_Factory implements Factory<EventSyncUseCase> {
  private final Provider<EventApi> apiProvider;

  public EventSyncUseCase_Factory(Provider<EventApi> apiProvider) {
    this.apiProvider = apiProvider;
  }

  @Override
  public EventSyncUseCase get() {
    // The api is fetched at call time, so each get() builds a new use case.
    return newInstance(apiProvider.get());
  }

  /**
   * Static alternative to the constructor; it wraps the provider without calling it.
   */
  public static EventSyncUseCase_Factory create(Provider<EventApi> apiProvider) {
    return new EventSyncUseCase_Factory(apiProvider);
  }

  public static EventSyncUseCase newInstance(EventApi api) {
    return new EventSyncUseCase(api);
  }
}
