/*
 * Supplies ManualAddStatusUseCase instances through Dagger's Factory interface, holding one
 * Provider for each of the eight constructor dependencies. get() reads every provider once and
 * passes the results to newInstance(), which calls the ManualAddStatusUseCase constructor, so each
 * get() call yields a new object. create() and the public constructor are interchangeable ways to
 * obtain the factory. The provider references never change after construction.
 */
package com.briratro.redbull.status.usecase;

import com.briratro.redbull.cache.LatestStatusCache;
import com.briratro.redbull.domain.usecase.status.AddStatusTotalsUseCase;
import com.briratro.redbull.domain.usecase.status.UpdateLatestStatusTotalsUseCase;
import com.briratro.redbull.events.usecase.EventLocalChangeSaveUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ManualAddStatusUseCase_Factory implements Factory<ManualAddStatusUseCase> {
  /**
   * Holding providers defers obtaining these dependencies until get(), so building the factory
   * itself requests nothing from them.
   */
  private final Provider<BuildManuallyAddedStatusChangeUseCase>
      buildManuallyAddedStatusChangeUseCaseProvider;

  private final Provider<StatusChangeEventUseCase> statusChangeEventUseCaseProvider;

  private final Provider<StatusChangeLocalChangeSaveUseCase>
      statusChangeLocalChangeSaveUseCaseProvider;

  private final Provider<LatestStatusCache> latestStatusCacheProvider;

  private final Provider<AddStatusTotalsUseCase> addStatusTotalsUseCaseProvider;

  private final Provider<UpdateLatestStatusTotalsUseCase> updateLatestStatusTotalsUseCaseProvider;

  private final Provider<EventLocalChangeSaveUseCase> eventLocalChangeSaveUseCaseProvider;

  private final Provider<HistoricalStatusChangeUseCase> historicalStatusChangeUseCaseProvider;

  /**
   * Keeps each provider as given, with no null check; a missing one surfaces only when get()
   * dereferences it.
   */
  public ManualAddStatusUseCase_Factory(
      Provider<BuildManuallyAddedStatusChangeUseCase> buildManuallyAddedStatusChangeUseCaseProvider,
      Provider<StatusChangeEventUseCase> statusChangeEventUseCaseProvider,
      Provider<StatusChangeLocalChangeSaveUseCase> statusChangeLocalChangeSaveUseCaseProvider,
      Provider<LatestStatusCache> latestStatusCacheProvider,
      Provider<AddStatusTotalsUseCase> addStatusTotalsUseCaseProvider,
      Provider<UpdateLatestStatusTotalsUseCase> updateLatestStatusTotalsUseCaseProvider,
      Provider<EventLocalChangeSaveUseCase> eventLocalChangeSaveUseCaseProvider,
      Provider<HistoricalStatusChangeUseCase> historicalStatusChangeUseCaseProvider) {
    // The assignments follow the parameter order, which get(), create() and newInstance() repeat;
    // keeping all four lists aligned makes each dependency easy to trace.
    this.buildManuallyAddedStatusChangeUseCaseProvider =
        buildManuallyAddedStatusChangeUseCaseProvider;
    this.statusChangeEventUseCaseProvider = statusChangeEventUseCaseProvider;
    this.statusChangeLocalChangeSaveUseCaseProvider = statusChangeLocalChangeSaveUseCaseProvider;
    this.latestStatusCacheProvider = latestStatusCacheProvider;
    this.addStatusTotalsUseCaseProvider = addStatusTotalsUseCaseProvider;
    this.updateLatestStatusTotalsUseCaseProvider = updateLatestStatusTotalsUseCaseProvider;
    this.eventLocalChangeSaveUseCaseProvider = eventLocalChangeSaveUseCaseProvider;
    this.historicalStatusChangeUseCaseProvider = historicalStatusChangeUseCaseProvider;
  }

  /**
   * The returned instance is never cached here, so repeated calls each run the full
   * ManualAddStatusUseCase constructor.
   */
  @Override
  public ManualAddStatusUseCase get() {
    // Arguments are evaluated left to right, so the builder provider is asked first and the
    // historical-status provider last. An exception from any provider ends the call before a
    // ManualAddStatusUseCase exists.
    return newInstance(
        buildManuallyAddedStatusChangeUseCaseProvider.get(),
        statusChangeEventUseCaseProvider.get(),
        statusChangeLocalChangeSaveUseCaseProvider.get(),
        latestStatusCacheProvider.get(),
        addStatusTotalsUseCaseProvider.get(),
        updateLatestStatusTotalsUseCaseProvider.get(),
        eventLocalChangeSaveUseCaseProvider.get(),
        historicalStatusChangeUseCaseProvider.get());
  }

  /**
   * Same effect as calling the constructor; its parameter order must stay aligned with the
   * constructor's.
   */
  public static ManualAddStatusUseCase_Factory create(
      Provider<BuildManuallyAddedStatusChangeUseCase> buildManuallyAddedStatusChangeUseCaseProvider,
      Provider<StatusChangeEventUseCase> statusChangeEventUseCaseProvider,
      Provider<StatusChangeLocalChangeSaveUseCase> statusChangeLocalChangeSaveUseCaseProvider,
      Provider<LatestStatusCache> latestStatusCacheProvider,
      Provider<AddStatusTotalsUseCase> addStatusTotalsUseCaseProvider,
      Provider<UpdateLatestStatusTotalsUseCase> updateLatestStatusTotalsUseCaseProvider,
      Provider<EventLocalChangeSaveUseCase> eventLocalChangeSaveUseCaseProvider,
      Provider<HistoricalStatusChangeUseCase> historicalStatusChangeUseCaseProvider) {
    return new ManualAddStatusUseCase_Factory(
        buildManuallyAddedStatusChangeUseCaseProvider,
        statusChangeEventUseCaseProvider,
        statusChangeLocalChangeSaveUseCaseProvider,
        latestStatusCacheProvider,
        addStatusTotalsUseCaseProvider,
        updateLatestStatusTotalsUseCaseProvider,
        eventLocalChangeSaveUseCaseProvider,
        historicalStatusChangeUseCaseProvider);
  }

  /**
   * Builds the use case from concrete instances, for example in tests, without involving any
   * providers.
   */
  public static ManualAddStatusUseCase newInstance(
      BuildManuallyAddedStatusChangeUseCase buildManuallyAddedStatusChangeUseCase,
      StatusChangeEventUseCase statusChangeEventUseCase,
      StatusChangeLocalChangeSaveUseCase statusChangeLocalChangeSaveUseCase,
      LatestStatusCache latestStatusCache,
      AddStatusTotalsUseCase addStatusTotalsUseCase,
      UpdateLatestStatusTotalsUseCase updateLatestStatusTotalsUseCase,
      EventLocalChangeSaveUseCase eventLocalChangeSaveUseCase,
      HistoricalStatusChangeUseCase historicalStatusChangeUseCase) {
    // Values go to the ManualAddStatusUseCase constructor by position. Adding or reordering a
    // parameter there requires the matching change here, in get(), in create(), and in the
    // factory's fields and constructor.
    return new ManualAddStatusUseCase(
        buildManuallyAddedStatusChangeUseCase,
        statusChangeEventUseCase,
        statusChangeLocalChangeSaveUseCase,
        latestStatusCache,
        addStatusTotalsUseCase,
        updateLatestStatusTotalsUseCase,
        eventLocalChangeSaveUseCase,
        historicalStatusChangeUseCase);
  }
}
