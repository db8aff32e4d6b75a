/*
 * Wraps DataSourceModule.provideDatabaseHelper as a Factory whose only input is the module.
 * Because a Factory is also a Provider, an instance can fill the Provider<DatabaseHelper> that the
 * other factories here take.
 */
package com.briratro.redbull.di;

import com.briratro.redbull.database.DatabaseHelper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class DataSourceModule_ProvideDatabaseHelperFactory implements Factory<DatabaseHelper> {
  private final DataSourceModule module;

  public DataSourceModule_ProvideDatabaseHelperFactory(DataSourceModule module) {
    this.module = module;
  }

  /**
   * Nothing is cached here, so every call asks the module for a helper again.
   */
  @Override
  public DatabaseHelper get() {
    return provideDatabaseHelper(module);
  }

  public static DataSourceModule_ProvideDatabaseHelperFactory create(DataSourceModule module) {
    return new DataSourceModule_ProvideDatabaseHelperFactory(module);
  }

  public static DatabaseHelper provideDatabaseHelper(DataSourceModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideDatabaseHelper());
  }
}
