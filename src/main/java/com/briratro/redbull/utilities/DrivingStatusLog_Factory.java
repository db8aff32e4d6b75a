/*
 * Dagger factory for DrivingStatusLog. It keeps four providers and, on each get(), pulls a
 * hardware manager, the active drivers, a Bluetooth manager and a network use case from them.
 * These are passed to the constructor in that order. Whether the dependencies are fresh or shared
 * is up to the providers.
 */
package com.briratro.redbull.utilities;

import android.bluetooth.BluetoothManager;

import com.briratro.redbull.model.roles.ActiveDrivers;
import com.briratro.redbull.model.roles.HardwareManager;
import com.briratro.redbull.ui.usecase.NetworkUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DrivingStatusLog_Factory implements Factory<DrivingStatusLog> {
  private final Provider<HardwareManager> hardwareManagerProvider;

  private final Provider<ActiveDrivers> activeDriversProvider;

  private final Provider<BluetoothManager> bluetoothManagerProvider;

  private final Provider<NetworkUseCase> networkUseCaseProvider;

  public DrivingStatusLog_Factory(Provider<HardwareManager> hardwareManagerProvider,
      Provider<ActiveDrivers> activeDriversProvider,
      Provider<BluetoothManager> bluetoothManagerProvider,
      Provider<NetworkUseCase> networkUseCaseProvider) {
    this.hardwareManagerProvider = hardwareManagerProvider;
    this.activeDriversProvider = activeDriversProvider;
    this.bluetoothManagerProvider = bluetoothManagerProvider;
    this.networkUseCaseProvider = networkUseCaseProvider;
  }

  @Override
  public DrivingStatusLog get() {
    // Providers are queried in argument order on every call, and nothing is cached here, so each
    // get() builds a new DrivingStatusLog.
    return newInstance(
        hardwareManagerProvider.get(),
        activeDriversProvider.get(),
        bluetoothManagerProvider.get(),
        networkUseCaseProvider.get());
  }

  public static DrivingStatusLog_Factory create(
      Provider<HardwareManager> hardwareManagerProvider,
      Provider<ActiveDrivers> activeDriversProvider,
      Provider<BluetoothManager> bluetoothManagerProvider,
      Provider<NetworkUseCase> networkUseCaseProvider) {
    return new DrivingStatusLog_Factory(
        hardwareManagerProvider, activeDriversProvider, bluetoothManagerProvider, networkUseCaseProvider);
  }

  /**
   * Builds directly from ready-made instances, without going through the providers.
   */
  public static DrivingStatusLog newInstance(HardwareManager hardwareManager, ActiveDrivers activeDrivers, BluetoothManager bluetoothManager, NetworkUseCase networkUseCase) {
    return new DrivingStatusLog(hardwareManager, activeDrivers, bluetoothManager, networkUseCase);
  }
}
