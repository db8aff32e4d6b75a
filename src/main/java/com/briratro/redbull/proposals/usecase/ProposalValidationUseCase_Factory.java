/*
 * Creates ProposalValidationUseCase for Dagger from a single StatusValidationUseCase provider.
 * get() resolves that provider on each call before constructing the use case through newInstance.
 */
package com.briratro.redbull.proposals.usecase;

import com.briratro.redbull.status.usecase.editing.StatusValidationUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ProposalValidationUseCase_Factory
    implements Factory<ProposalValidationUseCase> {
  private final Provider<StatusValidationUseCase> statusValidationUseCaseProvider;

  public ProposalValidationUseCase_Factory(
      Provider<StatusValidationUseCase> statusValidationUseCaseProvider) {
    this.statusValidationUseCaseProvider = statusValidationUseCaseProvider;
  }

  @Override
  public ProposalValidationUseCase get() {
    // No instance is kept, so each call returns a new validator wrapping whatever the provider
    // returns at that moment.
    return newInstance(statusValidationUseCaseProvider.get());
  }

  public static ProposalValidationUseCase_Factory create(
      Provider<StatusValidationUseCase> statusValidationUseCaseProvider) {
    return new ProposalValidationUseCase_Factory(statusValidationUseCaseProvider);
  }

  /**
   * Lets callers that already hold a StatusValidationUseCase build the validator directly, without
   * a provider.
   */
  public static ProposalValidationUseCase newInstance(StatusValidationUseCase statusValidationUseCase) {
    return new ProposalValidationUseCase(statusValidationUseCase);
  }
}
