/*
 * Dagger factory for HosDataPersistence. It holds providers for a Context, the status database
 * accessor, the event database accessor, an EventBus and a VehicleDataCalculator. On each get() it
 * pulls one value from every provider and passes them to the constructor in that order. Sharing or
 * freshness of those values comes from the providers; the factory itself keeps no built instance.
 */
package com.briratro.redbull.utilities;

import android.content.Context;

import com.briratro.redbull.database.EventDbAccessor;
import com.briratro.redbull.database.statuschange.StatusFmDBAccessor;

import dagger.internal.Factory;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

public final class HosDataPersistence_Factory implements Factory<HosDataPersistence> {
  private final Provider<Context> contextProvider;

  private final Provider<StatusFmDBAccessor> statusFmDBAccessorProvider;

  private final Provider<EventDbAccessor> eventDbAccessorProvider;

  private final Provider<EventBus> eventBusProvider;

  private final Provider<VehicleDataCalculator> vehicleDataCalculatorProvider;

  public HosDataPersistence_Factory(Provider<Context> contextProvider,
      Provider<StatusFmDBAccessor> statusFmDBAccessorProvider,
      Provider<EventDbAccessor> eventDbAccessorProvider,
      Provider<EventBus> eventBusProvider,
      Provider<VehicleDataCalculator> vehicleDataCalculatorProvider) {
    this.contextProvider = contextProvider;
    this.statusFmDBAccessorProvider = statusFmDBAccessorProvider;
    this.eventDbAccessorProvider = eventDbAccessorProvider;
    this.eventBusProvider = eventBusProvider;
    this.vehicleDataCalculatorProvider = vehicleDataCalculatorProvider;
  }

  @Override
  public HosDataPersistence get() {
    // Argument order must match the HosDataPersistence constructor exactly, since three of the
    // five parameters are distinct accessor and calculator types wired by position.
    return newInstance(
        contextProvider.get(),
        statusFmDBAccessorProvider.get(),
        eventDbAccessorProvider.get(),
        eventBusProvider.get(),
        vehicleDataCalculatorProvider.get());
  }

  public static HosDataPersistence_Factory create(
      Provider<Context> contextProvider,
      Provider<StatusFmDBAccessor> statusFmDBAccessorProvider,
      Provider<EventDbAccessor> eventDbAccessorProvider,
      Provider<EventBus> eventBusProvider,
      Provider<VehicleDataCalculator> vehicleDataCalculatorProvider) {
    return new HosDataPersistence_Factory(contextProvider, statusFmDBAccessorProvider, eventDbAccessorProvider, eventBusProvider, vehicleDataCalculatorProvider);
  }

  /**
   * Builds directly from ready-made instances, without going through the providers.
   */
  public static HosDataPersistence newInstance(Context context, StatusFmDBAccessor statusFmDBAccessor, EventDbAccessor eventDbAccessor, EventBus eventBus, VehicleDataCalculator vehicleDataCalculator) {
    return new HosDataPersistence(context, statusFmDBAccessor, eventDbAccessor, eventBus, vehicleDataCalculator);
  }
}
