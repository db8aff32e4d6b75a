/*
 * Supplies an OrmLiteSqliteOpenHelper that the module obtains from a DatabaseHelper. get()
 * resolves the DatabaseHelper from its provider, and the static method passes it to
 * provideOrmLiteSqliteOpenHelper on the module and null-checks what comes back.
 */
package com.briratro.redbull.di;

import com.briratro.redbull.database.DatabaseHelper;
import com.j256.ormlite.android.apptools.OrmLiteSqliteOpenHelper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DataSourceModule_ProvideOrmLiteSqliteOpenHelperFactory implements Factory<OrmLiteSqliteOpenHelper> {
  private final DataSourceModule module;

  /**
   * Asked once per get() call. No helper is kept between calls.
   */
  private final Provider<DatabaseHelper> databaseHelperProvider;

  public DataSourceModule_ProvideOrmLiteSqliteOpenHelperFactory(DataSourceModule module,
      Provider<DatabaseHelper> databaseHelperProvider) {
    this.module = module;
    this.databaseHelperProvider = databaseHelperProvider;
  }

  @Override
  public OrmLiteSqliteOpenHelper get() {
    return provideOrmLiteSqliteOpenHelper(module, databaseHelperProvider.get());
  }

  public static DataSourceModule_ProvideOrmLiteSqliteOpenHelperFactory create(
      DataSourceModule module, Provider<DatabaseHelper> databaseHelperProvider) {
    return new DataSourceModule_ProvideOrmLiteSqliteOpenHelperFactory(module, databaseHelperProvider);
  }

  /**
   * Static so that callers holding a module and a DatabaseHelper can skip the factory. A null from
   * the module throws NullPointerException.
   */
  public static OrmLiteSqliteOpenHelper provideOrmLiteSqliteOpenHelper(DataSourceModule instance,
      DatabaseHelper databaseHelper) {
    return Preconditions.checkNotNullFromProvides(instance.provideOrmLiteSqliteOpenHelper(databaseHelper));
  }
}
