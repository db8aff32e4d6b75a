/*
 * Obtains an ORMLite RuntimeExceptionDao for DiagnosticData with Integer ids, which the module
 * derives from a DatabaseHelper. get() fetches the helper and passes it with the module to the
 * static method, which null-checks the DAO before returning it.
 */
package com.briratro.redbull.di;

import com.briratro.redbull.database.DatabaseHelper;
import com.j256.ormlite.dao.RuntimeExceptionDao;
import com.telmera.eld.data.local.model.DiagnosticData;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DataSourceModule_ProvideDiagnosticDataDaoFactory implements Factory<RuntimeExceptionDao<DiagnosticData, Integer>> {
  private final DataSourceModule module;

  /**
   * Queried on each get(), not once at construction, so the helper used can differ between calls
   * if the provider returns different instances.
   */
  private final Provider<DatabaseHelper> helperProvider;

  public DataSourceModule_ProvideDiagnosticDataDaoFactory(DataSourceModule module,
      Provider<DatabaseHelper> helperProvider) {
    this.module = module;
    this.helperProvider = helperProvider;
  }

  @Override
  public RuntimeExceptionDao<DiagnosticData, Integer> get() {
    return provideDiagnosticDataDao(module, helperProvider.get());
  }

  public static DataSourceModule_ProvideDiagnosticDataDaoFactory create(
      DataSourceModule module, Provider<DatabaseHelper> helperProvider) {
    return new DataSourceModule_ProvideDiagnosticDataDaoFactory(module, helperProvider);
  }

  /**
   * Usable without a factory instance. A null DAO from the module throws NullPointerException
   * here.
   */
  public static RuntimeExceptionDao<DiagnosticData, Integer> provideDiagnosticDataDao(
      DataSourceModule instance, DatabaseHelper helper) {
    return Preconditions.checkNotNullFromProvides(instance.provideDiagnosticDataDao(helper));
  }
}
