/*
 * Creates UnidentifiedMilesByDriverDownloadDelegator objects on demand. get() calls the
 * no-argument constructor through newInstance, then sets the single use-case field through the
 * members injector's static setter, using a fresh value from the provider. The static create
 * method and the public constructor are two equivalent ways to build the factory.
 */
package com.briratro.redbull.services.delegators;

import com.briratro.redbull.unidentifiedmiles.usecase.UnidentifiedMilesByDriverDownloadUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UnidentifiedMilesByDriverDownloadDelegator_Factory implements Factory<UnidentifiedMilesByDriverDownloadDelegator> {
  private final Provider<UnidentifiedMilesByDriverDownloadUseCase> unidentifiedMilesByDriverDownloadUseCaseProvider;

  public UnidentifiedMilesByDriverDownloadDelegator_Factory(
      Provider<UnidentifiedMilesByDriverDownloadUseCase> unidentifiedMilesByDriverDownloadUseCaseProvider) {
    this.unidentifiedMilesByDriverDownloadUseCaseProvider = unidentifiedMilesByDriverDownloadUseCaseProvider;
  }

  /**
   * Each call builds a separate delegator and asks the provider again. Two calls therefore give
   * distinct delegators, even if the provider returns one shared use case.
   */
  @Override
  public UnidentifiedMilesByDriverDownloadDelegator get() {
    UnidentifiedMilesByDriverDownloadDelegator instance = newInstance();
    UnidentifiedMilesByDriverDownloadDelegator_MembersInjector.injectUnidentifiedMilesByDriverDownloadUseCase(instance, unidentifiedMilesByDriverDownloadUseCaseProvider.get());
    return instance;
  }

  public static UnidentifiedMilesByDriverDownloadDelegator_Factory create(
      Provider<UnidentifiedMilesByDriverDownloadUseCase> unidentifiedMilesByDriverDownloadUseCaseProvider) {
    return new UnidentifiedMilesByDriverDownloadDelegator_Factory(unidentifiedMilesByDriverDownloadUseCaseProvider);
  }

  public static UnidentifiedMilesByDriverDownloadDelegator newInstance() {
    return new UnidentifiedMilesByDriverDownloadDelegator();
  }
}
