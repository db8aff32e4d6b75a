/*
 * Builds ProposalRestClient instances for Dagger from four providers, one for each constructor
 * argument. get() asks every provider for a value on each call and passes the values in the order
 * the constructor declares them, so each call creates a new client; the Singleton scope on the
 * class is applied by the component that uses this factory. create() and newInstance() offer the
 * same wiring to callers that hold providers or ready-made values.
 */
package com.briratro.redbull.rest.service;

import com.briratro.redbull.proposals.usecase.ProposalLocalChangeSaveUseCase;
import com.briratro.redbull.status.usecase.StatusChangeLocalChangeSaveUseCase;
import com.telmera.eld.data.source.SyncTimeRecordDataSource;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Each provider is asked for its value only when get() is called, not when the factory is built.
 */
public final class ProposalRestClient_Factory implements Factory<ProposalRestClient> {
  private final Provider<SyncTimeRecordDataSource> syncTimeRecordDataSourceProvider;

  private final Provider<EventRestClient> eventRestClientProvider;

  private final Provider<StatusChangeLocalChangeSaveUseCase> statusChangeLocalChangeSaveUseCaseProvider;

  private final Provider<ProposalLocalChangeSaveUseCase> proposalLocalChangeSaveUseCaseProvider;

  /**
   * Providers are stored without being called, so building the factory creates none of the
   * dependencies.
   */
  public ProposalRestClient_Factory(
      Provider<SyncTimeRecordDataSource> syncTimeRecordDataSourceProvider,
      Provider<EventRestClient> eventRestClientProvider,
      Provider<StatusChangeLocalChangeSaveUseCase> statusChangeLocalChangeSaveUseCaseProvider,
      Provider<ProposalLocalChangeSaveUseCase> proposalLocalChangeSaveUseCaseProvider) {
    this.syncTimeRecordDataSourceProvider = syncTimeRecordDataSourceProvider;
    this.eventRestClientProvider = eventRestClientProvider;
    this.statusChangeLocalChangeSaveUseCaseProvider = statusChangeLocalChangeSaveUseCaseProvider;
    this.proposalLocalChangeSaveUseCaseProvider = proposalLocalChangeSaveUseCaseProvider;
  }

  /**
   * Every call builds a new ProposalRestClient with values freshly taken from each provider.
   */
  @Override
  public ProposalRestClient get() {
    return newInstance(syncTimeRecordDataSourceProvider.get(), eventRestClientProvider.get(), statusChangeLocalChangeSaveUseCaseProvider.get(), proposalLocalChangeSaveUseCaseProvider.get());
  }

  /**
   * Returns a new factory on every call; nothing is cached here.
   */
  public static ProposalRestClient_Factory create(
      Provider<SyncTimeRecordDataSource> syncTimeRecordDataSourceProvider,
      Provider<EventRestClient> eventRestClientProvider,
      Provider<StatusChangeLocalChangeSaveUseCase> statusChangeLocalChangeSaveUseCaseProvider,
      Provider<ProposalLocalChangeSaveUseCase> proposalLocalChangeSaveUseCaseProvider) {
    return new ProposalRestClient_Factory(syncTimeRecordDataSourceProvider, eventRestClientProvider, statusChangeLocalChangeSaveUseCaseProvider, proposalLocalChangeSaveUseCaseProvider);
  }

  /**
   * Calls the injected constructor directly with values already in hand, skipping the providers.
   */
  public static ProposalRestClient newInstance(SyncTimeRecordDataSource syncTimeRecordDataSource,
      EventRestClient eventRestClient,
      StatusChangeLocalChangeSaveUseCase statusChangeLocalChangeSaveUseCase,
      ProposalLocalChangeSaveUseCase proposalLocalChangeSaveUseCase) {
    return new ProposalRestClient(syncTimeRecordDataSource, eventRestClient, statusChangeLocalChangeSaveUseCase, proposalLocalChangeSaveUseCase);
  }
}
