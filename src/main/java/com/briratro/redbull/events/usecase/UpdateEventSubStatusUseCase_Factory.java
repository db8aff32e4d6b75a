/*
 * Builds UpdateEventSubStatusUseCase from an event database accessor, a SequenceIdGenerator and an
 * EventLocalChangeSaveUseCase. get resolves each dependency from its provider, and newInstance
 * passes all three to the constructor.
 */
package com.briratro.redbull.events.usecase;

import com.briratro.redbull.database.EventDbAccessor;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UpdateEventSubStatusUseCase_Factory implements Factory<UpdateEventSubStatusUseCase> {
  private final Provider<EventDbAccessor> eventDbAccessorProvider;

  /**
   * Typed as SequenceIdGenerator, so the use case receives whatever binding the graph provides for
   * that type.
   */
  private final Provider<SequenceIdGenerator> sequenceIdGeneratorProvider;

  private final Provider<EventLocalChangeSaveUseCase> eventLocalChangeSaveUseCaseProvider;

  public UpdateEventSubStatusUseCase_Factory(Provider<EventDbAccessor> eventDbAccessorProvider, Provider<SequenceIdGenerator> sequenceIdGeneratorProvider, Provider<EventLocalChangeSaveUseCase> eventLocalChangeSaveUseCaseProvider) {
    this.eventDbAccessorProvider = eventDbAccessorProvider;
    this.sequenceIdGeneratorProvider = sequenceIdGeneratorProvider;
    this.eventLocalChangeSaveUseCaseProvider = eventLocalChangeSaveUseCaseProvider;
  }

  @Override
  public UpdateEventSubStatusUseCase get() {
    // The providers are queried in argument order on each call. Every get therefore produces a new
    // use case, and unscoped bindings may also supply new dependencies.
    return newInstance(eventDbAccessorProvider.get(), sequenceIdGeneratorProvider.get(), eventLocalChangeSaveUseCaseProvider.get());
  }

  public static UpdateEventSubStatusUseCase_Factory create(Provider<EventDbAccessor> eventDbAccessorProvider, Provider<SequenceIdGenerator> sequenceIdGeneratorProvider, Provider<EventLocalChangeSaveUseCase> eventLocalChangeSaveUseCaseProvider) {
    return new UpdateEventSubStatusUseCase_Factory(eventDbAccessorProvider, sequenceIdGeneratorProvider, eventLocalChangeSaveUseCaseProvider);
  }

  /**
   * For callers that already hold the three dependencies. The order is accessor, then generator,
   * then the save use case.
   */
  public static UpdateEventSubStatusUseCase newInstance(EventDbAccessor eventDbAccessor, SequenceIdGenerator sequenceIdGenerator, EventLocalChangeSaveUseCase eventLocalChangeSaveUseCase) {
    return new UpdateEventSubStatusUseCase(eventDbAccessor, sequenceIdGenerator, eventLocalChangeSaveUseCase);
  }
}
