/*
 * Builds StatusChangeEventUseCase objects, the most heavily wired use case in this package, from
 * fifteen providers. The factory stores the providers and calls none of them until get. get asks
 * each provider once, in constructor-parameter order, and passes the fifteen values to
 * newInstance, which calls the use case's constructor. The resulting use case is itself a
 * dependency of the manual-edit and special-driving-circumstance event use cases. This factory can
 * therefore serve as the StatusChangeEventUseCase provider for their factories.
 */
package com.briratro.redbull.status.usecase;

import com.briratro.redbull.database.EventDbAccessor;
import com.briratro.redbull.database.statuschange.StatusFmDBAccessor;
import com.briratro.redbull.events.usecase.EventLocalChangeSaveUseCase;
import com.briratro.redbull.events.usecase.SequenceIdGenerator;
import com.briratro.redbull.model.events.EventBuilderFactory;
import com.briratro.redbull.model.roles.ActiveDrivers;
import com.briratro.redbull.preferences.LogbookPreferences;
import com.briratro.redbull.proposals.usecase.ProposalEventUseCase;
import com.briratro.redbull.ruleset.RegulationUtilsWrapper;
import com.briratro.redbull.status.usecase.editing.EventEditingUtils;
import com.briratro.redbull.status.usecase.editing.sdc.SdcEventEditingUseCase;
import com.briratro.redbull.ui.usecase.ShippingReferencesUseCase;
import com.briratro.redbull.utilities.HosDataPersistence;
import com.briratro.redbull.utilities.LocationUtilsWrapper;
import com.briratro.redbull.utilities.TimeProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Implements dagger.internal.Factory, which extends Provider, so an instance can be passed
 * straight into ManualEditStatusUseCase_Factory or SpecialDrivingCircumstanceEventUseCase_Factory.
 */
public final class StatusChangeEventUseCase_Factory implements Factory<StatusChangeEventUseCase> {
  /**
   * Each of the fifteen provider fields is final and assigned exactly once in the constructor. The
   * factory keeps no state besides them.
   */
  private final Provider<EventBuilderFactory> eventBuilderFactoryProvider;

  private final Provider<ActiveDrivers> activeDriversProvider;

  private final Provider<HosDataPersistence> hosDataPersistenceProvider;

  /**
   * Despite its name, this field is a Provider of TimeProvider, so timeProvider.get() yields the
   * TimeProvider object itself, not a time value.
   */
  private final Provider<TimeProvider> timeProvider;

  private final Provider<StatusFmDBAccessor> statusFmDBAccessorProvider;

  private final Provider<EventDbAccessor> eventDbAccessorProvider;

  private final Provider<ProposalEventUseCase> proposalEventUseCaseProvider;

  private final Provider<LogbookPreferences> logbookPreferencesProvider;

  private final Provider<EventLocalChangeSaveUseCase> eventLocalChangeSaveUseCaseProvider;

  /**
   * Supplies the editing use case for special-driving-circumstance events, alongside the more
   * general EventEditingUtils provider further down.
   */
  private final Provider<SdcEventEditingUseCase> sdcEventEditingUseCaseProvider;

  private final Provider<RegulationUtilsWrapper> regulationUtilsWrapperProvider;

  private final Provider<LocationUtilsWrapper> locationUtilsWrapperProvider;

  private final Provider<ShippingReferencesUseCase> shippingReferencesUseCaseProvider;

  private final Provider<EventEditingUtils> eventEditingUtilsProvider;

  private final Provider<SequenceIdGenerator> sequenceIdGeneratorProvider;

  /**
   * Only stores the providers. None is called or checked for null, so a null provider shows up as
   * a NullPointerException when get reaches it.
   */
  public StatusChangeEventUseCase_Factory(
      Provider<EventBuilderFactory> eventBuilderFactoryProvider,
      Provider<ActiveDrivers> activeDriversProvider,
      Provider<HosDataPersistence> hosDataPersistenceProvider,
      Provider<TimeProvider> timeProvider,
      Provider<StatusFmDBAccessor> statusFmDBAccessorProvider,
      Provider<EventDbAccessor> eventDbAccessorProvider,
      Provider<ProposalEventUseCase> proposalEventUseCaseProvider,
      Provider<LogbookPreferences> logbookPreferencesProvider,
      Provider<EventLocalChangeSaveUseCase> eventLocalChangeSaveUseCaseProvider,
      Provider<SdcEventEditingUseCase> sdcEventEditingUseCaseProvider,
      Provider<RegulationUtilsWrapper> regulationUtilsWrapperProvider,
      Provider<LocationUtilsWrapper> locationUtilsWrapperProvider,
      Provider<ShippingReferencesUseCase> shippingReferencesUseCaseProvider,
      Provider<EventEditingUtils> eventEditingUtilsProvider,
      Provider<SequenceIdGenerator> sequenceIdGeneratorProvider) {
    this.eventBuilderFactoryProvider = eventBuilderFactoryProvider;
    this.activeDriversProvider = activeDriversProvider;
    this.hosDataPersistenceProvider = hosDataPersistenceProvider;
    this.timeProvider = timeProvider;
    this.statusFmDBAccessorProvider = statusFmDBAccessorProvider;
    this.eventDbAccessorProvider = eventDbAccessorProvider;
    this.proposalEventUseCaseProvider = proposalEventUseCaseProvider;
    this.logbookPreferencesProvider = logbookPreferencesProvider;
    this.eventLocalChangeSaveUseCaseProvider = eventLocalChangeSaveUseCaseProvider;
    this.sdcEventEditingUseCaseProvider = sdcEventEditingUseCaseProvider;
    this.regulationUtilsWrapperProvider = regulationUtilsWrapperProvider;
    this.locationUtilsWrapperProvider = locationUtilsWrapperProvider;
    this.shippingReferencesUseCaseProvider = shippingReferencesUseCaseProvider;
    this.eventEditingUtilsProvider = eventEditingUtilsProvider;
    this.sequenceIdGeneratorProvider = sequenceIdGeneratorProvider;
  }

