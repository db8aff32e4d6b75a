/*
 * Creates a new VehicleDetailsPresenter for Dagger each time get is called. create stores three
 * providers, and get resolves an EventBus, a HardwareManager and an OdometerReader from them. It
 * passes these to newInstance, which calls the presenter constructor in that same order.
 */
package com.briratro.redbull.ui.presenter;

import com.briratro.redbull.model.roles.HardwareManager;
import com.briratro.redbull.status.OdometerReader;

import dagger.internal.Factory;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

public final class VehicleDetailsPresenter_Factory implements Factory<VehicleDetailsPresenter> {
  private final Provider<EventBus> eventBusProvider;

  private final Provider<HardwareManager> hardwareManagerProvider;

  private final Provider<OdometerReader> odometerReaderProvider;

  public VehicleDetailsPresenter_Factory(
      Provider<EventBus> eventBusProvider,
      Provider<HardwareManager> hardwareManagerProvider,
      Provider<OdometerReader> odometerReaderProvider) {
    this.eventBusProvider = eventBusProvider;
    this.hardwareManagerProvider = hardwareManagerProvider;
    this.odometerReaderProvider = odometerReaderProvider;
  }

  @Override
  public VehicleDetailsPresenter get() {
    // Every call yields a fresh presenter; its dependencies are shared only if their providers
    // return shared instances.
    return newInstance(
        eventBusProvider.get(), hardwareManagerProvider.get(), odometerReaderProvider.get());
  }

  public static VehicleDetailsPresenter_Factory create(
      Provider<EventBus> eventBusProvider,
      Provider<HardwareManager> hardwareManagerProvider,
      Provider<OdometerReader> odometerReaderProvider) {
    return new VehicleDetailsPresenter_Factory(
        eventBusProvider, hardwareManagerProvider, odometerReaderProvider);
  }

  /**
   * Needs no providers, so a presenter can be built directly from objects already in hand.
   */
  public static VehicleDetailsPresenter newInstance(
      EventBus eventBus,
      HardwareManager hardwareManager,
      OdometerReader odometerReader) {
    return new VehicleDetailsPresenter(eventBus, hardwareManager, odometerReader);
  }
}
