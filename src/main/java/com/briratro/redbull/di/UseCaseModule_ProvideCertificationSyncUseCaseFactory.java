/*
 * Binds the general SynchronizableDataSyncUseCase<Certification> type. get() fetches a
 * CertificationSyncUseCase from its provider and hands it to
 * UseCaseModule.provideCertificationSyncUseCase. Code that injects the general type therefore
 * receives whatever the module builds from that use case, after a null check.
 */
package com.briratro.redbull.di;

import com.briratro.redbull.domain.usecase.certification.CertificationSyncUseCase;
import com.briratro.redbull.domain.usecase.synchronizabledata.SynchronizableDataSyncUseCase;
import com.briratro.redbull.model.Certification;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Keeps nothing between calls; every get() resolves the concrete use case and calls the module
 * again.
 */
public final class UseCaseModule_ProvideCertificationSyncUseCaseFactory implements Factory<SynchronizableDataSyncUseCase<Certification>> {
    private final UseCaseModule module;
    private final Provider<CertificationSyncUseCase> useCaseProvider;

    public UseCaseModule_ProvideCertificationSyncUseCaseFactory(UseCaseModule module, Provider<CertificationSyncUseCase> useCaseProvider) {
        this.module = module;
        this.useCaseProvider = useCaseProvider;
    }

    @Override
    public SynchronizableDataSyncUseCase<Certification> get() {
        // The concrete use case is looked up only here, never when the factory is built.
        return provideCertificationSyncUseCase(module, useCaseProvider.get());
    }

    public static UseCaseModule_ProvideCertificationSyncUseCaseFactory create(UseCaseModule module, Provider<CertificationSyncUseCase> useCaseProvider) {
        return new UseCaseModule_ProvideCertificationSyncUseCaseFactory(module, useCaseProvider);
    }

    public static SynchronizableDataSyncUseCase<Certification> provideCertificationSyncUseCase(UseCaseModule instance, CertificationSyncUseCase useCase) {
        // A null from the module raises NullPointerException rather than being injected.
        return Preconditions.checkNotNullFromProvides(instance.provideCertificationSyncUseCase(useCase));
    }
}
