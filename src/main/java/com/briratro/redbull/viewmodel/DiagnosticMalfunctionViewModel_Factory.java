/*
 * Builds DiagnosticMalfunctionViewModel for Dagger from one DiagnosticMalfunctionDataService. The
 * provider is stored when the factory is constructed. Each get() resolves it and passes the
 * service to newInstance, which calls the view-model constructor. Nothing is cached, so every
 * get() yields a new view model.
 */
package com.briratro.redbull.viewmodel;

import com.briratro.redbull.selfmonitoring.DiagnosticMalfunctionDataService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DiagnosticMalfunctionViewModel_Factory implements Factory<DiagnosticMalfunctionViewModel> {
  private final Provider<DiagnosticMalfunctionDataService> serviceProvider;

  public DiagnosticMalfunctionViewModel_Factory(
      Provider<DiagnosticMalfunctionDataService> serviceProvider) {
    this.serviceProvider = serviceProvider;
  }

  @Override
  public DiagnosticMalfunctionViewModel get() {
    // The service provider is called again on each get() and is not memoized here.
    return newInstance(serviceProvider.get());
  }

  public static DiagnosticMalfunctionViewModel_Factory create(
      Provider<DiagnosticMalfunctionDataService> serviceProvider) {
    return new DiagnosticMalfunctionViewModel_Factory(serviceProvider);
  }

  public static DiagnosticMalfunctionViewModel newInstance(
      DiagnosticMalfunctionDataService service) {
    return new DiagnosticMalfunctionViewModel(service);
  }
}
