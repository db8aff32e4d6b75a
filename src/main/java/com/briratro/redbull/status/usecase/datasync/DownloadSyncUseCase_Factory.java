/*
 * Builds DownloadSyncUseCase objects for Dagger from the active drivers, the active vehicle and
 * five download delegators. The delegators cover statuses, unidentified miles by driver and by
 * vehicle, proposals and certifications. The constructor holds the seven providers, get() resolves
 * them and forwards the values to newInstance, and newInstance calls the DownloadSyncUseCase
 * constructor. Each get() call creates a new DownloadSyncUseCase and calls every provider once.
 */
package com.briratro.redbull.status.usecase.datasync;

import com.briratro.redbull.model.roles.ActiveDrivers;
import com.briratro.redbull.model.roles.ActiveVehicle;
import com.briratro.redbull.services.delegators.CertificationDownloadDelegator;
import com.briratro.redbull.services.delegators.ProposalDownloadDelegator;
import com.briratro.redbull.services.delegators.StatusDownloadDelegator;
import com.briratro.redbull.services.delegators.UnidentifiedMilesByDriverDownloadDelegator;
import com.briratro.redbull.services.delegators.UnidentifiedMilesByVehicleDownloadDelegator;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Implements Dagger's Factory, which extends Provider, so Dagger can inject it wherever a
 * DownloadSyncUseCase is requested.
 */
@SuppressWarnings("unused")
public final class DownloadSyncUseCase_Factory implements Factory<DownloadSyncUseCase> {
    private final Provider<ActiveDrivers> activeDriversProvider;
    private final Provider<ActiveVehicle> activeVehicleProvider;
    private final Provider<StatusDownloadDelegator> statusDownloadDelegatorProvider;
    /**
     * The two unidentified-miles providers have distinct types, one for the by-driver delegator
     * and one for the by-vehicle delegator. They are passed as the fourth and fifth arguments
     * respectively.
     */
    private final Provider<UnidentifiedMilesByDriverDownloadDelegator> unidentifiedMilesByDriverDownloadDelegatorProvider;
    private final Provider<UnidentifiedMilesByVehicleDownloadDelegator> unidentifiedMilesByVehicleDownloadDelegatorProvider;
    private final Provider<ProposalDownloadDelegator> proposalDownloadDelegatorProvider;
    private final Provider<CertificationDownloadDelegator> certificationDownloadDelegatorProvider;

    public DownloadSyncUseCase_Factory(
            Provider<ActiveDrivers> activeDriversProvider,
            Provider<ActiveVehicle> activeVehicleProvider,
            Provider<StatusDownloadDelegator> statusDownloadDelegatorProvider,
            Provider<UnidentifiedMilesByDriverDownloadDelegator> unidentifiedMilesByDriverDownloadDelegatorProvider,
            Provider<UnidentifiedMilesByVehicleDownloadDelegator> unidentifiedMilesByVehicleDownloadDelegatorProvider,
            Provider<ProposalDownloadDelegator> proposalDownloadDelegatorProvider,
            Provider<CertificationDownloadDelegator> certificationDownloadDelegatorProvider) {
        // Assignments only: no provider is called during construction, so building the factory
        // does not build any delegator.
        this.activeDriversProvider = activeDriversProvider;
        this.activeVehicleProvider = activeVehicleProvider;
        this.statusDownloadDelegatorProvider = statusDownloadDelegatorProvider;
        this.unidentifiedMilesByDriverDownloadDelegatorProvider = unidentifiedMilesByDriverDownloadDelegatorProvider;
        this.unidentifiedMilesByVehicleDownloadDelegatorProvider = unidentifiedMilesByVehicleDownloadDelegatorProvider;
        this.proposalDownloadDelegatorProvider = proposalDownloadDelegatorProvider;
        this.certificationDownloadDelegatorProvider = certificationDownloadDelegatorProvider;
    }

    @Override
    public DownloadSyncUseCase get() {
        // The seven get() calls run left to right in constructor order. An exception from one
        // leaves the later providers uncalled, and no use case is returned.
        return newInstance(activeDriversProvider.get(), activeVehicleProvider.get(), statusDownloadDelegatorProvider.get(), unidentifiedMilesByDriverDownloadDelegatorProvider.get(), unidentifiedMilesByVehicleDownloadDelegatorProvider.get(), proposalDownloadDelegatorProvider.get(), certificationDownloadDelegatorProvider.get());
    }

    /**
     * Same effect as the public constructor; each call yields a new factory.
     */
    public static DownloadSyncUseCase_Factory create(
            Provider<ActiveDrivers> activeDriversProvider,
            Provider<ActiveVehicle> activeVehicleProvider,
            Provider<StatusDownloadDelegator> statusDownloadDelegatorProvider,
            Provider<UnidentifiedMilesByDriverDownloadDelegator> unidentifiedMilesByDriverDownloadDelegatorProvider,
            Provider<UnidentifiedMilesByVehicleDownloadDelegator> unidentifiedMilesByVehicleDownloadDelegatorProvider,
            Provider<ProposalDownloadDelegator> proposalDownloadDelegatorProvider,
            Provider<CertificationDownloadDelegator> certificationDownloadDelegatorProvider) {
        return new DownloadSyncUseCase_Factory(activeDriversProvider, activeVehicleProvider, statusDownloadDelegatorProvider, unidentifiedMilesByDriverDownloadDelegatorProvider, unidentifiedMilesByVehicleDownloadDelegatorProvider, proposalDownloadDelegatorProvider, certificationDownloadDelegatorProvider);
    }

    /**
     * Direct construction path for callers that already hold all seven dependencies. The parameter
     * order must match the DownloadSyncUseCase constructor and the order used in get().
     */
    public static DownloadSyncUseCase newInstance(ActiveDrivers activeDrivers, ActiveVehicle activeVehicle, StatusDownloadDelegator statusDownloadDelegator, UnidentifiedMilesByDriverDownloadDelegator unidentifiedMilesByDriverDownloadDelegator, UnidentifiedMilesByVehicleDownloadDelegator unidentifiedMilesByVehicleDownloadDelegator, ProposalDownloadDelegator proposalDownloadDelegator, CertificationDownloadDelegator certificationDownloadDelegator) {
        return new DownloadSyncUseCase(activeDrivers, activeVehicle, statusDownloadDelegator, unidentifiedMilesByDriverDownloadDelegator, unidentifiedMilesByVehicleDownloadDelegator, proposalDownloadDelegator, certificationDownloadDelegator);
    }
}
