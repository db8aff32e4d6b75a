/*
 * Builds ManualEditStatusUseCase objects for a Dagger object graph. It holds one
 * javax.inject.Provider for each of the use case's nine dependencies and asks none of them for a
 * value until an instance is requested. Callers get the factory from the constructor or the static
 * create, then call get. get pulls one value from every provider and hands them to newInstance,
 * which calls the use case's constructor. Code that already holds the nine dependencies can call
 * the static newInstance directly and skip the providers.
 */
package com.briratro.redbull.status.usecase;

import com.briratro.redbull.cache.LatestStatusCache;
import com.briratro.redbull.domain.usecase.status.AddStatusTotalsUseCase;
import com.briratro.redbull.domain.usecase.status.UpdateLatestStatusTotalsUseCase;
import com.briratro.redbull.model.roles.ActiveDrivers;
import com.briratro.redbull.proposals.usecase.MakeProposalUseCase;
import com.briratro.redbull.utilities.StatusCommentUtils;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Because dagger.internal.Factory extends Provider, this object can itself be passed wherever a
 * Provider<ManualEditStatusUseCase> is expected, so other factories can chain to it.
 */
public final class ManualEditStatusUseCase_Factory implements Factory<ManualEditStatusUseCase> {
  /**
   * Each provider field is final and assigned once in the constructor. The factory keeps no other
   * state, so one instance can serve any number of get calls.
   */
  private final Provider<ActiveDrivers> activeDriversProvider;

  private final Provider<StatusCommentUtils> statusCommentUtilsProvider;

  private final Provider<MakeProposalUseCase> makeProposalUseCaseProvider;

  /**
   * This provider and the StatusChangeLocalChangeSaveUseCase provider below can be the
   * StatusChangeEventUseCase_Factory and StatusChangeLocalChangeSaveUseCase_Factory of this
   * package, since each of those is a Provider of its use case.
   */
  private final Provider<StatusChangeEventUseCase> statusChangeEventUseCaseProvider;

  private final Provider<StatusChangeLocalChangeSaveUseCase> statusChangeLocalChangeSaveUseCaseProvider;

  private final Provider<LatestStatusCache> latestStatusCacheProvider;

  private final Provider<AddStatusTotalsUseCase> addStatusTotalsUseCaseProvider;

  private final Provider<UpdateLatestStatusTotalsUseCase> updateLatestStatusTotalsUseCaseProvider;

  private final Provider<HistoricalStatusChangeUseCase> historicalStatusChangeUseCaseProvider;

  /**
   * Only stores the providers. None is called here and none is checked for null, so a null
   * provider shows up only as a NullPointerException when get reaches it.
   */
  public ManualEditStatusUseCase_Factory(
      Provider<ActiveDrivers> activeDriversProvider,
      Provider<StatusCommentUtils> statusCommentUtilsProvider,
      Provider<MakeProposalUseCase> makeProposalUseCaseProvider,
      Provider<StatusChangeEventUseCase> statusChangeEventUseCaseProvider,
      Provider<StatusChangeLocalChangeSaveUseCase> statusChangeLocalChangeSaveUseCaseProvider,
      Provider<LatestStatusCache> latestStatusCacheProvider,
      Provider<AddStatusTotalsUseCase> addStatusTotalsUseCaseProvider,
      Provider<UpdateLatestStatusTotalsUseCase> updateLatestStatusTotalsUseCaseProvider,
      Provider<HistoricalStatusChangeUseCase> historicalStatusChangeUseCaseProvider) {
    this.activeDriversProvider = activeDriversProvider;
    this.statusCommentUtilsProvider = statusCommentUtilsProvider;
    this.makeProposalUseCaseProvider = makeProposalUseCaseProvider;
    this.statusChangeEventUseCaseProvider = statusChangeEventUseCaseProvider;
    this.statusChangeLocalChangeSaveUseCaseProvider = statusChangeLocalChangeSaveUseCaseProvider;
    this.latestStatusCacheProvider = latestStatusCacheProvider;
    this.addStatusTotalsUseCaseProvider = addStatusTotalsUseCaseProvider;
    this.updateLatestStatusTotalsUseCaseProvider = updateLatestStatusTotalsUseCaseProvider;
    this.historicalStatusChangeUseCaseProvider = historicalStatusChangeUseCaseProvider;
  }

