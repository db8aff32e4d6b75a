/*
 * Supplies the OnDemandReconciliationStatusPollJobDataSource by passing an
 * OnDemandReconciliationStatusPollJobInMemoryStorage to the module. get() takes the storage from
 * its provider, and the static method asks the module to turn it into the data source, rejecting
 * null.
 */
package com.briratro.redbull.di;

import com.telmera.eld.data.local.source.OnDemandReconciliationStatusPollJobInMemoryStorage;
import com.telmera.eld.data.source.OnDemandReconciliationStatusPollJobDataSource;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DataSourceModule_ProvideOnDemandReconciliationStatusPollJobDataSourceFactory implements Factory<OnDemandReconciliationStatusPollJobDataSource> {
  private final DataSourceModule module;

  /**
   * Despite its name, this field supplies OnDemandReconciliationStatusPollJobInMemoryStorage, not
   * the data source. The storage is what the module receives and turns into the data source.
   */
  private final Provider<OnDemandReconciliationStatusPollJobInMemoryStorage> jobDataSourceProvider;

  public DataSourceModule_ProvideOnDemandReconciliationStatusPollJobDataSourceFactory(
      DataSourceModule module,
      Provider<OnDemandReconciliationStatusPollJobInMemoryStorage> jobDataSourceProvider) {
    this.module = module;
    this.jobDataSourceProvider = jobDataSourceProvider;
  }

  @Override
  public OnDemandReconciliationStatusPollJobDataSource get() {
    // The storage is fetched on each call, and the result is not kept, so every get() reaches the
    // module again.
    return provideOnDemandReconciliationStatusPollJobDataSource(module, jobDataSourceProvider.get());
  }

  public static DataSourceModule_ProvideOnDemandReconciliationStatusPollJobDataSourceFactory create(
      DataSourceModule module,
      Provider<OnDemandReconciliationStatusPollJobInMemoryStorage> jobDataSourceProvider) {
    return new DataSourceModule_ProvideOnDemandReconciliationStatusPollJobDataSourceFactory(module, jobDataSourceProvider);
  }

  /**
   * Static entry for callers that already have a module and a storage object. A null return from
   * the module throws NullPointerException.
   */
  public static OnDemandReconciliationStatusPollJobDataSource provideOnDemandReconciliationStatusPollJobDataSource(
      DataSourceModule instance, OnDemandReconciliationStatusPollJobInMemoryStorage storage) {
    return Preconditions.checkNotNullFromProvides(instance.provideOnDemandReconciliationStatusPollJobDataSource(storage));
  }
}
