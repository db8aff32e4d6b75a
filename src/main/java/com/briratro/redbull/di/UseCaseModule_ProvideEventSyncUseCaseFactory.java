/*
 * Binds SynchronizableDataSyncUseCase<Event> by passing an EventSyncUseCase, taken from its
 * provider on each get() call, to UseCaseModule.provideEventSyncUseCase. The static helper makes
 * the module call and rejects a null result, and can be used directly when an EventSyncUseCase is
 * already at hand.
 */
package com.briratro.redbull.di;

import com.briratro.redbull.domain.usecase.event.EventSyncUseCase;
import com.briratro.redbull.domain.usecase.synchronizabledata.SynchronizableDataSyncUseCase;
import com.briratro.redbull.model.events.Event;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Holds no use case of its own, so repeated get() calls each go through the module.
 */
public final class UseCaseModule_ProvideEventSyncUseCaseFactory implements Factory<SynchronizableDataSyncUseCase<Event>> {
    private final UseCaseModule module;
    private final Provider<EventSyncUseCase> useCaseProvider;

    public UseCaseModule_ProvideEventSyncUseCaseFactory(UseCaseModule module, Provider<EventSyncUseCase> useCaseProvider) {
        this.module = module;
        this.useCaseProvider = useCaseProvider;
    }

    @Override
    public SynchronizableDataSyncUseCase<Event> get() {
        return provideEventSyncUseCase(module, useCaseProvider.get());
    }

    public static UseCaseModule_ProvideEventSyncUseCaseFactory create(UseCaseModule module, Provider<EventSyncUseCase> useCaseProvider) {
        return new UseCaseModule_ProvideEventSyncUseCaseFactory(module, useCaseProvider);
    }

    public static SynchronizableDataSyncUseCase<Event> provideEventSyncUseCase(UseCaseModule instance, EventSyncUseCase useCase) {
        // Throws NullPointerException if the module returns null.
        return Preconditions.checkNotNullFromProvides(instance.provideEventSyncUseCase(useCase));
    }
}
