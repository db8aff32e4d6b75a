/*
 * Builds DrivingViewModel instances from a single DiagnosticMalfunctionDataService dependency. The
 * constructor stores the provider, and get() asks it for a value on each call, creating a new view
 * model every time. newInstance skips the provider when the service is already at hand.
 */
package com.briratro.redbull.viewmodel;

import com.briratro.redbull.selfmonitoring.DiagnosticMalfunctionDataService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DrivingViewModel_Factory implements Factory<DrivingViewModel> {
  private final Provider<DiagnosticMalfunctionDataService> serviceProvider;

  public DrivingViewModel_Factory(Provider<DiagnosticMalfunctionDataService> serviceProvider) {
    this.serviceProvider = serviceProvider;
  }

  @Override
  public DrivingViewModel get() {
    return newInstance(serviceProvider.get());
  }

  public static DrivingViewModel_Factory create(
      Provider<DiagnosticMalfunctionDataService> serviceProvider) {
    return new DrivingViewModel_Factory(serviceProvider);
  }

  public static DrivingViewModel newInstance(DiagnosticMalfunctionDataService service) {
    return new DrivingViewModel(service);
  }
}
