/*
 * Supplies NewVehicleInspectionPresenter objects to Dagger from five providers. The constructor
 * and create only store them, and each get() call resolves all five in order and builds a new
 * presenter through newInstance.
 */
package com.briratro.redbull.ui.presenter;

import android.content.Context;

import com.briratro.redbull.database.InspectionDbAccessor;
import com.briratro.redbull.model.roles.ActiveVehicle;
import com.briratro.redbull.services.ServiceManager;

import dagger.internal.Factory;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

public final class NewVehicleInspectionPresenter_Factory implements Factory<NewVehicleInspectionPresenter> {
  private final Provider<Context> contextProvider;

  private final Provider<InspectionDbAccessor> inspectionDbAccessorProvider;

  private final Provider<ServiceManager> serviceManagerProvider;

  private final Provider<EventBus> eventBusProvider;

  private final Provider<ActiveVehicle> activeVehicleProvider;

  /**
   * Stores the providers only, with no null checks, so a null provider fails later, when get()
   * calls it.
   */
  public NewVehicleInspectionPresenter_Factory(
      Provider<Context> contextProvider,
      Provider<InspectionDbAccessor> inspectionDbAccessorProvider,
      Provider<ServiceManager> serviceManagerProvider,
      Provider<EventBus> eventBusProvider,
      Provider<ActiveVehicle> activeVehicleProvider) {
    this.contextProvider = contextProvider;
    this.inspectionDbAccessorProvider = inspectionDbAccessorProvider;
    this.serviceManagerProvider = serviceManagerProvider;
    this.eventBusProvider = eventBusProvider;
    this.activeVehicleProvider = activeVehicleProvider;
  }

  /**
   * Calls the providers left to right, from contextProvider to activeVehicleProvider. If one
   * throws, the later ones are never called and no presenter is returned. Each successful call
   * builds a new presenter.
   */
  @Override
  public NewVehicleInspectionPresenter get() {
    return newInstance(
        contextProvider.get(),
        inspectionDbAccessorProvider.get(),
        serviceManagerProvider.get(),
        eventBusProvider.get(),
        activeVehicleProvider.get());
  }

  public static NewVehicleInspectionPresenter_Factory create(
      Provider<Context> contextProvider,
      Provider<InspectionDbAccessor> inspectionDbAccessorProvider,
      Provider<ServiceManager> serviceManagerProvider,
      Provider<EventBus> eventBusProvider,
      Provider<ActiveVehicle> activeVehicleProvider) {
    return new NewVehicleInspectionPresenter_Factory(
        contextProvider,
        inspectionDbAccessorProvider,
        serviceManagerProvider,
        eventBusProvider,
        activeVehicleProvider);
  }

  /**
   * Direct construction path for objects that are already resolved. The five arguments reach the
   * constructor positionally and unchecked, so a null value is passed to
   * NewVehicleInspectionPresenter as is.
   */
  public static NewVehicleInspectionPresenter newInstance(
      Context context,
      InspectionDbAccessor inspectionDbAccessor,
      ServiceManager serviceManager,
      EventBus eventBus,
      ActiveVehicle activeVehicle) {
    return new NewVehicleInspectionPresenter(context, inspectionDbAccessor, serviceManager, eventBus, activeVehicle);
  }
}
