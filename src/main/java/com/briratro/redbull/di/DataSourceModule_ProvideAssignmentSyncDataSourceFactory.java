/*
 * Supplies a SynchronizableDataDataSource of Assignment by having DataSourceModule build it from a
 * DatabaseHelper. get() pulls a helper from the provider, then hands the module and helper to the
 * static provide method, which calls the module and rejects a null result.
 */
package com.briratro.redbull.di;

import com.briratro.redbull.database.DatabaseHelper;
import com.briratro.redbull.model.Assignment;
import com.telmera.eld.data.source.SynchronizableDataDataSource;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DataSourceModule_ProvideAssignmentSyncDataSourceFactory implements Factory<SynchronizableDataDataSource<Assignment>> {
  private final DataSourceModule module;

  /**
   * Asked for a helper on every get() call. This class keeps neither the helper nor the data
   * source between calls, so any reuse depends on the provider and the module.
   */
  private final Provider<DatabaseHelper> helperProvider;

  public DataSourceModule_ProvideAssignmentSyncDataSourceFactory(DataSourceModule module,
      Provider<DatabaseHelper> helperProvider) {
    this.module = module;
    this.helperProvider = helperProvider;
  }

  @Override
  public SynchronizableDataDataSource<Assignment> get() {
    return provideAssignmentSyncDataSource(module, helperProvider.get());
  }

  public static DataSourceModule_ProvideAssignmentSyncDataSourceFactory create(DataSourceModule module,
      Provider<DatabaseHelper> helperProvider) {
    return new DataSourceModule_ProvideAssignmentSyncDataSourceFactory(module, helperProvider);
  }

  public static SynchronizableDataDataSource<Assignment> provideAssignmentSyncDataSource(DataSourceModule instance,
      DatabaseHelper helper) {
    return Preconditions.checkNotNullFromProvides(instance.provideAssignmentSyncDataSource(helper));
  }
}
