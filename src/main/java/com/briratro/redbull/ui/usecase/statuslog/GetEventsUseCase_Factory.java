/*
 * Builds GetEventsUseCase objects for Dagger from a single EventDbAccessor provider. get()
 * resolves it and passes the result through newInstance to the use case constructor, so each call
 * returns a new GetEventsUseCase.
 */
package com.briratro.redbull.ui.usecase.statuslog;

import com.briratro.redbull.database.EventDbAccessor;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetEventsUseCase_Factory implements Factory<GetEventsUseCase> {
  private final Provider<EventDbAccessor> eventDbAccessorProvider;

  public GetEventsUseCase_Factory(Provider<EventDbAccessor> eventDbAccessorProvider) {
    this.eventDbAccessorProvider = eventDbAccessorProvider;
  }

  @Override
  public GetEventsUseCase get() {
    // The provider is asked on every call, not once at construction.
    return newInstance(eventDbAccessorProvider.get());
  }

  public static GetEventsUseCase_Factory create(
      Provider<EventDbAccessor> eventDbAccessorProvider) {
    return new GetEventsUseCase_Factory(eventDbAccessorProvider);
  }

  public static GetEventsUseCase newInstance(EventDbAccessor eventDbAccessor) {
    return new GetEventsUseCase(eventDbAccessor);
  }
}
