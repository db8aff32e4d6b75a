/*
 * Supplies ViolationStatusUseCase objects for Dagger. The constructor keeps five providers, get()
 * draws one value from each and passes them to newInstance, and newInstance calls the @Inject
 * constructor. Nothing is cached, so each get() builds a new use case and calls every provider
 * once.
 */
package com.briratro.redbull.status.usecase;

import com.briratro.redbull.model.roles.ActiveVehicle;
import com.briratro.redbull.preferences.LogbookPreferences;
import com.briratro.redbull.ui.usecase.ShippingReferencesUseCase;
import com.briratro.redbull.utilities.HosDataPersistence;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * As a Dagger Factory, it can be handed out wherever a Provider<ViolationStatusUseCase> is
 * expected.
 */
@SuppressWarnings("unused")
public final class ViolationStatusUseCase_Factory implements Factory<ViolationStatusUseCase> {
    /**
     * Providers are held unevaluated, and no dependency is fetched until get() runs.
     */
    private final Provider<StatusChangeLocalChangeSaveUseCase> statusChangeLocalChangeSaveUseCaseProvider;
    private final Provider<HosDataPersistence> hosDataPersistenceProvider;
    private final Provider<ActiveVehicle> activeVehicleProvider;
    private final Provider<ShippingReferencesUseCase> shippingReferencesUseCaseProvider;
    private final Provider<LogbookPreferences> logbookPreferencesProvider;

    public ViolationStatusUseCase_Factory(
            Provider<StatusChangeLocalChangeSaveUseCase> statusChangeLocalChangeSaveUseCaseProvider,
            Provider<HosDataPersistence> hosDataPersistenceProvider,
            Provider<ActiveVehicle> activeVehicleProvider,
            Provider<ShippingReferencesUseCase> shippingReferencesUseCaseProvider,
            Provider<LogbookPreferences> logbookPreferencesProvider) {
        // Each field is stored once here and never reassigned, so one factory always draws from
        // the same five providers.
        this.statusChangeLocalChangeSaveUseCaseProvider = statusChangeLocalChangeSaveUseCaseProvider;
        this.hosDataPersistenceProvider = hosDataPersistenceProvider;
        this.activeVehicleProvider = activeVehicleProvider;
        this.shippingReferencesUseCaseProvider = shippingReferencesUseCaseProvider;
        this.logbookPreferencesProvider = logbookPreferencesProvider;
    }

    @Override
    public ViolationStatusUseCase get() {
        // Arguments are evaluated left to right in the constructor's parameter order. An exception
        // from any provider stops construction before the later providers are called.
        return newInstance(statusChangeLocalChangeSaveUseCaseProvider.get(), hosDataPersistenceProvider.get(), activeVehicleProvider.get(), shippingReferencesUseCaseProvider.get(), logbookPreferencesProvider.get());
    }

    /**
     * Equivalent to the public constructor; each call returns a new factory.
     */
    public static ViolationStatusUseCase_Factory create(
            Provider<StatusChangeLocalChangeSaveUseCase> statusChangeLocalChangeSaveUseCaseProvider,
            Provider<HosDataPersistence> hosDataPersistenceProvider,
            Provider<ActiveVehicle> activeVehicleProvider,
            Provider<ShippingReferencesUseCase> shippingReferencesUseCaseProvider,
            Provider<LogbookPreferences> logbookPreferencesProvider) {
        return new ViolationStatusUseCase_Factory(statusChangeLocalChangeSaveUseCaseProvider, hosDataPersistenceProvider, activeVehicleProvider, shippingReferencesUseCaseProvider, logbookPreferencesProvider);
    }

    /**
     * Direct construction for callers that already hold all five dependencies. A change to the use
     * case's constructor parameters must be mirrored here and in get().
     */
    public static ViolationStatusUseCase newInstance(StatusChangeLocalChangeSaveUseCase statusChangeLocalChangeSaveUseCase, HosDataPersistence hosDataPersistence, ActiveVehicle activeVehicle, ShippingReferencesUseCase shippingReferencesUseCase, LogbookPreferences logbookPreferences) {
        return new ViolationStatusUseCase(statusChangeLocalChangeSaveUseCase, hosDataPersistence, activeVehicle, shippingReferencesUseCase, logbookPreferences);
    }
}
