/*
 * Sets the StatusDownloadUseCase field of an existing StatusDownloadDelegator from a provider kept
 * since construction. injectMembers asks the provider once per call.
 * StatusDownloadDelegator_Factory also calls the static setter after it constructs an instance.
 */
package com.briratro.redbull.services.delegators;

import com.briratro.redbull.status.usecase.StatusDownloadUseCase;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class StatusDownloadDelegator_MembersInjector implements MembersInjector<StatusDownloadDelegator> {
  private final Provider<StatusDownloadUseCase> statusDownloadUseCaseProvider;

  public StatusDownloadDelegator_MembersInjector(
      Provider<StatusDownloadUseCase> statusDownloadUseCaseProvider) {
    this.statusDownloadUseCaseProvider = statusDownloadUseCaseProvider;
  }

  public static MembersInjector<StatusDownloadDelegator> create(
      Provider<StatusDownloadUseCase> statusDownloadUseCaseProvider) {
    return new StatusDownloadDelegator_MembersInjector(statusDownloadUseCaseProvider);
  }

  @Override
  public void injectMembers(StatusDownloadDelegator instance) {
    injectStatusDownloadUseCase(instance, statusDownloadUseCaseProvider.get());
  }

  /**
   * A plain field assignment with no null check, so the field must be non-private and visible in
   * this package.
   */
  public static void injectStatusDownloadUseCase(StatusDownloadDelegator instance,
      StatusDownloadUseCase statusDownloadUseCase) {
    instance.statusDownloadUseCase = statusDownloadUseCase;
  }
}
