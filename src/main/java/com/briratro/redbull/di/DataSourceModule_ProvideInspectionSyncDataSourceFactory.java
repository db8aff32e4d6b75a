/*
 * Supplies the Inspection SynchronizableDataDataSource, which the module builds from a
 * DatabaseHelper. get() asks the helper provider first, then passes the helper and module to the
 * static method, which calls the module and throws NullPointerException on a null result.
 */
package com.briratro.redbull.di;

import com.briratro.redbull.database.DatabaseHelper;
import com.briratro.redbull.model.Inspection;
import com.telmera.eld.data.source.SynchronizableDataDataSource;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DataSourceModule_ProvideInspectionSyncDataSourceFactory implements Factory<SynchronizableDataDataSource<Inspection>> {
  private final DataSourceModule module;

  /**
   * Consulted on every get(). Whether the same helper comes back each time is up to the provider,
   * not this class.
   */
  private final Provider<DatabaseHelper> helperProvider;

  public DataSourceModule_ProvideInspectionSyncDataSourceFactory(DataSourceModule module,
      Provider<DatabaseHelper> helperProvider) {
    this.module = module;
    this.helperProvider = helperProvider;
  }

  @Override
  public SynchronizableDataDataSource<Inspection> get() {
    return provideInspectionSyncDataSource(module, helperProvider.get());
  }

  public static DataSourceModule_ProvideInspectionSyncDataSourceFactory create(
      DataSourceModule module, Provider<DatabaseHelper> helperProvider) {
    return new DataSourceModule_ProvideInspectionSyncDataSourceFactory(module, helperProvider);
  }

  /**
   * Usable without a factory instance, given a module and a helper.
   */
  public static SynchronizableDataDataSource<Inspection> provideInspectionSyncDataSource(
      DataSourceModule instance, DatabaseHelper helper) {
    return Preconditions.checkNotNullFromProvides(instance.provideInspectionSyncDataSource(helper));
  }
}
