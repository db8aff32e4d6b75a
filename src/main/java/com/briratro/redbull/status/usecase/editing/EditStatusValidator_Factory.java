/*
 * Builds EditStatusValidator instances for Dagger and takes the ProposalValidationUseCase from a
 * Provider for each instance it builds.
 */
package com.briratro.redbull.status.usecase.editing;

import com.briratro.redbull.proposals.usecase.ProposalValidationUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class EditStatusValidator_Factory implements Factory<EditStatusValidator> {
  private final Provider<ProposalValidationUseCase> proposalValidationUseCaseProvider;

  public EditStatusValidator_Factory(
      Provider<ProposalValidationUseCase> proposalValidationUseCaseProvider) {
    this.proposalValidationUseCaseProvider = proposalValidationUseCaseProvider;
  }

  @Override
  public EditStatusValidator get() {
    return newInstance(proposalValidationUseCaseProvider.get());
  }

  public static EditStatusValidator_Factory create(
      Provider<ProposalValidationUseCase> proposalValidationUseCaseProvider) {
    return new EditStatusValidator_Factory(proposalValidationUseCaseProvider);
  }

  /**
   * Lets a caller that already holds the dependency build a validator without going through a
   * Provider.
   */
  public static EditStatusValidator newInstance(ProposalValidationUseCase proposalValidationUseCase) {
    return new EditStatusValidator(proposalValidationUseCase);
  }
}
