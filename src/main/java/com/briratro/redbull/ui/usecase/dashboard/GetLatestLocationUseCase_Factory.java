/*
 * Builds GetLatestLocationUseCase objects from a single HosDataPersistence provider, which get
 * resolves on every call before handing the value to newInstance.
 */
package com.briratro.redbull.ui.usecase.dashboard;

import com.briratro.redbull.utilities.HosDataPersistence;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetLatestLocationUseCase_Factory implements Factory<GetLatestLocationUseCase> {
  private final Provider<HosDataPersistence> hosDataPersistenceProvider;

  public GetLatestLocationUseCase_Factory(
      Provider<HosDataPersistence> hosDataPersistenceProvider) {
    this.hosDataPersistenceProvider = hosDataPersistenceProvider;
  }

  @Override
  public GetLatestLocationUseCase get() {
    return newInstance(hosDataPersistenceProvider.get());
  }

  public static GetLatestLocationUseCase_Factory create(
      Provider<HosDataPersistence> hosDataPersistenceProvider) {
    return new GetLatestLocationUseCase_Factory(hosDataPersistenceProvider);
  }

  /**
   * Calls the constructor with a ready value and no provider, so each call, including each one
   * made through get, returns a new use case.
   */
  public static GetLatestLocationUseCase newInstance(HosDataPersistence hosDataPersistence) {
    return new GetLatestLocationUseCase(hosDataPersistence);
  }
}
