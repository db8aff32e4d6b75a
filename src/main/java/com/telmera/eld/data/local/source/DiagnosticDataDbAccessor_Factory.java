/*
 * Builds DiagnosticDataDbAccessor objects for Dagger from two providers: one for the ORMLite DAO
 * over DiagnosticData rows keyed by Integer, and one for the DiagnosticDataMapper. The constructor
 * only stores the providers. They are read inside get(), so each get() call asks them for values
 * and passes those to the accessor's constructor. Whether those values are shared or new depends
 * on the providers.
 */
package com.telmera.eld.data.local.source;

import com.j256.ormlite.dao.RuntimeExceptionDao;
import com.telmera.eld.data.local.mapper.DiagnosticDataMapper;
import com.telmera.eld.data.local.model.DiagnosticData;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DiagnosticDataDbAccessor_Factory implements Factory<DiagnosticDataDbAccessor> {
  private final Provider<RuntimeExceptionDao<DiagnosticData, Integer>> diagnosticDaoProvider;

  private final Provider<DiagnosticDataMapper> diagnosticDataMapperProvider;

  public DiagnosticDataDbAccessor_Factory(
      Provider<RuntimeExceptionDao<DiagnosticData, Integer>> diagnosticDaoProvider,
      Provider<DiagnosticDataMapper> diagnosticDataMapperProvider) {
    this.diagnosticDaoProvider = diagnosticDaoProvider;
    this.diagnosticDataMapperProvider = diagnosticDataMapperProvider;
  }

  @Override
  public DiagnosticDataDbAccessor get() {
    // The DAO is fetched before the mapper, matching the argument order of newInstance and the
    // accessor constructor.
    return newInstance(diagnosticDaoProvider.get(), diagnosticDataMapperProvider.get());
  }

  public static DiagnosticDataDbAccessor_Factory create(
      Provider<RuntimeExceptionDao<DiagnosticData, Integer>> diagnosticDaoProvider,
      Provider<DiagnosticDataMapper> diagnosticDataMapperProvider) {
    return new DiagnosticDataDbAccessor_Factory(diagnosticDaoProvider, diagnosticDataMapperProvider);
  }

  public static DiagnosticDataDbAccessor newInstance(
      RuntimeExceptionDao<DiagnosticData, Integer> diagnosticDao,
      DiagnosticDataMapper diagnosticDataMapper) {
    return new DiagnosticDataDbAccessor(diagnosticDao, diagnosticDataMapper);
  }
}
