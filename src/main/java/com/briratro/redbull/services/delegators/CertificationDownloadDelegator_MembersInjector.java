/*
 * Sets the single certificationDownloadUseCase field on an existing CertificationDownloadDelegator
 * from a stored Provider; the factory in this package calls the static setter directly after
 * construction.
 */
package com.briratro.redbull.services.delegators;

import com.briratro.redbull.certification.usecase.CertificationDownloadUseCase;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CertificationDownloadDelegator_MembersInjector implements MembersInjector<CertificationDownloadDelegator> {
  private final Provider<CertificationDownloadUseCase> certificationDownloadUseCaseProvider;

  public CertificationDownloadDelegator_MembersInjector(
      Provider<CertificationDownloadUseCase> certificationDownloadUseCaseProvider) {
    this.certificationDownloadUseCaseProvider = certificationDownloadUseCaseProvider;
  }

  public static MembersInjector<CertificationDownloadDelegator> create(
      Provider<CertificationDownloadUseCase> certificationDownloadUseCaseProvider) {
    return new CertificationDownloadDelegator_MembersInjector(certificationDownloadUseCaseProvider);
  }

  @Override
  public void injectMembers(CertificationDownloadDelegator instance) {
    // One provider call per injection; the result is assigned unchecked, null included.
    injectCertificationDownloadUseCase(instance, certificationDownloadUseCaseProvider.get());
  }

  /**
   * Writes the field directly, so the field must remain accessible from this package for both this
   * class and the factory to compile.
   */
  public static void injectCertificationDownloadUseCase(CertificationDownloadDelegator instance,
      CertificationDownloadUseCase certificationDownloadUseCase) {
    instance.certificationDownloadUseCase = certificationDownloadUseCase;
  }
}
