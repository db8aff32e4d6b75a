/*
 * Builds ResolveProposalUseCase objects for Dagger from nineteen dependency providers. The
 * constructor or the static create method stores one Provider per dependency. get then asks every
 * Provider for its value, in parameter order, and hands the results to newInstance, which calls
 * the ResolveProposalUseCase constructor directly. Nothing is cached here, so each get call yields
 * a new ResolveProposalUseCase. Whether its dependencies are shared with earlier instances depends
 * only on what each Provider returns. newInstance can also be called on its own with ready-made
 * dependencies, skipping the providers.
 */
package com.briratro.redbull.proposals.usecase;

import com.briratro.redbull.cache.LatestStatusCache;
import com.briratro.redbull.database.AlertDbAccessor;
import com.briratro.redbull.database.ProposalDbAccessor;
import com.briratro.redbull.database.statuschange.StatusFmDBAccessor;
import com.briratro.redbull.domain.usecase.status.UpdateLatestStatusTotalsUseCase;
import com.briratro.redbull.model.roles.ActiveDrivers;
import com.briratro.redbull.model.roles.ActiveVehicle;
import com.briratro.redbull.ruleset.RegulationUtilsWrapper;
import com.briratro.redbull.services.delegators.ProposalDownloadDelegator;
import com.briratro.redbull.status.usecase.EndDrivingPeriodUseCase;
import com.briratro.redbull.status.usecase.HistoricalStatusChangeUseCase;
import com.briratro.redbull.status.usecase.StatusChangeEventUseCase;
import com.briratro.redbull.status.usecase.StatusChangeLocalChangeSaveUseCase;
import com.briratro.redbull.status.usecase.editing.StatusValidationUseCase;
import com.briratro.redbull.utilities.HosDataPersistence;
import com.briratro.redbull.utilities.TimeProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

/**
 * Implements Dagger's Factory, whose get returns an instance of the bound type. The only state is
 * the final provider references, set once in the constructor and never changed afterwards.
 */
public final class ResolveProposalUseCase_Factory implements Factory<ResolveProposalUseCase> {
  /**
   * Each Provider field below is read only in get, with one get call per field for every use case
   * built.
   */
  private final Provider<ProposalDbAccessor> proposalDbAccessorProvider;

  private final Provider<StatusFmDBAccessor> statusFmDBAccessorProvider;

  private final Provider<AlertDbAccessor> alertDbAccessorProvider;

  private final Provider<ActiveDrivers> activeDriversProvider;

  /**
   * Unlike the other fields, this name has no Provider suffix even though it holds a
   * Provider<TimeProvider>. Calling get on it yields the TimeProvider, which is the fifth
   * constructor argument.
   */
  private final Provider<TimeProvider> timeProvider;

  private final Provider<EventBus> eventBusProvider;

  private final Provider<ProposalValidationUseCase> proposalValidationUseCaseProvider;

  private final Provider<StatusValidationUseCase> statusValidationUseCaseProvider;

  private final Provider<StatusChangeEventUseCase> statusChangeEventUseCaseProvider;

  private final Provider<LatestStatusCache> latestStatusCacheProvider;

  private final Provider<UpdateLatestStatusTotalsUseCase> updateLatestStatusTotalsUseCaseProvider;

  private final Provider<StatusChangeLocalChangeSaveUseCase>
      statusChangeLocalChangeSaveUseCaseProvider;

  private final Provider<ProposalLocalChangeSaveUseCase> proposalLocalChangeSaveUseCaseProvider;

  private final Provider<HosDataPersistence> hosDataPersistenceProvider;

  private final Provider<EndDrivingPeriodUseCase> endDrivingPeriodUseCaseProvider;

  private final Provider<RegulationUtilsWrapper> regulationUtilsWrapperProvider;

  private final Provider<ProposalDownloadDelegator> proposalDownloadDelegatorProvider;

  private final Provider<HistoricalStatusChangeUseCase> historicalStatusChangeUseCaseProvider;

  private final Provider<ActiveVehicle> activeVehicleProvider;

