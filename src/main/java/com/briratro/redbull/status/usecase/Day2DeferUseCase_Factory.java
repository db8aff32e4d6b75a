/*
 * Builds Day2DeferUseCase objects for the injection framework. It holds one javax.inject Provider
 * per constructor dependency. Each get() call asks every provider for a value, in context,
 * save-use-case, accessor order, and passes the values to newInstance, which calls the
 * constructor. create() only wraps the three providers in a new factory. newInstance lets callers
 * that already hold the dependencies build the use case directly.
 */
package com.briratro.redbull.status.usecase;

import android.content.Context;

import com.briratro.redbull.database.statuschange.StatusFmDBAccessor;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class Day2DeferUseCase_Factory implements Factory<Day2DeferUseCase> {
  private final Provider<Context> contextProvider;

  private final Provider<StatusChangeLocalChangeSaveUseCase>
      statusChangeLocalChangeSaveUseCaseProvider;

  private final Provider<StatusFmDBAccessor> statusFmDBAccessorProvider;

  public Day2DeferUseCase_Factory(Provider<Context> contextProvider,
      Provider<StatusChangeLocalChangeSaveUseCase> statusChangeLocalChangeSaveUseCaseProvider,
      Provider<StatusFmDBAccessor> statusFmDBAccessorProvider) {
    this.contextProvider = contextProvider;
    this.statusChangeLocalChangeSaveUseCaseProvider = statusChangeLocalChangeSaveUseCaseProvider;
    this.statusFmDBAccessorProvider = statusFmDBAccessorProvider;
  }

  /**
   * Returns a new Day2DeferUseCase on every call; whether the dependencies themselves are shared
   * depends on what each provider returns.
   */
  @Override
  public Day2DeferUseCase get() {
    return newInstance(contextProvider.get(), statusChangeLocalChangeSaveUseCaseProvider.get(),
        statusFmDBAccessorProvider.get());
  }

  public static Day2DeferUseCase_Factory create(
      Provider<Context> contextProvider,
      Provider<StatusChangeLocalChangeSaveUseCase> statusChangeLocalChangeSaveUseCaseProvider,
      Provider<StatusFmDBAccessor> statusFmDBAccessorProvider) {
    return new Day2DeferUseCase_Factory(contextProvider, statusChangeLocalChangeSaveUseCaseProvider,
        statusFmDBAccessorProvider);
  }

  public static Day2DeferUseCase newInstance(Context context,
      StatusChangeLocalChangeSaveUseCase statusChangeLocalChangeSaveUseCase,
      StatusFmDBAccessor statusFmDBAccessor) {
    return new Day2DeferUseCase(context, statusChangeLocalChangeSaveUseCase, statusFmDBAccessor);
  }
}
