/*
 * Creates PowerMalfunctionClearRaiseUseCase objects from five providers: the local event-change
 * save use case, the event builder factory, the compliance notifier, logbook preferences and
 * Android's PowerManager. get() resolves the five providers in that order and hands the values to
 * newInstance, which calls the use case constructor. create() builds this factory from the same
 * providers.
 */
package com.briratro.redbull.selfmonitoring.powercompliance;

import android.os.PowerManager;

import com.briratro.redbull.events.usecase.EventLocalChangeSaveUseCase;
import com.briratro.redbull.model.events.EventBuilderFactory;
import com.briratro.redbull.preferences.LogbookPreferences;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PowerMalfunctionClearRaiseUseCase_Factory implements Factory<PowerMalfunctionClearRaiseUseCase> {
  private final Provider<EventLocalChangeSaveUseCase> eventLocalChangeSaveUseCaseProvider;

  private final Provider<EventBuilderFactory> eventBuilderFactoryProvider;

  private final Provider<PowerComplianceNotifier> powerComplianceNotifierProvider;

  private final Provider<LogbookPreferences> logbookPreferencesProvider;

  /**
   * PowerManager is an Android system service type; this factory reaches it only through the
   * provider, so nothing here needs an Android Context.
   */
  private final Provider<PowerManager> powerManagerProvider;

  public PowerMalfunctionClearRaiseUseCase_Factory(
      Provider<EventLocalChangeSaveUseCase> eventLocalChangeSaveUseCaseProvider,
      Provider<EventBuilderFactory> eventBuilderFactoryProvider,
      Provider<PowerComplianceNotifier> powerComplianceNotifierProvider,
      Provider<LogbookPreferences> logbookPreferencesProvider,
      Provider<PowerManager> powerManagerProvider) {
    this.eventLocalChangeSaveUseCaseProvider = eventLocalChangeSaveUseCaseProvider;
    this.eventBuilderFactoryProvider = eventBuilderFactoryProvider;
    this.powerComplianceNotifierProvider = powerComplianceNotifierProvider;
    this.logbookPreferencesProvider = logbookPreferencesProvider;
    this.powerManagerProvider = powerManagerProvider;
  }

  @Override
  public PowerMalfunctionClearRaiseUseCase get() {
    // Every call yields a new use case. The notifier passed in comes from
    // powerComplianceNotifierProvider at that moment. It is shared with other consumers, such as
    // PowerMalfunctionCheckUseCase, only if the provider's binding returns one instance.
    return newInstance(
        eventLocalChangeSaveUseCaseProvider.get(),
        eventBuilderFactoryProvider.get(),
        powerComplianceNotifierProvider.get(),
        logbookPreferencesProvider.get(),
        powerManagerProvider.get());
  }

  public static PowerMalfunctionClearRaiseUseCase_Factory create(
      Provider<EventLocalChangeSaveUseCase> eventLocalChangeSaveUseCaseProvider,
      Provider<EventBuilderFactory> eventBuilderFactoryProvider,
      Provider<PowerComplianceNotifier> powerComplianceNotifierProvider,
      Provider<LogbookPreferences> logbookPreferencesProvider,
      Provider<PowerManager> powerManagerProvider) {
    return new PowerMalfunctionClearRaiseUseCase_Factory(eventLocalChangeSaveUseCaseProvider, eventBuilderFactoryProvider, powerComplianceNotifierProvider, logbookPreferencesProvider, powerManagerProvider);
  }

  /**
   * Skips the providers, for callers that already hold all five dependencies.
   */
  public static PowerMalfunctionClearRaiseUseCase newInstance(
      EventLocalChangeSaveUseCase eventLocalChangeSaveUseCase,
      EventBuilderFactory eventBuilderFactory,
      PowerComplianceNotifier powerComplianceNotifier,
      LogbookPreferences logbookPreferences,
      PowerManager powerManager) {
    return new PowerMalfunctionClearRaiseUseCase(eventLocalChangeSaveUseCase, eventBuilderFactory, powerComplianceNotifier, logbookPreferences, powerManager);
  }
}
