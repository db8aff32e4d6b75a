/*
 * Builds DiagnosticsDownloadUseCase objects from an EventApi provider and an EventDbAccessor
 * provider through Dagger's Factory interface. get() asks both providers, API first, and passes
 * the results to newInstance, which creates a new use case on each call. create is the static form
 * of the constructor and, like it, only stores the providers.
 */
package com.briratro.redbull.selfmonitoring;

import com.briratro.redbull.database.EventDbAccessor;
import com.briratro.redbull.network.service.EventApi;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DiagnosticsDownloadUseCase_Factory implements Factory<DiagnosticsDownloadUseCase> {
  private final Provider<EventApi> eventApiProvider;

  private final Provider<EventDbAccessor> eventDbAccessorProvider;

  public DiagnosticsDownloadUseCase_Factory(Provider<EventApi> eventApiProvider,
      Provider<EventDbAccessor> eventDbAccessorProvider) {
    this.eventApiProvider = eventApiProvider;
    this.eventDbAccessorProvider = eventDbAccessorProvider;
  }

  @Override
  public DiagnosticsDownloadUseCase get() {
    return newInstance(eventApiProvider.get(), eventDbAccessorProvider.get());
  }

  public static DiagnosticsDownloadUseCase_Factory create(Provider<EventApi> eventApiProvider,
      Provider<EventDbAccessor> eventDbAccessorProvider) {
    return new DiagnosticsDownloadUseCase_Factory(eventApiProvider, eventDbAccessorProvider);
  }

  public static DiagnosticsDownloadUseCase newInstance(EventApi eventApi,
      EventDbAccessor eventDbAccessor) {
    return new DiagnosticsDownloadUseCase(eventApi, eventDbAccessor);
  }
}
