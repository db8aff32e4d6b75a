/*
 * Supplies DeferDay1UseCase instances to the injection framework by holding one Provider for each
 * of its four constructor arguments. get() asks the context, save-use-case, status accessor and
 * active-drivers providers in that order, then passes their values to newInstance, which calls the
 * constructor. create() wraps the providers in a new factory without asking any of them for a
 * value.
 */
package com.briratro.redbull.status.usecase;

import android.content.Context;

import com.briratro.redbull.database.statuschange.StatusFmDBAccessor;
import com.briratro.redbull.model.roles.ActiveDrivers;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DeferDay1UseCase_Factory implements Factory<DeferDay1UseCase> {
  private final Provider<Context> contextProvider;

  private final Provider<StatusChangeLocalChangeSaveUseCase>
      statusChangeLocalChangeSaveUseCaseProvider;

  private final Provider<StatusFmDBAccessor> statusFmDBAccessorProvider;

  /**
   * This factory carries an ActiveDrivers provider, which the Day2 factory lacks, because the
   * DeferDay1UseCase constructor takes ActiveDrivers as its fourth argument.
   */
  private final Provider<ActiveDrivers> activeDriversProvider;

  public DeferDay1UseCase_Factory(Provider<Context> contextProvider,
      Provider<StatusChangeLocalChangeSaveUseCase> statusChangeLocalChangeSaveUseCaseProvider,
      Provider<StatusFmDBAccessor> statusFmDBAccessorProvider,
      Provider<ActiveDrivers> activeDriversProvider) {
    this.contextProvider = contextProvider;
    this.statusChangeLocalChangeSaveUseCaseProvider = statusChangeLocalChangeSaveUseCaseProvider;
    this.statusFmDBAccessorProvider = statusFmDBAccessorProvider;
    this.activeDriversProvider = activeDriversProvider;
  }

  /**
   * Builds a fresh use case on each call. The providers are queried again every time, so no use
   * case instance is cached by this factory.
   */
  @Override
  public DeferDay1UseCase get() {
    return newInstance(contextProvider.get(), statusChangeLocalChangeSaveUseCaseProvider.get(),
        statusFmDBAccessorProvider.get(), activeDriversProvider.get());
  }

  public static DeferDay1UseCase_Factory create(
      Provider<Context> contextProvider,
      Provider<StatusChangeLocalChangeSaveUseCase> statusChangeLocalChangeSaveUseCaseProvider,
      Provider<StatusFmDBAccessor> statusFmDBAccessorProvider,
      Provider<ActiveDrivers> activeDriversProvider) {
    return new DeferDay1UseCase_Factory(contextProvider, statusChangeLocalChangeSaveUseCaseProvider,
        statusFmDBAccessorProvider, activeDriversProvider);
  }

  /**
   * Lets callers that already hold the four dependencies build the use case directly, bypassing
   * the providers; the argument order matches the constructor's.
   */
  public static DeferDay1UseCase newInstance(Context context,
      StatusChangeLocalChangeSaveUseCase statusChangeLocalChangeSaveUseCase,
      StatusFmDBAccessor statusFmDBAccessor, ActiveDrivers activeDrivers) {
    return new DeferDay1UseCase(context, statusChangeLocalChangeSaveUseCase, statusFmDBAccessor,
        activeDrivers);
  }
}
