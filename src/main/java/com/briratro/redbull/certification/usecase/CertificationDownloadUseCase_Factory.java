/*
 * Produces CertificationDownloadUseCase objects for Dagger from five providers: a certification
 * REST client, the active drivers, the service manager, an EventBus and a network use case. create
 * or the constructor keeps the providers without resolving them. get resolves all five in field
 * order and passes them to newInstance, which forwards them by position to the use case
 * constructor. The factory caches nothing, so each get returns a new use case.
 */
package com.briratro.redbull.certification.usecase;

import com.briratro.redbull.model.roles.ActiveDrivers;
import com.briratro.redbull.rest.service.CertificationRestClient;
import com.briratro.redbull.services.ServiceManager;
import com.briratro.redbull.ui.usecase.NetworkUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

public final class CertificationDownloadUseCase_Factory
        implements Factory<CertificationDownloadUseCase> {
    private final Provider<CertificationRestClient>
            certificationRestClientProvider;

    private final Provider<ActiveDrivers> activeDriversProvider;

    private final Provider<ServiceManager> serviceManagerProvider;

    /**
     * The bus is taken from the dependency graph, so the use case gets whichever EventBus instance
     * is bound there.
     */
    private final Provider<EventBus> eventBusProvider;

    private final Provider<NetworkUseCase> networkUseCaseProvider;

    public CertificationDownloadUseCase_Factory(
            Provider<CertificationRestClient> certificationRestClientProvider,
            Provider<ActiveDrivers> activeDriversProvider,
            Provider<ServiceManager> serviceManagerProvider,
            Provider<EventBus> eventBusProvider,
            Provider<NetworkUseCase> networkUseCaseProvider) {
        this.certificationRestClientProvider = certificationRestClientProvider;
        this.activeDriversProvider = activeDriversProvider;
        this.serviceManagerProvider = serviceManagerProvider;
        this.eventBusProvider = eventBusProvider;
        this.networkUseCaseProvider = networkUseCaseProvider;
    }

    /**
     * If any provider throws, no use case is built and the exception escapes get; any providers
     * earlier in the argument list will already have been resolved.
     */
    @Override
    public CertificationDownloadUseCase get() {
        return newInstance(
                certificationRestClientProvider.get(),
                activeDriversProvider.get(),
                serviceManagerProvider.get(),
                eventBusProvider.get(),
                networkUseCaseProvider.get());
    }

    public static CertificationDownloadUseCase_Factory create(
            Provider<CertificationRestClient> certificationRestClientProvider,
            Provider<ActiveDrivers> activeDriversProvider,
            Provider<ServiceManager> serviceManagerProvider,
            Provider<EventBus> eventBusProvider,
            Provider<NetworkUseCase> networkUseCaseProvider) {
        return new CertificationDownloadUseCase_Factory(
                certificationRestClientProvider,
                activeDriversProvider,
                serviceManagerProvider,
                eventBusProvider,
                networkUseCaseProvider);
    }

    /**
     * Parameters are passed to the constructor by position. All five types differ, so reordering
     * the constructor shows up as a compile error here rather than a silent swap.
     */
    public static CertificationDownloadUseCase newInstance(
            CertificationRestClient certificationRestClient,
            ActiveDrivers activeDrivers,
            ServiceManager serviceManager,
            EventBus eventBus,
            NetworkUseCase networkUseCase) {
        return new CertificationDownloadUseCase(
                certificationRestClient, activeDrivers, serviceManager, eventBus, networkUseCase);
    }
}
