/*
 * Supplies HistoricalStatusChangeUseCase instances to the injection framework from four providers:
 * the status database accessor, the local save use case, StatusCommentUtils and ActiveDrivers.
 * get() resolves them in that order and hands the values to newInstance, which calls the
 * constructor with the same positional order. create() only wraps the providers in a new factory
 * and resolves nothing.
 */
package com.briratro.redbull.status.usecase;

import com.briratro.redbull.database.statuschange.StatusFmDBAccessor;
import com.briratro.redbull.model.roles.ActiveDrivers;
import com.briratro.redbull.utilities.StatusCommentUtils;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class HistoricalStatusChangeUseCase_Factory implements Factory<HistoricalStatusChangeUseCase> {
  /**
   * This provider supplies the StatusFmDBAccessor that becomes the use case's first constructor
   * argument.
   */
  private final Provider<StatusFmDBAccessor> statusDbAccessorProvider;

  private final Provider<StatusChangeLocalChangeSaveUseCase> statusChangeLocalChangeSaveUseCaseProvider;

  private final Provider<StatusCommentUtils> statusCommentUtilsProvider;

  private final Provider<ActiveDrivers> activeDriversProvider;

  public HistoricalStatusChangeUseCase_Factory(
      Provider<StatusFmDBAccessor> statusDbAccessorProvider,
      Provider<StatusChangeLocalChangeSaveUseCase> statusChangeLocalChangeSaveUseCaseProvider,
      Provider<StatusCommentUtils> statusCommentUtilsProvider,
      Provider<ActiveDrivers> activeDriversProvider) {
    this.statusDbAccessorProvider = statusDbAccessorProvider;
    this.statusChangeLocalChangeSaveUseCaseProvider = statusChangeLocalChangeSaveUseCaseProvider;
    this.statusCommentUtilsProvider = statusCommentUtilsProvider;
    this.activeDriversProvider = activeDriversProvider;
  }

  /**
   * Asks all four providers on every call and always returns a newly constructed use case; if one
   * provider throws, the providers after it are not asked.
   */
  @Override
  public HistoricalStatusChangeUseCase get() {
    return newInstance(statusDbAccessorProvider.get(), statusChangeLocalChangeSaveUseCaseProvider.get(), statusCommentUtilsProvider.get(), activeDriversProvider.get());
  }

  public static HistoricalStatusChangeUseCase_Factory create(
      Provider<StatusFmDBAccessor> statusDbAccessorProvider,
      Provider<StatusChangeLocalChangeSaveUseCase> statusChangeLocalChangeSaveUseCaseProvider,
      Provider<StatusCommentUtils> statusCommentUtilsProvider,
      Provider<ActiveDrivers> activeDriversProvider) {
    return new HistoricalStatusChangeUseCase_Factory(statusDbAccessorProvider, statusChangeLocalChangeSaveUseCaseProvider, statusCommentUtilsProvider, activeDriversProvider);
  }

  /**
   * Builds the use case directly from ready dependencies; the parameter order here must match the
   * HistoricalStatusChangeUseCase constructor.
   */
  public static HistoricalStatusChangeUseCase newInstance(
      StatusFmDBAccessor statusDbAccessor,
      StatusChangeLocalChangeSaveUseCase statusChangeLocalChangeSaveUseCase,
      StatusCommentUtils statusCommentUtils,
      ActiveDrivers activeDrivers) {
    return new HistoricalStatusChangeUseCase(statusDbAccessor, statusChangeLocalChangeSaveUseCase, statusCommentUtils, activeDrivers);
  }
}