  @Override
  public StatusChangeEventUseCase get() {
    // Fifteen provider calls are made in this fixed order, each exactly once per get. If one
    // throws, the later providers are not asked and no use case is built. Otherwise newInstance's
    // new yields a distinct StatusChangeEventUseCase for every call, even when some dependencies
    // are shared instances.
    return newInstance(
        eventBuilderFactoryProvider.get(),
        activeDriversProvider.get(),
        hosDataPersistenceProvider.get(),
        timeProvider.get(),
        statusFmDBAccessorProvider.get(),
        eventDbAccessorProvider.get(),
        proposalEventUseCaseProvider.get(),
        logbookPreferencesProvider.get(),
        eventLocalChangeSaveUseCaseProvider.get(),
        sdcEventEditingUseCaseProvider.get(),
        regulationUtilsWrapperProvider.get(),
        locationUtilsWrapperProvider.get(),
        shippingReferencesUseCaseProvider.get(),
        eventEditingUtilsProvider.get(),
        sequenceIdGeneratorProvider.get());
  }

  /**
   * Static equivalent of the constructor, taking the same fifteen providers in the same order.
   */
  public static StatusChangeEventUseCase_Factory create(
      Provider<EventBuilderFactory> eventBuilderFactoryProvider,
      Provider<ActiveDrivers> activeDriversProvider,
      Provider<HosDataPersistence> hosDataPersistenceProvider,
      Provider<TimeProvider> timeProvider,
      Provider<StatusFmDBAccessor> statusFmDBAccessorProvider,
      Provider<EventDbAccessor> eventDbAccessorProvider,
      Provider<ProposalEventUseCase> proposalEventUseCaseProvider,
      Provider<LogbookPreferences> logbookPreferencesProvider,
      Provider<EventLocalChangeSaveUseCase> eventLocalChangeSaveUseCaseProvider,
      Provider<SdcEventEditingUseCase> sdcEventEditingUseCaseProvider,
      Provider<RegulationUtilsWrapper> regulationUtilsWrapperProvider,
      Provider<LocationUtilsWrapper> locationUtilsWrapperProvider,
      Provider<ShippingReferencesUseCase> shippingReferencesUseCaseProvider,
      Provider<EventEditingUtils> eventEditingUtilsProvider,
      Provider<SequenceIdGenerator> sequenceIdGeneratorProvider) {
    return new StatusChangeEventUseCase_Factory(
        eventBuilderFactoryProvider,
        activeDriversProvider,
        hosDataPersistenceProvider,
        timeProvider,
        statusFmDBAccessorProvider,
        eventDbAccessorProvider,
        proposalEventUseCaseProvider,
        logbookPreferencesProvider,
        eventLocalChangeSaveUseCaseProvider,
        sdcEventEditingUseCaseProvider,
        regulationUtilsWrapperProvider,
        locationUtilsWrapperProvider,
        shippingReferencesUseCaseProvider,
        eventEditingUtilsProvider,
        sequenceIdGeneratorProvider);
  }

  /**
   * Accepts already-resolved dependencies, so callers that hold all fifteen can build the use case
   * without any providers.
   */
  public static StatusChangeEventUseCase newInstance(EventBuilderFactory eventBuilderFactory,
      ActiveDrivers activeDrivers, HosDataPersistence hosDataPersistence, TimeProvider timeProvider,
      StatusFmDBAccessor statusFmDBAccessor, EventDbAccessor eventDbAccessor,
      ProposalEventUseCase proposalEventUseCase, LogbookPreferences logbookPreferences,
      EventLocalChangeSaveUseCase eventLocalChangeSaveUseCase,
      SdcEventEditingUseCase sdcEventEditingUseCase,
      RegulationUtilsWrapper regulationUtilsWrapper, LocationUtilsWrapper locationUtilsWrapper,
      ShippingReferencesUseCase shippingReferencesUseCase, EventEditingUtils eventEditingUtils,
      SequenceIdGenerator sequenceIdGenerator) {
    // Arguments go to the use case's constructor by position. Any change to that constructor's
    // parameter list must be mirrored here, in get, in create and in the fields.
    return new StatusChangeEventUseCase(
        eventBuilderFactory,
        activeDrivers,
        hosDataPersistence,
        timeProvider,
        statusFmDBAccessor,
        eventDbAccessor,
        proposalEventUseCase,
        logbookPreferences,
        eventLocalChangeSaveUseCase,
        sdcEventEditingUseCase,
        regulationUtilsWrapper,
        locationUtilsWrapper,
        shippingReferencesUseCase,
        eventEditingUtils,
        sequenceIdGenerator);
  }
}
