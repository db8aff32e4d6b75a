/*
 * Builds PowerEventUseCase objects, which take the most inputs among these factories: ten
 * providers covering driver and event database access, the active drivers and vehicle,
 * HosDataPersistence, event building and local saving, power event correction, shipping references
 * and logbook preferences. create holds the ten providers, get pulls one value from each, and
 * newInstance passes them to the constructor in the same order. The correction input can come from
 * a PowerEventCorrectUseCase_Factory, which in turn draws on a NetworkUseCase, so one get may
 * build a chain of use cases.
 */
package com.briratro.redbull.ui.usecase;

import com.briratro.redbull.database.DriverDbAccessor;
import com.briratro.redbull.database.EventDbAccessor;
import com.briratro.redbull.events.usecase.EventLocalChangeSaveUseCase;
import com.briratro.redbull.model.events.EventBuilderFactory;
import com.briratro.redbull.model.roles.ActiveDrivers;
import com.briratro.redbull.model.roles.ActiveVehicle;
import com.briratro.redbull.preferences.LogbookPreferences;
import com.briratro.redbull.utilities.HosDataPersistence;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PowerEventUseCase_Factory implements Factory<PowerEventUseCase> {
  private final Provider<DriverDbAccessor> driverDbAccessorProvider;

  private final Provider<EventDbAccessor> eventDbAccessorProvider;

  private final Provider<ActiveDrivers> activeDriversProvider;

  private final Provider<HosDataPersistence> hosDataPersistenceProvider;

  private final Provider<EventBuilderFactory> eventBuilderFactoryProvider;

  private final Provider<EventLocalChangeSaveUseCase> eventLocalChangeSaveUseCaseProvider;

  /**
   * Each get of this factory asks this provider for a value. If the provider is a
   * PowerEventCorrectUseCase_Factory, every PowerEventUseCase gets its own freshly built
   * PowerEventCorrectUseCase.
   */
  private final Provider<PowerEventCorrectUseCase> powerEventCorrectUseCaseProvider;

  private final Provider<ActiveVehicle> activeVehicleProvider;

  private final Provider<ShippingReferencesUseCase> shippingReferencesUseCaseProvider;

  private final Provider<LogbookPreferences> logbookPreferencesProvider;

  public PowerEventUseCase_Factory(Provider<DriverDbAccessor> driverDbAccessorProvider,
      Provider<EventDbAccessor> eventDbAccessorProvider,
      Provider<ActiveDrivers> activeDriversProvider,
      Provider<HosDataPersistence> hosDataPersistenceProvider,
      Provider<EventBuilderFactory> eventBuilderFactoryProvider,
      Provider<EventLocalChangeSaveUseCase> eventLocalChangeSaveUseCaseProvider,
      Provider<PowerEventCorrectUseCase> powerEventCorrectUseCaseProvider,
      Provider<ActiveVehicle> activeVehicleProvider,
      Provider<ShippingReferencesUseCase> shippingReferencesUseCaseProvider,
      Provider<LogbookPreferences> logbookPreferencesProvider) {
    this.driverDbAccessorProvider = driverDbAccessorProvider;
    this.eventDbAccessorProvider = eventDbAccessorProvider;
    this.activeDriversProvider = activeDriversProvider;
    this.hosDataPersistenceProvider = hosDataPersistenceProvider;
    this.eventBuilderFactoryProvider = eventBuilderFactoryProvider;
    this.eventLocalChangeSaveUseCaseProvider = eventLocalChangeSaveUseCaseProvider;
    this.powerEventCorrectUseCaseProvider = powerEventCorrectUseCaseProvider;
    this.activeVehicleProvider = activeVehicleProvider;
    this.shippingReferencesUseCaseProvider = shippingReferencesUseCaseProvider;
    this.logbookPreferencesProvider = logbookPreferencesProvider;
  }

  @Override
  public PowerEventUseCase get() {
    // Ten provider calls run left to right, from the driver accessor to the preferences. An
    // exception from any one of them stops the rest, and no PowerEventUseCase is made. Each
    // successful call returns a new instance.
    return newInstance(driverDbAccessorProvider.get(), eventDbAccessorProvider.get(), activeDriversProvider.get(), hosDataPersistenceProvider.get(), eventBuilderFactoryProvider.get(), eventLocalChangeSaveUseCaseProvider.get(), powerEventCorrectUseCaseProvider.get(), activeVehicleProvider.get(), shippingReferencesUseCaseProvider.get(), logbookPreferencesProvider.get());
  }

  /**
   * create is a plain static wrapper over the constructor and returns a new factory on each call.
   * The providers it receives are kept as they are and used on every later get.
   */
  public static PowerEventUseCase_Factory create(
      Provider<DriverDbAccessor> driverDbAccessorProvider,
      Provider<EventDbAccessor> eventDbAccessorProvider,
      Provider<ActiveDrivers> activeDriversProvider,
      Provider<HosDataPersistence> hosDataPersistenceProvider,
      Provider<EventBuilderFactory> eventBuilderFactoryProvider,
      Provider<EventLocalChangeSaveUseCase> eventLocalChangeSaveUseCaseProvider,
      Provider<PowerEventCorrectUseCase> powerEventCorrectUseCaseProvider,
      Provider<ActiveVehicle> activeVehicleProvider,
      Provider<ShippingReferencesUseCase> shippingReferencesUseCaseProvider,
      Provider<LogbookPreferences> logbookPreferencesProvider) {
    return new PowerEventUseCase_Factory(driverDbAccessorProvider, eventDbAccessorProvider, activeDriversProvider, hosDataPersistenceProvider, eventBuilderFactoryProvider, eventLocalChangeSaveUseCaseProvider, powerEventCorrectUseCaseProvider, activeVehicleProvider, shippingReferencesUseCaseProvider, logbookPreferencesProvider);
  }

  /**
   * Takes already-built values in the constructor's order, so code that holds them can create a
   * PowerEventUseCase without going through any provider.
   */
  public static PowerEventUseCase newInstance(DriverDbAccessor driverDbAccessor,
      EventDbAccessor eventDbAccessor, ActiveDrivers activeDrivers,
      HosDataPersistence hosDataPersistence, EventBuilderFactory eventBuilderFactory,
      EventLocalChangeSaveUseCase eventLocalChangeSaveUseCase,
      PowerEventCorrectUseCase powerEventCorrectsUseCase, ActiveVehicle activeVehicle,
      ShippingReferencesUseCase shippingReferencesUseCase,
      LogbookPreferences logbookPreferences) {
    return new PowerEventUseCase(driverDbAccessor, eventDbAccessor, activeDrivers, hosDataPersistence, eventBuilderFactory, eventLocalChangeSaveUseCase, powerEventCorrectsUseCase, activeVehicle, shippingReferencesUseCase, logbookPreferences);
  }
}
