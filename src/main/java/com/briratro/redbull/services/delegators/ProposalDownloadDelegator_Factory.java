/*
 * Builds ready-to-use ProposalDownloadDelegator objects: the no-argument constructor runs first,
 * then the download use case is written into its field.
 */
package com.briratro.redbull.services.delegators;

import com.briratro.redbull.proposals.usecase.ProposalDownloadUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ProposalDownloadDelegator_Factory implements Factory<ProposalDownloadDelegator> {
  private final Provider<ProposalDownloadUseCase> proposalDownloadUseCaseProvider;

  public ProposalDownloadDelegator_Factory(
      Provider<ProposalDownloadUseCase> proposalDownloadUseCaseProvider) {
    this.proposalDownloadUseCaseProvider = proposalDownloadUseCaseProvider;
  }

  @Override
  public ProposalDownloadDelegator get() {
    // Construction and injection are separate steps because the delegator takes no constructor
    // arguments. The field is set through the members injector's static setter, so both paths
    // write it the same way.
    ProposalDownloadDelegator instance = newInstance();
    ProposalDownloadDelegator_MembersInjector.injectProposalDownloadUseCase(instance, proposalDownloadUseCaseProvider.get());
    return instance;
  }

  public static ProposalDownloadDelegator_Factory create(
      Provider<ProposalDownloadUseCase> proposalDownloadUseCaseProvider) {
    return new ProposalDownloadDelegator_Factory(proposalDownloadUseCaseProvider);
  }

  public static ProposalDownloadDelegator newInstance() {
    return new ProposalDownloadDelegator();
  }
}
