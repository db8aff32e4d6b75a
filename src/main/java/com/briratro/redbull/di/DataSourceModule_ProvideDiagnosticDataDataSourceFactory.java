/*
 * Builds the DiagnosticDataDataSource from a DiagnosticDataDbAccessor rather than from a
 * DatabaseHelper. The accessor and the module are its only inputs. get() resolves the accessor
 * from its provider, then defers to the static method, which asks the module and null-checks the
 * result.
 */
package com.briratro.redbull.di;

import com.telmera.eld.data.local.source.DiagnosticDataDbAccessor;
import com.telmera.eld.data.source.DiagnosticDataDataSource;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DataSourceModule_ProvideDiagnosticDataDataSourceFactory implements Factory<DiagnosticDataDataSource> {
  private final DataSourceModule module;

  /**
   * Resolved again on every get(). The factory stores no accessor.
   */
  private final Provider<DiagnosticDataDbAccessor> dbAccessorProvider;

  public DataSourceModule_ProvideDiagnosticDataDataSourceFactory(DataSourceModule module,
      Provider<DiagnosticDataDbAccessor> dbAccessorProvider) {
    this.module = module;
    this.dbAccessorProvider = dbAccessorProvider;
  }

  @Override
  public DiagnosticDataDataSource get() {
    return provideDiagnosticDataDataSource(module, dbAccessorProvider.get());
  }

  public static DataSourceModule_ProvideDiagnosticDataDataSourceFactory create(
      DataSourceModule module, Provider<DiagnosticDataDbAccessor> dbAccessorProvider) {
    return new DataSourceModule_ProvideDiagnosticDataDataSourceFactory(module, dbAccessorProvider);
  }

  /**
   * Returns exactly what the module returns, except that a null makes checkNotNullFromProvides
   * throw NullPointerException.
   */
  public static DiagnosticDataDataSource provideDiagnosticDataDataSource(DataSourceModule instance,
      DiagnosticDataDbAccessor dbAccessor) {
    return Preconditions.checkNotNullFromProvides(instance.provideDiagnosticDataDataSource(dbAccessor));
  }
}
