/*
 * Builds StatusDownloadUseCase objects for Dagger from six providers. The constructor only stores
 * the providers. get() asks each provider for a value and hands the values to newInstance, which
 * calls the use case's constructor directly. Nothing is cached here, so every get() call yields a
 * new StatusDownloadUseCase and calls get() once on every provider.
 */
package com.briratro.redbull.status.usecase;

import com.briratro.redbull.model.roles.ActiveDrivers;
import com.briratro.redbull.rest.service.StatusChangeRestClient;
import com.briratro.redbull.services.ServiceManager;
import com.briratro.redbull.ui.usecase.NetworkUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

/**
 * Implements Dagger's Factory, so code holding it as a Provider<StatusDownloadUseCase> gets a new
 * use case on each request.
 */
@SuppressWarnings("unused")
public final class StatusDownloadUseCase_Factory implements Factory<StatusDownloadUseCase> {
    /**
     * Each provider field feeds one constructor argument, and the field order matches the argument
     * order used in get() and newInstance.
     */
    private final Provider<ActiveDrivers> activeDriversProvider;
    private final Provider<StatusChangeRestClient> statusChangeRestClientProvider;
    private final Provider<CheckSDCUseCase> checkSDCUseCaseProvider;
    private final Provider<ServiceManager> serviceManagerProvider;
    private final Provider<EventBus> eventBusProvider;
    private final Provider<NetworkUseCase> networkUseCaseProvider;

    public StatusDownloadUseCase_Factory(
            Provider<ActiveDrivers> activeDriversProvider,
            Provider<StatusChangeRestClient> statusChangeRestClientProvider,
            Provider<CheckSDCUseCase> checkSDCUseCaseProvider,
            Provider<ServiceManager> serviceManagerProvider,
            Provider<EventBus> eventBusProvider,
            Provider<NetworkUseCase> networkUseCaseProvider) {
        // Assignments only: no provider is called while the factory is built, so no dependency is
        // created until get() runs.
        this.activeDriversProvider = activeDriversProvider;
        this.statusChangeRestClientProvider = statusChangeRestClientProvider;
        this.checkSDCUseCaseProvider = checkSDCUseCaseProvider;
        this.serviceManagerProvider = serviceManagerProvider;
        this.eventBusProvider = eventBusProvider;
        this.networkUseCaseProvider = networkUseCaseProvider;
    }

    @Override
    public StatusDownloadUseCase get() {
        // Providers are called left to right in constructor-parameter order. If one throws, the
        // later ones are not called and no use case is built.
        return newInstance(activeDriversProvider.get(), statusChangeRestClientProvider.get(), checkSDCUseCaseProvider.get(), serviceManagerProvider.get(), eventBusProvider.get(), networkUseCaseProvider.get());
    }

    /**
     * Has the same effect as the public constructor and takes the providers unevaluated, so
     * nothing is fetched until get() runs.
     */
    public static StatusDownloadUseCase_Factory create(
            Provider<ActiveDrivers> activeDriversProvider,
            Provider<StatusChangeRestClient> statusChangeRestClientProvider,
            Provider<CheckSDCUseCase> checkSDCUseCaseProvider,
            Provider<ServiceManager> serviceManagerProvider,
            Provider<EventBus> eventBusProvider,
            Provider<NetworkUseCase> networkUseCaseProvider) {
        return new StatusDownloadUseCase_Factory(activeDriversProvider, statusChangeRestClientProvider, checkSDCUseCaseProvider, serviceManagerProvider, eventBusProvider, networkUseCaseProvider);
    }

    /**
     * Skips the providers entirely for callers that already hold all six dependencies. The
     * parameter order must stay aligned with the StatusDownloadUseCase constructor and with get().
     */
    public static StatusDownloadUseCase newInstance(ActiveDrivers activeDrivers, StatusChangeRestClient statusChangeRestClient, CheckSDCUseCase checkSDCUseCase, ServiceManager serviceManager, EventBus eventBus, NetworkUseCase networkUseCase) {
        return new StatusDownloadUseCase(activeDrivers, statusChangeRestClient, checkSDCUseCase, serviceManager, eventBus, networkUseCase);
    }
}
