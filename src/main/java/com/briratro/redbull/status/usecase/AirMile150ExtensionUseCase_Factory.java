/*
 * Builds AirMile150ExtensionUseCase objects for Dagger from five dependency providers. The
 * providers are stored at construction and resolved only inside get, which forwards the results to
 * newInstance and from there to the use case constructor. The order used throughout is
 * statusFmDBAccessor, activeDrivers, hosNotificationDbAccessor,
 * statusChangeLocalChangeSaveUseCase, context. This order differs from the order in which the
 * fields are declared.
 */
package com.briratro.redbull.status.usecase;

import android.content.Context;

import com.briratro.redbull.database.HosNotificationDbAccessor;
import com.briratro.redbull.database.statuschange.StatusFmDBAccessor;
import com.briratro.redbull.model.roles.ActiveDrivers;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AirMile150ExtensionUseCase_Factory implements Factory<AirMile150ExtensionUseCase> {
  private final Provider<ActiveDrivers> activeDriversProvider;

  private final Provider<Context> contextProvider;

  private final Provider<HosNotificationDbAccessor> hosNotificationDbAccessorProvider;

  private final Provider<StatusChangeLocalChangeSaveUseCase> statusChangeLocalChangeSaveUseCaseProvider;

  private final Provider<StatusFmDBAccessor> statusFmDBAccessorProvider;

  /**
   * Assigns by name, so the parameter order here and the field declaration order can differ
   * without effect. The order that matters is the one get passes to newInstance.
   */
  public AirMile150ExtensionUseCase_Factory(
      Provider<StatusFmDBAccessor> statusFmDBAccessorProvider,
      Provider<ActiveDrivers> activeDriversProvider,
      Provider<HosNotificationDbAccessor> hosNotificationDbAccessorProvider,
      Provider<StatusChangeLocalChangeSaveUseCase> statusChangeLocalChangeSaveUseCaseProvider,
      Provider<Context> contextProvider) {
    this.statusFmDBAccessorProvider = statusFmDBAccessorProvider;
    this.activeDriversProvider = activeDriversProvider;
    this.hosNotificationDbAccessorProvider = hosNotificationDbAccessorProvider;
    this.statusChangeLocalChangeSaveUseCaseProvider = statusChangeLocalChangeSaveUseCaseProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public AirMile150ExtensionUseCase get() {
    // Resolves the providers left to right, as Java evaluates arguments. Any exception from a
    // provider propagates out of get, and no use case is built. Each successful call constructs a
    // new instance.
    return newInstance(
        statusFmDBAccessorProvider.get(), activeDriversProvider.get(), hosNotificationDbAccessorProvider.get(), statusChangeLocalChangeSaveUseCaseProvider.get(), contextProvider.get());
  }

  public static AirMile150ExtensionUseCase_Factory create(
      Provider<StatusFmDBAccessor> statusFmDBAccessorProvider,
      Provider<ActiveDrivers> activeDriversProvider,
      Provider<HosNotificationDbAccessor> hosNotificationDbAccessorProvider,
      Provider<StatusChangeLocalChangeSaveUseCase> statusChangeLocalChangeSaveUseCaseProvider,
      Provider<Context> contextProvider) {
    return new AirMile150ExtensionUseCase_Factory(
        statusFmDBAccessorProvider, activeDriversProvider, hosNotificationDbAccessorProvider, statusChangeLocalChangeSaveUseCaseProvider, contextProvider);
  }

  /**
   * Usable without providers, for example with hand-made objects. Arguments reach the
   * AirMile150ExtensionUseCase constructor in exactly this order.
   */
  public static AirMile150ExtensionUseCase newInstance(
      StatusFmDBAccessor statusFmDBAccessor, ActiveDrivers activeDrivers, HosNotificationDbAccessor hosNotificationDbAccessor, StatusChangeLocalChangeSaveUseCase statusChangeLocalChangeSaveUseCase, Context context) {
    return new AirMile150ExtensionUseCase(
        statusFmDBAccessor, activeDrivers, hosNotificationDbAccessor, statusChangeLocalChangeSaveUseCase, context);
  }
}
