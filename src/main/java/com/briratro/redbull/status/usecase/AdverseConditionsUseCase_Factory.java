/*
 * Builds AdverseConditionsUseCase objects for Dagger from five dependency providers. The
 * constructor and create only store the providers. Each get call then resolves all five and passes
 * them to newInstance, which calls the use case constructor. newInstance can also be called
 * directly with ready objects, skipping the providers. Every method here uses the same argument
 * order: activeDrivers, context, hosNotificationDbAccessor, manualChangeStatusUseCase,
 * statusFmDBAccessor.
 */
package com.briratro.redbull.status.usecase;

import android.content.Context;

import com.briratro.redbull.database.HosNotificationDbAccessor;
import com.briratro.redbull.database.statuschange.StatusFmDBAccessor;
import com.briratro.redbull.model.roles.ActiveDrivers;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AdverseConditionsUseCase_Factory implements Factory<AdverseConditionsUseCase> {
  private final Provider<ActiveDrivers> activeDriversProvider;

  private final Provider<Context> contextProvider;

  private final Provider<HosNotificationDbAccessor> hosNotificationDbAccessorProvider;

  private final Provider<ManualChangeStatusUseCase> manualChangeStatusUseCaseProvider;

  private final Provider<StatusFmDBAccessor> statusFmDBAccessorProvider;

  /**
   * Only stores the providers and calls none of them, so creating the factory builds no dependency
   * yet.
   */
  public AdverseConditionsUseCase_Factory(
      Provider<ActiveDrivers> activeDriversProvider,
      Provider<Context> contextProvider,
      Provider<HosNotificationDbAccessor> hosNotificationDbAccessorProvider,
      Provider<ManualChangeStatusUseCase> manualChangeStatusUseCaseProvider,
      Provider<StatusFmDBAccessor> statusFmDBAccessorProvider) {
    this.activeDriversProvider = activeDriversProvider;
    this.contextProvider = contextProvider;
    this.hosNotificationDbAccessorProvider = hosNotificationDbAccessorProvider;
    this.manualChangeStatusUseCaseProvider = manualChangeStatusUseCaseProvider;
    this.statusFmDBAccessorProvider = statusFmDBAccessorProvider;
  }

  @Override
  public AdverseConditionsUseCase get() {
    // Every call resolves each provider again and constructs a new use case, so two get calls give
    // two distinct AdverseConditionsUseCase objects. Whether they share dependencies depends on
    // how each provider is bound.
    return newInstance(
        activeDriversProvider.get(), contextProvider.get(), hosNotificationDbAccessorProvider.get(), manualChangeStatusUseCaseProvider.get(), statusFmDBAccessorProvider.get());
  }

  public static AdverseConditionsUseCase_Factory create(
      Provider<ActiveDrivers> activeDriversProvider,
      Provider<Context> contextProvider,
      Provider<HosNotificationDbAccessor> hosNotificationDbAccessorProvider,
      Provider<ManualChangeStatusUseCase> manualChangeStatusUseCaseProvider,
      Provider<StatusFmDBAccessor> statusFmDBAccessorProvider) {
    return new AdverseConditionsUseCase_Factory(
        activeDriversProvider, contextProvider, hosNotificationDbAccessorProvider, manualChangeStatusUseCaseProvider, statusFmDBAccessorProvider);
  }

  /**
   * Passes its arguments straight through in the same order. All five parameter types differ, so a
   * mismatch with the use case constructor fails to compile rather than wiring the wrong object.
   */
  public static AdverseConditionsUseCase newInstance(
      ActiveDrivers activeDrivers, Context context, HosNotificationDbAccessor hosNotificationDbAccessor, ManualChangeStatusUseCase manualChangeStatusUseCase, StatusFmDBAccessor statusFmDBAccessor) {
    return new AdverseConditionsUseCase(
        activeDrivers, context, hosNotificationDbAccessor, manualChangeStatusUseCase, statusFmDBAccessor);
  }
}
