/*
 * Provides an ORMLite RuntimeExceptionDao for Event with Integer ids by having the module derive
 * it from a DatabaseHelper. Control runs get() → databaseHelperProvider.get() → provideEventDao →
 * module, with a non-null check on the way out.
 */
package com.briratro.redbull.di;

import com.briratro.redbull.database.DatabaseHelper;
import com.briratro.redbull.model.events.Event;
import com.j256.ormlite.dao.RuntimeExceptionDao;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DataSourceModule_ProvideEventDaoFactory implements Factory<RuntimeExceptionDao<Event, Integer>> {
  private final DataSourceModule module;

  /**
   * Read once per get() call. No helper is held between calls.
   */
  private final Provider<DatabaseHelper> databaseHelperProvider;

  public DataSourceModule_ProvideEventDaoFactory(DataSourceModule module,
      Provider<DatabaseHelper> databaseHelperProvider) {
    this.module = module;
    this.databaseHelperProvider = databaseHelperProvider;
  }

  @Override
  public RuntimeExceptionDao<Event, Integer> get() {
    return provideEventDao(module, databaseHelperProvider.get());
  }

  public static DataSourceModule_ProvideEventDaoFactory create(DataSourceModule module,
      Provider<DatabaseHelper> databaseHelperProvider) {
    return new DataSourceModule_ProvideEventDaoFactory(module, databaseHelperProvider);
  }

  /**
   * Static, so code that already holds a module and a helper can get the DAO without building the
   * factory. A null DAO throws NullPointerException.
   */
  public static RuntimeExceptionDao<Event, Integer> provideEventDao(DataSourceModule instance,
      DatabaseHelper databaseHelper) {
    return Preconditions.checkNotNullFromProvides(instance.provideEventDao(databaseHelper));
  }
}
