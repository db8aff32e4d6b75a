/*
 * Builds DiagnosticEventUseCase objects from nine injected providers through Dagger's Factory
 * interface. The constructor, or the static create method, only stores the providers, and nothing
 * is resolved until get() is called. Each get() asks every provider for a value in the order the
 * fields are declared. It hands the nine values to newInstance, which calls the
 * DiagnosticEventUseCase constructor, so every call yields a new use case object. Callers that
 * already hold the dependencies can call newInstance directly.
 */
package com.briratro.redbull.selfmonitoring;

import android.os.PowerManager;

import com.briratro.redbull.database.EventDbAccessor;
import com.briratro.redbull.events.usecase.EventLocalChangeSaveUseCase;
import com.briratro.redbull.model.events.EventBuilderFactory;
import com.briratro.redbull.model.roles.ActiveDrivers;
import com.briratro.redbull.preferences.LogbookPreferences;
import com.briratro.redbull.selfmonitoring.powercompliance.PowerComplianceNotifier;
import com.briratro.redbull.ui.usecase.ShippingReferencesUseCase;
import com.briratro.redbull.utilities.HosDataPersistence;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DiagnosticEventUseCase_Factory implements Factory<DiagnosticEventUseCase> {
  /**
   * The provider is held rather than resolved, so the save use case is requested only when a
   * DiagnosticEventUseCase is built, once per get() call.
   */
  private final Provider<EventLocalChangeSaveUseCase> eventLocalChangeSaveUseCaseProvider;

  private final Provider<ActiveDrivers> activeDriversProvider;

  private final Provider<EventBuilderFactory> eventBuilderFactoryProvider;

  private final Provider<PowerComplianceNotifier> powerComplianceNotifierProvider;

  private final Provider<LogbookPreferences> logbookPreferencesProvider;

  private final Provider<PowerManager> powerManagerProvider;

  private final Provider<HosDataPersistence> hosDataPersistenceProvider;

  private final Provider<EventDbAccessor> eventDbAccessorProvider;

  private final Provider<ShippingReferencesUseCase> shippingReferencesUseCaseProvider;

  public DiagnosticEventUseCase_Factory(
      Provider<EventLocalChangeSaveUseCase> eventLocalChangeSaveUseCaseProvider,
      Provider<ActiveDrivers> activeDriversProvider,
      Provider<EventBuilderFactory> eventBuilderFactoryProvider,
      Provider<PowerComplianceNotifier> powerComplianceNotifierProvider,
      Provider<LogbookPreferences> logbookPreferencesProvider,
      Provider<PowerManager> powerManagerProvider,
      Provider<HosDataPersistence> hosDataPersistenceProvider,
      Provider<EventDbAccessor> eventDbAccessorProvider,
      Provider<ShippingReferencesUseCase> shippingReferencesUseCaseProvider) {
      // These are plain assignments and no provider is called, so building the factory does not
      // depend on any dependency being available yet. A null provider would only show up as a
      // NullPointerException when get() calls it.
      this.eventLocalChangeSaveUseCaseProvider = eventLocalChangeSaveUseCaseProvider;
      this.activeDriversProvider = activeDriversProvider;
      this.eventBuilderFactoryProvider = eventBuilderFactoryProvider;
      this.powerComplianceNotifierProvider = powerComplianceNotifierProvider;
      this.logbookPreferencesProvider = logbookPreferencesProvider;
      this.powerManagerProvider = powerManagerProvider;
      this.hosDataPersistenceProvider = hosDataPersistenceProvider;
      this.eventDbAccessorProvider = eventDbAccessorProvider;
      this.shippingReferencesUseCaseProvider = shippingReferencesUseCaseProvider;
  }

  /**
   * Java evaluates the arguments left to right, so the providers are asked in the order listed. If
   * one throws, the later providers are not asked and no use case is created. Nothing is cached,
   * so two calls give two distinct DiagnosticEventUseCase objects.
   */
  @Override
  public DiagnosticEventUseCase get() {
    return newInstance(eventLocalChangeSaveUseCaseProvider.get(), activeDriversProvider.get(), eventBuilderFactoryProvider.get(), powerComplianceNotifierProvider.get(), logbookPreferencesProvider.get(), powerManagerProvider.get(), hosDataPersistenceProvider.get(), eventDbAccessorProvider.get(), shippingReferencesUseCaseProvider.get());
  }

  /**
   * Equivalent to calling the constructor, with the providers in the same positions.
   */
  public static DiagnosticEventUseCase_Factory create(
      Provider<EventLocalChangeSaveUseCase> eventLocalChangeSaveUseCaseProvider,
      Provider<ActiveDrivers> activeDriversProvider,
      Provider<EventBuilderFactory> eventBuilderFactoryProvider,
      Provider<PowerComplianceNotifier> powerComplianceNotifierProvider,
      Provider<LogbookPreferences> logbookPreferencesProvider,
      Provider<PowerManager> powerManagerProvider,
      Provider<HosDataPersistence> hosDataPersistenceProvider,
      Provider<EventDbAccessor> eventDbAccessorProvider,
      Provider<ShippingReferencesUseCase> shippingReferencesUseCaseProvider) {
    return new DiagnosticEventUseCase_Factory(eventLocalChangeSaveUseCaseProvider, activeDriversProvider, eventBuilderFactoryProvider, powerComplianceNotifierProvider, logbookPreferencesProvider, powerManagerProvider, hosDataPersistenceProvider, eventDbAccessorProvider, shippingReferencesUseCaseProvider);
  }

  /**
   * Passes its arguments by position to the DiagnosticEventUseCase constructor, so their order
   * must stay in step with that constructor's parameter list. get() goes through this method
   * rather than repeating the constructor call.
   */
  public static DiagnosticEventUseCase newInstance(
      EventLocalChangeSaveUseCase eventLocalChangeSaveUseCase, ActiveDrivers activeDrivers,
      EventBuilderFactory eventBuilderFactory, PowerComplianceNotifier powerComplianceNotifier,
      LogbookPreferences logbookPreferences, PowerManager powerManager,
      HosDataPersistence hosDataPersistence, EventDbAccessor eventDbAccessor,
      ShippingReferencesUseCase shippingReferencesUseCase) {
    return new DiagnosticEventUseCase(eventLocalChangeSaveUseCase, activeDrivers, eventBuilderFactory, powerComplianceNotifier, logbookPreferences, powerManager, hosDataPersistence, eventDbAccessor, shippingReferencesUseCase);
  }
}
