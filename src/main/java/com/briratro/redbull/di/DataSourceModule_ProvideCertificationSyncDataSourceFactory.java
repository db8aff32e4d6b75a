/*
 * Supplies the Certification SynchronizableDataDataSource built by DataSourceModule from a
 * DatabaseHelper. Control runs from get() through the helper provider into the static method,
 * which calls the module and null-checks the result.
 */
package com.briratro.redbull.di;

import com.briratro.redbull.database.DatabaseHelper;
import com.briratro.redbull.model.Certification;
import com.telmera.eld.data.source.SynchronizableDataDataSource;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DataSourceModule_ProvideCertificationSyncDataSourceFactory implements Factory<SynchronizableDataDataSource<Certification>> {
  private final DataSourceModule module;

  private final Provider<DatabaseHelper> helperProvider;

  public DataSourceModule_ProvideCertificationSyncDataSourceFactory(DataSourceModule module,
      Provider<DatabaseHelper> helperProvider) {
    this.module = module;
    this.helperProvider = helperProvider;
  }

  /**
   * The helper is fetched before the module is called, so if the helper provider throws,
   * provideCertificationSyncDataSource never runs.
   */
  @Override
  public SynchronizableDataDataSource<Certification> get() {
    return provideCertificationSyncDataSource(module, helperProvider.get());
  }

  public static DataSourceModule_ProvideCertificationSyncDataSourceFactory create(
      DataSourceModule module, Provider<DatabaseHelper> helperProvider) {
    return new DataSourceModule_ProvideCertificationSyncDataSourceFactory(module, helperProvider);
  }

  /**
   * Callers that already hold a module and a helper can use this without a Provider. A null from
   * the module makes checkNotNullFromProvides throw NullPointerException instead of returning it.
   */
  public static SynchronizableDataDataSource<Certification> provideCertificationSyncDataSource(
      DataSourceModule instance, DatabaseHelper helper) {
    return Preconditions.checkNotNullFromProvides(instance.provideCertificationSyncDataSource(helper));
  }
}
