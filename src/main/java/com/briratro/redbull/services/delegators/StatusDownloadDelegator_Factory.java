/*
 * Builds a StatusDownloadDelegator with its no-argument constructor, then sets its one use-case
 * field from a provider, so every get() returns a new, filled instance. The field is set through
 * the members injector's static setter, so construction here and injection elsewhere assign it the
 * same way.
 */
package com.briratro.redbull.services.delegators;

import com.briratro.redbull.status.usecase.StatusDownloadUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class StatusDownloadDelegator_Factory implements Factory<StatusDownloadDelegator> {
  private final Provider<StatusDownloadUseCase> statusDownloadUseCaseProvider;

  public StatusDownloadDelegator_Factory(
      Provider<StatusDownloadUseCase> statusDownloadUseCaseProvider) {
    this.statusDownloadUseCaseProvider = statusDownloadUseCaseProvider;
  }

  @Override
  public StatusDownloadDelegator get() {
    StatusDownloadDelegator instance = newInstance();
    StatusDownloadDelegator_MembersInjector.injectStatusDownloadUseCase(instance, statusDownloadUseCaseProvider.get());
    return instance;
  }

  public static StatusDownloadDelegator_Factory create(
      Provider<StatusDownloadUseCase> statusDownloadUseCaseProvider) {
    return new StatusDownloadDelegator_Factory(statusDownloadUseCaseProvider);
  }

  /**
   * Returns an object whose use-case field is still unset; only get() fills it.
   */
  public static StatusDownloadDelegator newInstance() {
    return new StatusDownloadDelegator();
  }
}
