/*
 * Creates CycleChangeEventUseCase objects from providers of an EventBuilderFactory, an
 * EventLocalChangeSaveUseCase, a ShippingReferencesUseCase and LogbookPreferences. get() resolves
 * the four providers and passes the results to newInstance(), which calls the use case
 * constructor. The factory keeps no state beyond the providers.
 */
package com.briratro.redbull.ui.usecase;

import com.briratro.redbull.events.usecase.EventLocalChangeSaveUseCase;
import com.briratro.redbull.model.events.EventBuilderFactory;
import com.briratro.redbull.preferences.LogbookPreferences;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CycleChangeEventUseCase_Factory implements Factory<CycleChangeEventUseCase> {
  private final Provider<EventBuilderFactory> eventBuilderFactoryProvider;

  private final Provider<EventLocalChangeSaveUseCase> eventLocalChangeSaveUseCaseProvider;

  /**
   * ShippingReferencesUseCase sits in this package and needs no import. It reaches this use case
   * only through the provider, so this factory never builds it itself.
   */
  private final Provider<ShippingReferencesUseCase> shippingReferencesUseCaseProvider;

  private final Provider<LogbookPreferences> logbookPreferencesProvider;

  public CycleChangeEventUseCase_Factory(
      Provider<EventBuilderFactory> eventBuilderFactoryProvider,
      Provider<EventLocalChangeSaveUseCase> eventLocalChangeSaveUseCaseProvider,
      Provider<ShippingReferencesUseCase> shippingReferencesUseCaseProvider,
      Provider<LogbookPreferences> logbookPreferencesProvider) {
    this.eventBuilderFactoryProvider = eventBuilderFactoryProvider;
    this.eventLocalChangeSaveUseCaseProvider = eventLocalChangeSaveUseCaseProvider;
    this.shippingReferencesUseCaseProvider = shippingReferencesUseCaseProvider;
    this.logbookPreferencesProvider = logbookPreferencesProvider;
  }

  /**
   * Each call resolves all four providers again and returns a new CycleChangeEventUseCase; no
   * instance is reused between calls.
   */
  @Override
  public CycleChangeEventUseCase get() {
    return newInstance(eventBuilderFactoryProvider.get(), eventLocalChangeSaveUseCaseProvider.get(), shippingReferencesUseCaseProvider.get(), logbookPreferencesProvider.get());
  }

  public static CycleChangeEventUseCase_Factory create(
      Provider<EventBuilderFactory> eventBuilderFactoryProvider,
      Provider<EventLocalChangeSaveUseCase> eventLocalChangeSaveUseCaseProvider,
      Provider<ShippingReferencesUseCase> shippingReferencesUseCaseProvider,
      Provider<LogbookPreferences> logbookPreferencesProvider) {
    return new CycleChangeEventUseCase_Factory(eventBuilderFactoryProvider, eventLocalChangeSaveUseCaseProvider, shippingReferencesUseCaseProvider, logbookPreferencesProvider);
  }

  /**
   * Lets callers that already hold the four dependencies skip the providers. The argument order
   * mirrors the use case constructor.
   */
  public static CycleChangeEventUseCase newInstance(EventBuilderFactory eventBuilderFactory,
      EventLocalChangeSaveUseCase eventLocalChangeSaveUseCase,
      ShippingReferencesUseCase shippingReferencesUseCase,
      LogbookPreferences logbookPreferences) {
    return new CycleChangeEventUseCase(eventBuilderFactory, eventLocalChangeSaveUseCase, shippingReferencesUseCase, logbookPreferences);
  }
}
