/*
 * Supplies UpdateUnidentifiedMilesProposalRejectBuilder objects for Dagger. It stores three
 * providers (sequence id generator, event database accessor and request-data mapper) and calls
 * them only from get, which creates a new builder on every call. It mirrors the accept builder's
 * factory but takes no active-drivers dependency.
 */
package com.briratro.redbull.unidentifiedmiles.usecase;

import com.briratro.redbull.database.EventDbAccessor;
import com.briratro.redbull.events.usecase.SequenceIdGenerator;
import com.briratro.redbull.mappers.UpdateUnidentifiedMilesProposalToRequestDataMapper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UpdateUnidentifiedMilesProposalRejectBuilder_Factory implements Factory<UpdateUnidentifiedMilesProposalRejectBuilder> {
  private final Provider<SequenceIdGenerator> sequenceIdGeneratorProvider;

  private final Provider<EventDbAccessor> eventDbAccessorProvider;

  private final Provider<UpdateUnidentifiedMilesProposalToRequestDataMapper> mapperProvider;

  /**
   * Keeps the providers unused until get, so constructing this factory has no side effects on the
   * dependency graph.
   */
  public UpdateUnidentifiedMilesProposalRejectBuilder_Factory(
      Provider<SequenceIdGenerator> sequenceIdGeneratorProvider,
      Provider<EventDbAccessor> eventDbAccessorProvider,
      Provider<UpdateUnidentifiedMilesProposalToRequestDataMapper> mapperProvider) {
    this.sequenceIdGeneratorProvider = sequenceIdGeneratorProvider;
    this.eventDbAccessorProvider = eventDbAccessorProvider;
    this.mapperProvider = mapperProvider;
  }

  /**
   * Arguments are evaluated left to right, so the sequence id generator is requested first and the
   * mapper last. An exception from any of them stops the build.
   */
  @Override
  public UpdateUnidentifiedMilesProposalRejectBuilder get() {
    return newInstance(
        sequenceIdGeneratorProvider.get(), eventDbAccessorProvider.get(), mapperProvider.get());
  }

  public static UpdateUnidentifiedMilesProposalRejectBuilder_Factory create(
      Provider<SequenceIdGenerator> sequenceIdGeneratorProvider,
      Provider<EventDbAccessor> eventDbAccessorProvider,
      Provider<UpdateUnidentifiedMilesProposalToRequestDataMapper> mapperProvider) {
    return new UpdateUnidentifiedMilesProposalRejectBuilder_Factory(sequenceIdGeneratorProvider, eventDbAccessorProvider, mapperProvider);
  }

  /**
   * Lets a caller that already holds the three instances build a reject builder without providers.
   * Parameter order must match the builder's constructor.
   */
  public static UpdateUnidentifiedMilesProposalRejectBuilder newInstance(
      SequenceIdGenerator sequenceIdGenerator,
      EventDbAccessor eventDbAccessor,
      UpdateUnidentifiedMilesProposalToRequestDataMapper mapper) {
    return new UpdateUnidentifiedMilesProposalRejectBuilder(sequenceIdGenerator, eventDbAccessor, mapper);
  }
}
