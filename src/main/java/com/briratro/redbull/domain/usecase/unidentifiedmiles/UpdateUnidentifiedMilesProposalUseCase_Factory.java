/*
 * Creates UpdateUnidentifiedMilesProposalUseCase objects for Dagger by pairing an
 * UploadUnidentifiedMilesProposalUseCase with a SchedulerProvider. get() resolves both providers
 * on every call and hands the results to newInstance, which runs the constructor. create() just
 * stores the two providers.
 */
package com.briratro.redbull.domain.usecase.unidentifiedmiles;

import com.briratro.redbull.executors.SchedulerProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UpdateUnidentifiedMilesProposalUseCase_Factory implements Factory<UpdateUnidentifiedMilesProposalUseCase> {
  private final Provider<UploadUnidentifiedMilesProposalUseCase> uploadUnidentifiedMilesProposalUseCaseProvider;

  private final Provider<SchedulerProvider> schedulerProvider;

  public UpdateUnidentifiedMilesProposalUseCase_Factory(
      Provider<UploadUnidentifiedMilesProposalUseCase> uploadUnidentifiedMilesProposalUseCaseProvider,
      Provider<SchedulerProvider> schedulerProvider) {
    this.uploadUnidentifiedMilesProposalUseCaseProvider = uploadUnidentifiedMilesProposalUseCaseProvider;
    this.schedulerProvider = schedulerProvider;
  }

  @Override
  public UpdateUnidentifiedMilesProposalUseCase get() {
    // Both providers are resolved on each call. Whether the same upload use case and scheduler are
    // reused across calls therefore depends on how those two providers are bound, not on this
    // factory.
    return newInstance(uploadUnidentifiedMilesProposalUseCaseProvider.get(), schedulerProvider.get());
  }

  public static UpdateUnidentifiedMilesProposalUseCase_Factory create(
      Provider<UploadUnidentifiedMilesProposalUseCase> uploadUnidentifiedMilesProposalUseCaseProvider,
      Provider<SchedulerProvider> schedulerProvider) {
    return new UpdateUnidentifiedMilesProposalUseCase_Factory(uploadUnidentifiedMilesProposalUseCaseProvider, schedulerProvider);
  }

  public static UpdateUnidentifiedMilesProposalUseCase newInstance(
      UploadUnidentifiedMilesProposalUseCase uploadUnidentifiedMilesProposalUseCase,
      SchedulerProvider schedulerProvider) {
    return new UpdateUnidentifiedMilesProposalUseCase(uploadUnidentifiedMilesProposalUseCase, schedulerProvider);
  }
}
