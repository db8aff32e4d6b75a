/*
 * Supplies OnDemandReconciliationStatusPollUseCase objects to Dagger from two stored providers,
 * one for the reconciliation api and one for the poll-job data source. The constructor and create
 * only store the providers without calling them. get() asks both providers and hands the results
 * to newInstance, which constructs the use case.
 */
package com.briratro.redbull.domain.usecase.ondemandreconciliation;

import com.briratro.redbull.network.service.OnDemandReconciliationApi;
import com.telmera.eld.data.source.OnDemandReconciliationStatusPollJobDataSource;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class OnDemandReconciliationStatusPollUseCase_Factory implements Factory<OnDemandReconciliationStatusPollUseCase> {
  private final Provider<OnDemandReconciliationApi> apiProvider;

  private final Provider<OnDemandReconciliationStatusPollJobDataSource> dataSourceProvider;

  public OnDemandReconciliationStatusPollUseCase_Factory(
      Provider<OnDemandReconciliationApi> apiProvider,
      Provider<OnDemandReconciliationStatusPollJobDataSource> dataSourceProvider) {
    this.apiProvider = apiProvider;
    this.dataSourceProvider = dataSourceProvider;
  }

  @Override
  public OnDemandReconciliationStatusPollUseCase get() {
    // A new use case is constructed on every call, and arguments are evaluated left to right, so
    // the api provider is asked before the data-source provider.
    return newInstance(apiProvider.get(), dataSourceProvider.get());
  }

  public static OnDemandReconciliationStatusPollUseCase_Factory create(
      Provider<OnDemandReconciliationApi> apiProvider,
      Provider<OnDemandReconciliationStatusPollJobDataSource> dataSourceProvider) {
    return new OnDemandReconciliationStatusPollUseCase_Factory(apiProvider, dataSourceProvider);
  }

  public static OnDemandReconciliationStatusPollUseCase newInstance(
      OnDemandReconciliationApi api,
      OnDemandReconciliationStatusPollJobDataSource dataSource) {
    return new OnDemandReconciliationStatusPollUseCase(api, dataSource);
  }
}
