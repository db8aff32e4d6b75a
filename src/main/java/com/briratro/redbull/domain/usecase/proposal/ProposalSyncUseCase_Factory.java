/*
 * Supplies ProposalSyncUseCase objects to Dagger: a stored ProposalApi provider is asked on every
 * get(), and the api it returns is passed to newInstance to construct a new use case.
 */
package com.briratro.redbull.domain.usecase.proposal;

import com.briratro.redbull.network.service.ProposalApi;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ProposalSyncUseCase_Factory implements Factory<ProposalSyncUseCase> {
  private final Provider<ProposalApi> apiProvider;

  public ProposalSyncUseCase_Factory(Provider<ProposalApi> apiProvider) {
    this.apiProvider = apiProvider;
  }

  @Override
  public ProposalSyncUseCase get() {
    return newInstance(apiProvider.get());
  }

  public static ProposalSyncUseCase_Factory create(Provider<ProposalApi> apiProvider) {
    return new ProposalSyncUseCase_Factory(apiProvider);
  }

  /**
   * Usable without any provider when an api is already at hand.
   */
  public static ProposalSyncUseCase newInstance(ProposalApi api) {
    return new ProposalSyncUseCase(api);
  }
}
