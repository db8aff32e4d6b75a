/*
 * Builds CertifyDayUseCase objects for Dagger from providers of a CertificationEventUseCase, a
 * CertificationDbAccessor and a ServiceManager. These are the three collaborators
 * CertifyDayUseCase keeps in fields: the event use case for certification events, the accessor for
 * saving records, and the service manager for starting the certification upload delegator. get
 * resolves the three providers each time, and newInstance passes them by position to the @Inject
 * constructor, so each call returns a new use case.
 */
package com.briratro.redbull.certification.usecase;

import com.briratro.redbull.database.certification.CertificationDbAccessor;
import com.briratro.redbull.services.ServiceManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CertifyDayUseCase_Factory
        implements Factory<CertifyDayUseCase> {
    private final Provider<CertificationEventUseCase>
            certificationEventUseCaseProvider;

    private final Provider<CertificationDbAccessor>
            certificationDbAccessorProvider;

    private final Provider<ServiceManager> serviceManagerProvider;

    public CertifyDayUseCase_Factory(
            Provider<CertificationEventUseCase> certificationEventUseCaseProvider,
            Provider<CertificationDbAccessor> certificationDbAccessorProvider,
            Provider<ServiceManager> serviceManagerProvider) {
        this.certificationEventUseCaseProvider = certificationEventUseCaseProvider;
        this.certificationDbAccessorProvider = certificationDbAccessorProvider;
        this.serviceManagerProvider = serviceManagerProvider;
    }

    /**
     * The static helper and both certify overloads in CertifyDayUseCase also create their own
     * TimezoneDbAccessor or CertificationDbAccessor, so not every database access goes through the
     * accessor supplied here.
     */
    @Override
    public CertifyDayUseCase get() {
        return newInstance(
                certificationEventUseCaseProvider.get(),
                certificationDbAccessorProvider.get(),
                serviceManagerProvider.get());
    }

    public static CertifyDayUseCase_Factory create(
            Provider<CertificationEventUseCase> certificationEventUseCaseProvider,
            Provider<CertificationDbAccessor> certificationDbAccessorProvider,
            Provider<ServiceManager> serviceManagerProvider) {
        return new CertifyDayUseCase_Factory(
                certificationEventUseCaseProvider,
                certificationDbAccessorProvider,
                serviceManagerProvider);
    }

    public static CertifyDayUseCase newInstance(
            CertificationEventUseCase certificationEventUseCase,
            CertificationDbAccessor certificationDbAccessor,
            ServiceManager serviceManager) {
        return new CertifyDayUseCase(
                certificationEventUseCase, certificationDbAccessor, serviceManager);
    }
}