  /**
   * Stores each provider without calling or checking it, so no dependency is created at
   * construction time. A null provider is only noticed when get later dereferences it and throws
   * NullPointerException.
   */
  public ResolveProposalUseCase_Factory(Provider<ProposalDbAccessor> proposalDbAccessorProvider,
      Provider<StatusFmDBAccessor> statusFmDBAccessorProvider,
      Provider<AlertDbAccessor> alertDbAccessorProvider,
      Provider<ActiveDrivers> activeDriversProvider, Provider<TimeProvider> timeProvider,
      Provider<EventBus> eventBusProvider,
      Provider<ProposalValidationUseCase> proposalValidationUseCaseProvider,
      Provider<StatusValidationUseCase> statusValidationUseCaseProvider,
      Provider<StatusChangeEventUseCase> statusChangeEventUseCaseProvider,
      Provider<LatestStatusCache> latestStatusCacheProvider,
      Provider<UpdateLatestStatusTotalsUseCase> updateLatestStatusTotalsUseCaseProvider,
      Provider<StatusChangeLocalChangeSaveUseCase> statusChangeLocalChangeSaveUseCaseProvider,
      Provider<ProposalLocalChangeSaveUseCase> proposalLocalChangeSaveUseCaseProvider,
      Provider<HosDataPersistence> hosDataPersistenceProvider,
      Provider<EndDrivingPeriodUseCase> endDrivingPeriodUseCaseProvider,
      Provider<RegulationUtilsWrapper> regulationUtilsWrapperProvider,
      Provider<ProposalDownloadDelegator> proposalDownloadDelegatorProvider,
      Provider<HistoricalStatusChangeUseCase> historicalStatusChangeUseCaseProvider,
      Provider<ActiveVehicle> activeVehicleProvider) {
    this.proposalDbAccessorProvider = proposalDbAccessorProvider;
    this.statusFmDBAccessorProvider = statusFmDBAccessorProvider;
    this.alertDbAccessorProvider = alertDbAccessorProvider;
    this.activeDriversProvider = activeDriversProvider;
    this.timeProvider = timeProvider;
    this.eventBusProvider = eventBusProvider;
    this.proposalValidationUseCaseProvider = proposalValidationUseCaseProvider;
    this.statusValidationUseCaseProvider = statusValidationUseCaseProvider;
    this.statusChangeEventUseCaseProvider = statusChangeEventUseCaseProvider;
    this.latestStatusCacheProvider = latestStatusCacheProvider;
    this.updateLatestStatusTotalsUseCaseProvider = updateLatestStatusTotalsUseCaseProvider;
    this.statusChangeLocalChangeSaveUseCaseProvider = statusChangeLocalChangeSaveUseCaseProvider;
    this.proposalLocalChangeSaveUseCaseProvider = proposalLocalChangeSaveUseCaseProvider;
    this.hosDataPersistenceProvider = hosDataPersistenceProvider;
    this.endDrivingPeriodUseCaseProvider = endDrivingPeriodUseCaseProvider;
    this.regulationUtilsWrapperProvider = regulationUtilsWrapperProvider;
    this.proposalDownloadDelegatorProvider = proposalDownloadDelegatorProvider;
    this.historicalStatusChangeUseCaseProvider = historicalStatusChangeUseCaseProvider;
    this.activeVehicleProvider = activeVehicleProvider;
  }

  /**
   * Resolves every dependency again on each call. Java evaluates the arguments left to right, so
   * the providers are queried from proposalDbAccessorProvider through activeVehicleProvider in
   * that order. A provider that throws stops the call before any use case is built and leaves the
   * later providers unqueried.
   */
  @Override
  public ResolveProposalUseCase get() {
    return newInstance(proposalDbAccessorProvider.get(),
        statusFmDBAccessorProvider.get(),
        alertDbAccessorProvider.get(),
        activeDriversProvider.get(),
        timeProvider.get(),
        eventBusProvider.get(),
        proposalValidationUseCaseProvider.get(),
        statusValidationUseCaseProvider.get(),
        statusChangeEventUseCaseProvider.get(),
        latestStatusCacheProvider.get(),
        updateLatestStatusTotalsUseCaseProvider.get(),
        statusChangeLocalChangeSaveUseCaseProvider.get(),
        proposalLocalChangeSaveUseCaseProvider.get(),
        hosDataPersistenceProvider.get(),
        endDrivingPeriodUseCaseProvider.get(),
        regulationUtilsWrapperProvider.get(),
        proposalDownloadDelegatorProvider.get(),
        historicalStatusChangeUseCaseProvider.get(),
        activeVehicleProvider.get());
  }

