/*
 * Builds a fully populated CertificationDownloadDelegator on each get(): it creates the object
 * with the no-argument constructor, then sets its one dependency through the static method of
 * CertificationDownloadDelegator_MembersInjector.
 */
package com.briratro.redbull.services.delegators;

import com.briratro.redbull.certification.usecase.CertificationDownloadUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CertificationDownloadDelegator_Factory implements Factory<CertificationDownloadDelegator> {
  private final Provider<CertificationDownloadUseCase> certificationDownloadUseCaseProvider;

  public CertificationDownloadDelegator_Factory(
      Provider<CertificationDownloadUseCase> certificationDownloadUseCaseProvider) {
    this.certificationDownloadUseCaseProvider = certificationDownloadUseCaseProvider;
  }

  @Override
  public CertificationDownloadDelegator get() {
    // Construction comes before injection, so the constructor itself cannot use
    // certificationDownloadUseCase.
    CertificationDownloadDelegator instance = newInstance();
    CertificationDownloadDelegator_MembersInjector.injectCertificationDownloadUseCase(instance, certificationDownloadUseCaseProvider.get());
    return instance;
  }

  public static CertificationDownloadDelegator_Factory create(
      Provider<CertificationDownloadUseCase> certificationDownloadUseCaseProvider) {
    return new CertificationDownloadDelegator_Factory(certificationDownloadUseCaseProvider);
  }

  /**
   * Returns a new, uninjected delegator on every call; get() uses it, and it can also be called
   * alone.
   */
  public static CertificationDownloadDelegator newInstance() {
    return new CertificationDownloadDelegator();
  }
}
