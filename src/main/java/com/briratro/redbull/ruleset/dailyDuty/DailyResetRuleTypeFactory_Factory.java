/*
 * Dagger factory for DailyResetRuleTypeFactory that holds four providers: time, HOS data
 * persistence, shipping references and logbook preferences. Each get() resolves all four and
 * passes the results to newInstance in constructor order, which builds a new
 * DailyResetRuleTypeFactory. create() just wraps the providers in a new factory.
 */
package com.briratro.redbull.ruleset.dailyDuty;

import com.briratro.redbull.preferences.LogbookPreferences;
import com.briratro.redbull.ui.usecase.ShippingReferencesUseCase;
import com.briratro.redbull.utilities.HosDataPersistence;
import com.briratro.redbull.utilities.TimeProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DailyResetRuleTypeFactory_Factory implements Factory<DailyResetRuleTypeFactory> {
  /**
   * Unlike the other three fields, this name lacks the Provider suffix, but it still holds a
   * Provider that is resolved on each get(), not a TimeProvider itself.
   */
  private final Provider<TimeProvider> timeProvider;

  private final Provider<HosDataPersistence> hosDataPersistenceProvider;

  private final Provider<ShippingReferencesUseCase> shippingReferencesUseCaseProvider;

  private final Provider<LogbookPreferences> logbookPreferencesProvider;

  public DailyResetRuleTypeFactory_Factory(Provider<TimeProvider> timeProvider,
      Provider<HosDataPersistence> hosDataPersistenceProvider,
      Provider<ShippingReferencesUseCase> shippingReferencesUseCaseProvider,
      Provider<LogbookPreferences> logbookPreferencesProvider) {
    this.timeProvider = timeProvider;
    this.hosDataPersistenceProvider = hosDataPersistenceProvider;
    this.shippingReferencesUseCaseProvider = shippingReferencesUseCaseProvider;
    this.logbookPreferencesProvider = logbookPreferencesProvider;
  }

  @Override
  public DailyResetRuleTypeFactory get() {
    // Arguments are evaluated left to right, so the providers resolve in constructor-parameter
    // order. A provider that throws stops the build before the remaining providers are resolved.
    return newInstance(timeProvider.get(), hosDataPersistenceProvider.get(), shippingReferencesUseCaseProvider.get(), logbookPreferencesProvider.get());
  }

  public static DailyResetRuleTypeFactory_Factory create(Provider<TimeProvider> timeProvider,
      Provider<HosDataPersistence> hosDataPersistenceProvider,
      Provider<ShippingReferencesUseCase> shippingReferencesUseCaseProvider,
      Provider<LogbookPreferences> logbookPreferencesProvider) {
    return new DailyResetRuleTypeFactory_Factory(timeProvider, hosDataPersistenceProvider, shippingReferencesUseCaseProvider, logbookPreferencesProvider);
  }

  /**
   * Takes already-resolved dependencies, so the factory can be built directly without any
   * providers.
   */
  public static DailyResetRuleTypeFactory newInstance(TimeProvider timeProvider,
      HosDataPersistence hosDataPersistence, ShippingReferencesUseCase shippingReferencesUseCase,
      LogbookPreferences logbookPreferences) {
    return new DailyResetRuleTypeFactory(timeProvider, hosDataPersistence, shippingReferencesUseCase, logbookPreferences);
  }
}
