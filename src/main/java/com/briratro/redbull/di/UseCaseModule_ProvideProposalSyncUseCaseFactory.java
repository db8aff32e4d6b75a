/*
 * Supplies the SynchronizableDataSyncUseCase<Proposal> binding by handing a ProposalSyncUseCase to
 * UseCaseModule.provideProposalSyncUseCase. get() takes the concrete use case from its provider,
 * and the static helper runs the module method and rejects a null result.
 */
package com.briratro.redbull.di;

import com.briratro.redbull.domain.usecase.proposal.ProposalSyncUseCase;
import com.briratro.redbull.domain.usecase.synchronizabledata.SynchronizableDataSyncUseCase;
import com.briratro.redbull.model.proposal.Proposal;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({"WeakerAccess", "unused"})
public final class UseCaseModule_ProvideProposalSyncUseCaseFactory
    implements Factory<SynchronizableDataSyncUseCase<Proposal>> {
  private final UseCaseModule module;

  private final Provider<ProposalSyncUseCase> useCaseProvider;

  public UseCaseModule_ProvideProposalSyncUseCaseFactory(
      UseCaseModule module, Provider<ProposalSyncUseCase> useCaseProvider) {
    this.module = module;
    this.useCaseProvider = useCaseProvider;
  }

  @Override
  public SynchronizableDataSyncUseCase<Proposal> get() {
    // The provider is queried on each call and nothing is cached here. Whether the same object
    // comes back depends on the module method and on that provider's binding.
    return provideProposalSyncUseCase(module, useCaseProvider.get());
  }

  public static UseCaseModule_ProvideProposalSyncUseCaseFactory create(
      UseCaseModule module, Provider<ProposalSyncUseCase> useCaseProvider) {
    return new UseCaseModule_ProvideProposalSyncUseCaseFactory(module, useCaseProvider);
  }

  public static SynchronizableDataSyncUseCase<Proposal> provideProposalSyncUseCase(
      UseCaseModule instance, ProposalSyncUseCase useCase) {
    // A null from the module method raises NullPointerException here, so get() never hands null to
    // its caller.
    return Preconditions.checkNotNullFromProvides(instance.provideProposalSyncUseCase(useCase));
  }
}
