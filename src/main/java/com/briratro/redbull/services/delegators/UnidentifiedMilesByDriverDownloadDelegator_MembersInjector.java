/*
 * Fills the single use-case field of an already constructed
 * UnidentifiedMilesByDriverDownloadDelegator. The provider passed at construction is kept and
 * asked once per injectMembers call. The value goes through the static setter, which the matching
 * factory also calls right after it constructs a delegator.
 */
package com.briratro.redbull.services.delegators;

import com.briratro.redbull.unidentifiedmiles.usecase.UnidentifiedMilesByDriverDownloadUseCase;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class UnidentifiedMilesByDriverDownloadDelegator_MembersInjector implements MembersInjector<UnidentifiedMilesByDriverDownloadDelegator> {
  private final Provider<UnidentifiedMilesByDriverDownloadUseCase> unidentifiedMilesByDriverDownloadUseCaseProvider;

  public UnidentifiedMilesByDriverDownloadDelegator_MembersInjector(
      Provider<UnidentifiedMilesByDriverDownloadUseCase> unidentifiedMilesByDriverDownloadUseCaseProvider) {
    this.unidentifiedMilesByDriverDownloadUseCaseProvider = unidentifiedMilesByDriverDownloadUseCaseProvider;
  }

  public static MembersInjector<UnidentifiedMilesByDriverDownloadDelegator> create(
      Provider<UnidentifiedMilesByDriverDownloadUseCase> unidentifiedMilesByDriverDownloadUseCaseProvider) {
    return new UnidentifiedMilesByDriverDownloadDelegator_MembersInjector(unidentifiedMilesByDriverDownloadUseCaseProvider);
  }

  @Override
  public void injectMembers(UnidentifiedMilesByDriverDownloadDelegator instance) {
    injectUnidentifiedMilesByDriverDownloadUseCase(instance, unidentifiedMilesByDriverDownloadUseCaseProvider.get());
  }

  /**
   * Assigns directly with no checks, so a null argument is stored as is and a repeated call
   * replaces the earlier value. The field must be reachable from this package for the assignment
   * to compile.
   */
  public static void injectUnidentifiedMilesByDriverDownloadUseCase(
      UnidentifiedMilesByDriverDownloadDelegator instance,
      UnidentifiedMilesByDriverDownloadUseCase unidentifiedMilesByDriverDownloadUseCase) {
    instance.unidentifiedMilesByDriverDownloadUseCase = unidentifiedMilesByDriverDownloadUseCase;
  }
}
