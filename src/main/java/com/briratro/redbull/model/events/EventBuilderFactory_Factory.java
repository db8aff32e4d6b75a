/*
 * Builds EventBuilderFactory objects for Dagger's dependency injection by implementing
 * dagger.internal.Factory over seventeen javax.inject.Provider fields, one for each constructor
 * argument of EventBuilderFactory. Control starts at create() or the constructor, which only store
 * the providers. It then moves to get(), which asks each provider for a value in a fixed order.
 * Those values go to newInstance(), which calls the EventBuilderFactory constructor with them in
 * the same positions. The class keeps no state besides its final provider fields, so one factory
 * can serve any number of get() calls. Callers that already hold every dependency can use
 * newInstance() and skip the providers.
 */
package com.briratro.redbull.model.events;

import android.content.Context;

import com.briratro.redbull.data.source.adapter.EventCmvPositionAdapter;
import com.briratro.redbull.events.usecase.EventSequenceIdGenerator;
import com.briratro.redbull.events.usecase.SequenceIdGenerator;
import com.briratro.redbull.model.roles.ActiveDrivers;
import com.briratro.redbull.model.roles.ActiveVehicle;
import com.briratro.redbull.model.validation.VINValidator;
import com.briratro.redbull.preferences.LogbookPreferences;
import com.briratro.redbull.selfmonitoring.SelfMonitoringUtils;
import com.briratro.redbull.services.GNISLocationResolutionServiceWrapper;
import com.briratro.redbull.ui.usecase.ShippingReferencesUseCase;
import com.briratro.redbull.utilities.HosDataPersistence;
import com.briratro.redbull.utilities.LocationUtilsWrapper;
import com.briratro.redbull.utilities.TimeProvider;
import com.briratro.redbull.utilities.VehicleDataCalculator;
import com.telmera.eld.data.source.DiagnosticDataDataSource;
import com.telmera.operatingzonehelper.OperatingZoneChecker;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class EventBuilderFactory_Factory implements Factory<EventBuilderFactory> {
  /**
   * The providers are kept instead of the objects they supply, so every dependency is looked up
   * again on each get() call. Whether that yields a fresh or a shared object is decided by the
   * Provider bound for it, not by this class.
   */
  private final Provider<ActiveDrivers> activeDriversProvider;

  private final Provider<VINValidator> vinValidatorProvider;

  private final Provider<TimeProvider> timeProvider;

  private final Provider<HosDataPersistence> hosDataPersistenceProvider;

  private final Provider<ActiveVehicle> activeVehicleProvider;

  private final Provider<Context> contextProvider;

  private final Provider<DiagnosticDataDataSource> diagnosticDataDataSourceProvider;

  private final Provider<EventSequenceIdGenerator> eventSequenceIdGeneratorProvider;

  private final Provider<ShippingReferencesUseCase> shippingReferencesUseCaseProvider;

  private final Provider<LogbookPreferences> logbookPreferencesProvider;

  private final Provider<EventCmvPositionAdapter> eventCmvPositionAdapterProvider;

  private final Provider<VehicleDataCalculator> vehicleDataCalculatorProvider;

  private final Provider<GNISLocationResolutionServiceWrapper> gnisLocationResolutionServiceWrapperProvider;

  private final Provider<SelfMonitoringUtils> selfMonitoringUtilsProvider;

  private final Provider<LocationUtilsWrapper> locationUtilsWrapperProvider;

  private final Provider<OperatingZoneChecker> operatingZoneCheckerProvider;

  private final Provider<SequenceIdGenerator> sequenceIdGeneratorProvider;

  /**
   * Only stores the providers it is given. get() is called on none of them, so building this
   * factory creates no dependency yet, and a null provider is not noticed until get() reaches it.
   */
  public EventBuilderFactory_Factory(Provider<ActiveDrivers> activeDriversProvider,
      Provider<VINValidator> vinValidatorProvider, Provider<TimeProvider> timeProvider,
      Provider<HosDataPersistence> hosDataPersistenceProvider,
      Provider<ActiveVehicle> activeVehicleProvider, Provider<Context> contextProvider,
      Provider<DiagnosticDataDataSource> diagnosticDataDataSourceProvider,
      Provider<EventSequenceIdGenerator> eventSequenceIdGeneratorProvider,
      Provider<ShippingReferencesUseCase> shippingReferencesUseCaseProvider,
      Provider<LogbookPreferences> logbookPreferencesProvider,
      Provider<EventCmvPositionAdapter> eventCmvPositionAdapterProvider,
      Provider<VehicleDataCalculator> vehicleDataCalculatorProvider,
      Provider<GNISLocationResolutionServiceWrapper> gnisLocationResolutionServiceWrapperProvider,
      Provider<SelfMonitoringUtils> selfMonitoringUtilsProvider,
      Provider<LocationUtilsWrapper> locationUtilsWrapperProvider,
      Provider<OperatingZoneChecker> operatingZoneCheckerProvider,
      Provider<SequenceIdGenerator> sequenceIdGeneratorProvider) {
    // Each field is final and written once here, so the set of providers can never change after
    // construction and no synchronisation is needed to read them from get().
    this.activeDriversProvider = activeDriversProvider;
    this.vinValidatorProvider = vinValidatorProvider;
    this.timeProvider = timeProvider;
    this.hosDataPersistenceProvider = hosDataPersistenceProvider;
    this.activeVehicleProvider = activeVehicleProvider;
    this.contextProvider = contextProvider;
    this.diagnosticDataDataSourceProvider = diagnosticDataDataSourceProvider;
    this.eventSequenceIdGeneratorProvider = eventSequenceIdGeneratorProvider;
    this.shippingReferencesUseCaseProvider = shippingReferencesUseCaseProvider;
    this.logbookPreferencesProvider = logbookPreferencesProvider;
    this.eventCmvPositionAdapterProvider = eventCmvPositionAdapterProvider;
    this.vehicleDataCalculatorProvider = vehicleDataCalculatorProvider;
    this.gnisLocationResolutionServiceWrapperProvider = gnisLocationResolutionServiceWrapperProvider;
    this.selfMonitoringUtilsProvider = selfMonitoringUtilsProvider;
    this.locationUtilsWrapperProvider = locationUtilsWrapperProvider;
    this.operatingZoneCheckerProvider = operatingZoneCheckerProvider;
    this.sequenceIdGeneratorProvider = sequenceIdGeneratorProvider;
  }

  /**
   * Returns a new EventBuilderFactory on every call and resolves all seventeen dependencies each
   * time, rather than caching one result.
   */
  @Override
  public EventBuilderFactory get() {
    // Java evaluates arguments left to right, so the providers are queried in exactly the order
    // written. If one throws, the providers after it are never called and no EventBuilderFactory
    // is built. This order must match the parameter list of newInstance.
    return newInstance(activeDriversProvider.get(), vinValidatorProvider.get(),
        timeProvider.get(), hosDataPersistenceProvider.get(), activeVehicleProvider.get(),
        contextProvider.get(), diagnosticDataDataSourceProvider.get(),
        eventSequenceIdGeneratorProvider.get(), shippingReferencesUseCaseProvider.get(),
        logbookPreferencesProvider.get(), eventCmvPositionAdapterProvider.get(),
        vehicleDataCalculatorProvider.get(), gnisLocationResolutionServiceWrapperProvider.get(),
        selfMonitoringUtilsProvider.get(), locationUtilsWrapperProvider.get(),
        operatingZoneCheckerProvider.get(), sequenceIdGeneratorProvider.get());
  }

  /**
   * Static entry point equivalent to the constructor. It takes the same providers in the same
   * order and wraps them without resolving any of them.
   */
  public static EventBuilderFactory_Factory create(
      Provider<ActiveDrivers> activeDriversProvider, Provider<VINValidator> vinValidatorProvider,
      Provider<TimeProvider> timeProvider, Provider<HosDataPersistence> hosDataPersistenceProvider,
      Provider<ActiveVehicle> activeVehicleProvider, Provider<Context> contextProvider,
      Provider<DiagnosticDataDataSource> diagnosticDataDataSourceProvider,
      Provider<EventSequenceIdGenerator> eventSequenceIdGeneratorProvider,
      Provider<ShippingReferencesUseCase> shippingReferencesUseCaseProvider,
      Provider<LogbookPreferences> logbookPreferencesProvider,
      Provider<EventCmvPositionAdapter> eventCmvPositionAdapterProvider,
      Provider<VehicleDataCalculator> vehicleDataCalculatorProvider,
      Provider<GNISLocationResolutionServiceWrapper> gnisLocationResolutionServiceWrapperProvider,
      Provider<SelfMonitoringUtils> selfMonitoringUtilsProvider,
      Provider<LocationUtilsWrapper> locationUtilsWrapperProvider,
      Provider<OperatingZoneChecker> operatingZoneCheckerProvider,
      Provider<SequenceIdGenerator> sequenceIdGeneratorProvider) {
    // Passes every provider straight through in parameter order. Swapping two arguments of the
    // same Provider type would compile, so the order has to be kept by hand.
    return new EventBuilderFactory_Factory(activeDriversProvider, vinValidatorProvider,
        timeProvider, hosDataPersistenceProvider, activeVehicleProvider, contextProvider,
        diagnosticDataDataSourceProvider, eventSequenceIdGeneratorProvider,
        shippingReferencesUseCaseProvider, logbookPreferencesProvider,
        eventCmvPositionAdapterProvider, vehicleDataCalculatorProvider,
        gnisLocationResolutionServiceWrapperProvider, selfMonitoringUtilsProvider,
        locationUtilsWrapperProvider, operatingZoneCheckerProvider, sequenceIdGeneratorProvider);
  }

  /**
   * Builds an EventBuilderFactory from dependencies that are already resolved. get() delegates
   * here, so construction happens in one place whether values come from providers or from a direct
   * caller.
   */
  public static EventBuilderFactory newInstance(ActiveDrivers activeDrivers,
      VINValidator vinValidator, TimeProvider timeProvider,
      HosDataPersistence hosDataPersistence, ActiveVehicle activeVehicle, Context context,
      DiagnosticDataDataSource diagnosticDataDataSource,
      EventSequenceIdGenerator eventSequenceIdGenerator,
      ShippingReferencesUseCase shippingReferencesUseCase,
      LogbookPreferences logbookPreferences,
      EventCmvPositionAdapter eventCmvPositionAdapter,
      VehicleDataCalculator vehicleDataCalculator,
      GNISLocationResolutionServiceWrapper gnisLocationResolutionServiceWrapper,
      SelfMonitoringUtils selfMonitoringUtils,
      LocationUtilsWrapper locationUtilsWrapper,
      OperatingZoneChecker operatingZoneChecker,
      SequenceIdGenerator sequenceIdGenerator) {
    // Each argument is handed to the EventBuilderFactory constructor unchanged and in the same
    // position as it was received, with no checks or defaults applied in between.
    return new EventBuilderFactory(activeDrivers, vinValidator, timeProvider,
        hosDataPersistence, activeVehicle, context, diagnosticDataDataSource,
        eventSequenceIdGenerator, shippingReferencesUseCase, logbookPreferences,
        eventCmvPositionAdapter, vehicleDataCalculator, gnisLocationResolutionServiceWrapper,
        selfMonitoringUtils, locationUtilsWrapper, operatingZoneChecker, sequenceIdGenerator);
  }
}
