/*
 * Sets the certifiedDaysUseCase field on an existing CertificationUtils. injectMembers takes the
 * use case from the stored provider. The static injectCertifiedDaysUseCase assigns a value it is
 * given, and CertificationUtils_Factory calls it directly.
 */
package com.briratro.redbull.utilities;

import com.briratro.redbull.certification.usecase.GetCertifiedDaysUseCase;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CertificationUtils_MembersInjector implements MembersInjector<CertificationUtils> {
  private final Provider<GetCertifiedDaysUseCase> certifiedDaysUseCaseProvider;

  public CertificationUtils_MembersInjector(
      Provider<GetCertifiedDaysUseCase> certifiedDaysUseCaseProvider) {
    this.certifiedDaysUseCaseProvider = certifiedDaysUseCaseProvider;
  }

  public static MembersInjector<CertificationUtils> create(
      Provider<GetCertifiedDaysUseCase> certifiedDaysUseCaseProvider) {
    return new CertificationUtils_MembersInjector(certifiedDaysUseCaseProvider);
  }

  @Override
  public void injectMembers(CertificationUtils instance) {
    injectCertifiedDaysUseCase(instance, certifiedDaysUseCaseProvider.get());
  }

  public static void injectCertifiedDaysUseCase(CertificationUtils instance,
      GetCertifiedDaysUseCase certifiedDaysUseCase) {
    // Writes the package-private field directly, which compiles only because this class is in the
    // same package as CertificationUtils.
    instance.certifiedDaysUseCase = certifiedDaysUseCase;
  }
}
