/*
 * Builds ViolationHolderProcessor instances for Dagger from three providers, one per constructor
 * dependency. get pulls a current value from each provider and passes them to newInstance, which
 * is also callable directly with ready objects.
 */
package com.briratro.redbull.ruleset.validation;

import com.briratro.redbull.database.AlertDbAccessor;
import com.briratro.redbull.status.usecase.ViolationStatusUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

public final class ViolationHolderProcessor_Factory implements Factory<ViolationHolderProcessor> {
    private final Provider<ViolationStatusUseCase> violationStatusUseCaseProvider;
    private final Provider<AlertDbAccessor> alertDbAccessorProvider;
    private final Provider<EventBus> eventBusProvider;

    /**
     * Providers are stored, not resolved, so no dependency is fetched until get runs.
     */
    public ViolationHolderProcessor_Factory(Provider<ViolationStatusUseCase> provider, Provider<AlertDbAccessor> provider2, Provider<EventBus> provider3) {
        this.violationStatusUseCaseProvider = provider;
        this.alertDbAccessorProvider = provider2;
        this.eventBusProvider = provider3;
    }

    /**
     * Each call asks every provider again and returns a new processor; whether the dependencies
     * are shared depends on the providers.
     */
    @Override
    public ViolationHolderProcessor get() {
        return newInstance(this.violationStatusUseCaseProvider.get(), this.alertDbAccessorProvider.get(), this.eventBusProvider.get());
    }

    public static ViolationHolderProcessor_Factory create(Provider<ViolationStatusUseCase> provider, Provider<AlertDbAccessor> provider2, Provider<EventBus> provider3) {
        return new ViolationHolderProcessor_Factory(provider, provider2, provider3);
    }

    /**
     * Skips the providers entirely and constructs with the given objects.
     */
    public static ViolationHolderProcessor newInstance(ViolationStatusUseCase violationStatusUseCase, AlertDbAccessor alertDbAccessor, EventBus eventBus) {
        return new ViolationHolderProcessor(violationStatusUseCase, alertDbAccessor, eventBus);
    }
}