  @Override
  public ManualEditStatusUseCase get() {
    // Each call asks every provider once, in constructor-parameter order, and newInstance always
    // uses new. Each get therefore returns a distinct ManualEditStatusUseCase, even when some
    // providers hand back shared dependencies. If a provider throws, the providers after it are
    // not asked and no use case is built.
    return newInstance(
        activeDriversProvider.get(),
        statusCommentUtilsProvider.get(),
        makeProposalUseCaseProvider.get(),
        statusChangeEventUseCaseProvider.get(),
        statusChangeLocalChangeSaveUseCaseProvider.get(),
        latestStatusCacheProvider.get(),
        addStatusTotalsUseCaseProvider.get(),
        updateLatestStatusTotalsUseCaseProvider.get(),
        historicalStatusChangeUseCaseProvider.get());
  }

  /**
   * Equivalent to calling the constructor, with the same nine providers in the same order, but
   * reachable as a static method.
   */
  public static ManualEditStatusUseCase_Factory create(
      Provider<ActiveDrivers> activeDriversProvider,
      Provider<StatusCommentUtils> statusCommentUtilsProvider,
      Provider<MakeProposalUseCase> makeProposalUseCaseProvider,
      Provider<StatusChangeEventUseCase> statusChangeEventUseCaseProvider,
      Provider<StatusChangeLocalChangeSaveUseCase> statusChangeLocalChangeSaveUseCaseProvider,
      Provider<LatestStatusCache> latestStatusCacheProvider,
      Provider<AddStatusTotalsUseCase> addStatusTotalsUseCaseProvider,
      Provider<UpdateLatestStatusTotalsUseCase> updateLatestStatusTotalsUseCaseProvider,
      Provider<HistoricalStatusChangeUseCase> historicalStatusChangeUseCaseProvider) {
    return new ManualEditStatusUseCase_Factory(
        activeDriversProvider,
        statusCommentUtilsProvider,
        makeProposalUseCaseProvider,
        statusChangeEventUseCaseProvider,
        statusChangeLocalChangeSaveUseCaseProvider,
        latestStatusCacheProvider,
        addStatusTotalsUseCaseProvider,
        updateLatestStatusTotalsUseCaseProvider,
        historicalStatusChangeUseCaseProvider);
  }

  /**
   * Forwards its arguments positionally to the use case's constructor. Changing that constructor's
   * parameters means changing this call, get, create and the fields together.
   */
  public static ManualEditStatusUseCase newInstance(
      ActiveDrivers activeDrivers,
      StatusCommentUtils statusCommentUtils,
      MakeProposalUseCase makeProposalUseCase,
      StatusChangeEventUseCase statusChangeEventUseCase,
      StatusChangeLocalChangeSaveUseCase statusChangeLocalChangeSaveUseCase,
      LatestStatusCache latestStatusCache,
      AddStatusTotalsUseCase addStatusTotalsUseCase,
      UpdateLatestStatusTotalsUseCase updateLatestStatusTotalsUseCase,
      HistoricalStatusChangeUseCase historicalStatusChangeUseCase) {
    return new ManualEditStatusUseCase(
        activeDrivers,
        statusCommentUtils,
        makeProposalUseCase,
        statusChangeEventUseCase,
        statusChangeLocalChangeSaveUseCase,
        latestStatusCache,
        addStatusTotalsUseCase,
        updateLatestStatusTotalsUseCase,
        historicalStatusChangeUseCase);
  }
}
