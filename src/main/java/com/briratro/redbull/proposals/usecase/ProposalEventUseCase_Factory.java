/*
 * Constructs ProposalEventUseCase for Dagger from five dependencies: the event database accessor,
 * the sequence id generator, the event local-change save use case, and the regulation and
 * analytics wrappers. The factory only stores providers, and nothing is resolved until get() runs.
 * get() pulls one value from each provider in constructor order and forwards them to newInstance.
 * create is a static wrapper around the constructor, and newInstance builds the use case directly
 * from values the caller already holds.
 */
package com.briratro.redbull.proposals.usecase;

import com.briratro.redbull.database.EventDbAccessor;
import com.briratro.redbull.events.usecase.EventLocalChangeSaveUseCase;
import com.briratro.redbull.events.usecase.SequenceIdGenerator;
import com.briratro.redbull.ruleset.RegulationUtilsWrapper;
import com.briratro.redbull.utilities.AnalyticsUtilsWrapper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ProposalEventUseCase_Factory
    implements Factory<ProposalEventUseCase> {
  /**
   * The provider fields are final and set once in the constructor, so a factory's sources never
   * change after it is created.
   */
  private final Provider<EventDbAccessor> eventDbAccessorProvider;

  private final Provider<SequenceIdGenerator> sequenceIdGeneratorProvider;

  private final Provider<EventLocalChangeSaveUseCase> eventLocalChangeSaveUseCaseProvider;

  private final Provider<RegulationUtilsWrapper> regulationUtilsWrapperProvider;

  private final Provider<AnalyticsUtilsWrapper> analyticsUtilsWrapperProvider;

  /**
   * Only assigns fields and calls no provider, so each dependency is resolved at get() time rather
   * than here.
   */
  public ProposalEventUseCase_Factory(
      Provider<EventDbAccessor> eventDbAccessorProvider,
      Provider<SequenceIdGenerator> sequenceIdGeneratorProvider,
      Provider<EventLocalChangeSaveUseCase> eventLocalChangeSaveUseCaseProvider,
      Provider<RegulationUtilsWrapper> regulationUtilsWrapperProvider,
      Provider<AnalyticsUtilsWrapper> analyticsUtilsWrapperProvider) {
    this.eventDbAccessorProvider = eventDbAccessorProvider;
    this.sequenceIdGeneratorProvider = sequenceIdGeneratorProvider;
    this.eventLocalChangeSaveUseCaseProvider = eventLocalChangeSaveUseCaseProvider;
    this.regulationUtilsWrapperProvider = regulationUtilsWrapperProvider;
    this.analyticsUtilsWrapperProvider = analyticsUtilsWrapperProvider;
  }

  @Override
  public ProposalEventUseCase get() {
    // A new ProposalEventUseCase is constructed on every call, and the factory keeps no instance
    // between calls.
    return newInstance(
        eventDbAccessorProvider.get(),
        sequenceIdGeneratorProvider.get(),
        eventLocalChangeSaveUseCaseProvider.get(),
        regulationUtilsWrapperProvider.get(),
        analyticsUtilsWrapperProvider.get());
  }

  public static ProposalEventUseCase_Factory create(
      Provider<EventDbAccessor> eventDbAccessorProvider,
      Provider<SequenceIdGenerator> sequenceIdGeneratorProvider,
      Provider<EventLocalChangeSaveUseCase> eventLocalChangeSaveUseCaseProvider,
      Provider<RegulationUtilsWrapper> regulationUtilsWrapperProvider,
      Provider<AnalyticsUtilsWrapper> analyticsUtilsWrapperProvider) {
    return new ProposalEventUseCase_Factory(
        eventDbAccessorProvider,
        sequenceIdGeneratorProvider,
        eventLocalChangeSaveUseCaseProvider,
        regulationUtilsWrapperProvider,
        analyticsUtilsWrapperProvider);
  }

  /**
   * Skips the providers entirely and takes ready instances in the same argument order the
   * constructor expects.
   */
  public static ProposalEventUseCase newInstance(
      EventDbAccessor eventDbAccessor,
      SequenceIdGenerator sequenceIdGenerator,
      EventLocalChangeSaveUseCase eventLocalChangeSaveUseCase,
      RegulationUtilsWrapper regulationUtilsWrapper,
      AnalyticsUtilsWrapper analyticsUtilsWrapper) {
    return new ProposalEventUseCase(
        eventDbAccessor,
        sequenceIdGenerator,
        eventLocalChangeSaveUseCase,
        regulationUtilsWrapper,
        analyticsUtilsWrapper);
  }
}