  /**
   * Static entry point equivalent to the public constructor: it forwards the same nineteen
   * providers in the same order and adds no caching or checks.
   */
  public static ResolveProposalUseCase_Factory create(
      Provider<ProposalDbAccessor> proposalDbAccessorProvider,
      Provider<StatusFmDBAccessor> statusFmDBAccessorProvider,
      Provider<AlertDbAccessor> alertDbAccessorProvider,
      Provider<ActiveDrivers> activeDriversProvider, Provider<TimeProvider> timeProvider,
      Provider<EventBus> eventBusProvider,
      Provider<ProposalValidationUseCase> proposalValidationUseCaseProvider,
      Provider<StatusValidationUseCase> statusValidationUseCaseProvider,
      Provider<StatusChangeEventUseCase> statusChangeEventUseCaseProvider,
      Provider<LatestStatusCache> latestStatusCacheProvider,
      Provider<UpdateLatestStatusTotalsUseCase> updateLatestStatusTotalsUseCaseProvider,
      Provider<StatusChangeLocalChangeSaveUseCase> statusChangeLocalChangeSaveUseCaseProvider,
      Provider<ProposalLocalChangeSaveUseCase> proposalLocalChangeSaveUseCaseProvider,
      Provider<HosDataPersistence> hosDataPersistenceProvider,
      Provider<EndDrivingPeriodUseCase> endDrivingPeriodUseCaseProvider,
      Provider<RegulationUtilsWrapper> regulationUtilsWrapperProvider,
      Provider<ProposalDownloadDelegator> proposalDownloadDelegatorProvider,
      Provider<HistoricalStatusChangeUseCase> historicalStatusChangeUseCaseProvider,
      Provider<ActiveVehicle> activeVehicleProvider) {
    return new ResolveProposalUseCase_Factory(proposalDbAccessorProvider, statusFmDBAccessorProvider, alertDbAccessorProvider, activeDriversProvider, timeProvider, eventBusProvider, proposalValidationUseCaseProvider, statusValidationUseCaseProvider, statusChangeEventUseCaseProvider, latestStatusCacheProvider, updateLatestStatusTotalsUseCaseProvider, statusChangeLocalChangeSaveUseCaseProvider, proposalLocalChangeSaveUseCaseProvider, hosDataPersistenceProvider, endDrivingPeriodUseCaseProvider, regulationUtilsWrapperProvider, proposalDownloadDelegatorProvider, historicalStatusChangeUseCaseProvider, activeVehicleProvider);
  }

  /**
   * Builds the use case from already resolved values rather than providers, so a caller that holds
   * the dependencies itself can construct one without wrapping them. get uses this method as its
   * single construction path.
   */
  public static ResolveProposalUseCase newInstance(ProposalDbAccessor proposalDbAccessor,
      StatusFmDBAccessor statusFmDBAccessor, AlertDbAccessor alertDbAccessor,
      ActiveDrivers activeDrivers, TimeProvider timeProvider, EventBus eventBus,
      ProposalValidationUseCase proposalValidationUseCase,
      StatusValidationUseCase statusValidationUseCase,
      StatusChangeEventUseCase statusChangeEventUseCase, LatestStatusCache latestStatusCache,
      UpdateLatestStatusTotalsUseCase updateLatestStatusTotalsUseCase,
      StatusChangeLocalChangeSaveUseCase statusChangeLocalChangeSaveUseCase,
      ProposalLocalChangeSaveUseCase proposalLocalChangeSaveUseCase,
      HosDataPersistence hosDataPersistence, EndDrivingPeriodUseCase endDrivingPeriodUseCase,
      RegulationUtilsWrapper regulationUtilsWrapper,
      ProposalDownloadDelegator proposalDownloadDelegator,
      HistoricalStatusChangeUseCase historicalStatusChangeUseCase, ActiveVehicle activeVehicle) {
    // Passes the nineteen values straight through in the order the ResolveProposalUseCase
    // constructor declares them. Adding or reordering a dependency there means changing the
    // parameter lists of newInstance, create and the factory constructor, and the argument list in
    // get, all together.
    return new ResolveProposalUseCase(proposalDbAccessor, statusFmDBAccessor, alertDbAccessor, activeDrivers, timeProvider, eventBus, proposalValidationUseCase, statusValidationUseCase, statusChangeEventUseCase, latestStatusCache, updateLatestStatusTotalsUseCase, statusChangeLocalChangeSaveUseCase, proposalLocalChangeSaveUseCase, hosDataPersistence, endDrivingPeriodUseCase, regulationUtilsWrapper, proposalDownloadDelegator, historicalStatusChangeUseCase, activeVehicle);
  }
}
