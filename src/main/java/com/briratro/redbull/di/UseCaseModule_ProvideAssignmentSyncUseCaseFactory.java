/*
 * Supplies a SynchronizableDataSyncUseCase for Assignment, built by UseCaseModule from an
 * AssignmentApi. get() obtains the API from its provider when called and passes it through the
 * static provideAssignmentSyncUseCase. That method forwards to the module and throws if the result
 * is null.
 */
package com.briratro.redbull.di;

import com.briratro.redbull.domain.usecase.synchronizabledata.SynchronizableDataSyncUseCase;
import com.briratro.redbull.model.Assignment;
import com.briratro.redbull.network.service.AssignmentApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * No use case is retained; each get() call asks the module for one again.
 */
public final class UseCaseModule_ProvideAssignmentSyncUseCaseFactory implements Factory<SynchronizableDataSyncUseCase<Assignment>> {
    private final UseCaseModule module;
    private final Provider<AssignmentApi> apiProvider;

    public UseCaseModule_ProvideAssignmentSyncUseCaseFactory(UseCaseModule module, Provider<AssignmentApi> apiProvider) {
        this.module = module;
        this.apiProvider = apiProvider;
    }

    @Override
    public SynchronizableDataSyncUseCase<Assignment> get() {
        // If the API provider throws, the module method is never reached.
        return provideAssignmentSyncUseCase(module, apiProvider.get());
    }

    public static UseCaseModule_ProvideAssignmentSyncUseCaseFactory create(UseCaseModule module, Provider<AssignmentApi> apiProvider) {
        return new UseCaseModule_ProvideAssignmentSyncUseCaseFactory(module, apiProvider);
    }

    public static SynchronizableDataSyncUseCase<Assignment> provideAssignmentSyncUseCase(UseCaseModule instance, AssignmentApi api) {
        // Throws NullPointerException if the module returns null.
        return Preconditions.checkNotNullFromProvides(instance.provideAssignmentSyncUseCase(api));
    }
}
