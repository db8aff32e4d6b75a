/*
 * Builds VTUManager by supplying the module with three dependencies: the BaseApplication, the
 * Android BluetoothManager and the PairedDeviceStore. Each comes from a provider stored at
 * construction, and all three are resolved again on every get call before the module method runs.
 * The static method takes the already-resolved values, so both paths share the same module call
 * and null check.
 */
package com.briratro.redbull.di;

import android.bluetooth.BluetoothManager;

import com.briratro.redbull.BaseApplication;
import com.briratro.redbull.bluetooth.common.PairedDeviceStore;
import com.telmera.eld.bluetooth.VTUManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class BluetoothModule_ProvideVTUManagerFactory implements Factory<VTUManager> {
  private final BluetoothModule module;

  private final Provider<BaseApplication> applicationProvider;

  private final Provider<BluetoothManager> bluetoothManagerProvider;

  private final Provider<PairedDeviceStore> pairedDeviceStoreProvider;

  public BluetoothModule_ProvideVTUManagerFactory(BluetoothModule module,
      Provider<BaseApplication> applicationProvider,
      Provider<BluetoothManager> bluetoothManagerProvider,
      Provider<PairedDeviceStore> pairedDeviceStoreProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
    this.bluetoothManagerProvider = bluetoothManagerProvider;
    this.pairedDeviceStoreProvider = pairedDeviceStoreProvider;
  }

  @Override
  public VTUManager get() {
    // Arguments are evaluated left to right: application, then Bluetooth manager, then paired
    // device store; a failure in an earlier provider prevents the later ones from being queried.
    return provideVTUManager(module, applicationProvider.get(), bluetoothManagerProvider.get(), pairedDeviceStoreProvider.get());
  }

  public static BluetoothModule_ProvideVTUManagerFactory create(BluetoothModule module,
      Provider<BaseApplication> applicationProvider,
      Provider<BluetoothManager> bluetoothManagerProvider,
      Provider<PairedDeviceStore> pairedDeviceStoreProvider) {
    return new BluetoothModule_ProvideVTUManagerFactory(module, applicationProvider, bluetoothManagerProvider, pairedDeviceStoreProvider);
  }

  public static VTUManager provideVTUManager(BluetoothModule module, BaseApplication application,
      BluetoothManager manager, PairedDeviceStore store) {
    // A null VTUManager from the module raises NullPointerException instead of being injected.
    return Preconditions.checkNotNullFromProvides(module.provideVTUManager(application, manager, store));
  }
}
