/*
 * Builds OperatingZoneEventUseCase objects from four providers: an event builder factory, a use
 * case that saves local event changes, a shipping references use case and the logbook preferences.
 * create keeps the providers, get draws one value from each, and newInstance passes them to the
 * constructor in the same order. Two of the inputs are themselves use cases, so each get may cause
 * further objects to be built inside those providers, depending on how they supply values.
 */
package com.briratro.redbull.ui.usecase;

import com.briratro.redbull.events.usecase.EventLocalChangeSaveUseCase;
import com.briratro.redbull.model.events.EventBuilderFactory;
import com.briratro.redbull.preferences.LogbookPreferences;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class OperatingZoneEventUseCase_Factory implements Factory<OperatingZoneEventUseCase> {
  private final Provider<EventBuilderFactory> eventBuilderFactoryProvider;

  private final Provider<EventLocalChangeSaveUseCase> eventLocalChangeSaveUseCaseProvider;

  private final Provider<ShippingReferencesUseCase> shippingReferencesUseCaseProvider;

  private final Provider<LogbookPreferences> logbookPreferencesProvider;

  public OperatingZoneEventUseCase_Factory(
      Provider<EventBuilderFactory> eventBuilderFactoryProvider,
      Provider<EventLocalChangeSaveUseCase> eventLocalChangeSaveUseCaseProvider,
      Provider<ShippingReferencesUseCase> shippingReferencesUseCaseProvider,
      Provider<LogbookPreferences> logbookPreferencesProvider) {
    this.eventBuilderFactoryProvider = eventBuilderFactoryProvider;
    this.eventLocalChangeSaveUseCaseProvider = eventLocalChangeSaveUseCaseProvider;
    this.shippingReferencesUseCaseProvider = shippingReferencesUseCaseProvider;
    this.logbookPreferencesProvider = logbookPreferencesProvider;
  }

  @Override
  public OperatingZoneEventUseCase get() {
    // Java evaluates these four calls left to right. If one throws, the calls after it never run
    // and no use case is built. Each call yields a new OperatingZoneEventUseCase, since nothing is
    // kept here.
    return newInstance(eventBuilderFactoryProvider.get(), eventLocalChangeSaveUseCaseProvider.get(), shippingReferencesUseCaseProvider.get(), logbookPreferencesProvider.get());
  }

  public static OperatingZoneEventUseCase_Factory create(
      Provider<EventBuilderFactory> eventBuilderFactoryProvider,
      Provider<EventLocalChangeSaveUseCase> eventLocalChangeSaveUseCaseProvider,
      Provider<ShippingReferencesUseCase> shippingReferencesUseCaseProvider,
      Provider<LogbookPreferences> logbookPreferencesProvider) {
    return new OperatingZoneEventUseCase_Factory(eventBuilderFactoryProvider, eventLocalChangeSaveUseCaseProvider, shippingReferencesUseCaseProvider, logbookPreferencesProvider);
  }

  public static OperatingZoneEventUseCase newInstance(EventBuilderFactory eventBuilderFactory,
      EventLocalChangeSaveUseCase eventLocalChangeSaveUseCase,
      ShippingReferencesUseCase shippingReferencesUseCase,
      LogbookPreferences logbookPreferences) {
    return new OperatingZoneEventUseCase(eventBuilderFactory, eventLocalChangeSaveUseCase, shippingReferencesUseCase, logbookPreferences);
  }
}
