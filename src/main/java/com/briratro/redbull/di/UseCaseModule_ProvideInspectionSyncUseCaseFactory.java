/*
 * Supplies a SynchronizableDataSyncUseCase for Inspection, built by UseCaseModule from an
 * InspectionApi. get() fetches the API from its provider at call time and passes it through the
 * static provideInspectionSyncUseCase, which forwards to the module and rejects a null result.
 */
package com.briratro.redbull.di;

import com.briratro.redbull.domain.usecase.synchronizabledata.SynchronizableDataSyncUseCase;
import com.briratro.redbull.model.Inspection;
import com.briratro.redbull.network.service.InspectionApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Retains no use case; every get() call asks the module for one again.
 */
public final class UseCaseModule_ProvideInspectionSyncUseCaseFactory implements Factory<SynchronizableDataSyncUseCase<Inspection>> {
    private final UseCaseModule module;
    private final Provider<InspectionApi> apiProvider;

    public UseCaseModule_ProvideInspectionSyncUseCaseFactory(UseCaseModule module, Provider<InspectionApi> apiProvider) {
        this.module = module;
        this.apiProvider = apiProvider;
    }

    @Override
    public SynchronizableDataSyncUseCase<Inspection> get() {
        // If the API provider throws, the module method is not called.
        return provideInspectionSyncUseCase(module, apiProvider.get());
    }

    public static UseCaseModule_ProvideInspectionSyncUseCaseFactory create(UseCaseModule module, Provider<InspectionApi> apiProvider) {
        return new UseCaseModule_ProvideInspectionSyncUseCaseFactory(module, apiProvider);
    }

    public static SynchronizableDataSyncUseCase<Inspection> provideInspectionSyncUseCase(UseCaseModule instance, InspectionApi api) {
        // A null use case from the module becomes a NullPointerException here.
        return Preconditions.checkNotNullFromProvides(instance.provideInspectionSyncUseCase(api));
    }
}
