/*
 * Builds AssignmentGenerator objects for Dagger's dependency graph from three providers held by
 * the factory. create or the constructor only stores the providers. get resolves each provider and
 * hands the results to newInstance, which calls the constructor. Nothing is cached here, so each
 * get call yields a new AssignmentGenerator.
 */
package com.briratro.redbull.assignment;

import com.briratro.redbull.database.AssignmentDbAccessor;
import com.briratro.redbull.model.roles.ActiveDrivers;
import com.briratro.redbull.services.ServiceManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AssignmentGenerator_Factory implements Factory<AssignmentGenerator> {
    private final Provider<ActiveDrivers> activeDriversProvider;

    private final Provider<AssignmentDbAccessor> assignmentDbAccessorProvider;

    private final Provider<ServiceManager> serviceManagerProvider;

    public AssignmentGenerator_Factory(
            Provider<ActiveDrivers> activeDriversProvider,
            Provider<AssignmentDbAccessor> assignmentDbAccessorProvider,
            Provider<ServiceManager> serviceManagerProvider) {
        this.activeDriversProvider = activeDriversProvider;
        this.assignmentDbAccessorProvider = assignmentDbAccessorProvider;
        this.serviceManagerProvider = serviceManagerProvider;
    }

    /**
     * The providers are resolved left to right, in the order of the call's arguments, on every
     * call. Whether those dependencies are shared or fresh depends on how each provider is bound,
     * not on this factory.
     */
    @Override
    public AssignmentGenerator get() {
        return newInstance(
                activeDriversProvider.get(), assignmentDbAccessorProvider.get(), serviceManagerProvider.get());
    }

    public static AssignmentGenerator_Factory create(
            Provider<ActiveDrivers> activeDriversProvider,
            Provider<AssignmentDbAccessor> assignmentDbAccessorProvider,
            Provider<ServiceManager> serviceManagerProvider) {
        return new AssignmentGenerator_Factory(
                activeDriversProvider, assignmentDbAccessorProvider, serviceManagerProvider);
    }

    public static AssignmentGenerator newInstance(
            ActiveDrivers activeDrivers,
            AssignmentDbAccessor assignmentDbAccessor,
            ServiceManager serviceManager) {
        // Static entry point that skips providers, for callers that already hold all three
        // dependencies.
        return new AssignmentGenerator(activeDrivers, assignmentDbAccessor, serviceManager);
    }
}
