/*
 * Builds StatusChangeLocalChangeSaveUseCase objects from three providers: a day un-certification
 * use case, a status database accessor and a service manager. get asks each provider once, in that
 * order, and passes the values to newInstance, which calls the constructor, so each get returns a
 * new use case.
 */
package com.briratro.redbull.status.usecase;

import com.briratro.redbull.certification.usecase.UnCertifyDayUseCase;
import com.briratro.redbull.database.statuschange.StatusFmDBAccessor;
import com.briratro.redbull.services.ServiceManager;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * As a Provider of this use case, it can be passed to ManualEditStatusUseCase_Factory as its
 * local-change-save provider.
 */
public final class StatusChangeLocalChangeSaveUseCase_Factory implements Factory<StatusChangeLocalChangeSaveUseCase> {
  private final Provider<UnCertifyDayUseCase> unCertifyDayUseCaseProvider;

  private final Provider<StatusFmDBAccessor> dbAccessorProvider;

  private final Provider<ServiceManager> serviceManagerProvider;

  public StatusChangeLocalChangeSaveUseCase_Factory(
      Provider<UnCertifyDayUseCase> unCertifyDayUseCaseProvider,
      Provider<StatusFmDBAccessor> dbAccessorProvider,
      Provider<ServiceManager> serviceManagerProvider) {
    this.unCertifyDayUseCaseProvider = unCertifyDayUseCaseProvider;
    this.dbAccessorProvider = dbAccessorProvider;
    this.serviceManagerProvider = serviceManagerProvider;
  }

  @Override
  public StatusChangeLocalChangeSaveUseCase get() {
    // A null or throwing provider ends the call before later providers are asked or any use case
    // is built.
    return newInstance(
        unCertifyDayUseCaseProvider.get(),
        dbAccessorProvider.get(),
        serviceManagerProvider.get());
  }

  public static StatusChangeLocalChangeSaveUseCase_Factory create(
      Provider<UnCertifyDayUseCase> unCertifyDayUseCaseProvider,
      Provider<StatusFmDBAccessor> dbAccessorProvider,
      Provider<ServiceManager> serviceManagerProvider) {
    return new StatusChangeLocalChangeSaveUseCase_Factory(
        unCertifyDayUseCaseProvider,
        dbAccessorProvider,
        serviceManagerProvider);
  }

  /**
   * Forwards the three dependencies positionally to the constructor. Note that the accessor
   * parameter is named dbAccessor, not after its StatusFmDBAccessor type.
   */
  public static StatusChangeLocalChangeSaveUseCase newInstance(
      UnCertifyDayUseCase unCertifyDayUseCase, StatusFmDBAccessor dbAccessor,
      ServiceManager serviceManager) {
    return new StatusChangeLocalChangeSaveUseCase(unCertifyDayUseCase, dbAccessor, serviceManager);
  }
}
