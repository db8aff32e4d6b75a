/*
 * Dagger factory for UploadSyncUseCase, whose only dependency is a ServiceManager. get() resolves
 * the provider on every call and returns a new use case built through newInstance.
 */
package com.briratro.redbull.status.usecase.datasync;

import com.briratro.redbull.services.ServiceManager;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings("unused")
public final class UploadSyncUseCase_Factory implements Factory<UploadSyncUseCase> {
    private final Provider<ServiceManager> serviceManagerProvider;

    public UploadSyncUseCase_Factory(Provider<ServiceManager> serviceManagerProvider) {
        this.serviceManagerProvider = serviceManagerProvider;
    }

    @Override
    public UploadSyncUseCase get() {
        // No caching here: two get() calls yield two distinct use cases.
        return newInstance(serviceManagerProvider.get());
    }

    public static UploadSyncUseCase_Factory create(Provider<ServiceManager> serviceManagerProvider) {
        return new UploadSyncUseCase_Factory(serviceManagerProvider);
    }

    public static UploadSyncUseCase newInstance(ServiceManager serviceManager) {
        return new UploadSyncUseCase(serviceManager);
    }
}
