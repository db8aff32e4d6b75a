/*
 * Builds BigDayExtensionUseCase objects for Dagger from five dependency providers. The providers
 * are stored at construction and resolved only when get runs. get passes the results to
 * newInstance, which calls the use case constructor. The order used throughout is context,
 * statusChangeLocalChangeSaveUseCase, statusFmDBAccessor, activeDrivers,
 * hosNotificationDbAccessor. This is the same set of types as the air-mile factory, but in a
 * different order.
 */
package com.briratro.redbull.status.usecase;

import android.content.Context;

import com.briratro.redbull.database.HosNotificationDbAccessor;
import com.briratro.redbull.database.statuschange.StatusFmDBAccessor;
import com.briratro.redbull.model.roles.ActiveDrivers;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BigDayExtensionUseCase_Factory implements Factory<BigDayExtensionUseCase> {
  private final Provider<ActiveDrivers> activeDriversProvider;

  private final Provider<Context> contextProvider;

  private final Provider<HosNotificationDbAccessor> hosNotificationDbAccessorProvider;

  private final Provider<StatusChangeLocalChangeSaveUseCase> statusChangeLocalChangeSaveUseCaseProvider;

  private final Provider<StatusFmDBAccessor> statusFmDBAccessorProvider;

  /**
   * Stores the providers by name and calls none of them, so the parameter order need not match the
   * field declaration order.
   */
  public BigDayExtensionUseCase_Factory(
      Provider<Context> contextProvider,
      Provider<StatusChangeLocalChangeSaveUseCase> statusChangeLocalChangeSaveUseCaseProvider,
      Provider<StatusFmDBAccessor> statusFmDBAccessorProvider,
      Provider<ActiveDrivers> activeDriversProvider,
      Provider<HosNotificationDbAccessor> hosNotificationDbAccessorProvider) {
    this.contextProvider = contextProvider;
    this.statusChangeLocalChangeSaveUseCaseProvider = statusChangeLocalChangeSaveUseCaseProvider;
    this.statusFmDBAccessorProvider = statusFmDBAccessorProvider;
    this.activeDriversProvider = activeDriversProvider;
    this.hosNotificationDbAccessorProvider = hosNotificationDbAccessorProvider;
  }

  @Override
  public BigDayExtensionUseCase get() {
    // Resolves the five providers left to right and builds a new BigDayExtensionUseCase on every
    // call. If a provider throws, the exception leaves get and nothing is constructed.
    return newInstance(
        contextProvider.get(), statusChangeLocalChangeSaveUseCaseProvider.get(), statusFmDBAccessorProvider.get(), activeDriversProvider.get(), hosNotificationDbAccessorProvider.get());
  }

  public static BigDayExtensionUseCase_Factory create(
      Provider<Context> contextProvider,
      Provider<StatusChangeLocalChangeSaveUseCase> statusChangeLocalChangeSaveUseCaseProvider,
      Provider<StatusFmDBAccessor> statusFmDBAccessorProvider,
      Provider<ActiveDrivers> activeDriversProvider,
      Provider<HosNotificationDbAccessor> hosNotificationDbAccessorProvider) {
    return new BigDayExtensionUseCase_Factory(
        contextProvider, statusChangeLocalChangeSaveUseCaseProvider, statusFmDBAccessorProvider, activeDriversProvider, hosNotificationDbAccessorProvider);
  }

  /**
   * Lets the use case be built from ready objects without providers. The arguments go to the
   * BigDayExtensionUseCase constructor in exactly this order, and since all five types differ, a
   * wrong order fails to compile.
   */
  public static BigDayExtensionUseCase newInstance(
      Context context, StatusChangeLocalChangeSaveUseCase statusChangeLocalChangeSaveUseCase, StatusFmDBAccessor statusFmDBAccessor, ActiveDrivers activeDrivers, HosNotificationDbAccessor hosNotificationDbAccessor) {
    return new BigDayExtensionUseCase(
        context, statusChangeLocalChangeSaveUseCase, statusFmDBAccessor, activeDrivers, hosNotificationDbAccessor);
  }
}
