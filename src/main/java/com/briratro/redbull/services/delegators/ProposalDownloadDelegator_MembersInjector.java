/*
 * Fills the ProposalDownloadUseCase field of a ProposalDownloadDelegator built elsewhere.
 * ProposalDownloadDelegator_Factory reuses its static setter after calling the constructor.
 */
package com.briratro.redbull.services.delegators;

import com.briratro.redbull.proposals.usecase.ProposalDownloadUseCase;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ProposalDownloadDelegator_MembersInjector implements MembersInjector<ProposalDownloadDelegator> {
  private final Provider<ProposalDownloadUseCase> proposalDownloadUseCaseProvider;

  public ProposalDownloadDelegator_MembersInjector(
      Provider<ProposalDownloadUseCase> proposalDownloadUseCaseProvider) {
    this.proposalDownloadUseCaseProvider = proposalDownloadUseCaseProvider;
  }

  public static MembersInjector<ProposalDownloadDelegator> create(
      Provider<ProposalDownloadUseCase> proposalDownloadUseCaseProvider) {
    return new ProposalDownloadDelegator_MembersInjector(proposalDownloadUseCaseProvider);
  }

  @Override
  public void injectMembers(ProposalDownloadDelegator instance) {
    // Each call takes a new value from the Provider; whether that value is shared or fresh depends
    // on how the Provider is bound.
    injectProposalDownloadUseCase(instance, proposalDownloadUseCaseProvider.get());
  }

  /**
   * Plain field write with no checks.
   */
  public static void injectProposalDownloadUseCase(ProposalDownloadDelegator instance,
      ProposalDownloadUseCase proposalDownloadUseCase) {
    instance.proposalDownloadUseCase = proposalDownloadUseCase;
  }
}
