/*
 * Supplies the OnDemandReconciliationTriggerDataSource, which the module builds around an
 * OnDemandReconciliationTriggerDbAccessor. The accessor comes from a provider at each get(). The
 * static method then calls provideOnDemandReconciliationDataSource on the module and passes the
 * result through a non-null check.
 */
package com.briratro.redbull.di;

import com.telmera.eld.data.local.source.OnDemandReconciliationTriggerDbAccessor;
import com.telmera.eld.data.source.OnDemandReconciliationTriggerDataSource;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DataSourceModule_ProvideOnDemandReconciliationDataSourceFactory implements Factory<OnDemandReconciliationTriggerDataSource> {
  private final DataSourceModule module;

  /**
   * Asked for an accessor every time get() runs. The factory itself holds no accessor.
   */
  private final Provider<OnDemandReconciliationTriggerDbAccessor> dbAccessorProvider;

  public DataSourceModule_ProvideOnDemandReconciliationDataSourceFactory(DataSourceModule module,
      Provider<OnDemandReconciliationTriggerDbAccessor> dbAccessorProvider) {
    this.module = module;
    this.dbAccessorProvider = dbAccessorProvider;
  }

  @Override
  public OnDemandReconciliationTriggerDataSource get() {
    // The accessor is resolved before the module is invoked, so an exception from the accessor
    // provider stops the call before the module runs.
    return provideOnDemandReconciliationDataSource(module, dbAccessorProvider.get());
  }

  public static DataSourceModule_ProvideOnDemandReconciliationDataSourceFactory create(
      DataSourceModule module,
      Provider<OnDemandReconciliationTriggerDbAccessor> dbAccessorProvider) {
    return new DataSourceModule_ProvideOnDemandReconciliationDataSourceFactory(module, dbAccessorProvider);
  }

  /**
   * A null from the module causes checkNotNullFromProvides to throw NullPointerException.
   */
  public static OnDemandReconciliationTriggerDataSource provideOnDemandReconciliationDataSource(
      DataSourceModule instance, OnDemandReconciliationTriggerDbAccessor dbAccessor) {
    return Preconditions.checkNotNullFromProvides(instance.provideOnDemandReconciliationDataSource(dbAccessor));
  }
}
