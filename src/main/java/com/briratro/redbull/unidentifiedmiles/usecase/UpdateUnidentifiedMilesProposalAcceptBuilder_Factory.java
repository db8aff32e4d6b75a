/*
 * Supplies UpdateUnidentifiedMilesProposalAcceptBuilder objects for Dagger. It stores four
 * providers (sequence id generator, event database accessor, request-data mapper and active
 * drivers) and queries them only when get is called. get then creates a new builder through
 * newInstance. Unlike the reject builder's factory in this package, it also needs the active
 * drivers.
 */
package com.briratro.redbull.unidentifiedmiles.usecase;

import com.briratro.redbull.database.EventDbAccessor;
import com.briratro.redbull.events.usecase.SequenceIdGenerator;
import com.briratro.redbull.mappers.UpdateUnidentifiedMilesProposalToRequestDataMapper;
import com.briratro.redbull.model.roles.ActiveDrivers;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * As a Provider of the accept builder, an instance of this class can feed the accept-builder
 * parameter of UnidentifiedMilesResolver_Factory.
 */
public final class UpdateUnidentifiedMilesProposalAcceptBuilder_Factory implements Factory<UpdateUnidentifiedMilesProposalAcceptBuilder> {
  private final Provider<SequenceIdGenerator> sequenceIdGeneratorProvider;

  private final Provider<EventDbAccessor> eventDbAccessorProvider;

  private final Provider<UpdateUnidentifiedMilesProposalToRequestDataMapper> mapperProvider;

  private final Provider<ActiveDrivers> activeDriversProvider;

  /**
   * Stores the providers without calling them, so no dependency exists until get runs.
   */
  public UpdateUnidentifiedMilesProposalAcceptBuilder_Factory(
      Provider<SequenceIdGenerator> sequenceIdGeneratorProvider,
      Provider<EventDbAccessor> eventDbAccessorProvider,
      Provider<UpdateUnidentifiedMilesProposalToRequestDataMapper> mapperProvider,
      Provider<ActiveDrivers> activeDriversProvider) {
    this.sequenceIdGeneratorProvider = sequenceIdGeneratorProvider;
    this.eventDbAccessorProvider = eventDbAccessorProvider;
    this.mapperProvider = mapperProvider;
    this.activeDriversProvider = activeDriversProvider;
  }

  /**
   * Calls the four providers left to right on each request. If one throws, the later ones are
   * skipped and no builder is returned.
   */
  @Override
  public UpdateUnidentifiedMilesProposalAcceptBuilder get() {
    return newInstance(
        sequenceIdGeneratorProvider.get(), eventDbAccessorProvider.get(), mapperProvider.get(), activeDriversProvider.get());
  }

  public static UpdateUnidentifiedMilesProposalAcceptBuilder_Factory create(
      Provider<SequenceIdGenerator> sequenceIdGeneratorProvider,
      Provider<EventDbAccessor> eventDbAccessorProvider,
      Provider<UpdateUnidentifiedMilesProposalToRequestDataMapper> mapperProvider,
      Provider<ActiveDrivers> activeDriversProvider) {
    return new UpdateUnidentifiedMilesProposalAcceptBuilder_Factory(sequenceIdGeneratorProvider, eventDbAccessorProvider, mapperProvider, activeDriversProvider);
  }

  /**
   * Builds a builder directly from ready-made instances, in the constructor's parameter order.
   * Both get and external callers go through this method.
   */
  public static UpdateUnidentifiedMilesProposalAcceptBuilder newInstance(
      SequenceIdGenerator sequenceIdGenerator,
      EventDbAccessor eventDbAccessor,
      UpdateUnidentifiedMilesProposalToRequestDataMapper mapper,
      ActiveDrivers activeDrivers) {
    return new UpdateUnidentifiedMilesProposalAcceptBuilder(sequenceIdGenerator, eventDbAccessor, mapper, activeDrivers);
  }
}
