/*
 * Supplies UpdateLatestStatusTotalsUseCase objects to Dagger by combining two other use cases,
 * AddStatusTotalsUseCase and UploadStatusTotalsUseCase, with a StatusFmDBAccessor, a
 * LatestStatusCache and a SchedulerProvider. The constructor and create store five providers.
 * get() resolves them in declaration order and passes the results to newInstance, which constructs
 * a new use case. Because the two use-case dependencies are themselves resolved through providers,
 * building this use case also triggers whatever construction those providers perform.
 */
package com.briratro.redbull.domain.usecase.status;

import com.briratro.redbull.cache.LatestStatusCache;
import com.briratro.redbull.database.statuschange.StatusFmDBAccessor;
import com.briratro.redbull.executors.SchedulerProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UpdateLatestStatusTotalsUseCase_Factory implements Factory<UpdateLatestStatusTotalsUseCase> {
  private final Provider<AddStatusTotalsUseCase> addStatusTotalsUseCaseProvider;

  private final Provider<StatusFmDBAccessor> statusFmDBAccessorProvider;

  private final Provider<UploadStatusTotalsUseCase> uploadStatusTotalsUseCaseProvider;

  private final Provider<LatestStatusCache> latestStatusCacheProvider;

  /**
   * A Provider of SchedulerProvider, not a scheduler itself; get() calls its get() to obtain the
   * SchedulerProvider instance handed to the use case.
   */
  private final Provider<SchedulerProvider> schedulerProvider;

  public UpdateLatestStatusTotalsUseCase_Factory(
      Provider<AddStatusTotalsUseCase> addStatusTotalsUseCaseProvider,
      Provider<StatusFmDBAccessor> statusFmDBAccessorProvider,
      Provider<UploadStatusTotalsUseCase> uploadStatusTotalsUseCaseProvider,
      Provider<LatestStatusCache> latestStatusCacheProvider,
      Provider<SchedulerProvider> schedulerProvider) {
    this.addStatusTotalsUseCaseProvider = addStatusTotalsUseCaseProvider;
    this.statusFmDBAccessorProvider = statusFmDBAccessorProvider;
    this.uploadStatusTotalsUseCaseProvider = uploadStatusTotalsUseCaseProvider;
    this.latestStatusCacheProvider = latestStatusCacheProvider;
    this.schedulerProvider = schedulerProvider;
  }

  @Override
  public UpdateLatestStatusTotalsUseCase get() {
    // Arguments are resolved left to right, so the add-totals use case is obtained before the
    // upload one.
    return newInstance(addStatusTotalsUseCaseProvider.get(), statusFmDBAccessorProvider.get(), uploadStatusTotalsUseCaseProvider.get(), latestStatusCacheProvider.get(), schedulerProvider.get());
  }

  public static UpdateLatestStatusTotalsUseCase_Factory create(
      Provider<AddStatusTotalsUseCase> addStatusTotalsUseCaseProvider,
      Provider<StatusFmDBAccessor> statusFmDBAccessorProvider,
      Provider<UploadStatusTotalsUseCase> uploadStatusTotalsUseCaseProvider,
      Provider<LatestStatusCache> latestStatusCacheProvider,
      Provider<SchedulerProvider> schedulerProvider) {
    return new UpdateLatestStatusTotalsUseCase_Factory(addStatusTotalsUseCaseProvider, statusFmDBAccessorProvider, uploadStatusTotalsUseCaseProvider, latestStatusCacheProvider, schedulerProvider);
  }

  /**
   * Here the parameter named schedulerProvider is the resolved SchedulerProvider object, unlike
   * the field of the same name, which wraps it in a Provider.
   */
  public static UpdateLatestStatusTotalsUseCase newInstance(
      AddStatusTotalsUseCase addStatusTotalsUseCase, StatusFmDBAccessor statusFmDBAccessor,
      UploadStatusTotalsUseCase uploadStatusTotalsUseCase, LatestStatusCache latestStatusCache,
      SchedulerProvider schedulerProvider) {
    return new UpdateLatestStatusTotalsUseCase(addStatusTotalsUseCase, statusFmDBAccessor, uploadStatusTotalsUseCase, latestStatusCache, schedulerProvider);
  }
}
