/*
 * Builds LoginLogoutEventUseCase objects from seven providers: HOS data persistence, the event
 * builder factory, the local event save use case, the event database accessor, the shipping
 * references use case, logbook preferences and a TimeProvider. The factory keeps the providers it
 * gets from the constructor or create and touches them only in get. get resolves each provider and
 * forwards the results to newInstance. Because resolution waits until get, a provider that is not
 * ready when the factory is created causes no failure until the first get call.
 */
package com.briratro.redbull.ui.usecase.login;

import com.briratro.redbull.database.EventDbAccessor;
import com.briratro.redbull.events.usecase.EventLocalChangeSaveUseCase;
import com.briratro.redbull.model.events.EventBuilderFactory;
import com.briratro.redbull.preferences.LogbookPreferences;
import com.briratro.redbull.ui.usecase.ShippingReferencesUseCase;
import com.briratro.redbull.utilities.HosDataPersistence;
import com.briratro.redbull.utilities.TimeProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LoginLogoutEventUseCase_Factory implements Factory<LoginLogoutEventUseCase> {
  private final Provider<HosDataPersistence> hosDataPersistenceProvider;

  private final Provider<EventBuilderFactory> eventBuilderFactoryProvider;

  private final Provider<EventLocalChangeSaveUseCase> eventLocalChangeSaveUseCaseProvider;

  private final Provider<EventDbAccessor> eventDbAccessorProvider;

  private final Provider<ShippingReferencesUseCase> shippingReferencesUseCaseProvider;

  private final Provider<LogbookPreferences> logbookPreferencesProvider;

  /**
   * Named without a Provider suffix, but it is still a Provider, and get calls timeProvider.get()
   * to obtain the TimeProvider instance it passes on.
   */
  private final Provider<TimeProvider> timeProvider;

  public LoginLogoutEventUseCase_Factory(Provider<HosDataPersistence> hosDataPersistenceProvider,
      Provider<EventBuilderFactory> eventBuilderFactoryProvider,
      Provider<EventLocalChangeSaveUseCase> eventLocalChangeSaveUseCaseProvider,
      Provider<EventDbAccessor> eventDbAccessorProvider,
      Provider<ShippingReferencesUseCase> shippingReferencesUseCaseProvider,
      Provider<LogbookPreferences> logbookPreferencesProvider,
      Provider<TimeProvider> timeProvider) {
    this.hosDataPersistenceProvider = hosDataPersistenceProvider;
    this.eventBuilderFactoryProvider = eventBuilderFactoryProvider;
    this.eventLocalChangeSaveUseCaseProvider = eventLocalChangeSaveUseCaseProvider;
    this.eventDbAccessorProvider = eventDbAccessorProvider;
    this.shippingReferencesUseCaseProvider = shippingReferencesUseCaseProvider;
    this.logbookPreferencesProvider = logbookPreferencesProvider;
    this.timeProvider = timeProvider;
  }

  @Override
  public LoginLogoutEventUseCase get() {
    // One get call asks every provider once, left to right as listed. Whether dependencies are
    // shared between use cases depends on those providers, while the use case itself is new each
    // time.
    return newInstance(hosDataPersistenceProvider.get(), eventBuilderFactoryProvider.get(), eventLocalChangeSaveUseCaseProvider.get(), eventDbAccessorProvider.get(), shippingReferencesUseCaseProvider.get(), logbookPreferencesProvider.get(), timeProvider.get());
  }

  public static LoginLogoutEventUseCase_Factory create(
      Provider<HosDataPersistence> hosDataPersistenceProvider,
      Provider<EventBuilderFactory> eventBuilderFactoryProvider,
      Provider<EventLocalChangeSaveUseCase> eventLocalChangeSaveUseCaseProvider,
      Provider<EventDbAccessor> eventDbAccessorProvider,
      Provider<ShippingReferencesUseCase> shippingReferencesUseCaseProvider,
      Provider<LogbookPreferences> logbookPreferencesProvider,
      Provider<TimeProvider> timeProvider) {
    return new LoginLogoutEventUseCase_Factory(hosDataPersistenceProvider, eventBuilderFactoryProvider, eventLocalChangeSaveUseCaseProvider, eventDbAccessorProvider, shippingReferencesUseCaseProvider, logbookPreferencesProvider, timeProvider);
  }

  /**
   * The seven parameters line up with the fields in declaration order, so get's argument list maps
   * each field to one parameter.
   */
  public static LoginLogoutEventUseCase newInstance(
      HosDataPersistence hosDataPersistence, EventBuilderFactory eventBuilderFactory,
      EventLocalChangeSaveUseCase eventLocalChangeSaveUseCase,
      EventDbAccessor eventDbAccessor, ShippingReferencesUseCase shippingReferencesUseCase,
      LogbookPreferences logbookPreferences, TimeProvider timeProvider) {
    return new LoginLogoutEventUseCase(hosDataPersistence, eventBuilderFactory, eventLocalChangeSaveUseCase, eventDbAccessor, shippingReferencesUseCase, logbookPreferences, timeProvider);
  }
}
