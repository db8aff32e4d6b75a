/*
 * Supplies GetCertifiedDaysUseCase instances to Dagger, each given the CertificationDbAccessor
 * that the held provider returns when get runs.
 */
package com.briratro.redbull.certification.usecase;

import com.briratro.redbull.database.certification.CertificationDbAccessor;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetCertifiedDaysUseCase_Factory
        implements Factory<GetCertifiedDaysUseCase> {
    private final Provider<CertificationDbAccessor>
            certificationDbServiceProvider;

    public GetCertifiedDaysUseCase_Factory(
            Provider<CertificationDbAccessor> certificationDbServiceProvider) {
        this.certificationDbServiceProvider = certificationDbServiceProvider;
    }

    /**
     * No use case is cached; each call resolves the provider and constructs a new
     * GetCertifiedDaysUseCase around the result.
     */
    @Override
    public GetCertifiedDaysUseCase get() {
        return newInstance(certificationDbServiceProvider.get());
    }

    public static GetCertifiedDaysUseCase_Factory create(
            Provider<CertificationDbAccessor> certificationDbServiceProvider) {
        return new GetCertifiedDaysUseCase_Factory(certificationDbServiceProvider);
    }

    /**
     * Direct construction for callers that already hold an accessor, bypassing the provider.
     */
    public static GetCertifiedDaysUseCase newInstance(
            CertificationDbAccessor certificationDbService) {
        return new GetCertifiedDaysUseCase(certificationDbService);
    }
}
