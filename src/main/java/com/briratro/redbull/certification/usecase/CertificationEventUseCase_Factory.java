/*
 * Creates CertificationEventUseCase objects for Dagger from six providers: event building, local
 * event saving, HOS data persistence, the event database accessor, shipping references and logbook
 * preferences. Nothing is resolved when the factory is made. get resolves all six providers in
 * declaration order, and newInstance forwards the values by position to the use case constructor.
 * Each get call yields a new use case. CertifyDayUseCase holds one of these and calls
 * generateCertificationEvent on it whenever a day is certified.
 */
package com.briratro.redbull.certification.usecase;

import com.briratro.redbull.database.EventDbAccessor;
import com.briratro.redbull.events.usecase.EventLocalChangeSaveUseCase;
import com.briratro.redbull.model.events.EventBuilderFactory;
import com.briratro.redbull.preferences.LogbookPreferences;
import com.briratro.redbull.ui.usecase.ShippingReferencesUseCase;
import com.briratro.redbull.utilities.HosDataPersistence;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CertificationEventUseCase_Factory
        implements Factory<CertificationEventUseCase> {
    private final Provider<EventBuilderFactory> eventBuilderFactoryProvider;

    private final Provider<EventLocalChangeSaveUseCase> eventLocalChangeSaveUseCaseProvider;

    private final Provider<HosDataPersistence> hosDataPersistenceProvider;

    private final Provider<EventDbAccessor> eventDbAccessorProvider;

    private final Provider<ShippingReferencesUseCase>
            shippingReferencesUseCaseProvider;

    private final Provider<LogbookPreferences> logbookPreferencesProvider;

    public CertificationEventUseCase_Factory(
            Provider<EventBuilderFactory> eventBuilderFactoryProvider,
            Provider<EventLocalChangeSaveUseCase> eventLocalChangeSaveUseCaseProvider,
            Provider<HosDataPersistence> hosDataPersistenceProvider,
            Provider<EventDbAccessor> eventDbAccessorProvider,
            Provider<ShippingReferencesUseCase> shippingReferencesUseCaseProvider,
            Provider<LogbookPreferences> logbookPreferencesProvider) {
        this.eventBuilderFactoryProvider = eventBuilderFactoryProvider;
        this.eventLocalChangeSaveUseCaseProvider = eventLocalChangeSaveUseCaseProvider;
        this.hosDataPersistenceProvider = hosDataPersistenceProvider;
        this.eventDbAccessorProvider = eventDbAccessorProvider;
        this.shippingReferencesUseCaseProvider = shippingReferencesUseCaseProvider;
        this.logbookPreferencesProvider = logbookPreferencesProvider;
    }

    /**
     * Each call resolves the providers in the same order as the fields. A provider that returns a
     * fresh object per call gives this use case its own instance, while a scoped provider shares
     * one instance across use cases.
     */
    @Override
    public CertificationEventUseCase get() {
        return newInstance(
                eventBuilderFactoryProvider.get(),
                eventLocalChangeSaveUseCaseProvider.get(),
                hosDataPersistenceProvider.get(),
                eventDbAccessorProvider.get(),
                shippingReferencesUseCaseProvider.get(),
                logbookPreferencesProvider.get());
    }

    /**
     * create only stores the providers, so the graph can wire this factory before any dependency
     * has been built.
     */
    public static CertificationEventUseCase_Factory create(
            Provider<EventBuilderFactory> eventBuilderFactoryProvider,
            Provider<EventLocalChangeSaveUseCase> eventLocalChangeSaveUseCaseProvider,
            Provider<HosDataPersistence> hosDataPersistenceProvider,
            Provider<EventDbAccessor> eventDbAccessorProvider,
            Provider<ShippingReferencesUseCase> shippingReferencesUseCaseProvider,
            Provider<LogbookPreferences> logbookPreferencesProvider) {
        return new CertificationEventUseCase_Factory(
                eventBuilderFactoryProvider,
                eventLocalChangeSaveUseCaseProvider,
                hosDataPersistenceProvider,
                eventDbAccessorProvider,
                shippingReferencesUseCaseProvider,
                logbookPreferencesProvider);
    }

    /**
     * Values go to the constructor by position. All six parameter types are distinct, so changing
     * the constructor's order without updating this call fails to compile rather than mixing up
     * arguments.
     */
    public static CertificationEventUseCase newInstance(
            EventBuilderFactory eventBuilderFactory,
            EventLocalChangeSaveUseCase eventLocalChangeSaveUseCase,
            HosDataPersistence hosDataPersistence,
            EventDbAccessor eventDbAccessor,
            ShippingReferencesUseCase shippingReferencesUseCase,
            LogbookPreferences logbookPreferences) {
        return new CertificationEventUseCase(
                eventBuilderFactory,
                eventLocalChangeSaveUseCase,
                hosDataPersistence,
                eventDbAccessor,
                shippingReferencesUseCase,
                logbookPreferences);
    }
}
