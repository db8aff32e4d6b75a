/*
 * Builds MakeProposalUseCase instances for Dagger: the factory holds providers for the
 * status-change event use case and the local proposal save use case, and each get() call pulls one
 * value from each provider and passes both to the constructor through newInstance.
 */
package com.briratro.redbull.proposals.usecase;

import com.briratro.redbull.status.usecase.StatusChangeEventUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MakeProposalUseCase_Factory implements Factory<MakeProposalUseCase> {
  /**
   * Kept as a provider rather than a value, so the dependency is resolved only when get() runs,
   * not when the factory is built.
   */
  private final Provider<StatusChangeEventUseCase> statusChangeEventUseCaseProvider;

  private final Provider<ProposalLocalChangeSaveUseCase> proposalLocalChangeSaveUseCaseProvider;

  public MakeProposalUseCase_Factory(
      Provider<StatusChangeEventUseCase> statusChangeEventUseCaseProvider,
      Provider<ProposalLocalChangeSaveUseCase> proposalLocalChangeSaveUseCaseProvider) {
    this.statusChangeEventUseCaseProvider = statusChangeEventUseCaseProvider;
    this.proposalLocalChangeSaveUseCaseProvider = proposalLocalChangeSaveUseCaseProvider;
  }

  @Override
  public MakeProposalUseCase get() {
    // Arguments are passed in the constructor's order, and newInstance is the only place here that
    // calls that constructor.
    return newInstance(
        statusChangeEventUseCaseProvider.get(), proposalLocalChangeSaveUseCaseProvider.get());
  }

  public static MakeProposalUseCase_Factory create(
      Provider<StatusChangeEventUseCase> statusChangeEventUseCaseProvider,
      Provider<ProposalLocalChangeSaveUseCase> proposalLocalChangeSaveUseCaseProvider) {
    return new MakeProposalUseCase_Factory(
        statusChangeEventUseCaseProvider, proposalLocalChangeSaveUseCaseProvider);
  }

  public static MakeProposalUseCase newInstance(
      StatusChangeEventUseCase statusChangeEventUseCase,
      ProposalLocalChangeSaveUseCase proposalLocalChangeSaveUseCase) {
    return new MakeProposalUseCase(statusChangeEventUseCase, proposalLocalChangeSaveUseCase);
  }
}
