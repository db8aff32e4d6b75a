/*
 * Builds CertificationUtils in two steps. The constructor receives a SyncTimeRecordDataSource,
 * then CertificationUtils_MembersInjector fills the GetCertifiedDaysUseCase field before the
 * object is returned. create() stores both providers, and every get() queries them.
 */
package com.briratro.redbull.utilities;

import com.briratro.redbull.certification.usecase.GetCertifiedDaysUseCase;
import com.telmera.eld.data.source.SyncTimeRecordDataSource;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CertificationUtils_Factory implements Factory<CertificationUtils> {
  private final Provider<SyncTimeRecordDataSource> syncTimeRecordDataSourceProvider;

  private final Provider<GetCertifiedDaysUseCase> certifiedDaysUseCaseProvider;

  public CertificationUtils_Factory(
      Provider<SyncTimeRecordDataSource> syncTimeRecordDataSourceProvider,
      Provider<GetCertifiedDaysUseCase> certifiedDaysUseCaseProvider) {
    this.syncTimeRecordDataSourceProvider = syncTimeRecordDataSourceProvider;
    this.certifiedDaysUseCaseProvider = certifiedDaysUseCaseProvider;
  }

  @Override
  public CertificationUtils get() {
    // Construction must come first because the use case is a field on the instance rather than a
    // constructor argument.
    CertificationUtils instance = newInstance(syncTimeRecordDataSourceProvider.get());
    // Without this step certifiedDaysUseCase would stay null, and getUncertifiedDays would throw
    // when it asks for certified days.
    CertificationUtils_MembersInjector.injectCertifiedDaysUseCase(instance, certifiedDaysUseCaseProvider.get());
    return instance;
  }

  public static CertificationUtils_Factory create(
      Provider<SyncTimeRecordDataSource> syncTimeRecordDataSourceProvider,
      Provider<GetCertifiedDaysUseCase> certifiedDaysUseCaseProvider) {
    return new CertificationUtils_Factory(syncTimeRecordDataSourceProvider, certifiedDaysUseCaseProvider);
  }

  /**
   * An object built only through newInstance still has its use-case field unset.
   */
  public static CertificationUtils newInstance(
      SyncTimeRecordDataSource syncTimeRecordDataSource) {
    return new CertificationUtils(syncTimeRecordDataSource);
  }
}
