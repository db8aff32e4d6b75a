/*
 * Builds UploadUnidentifiedMilesProposalUseCase objects for Dagger from a single provider of the
 * UpdateUnidentifiedMilesProposalApi service. get() resolves that provider on every call and
 * passes the result to newInstance, which calls the constructor. create() wraps the provider
 * without resolving it.
 */
package com.briratro.redbull.domain.usecase.unidentifiedmiles;

import com.briratro.redbull.network.service.UpdateUnidentifiedMilesProposalApi;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UploadUnidentifiedMilesProposalUseCase_Factory implements Factory<UploadUnidentifiedMilesProposalUseCase> {
  private final Provider<UpdateUnidentifiedMilesProposalApi> updateUnidentifiedMilesProposalApiProvider;

  public UploadUnidentifiedMilesProposalUseCase_Factory(
      Provider<UpdateUnidentifiedMilesProposalApi> updateUnidentifiedMilesProposalApiProvider) {
    this.updateUnidentifiedMilesProposalApiProvider = updateUnidentifiedMilesProposalApiProvider;
  }

  @Override
  public UploadUnidentifiedMilesProposalUseCase get() {
    // The API instance is requested only here, at get() time. Constructing or creating the factory
    // never calls the provider.
    return newInstance(updateUnidentifiedMilesProposalApiProvider.get());
  }

  public static UploadUnidentifiedMilesProposalUseCase_Factory create(
      Provider<UpdateUnidentifiedMilesProposalApi> updateUnidentifiedMilesProposalApiProvider) {
    return new UploadUnidentifiedMilesProposalUseCase_Factory(updateUnidentifiedMilesProposalApiProvider);
  }

  public static UploadUnidentifiedMilesProposalUseCase newInstance(
      UpdateUnidentifiedMilesProposalApi updateUnidentifiedMilesProposalApi) {
    return new UploadUnidentifiedMilesProposalUseCase(updateUnidentifiedMilesProposalApi);
  }
}
