/*
 * Dagger members injector that sets ProposalResolutionService's resolveProposalUseCase and
 * unidentifiedMilesResolver fields. The constructor and create only store the two providers.
 * injectMembers then takes one value from each and hands it to the matching static setter, which
 * assigns the field directly, so the fields must stay non-private.
 */
package com.briratro.redbull.services;

import com.briratro.redbull.proposals.usecase.ResolveProposalUseCase;
import com.briratro.redbull.unidentifiedmiles.usecase.UnidentifiedMilesResolver;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ProposalResolutionService_MembersInjector implements MembersInjector<ProposalResolutionService> {
  private final Provider<ResolveProposalUseCase> resolveProposalUseCaseProvider;

  private final Provider<UnidentifiedMilesResolver> unidentifiedMilesResolverProvider;

  /**
   * Keeps providers rather than values, so resolution waits until injection time.
   */
  public ProposalResolutionService_MembersInjector(
      Provider<ResolveProposalUseCase> resolveProposalUseCaseProvider,
      Provider<UnidentifiedMilesResolver> unidentifiedMilesResolverProvider) {
    this.resolveProposalUseCaseProvider = resolveProposalUseCaseProvider;
    this.unidentifiedMilesResolverProvider = unidentifiedMilesResolverProvider;
  }

  public static MembersInjector<ProposalResolutionService> create(
      Provider<ResolveProposalUseCase> resolveProposalUseCaseProvider,
      Provider<UnidentifiedMilesResolver> unidentifiedMilesResolverProvider) {
    return new ProposalResolutionService_MembersInjector(resolveProposalUseCaseProvider, unidentifiedMilesResolverProvider);
  }

  @Override
  public void injectMembers(ProposalResolutionService instance) {
    // Each injection fetches anew; whether the same object comes back depends on the binding's
    // scope.
    injectResolveProposalUseCase(instance, resolveProposalUseCaseProvider.get());
    injectUnidentifiedMilesResolver(instance, unidentifiedMilesResolverProvider.get());
  }

  public static void injectResolveProposalUseCase(ProposalResolutionService instance,
      ResolveProposalUseCase resolveProposalUseCase) {
    instance.resolveProposalUseCase = resolveProposalUseCase;
  }

  public static void injectUnidentifiedMilesResolver(ProposalResolutionService instance,
      UnidentifiedMilesResolver unidentifiedMilesResolver) {
    instance.unidentifiedMilesResolver = unidentifiedMilesResolver;
  }
}
