/*
 * Builds a CertificationSyncUseCase around a CertificationApi taken from its provider. The API is
 * resolved only when get() runs, and every call returns a new use case. newInstance skips the
 * provider when an API is already available.
 */
package com.briratro.redbull.domain.usecase.certification;

import com.briratro.redbull.network.service.CertificationApi;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({"WeakerAccess", "unused"})
public final class CertificationSyncUseCase_Factory implements Factory<CertificationSyncUseCase> {
  private final Provider<CertificationApi> apiProvider;

  public CertificationSyncUseCase_Factory(Provider<CertificationApi> apiProvider) {
    this.apiProvider = apiProvider;
  }

  @Override
  public CertificationSyncUseCase get() {
    return newInstance(apiProvider.get());
  }

  public static CertificationSyncUseCase_Factory create(Provider<CertificationApi> apiProvider) {
    return new CertificationSyncUseCase_Factory(apiProvider);
  }

  public static CertificationSyncUseCase newInstance(CertificationApi api) {
    return new CertificationSyncUseCase(api);
  }
}
