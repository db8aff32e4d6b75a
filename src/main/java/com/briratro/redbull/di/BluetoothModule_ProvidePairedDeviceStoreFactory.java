/*
 * Binds the IPairedDeviceStore interface to the app's PairedDeviceStore by passing the concrete
 * store, fetched from its provider on each get call, to the Bluetooth module. Code that depends on
 * the interface thus receives whatever the module returns for that store.
 */
package com.briratro.redbull.di;

import com.briratro.redbull.bluetooth.common.PairedDeviceStore;
import com.telmera.eld.bluetooth.abstractions.IPairedDeviceStore;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class BluetoothModule_ProvidePairedDeviceStoreFactory implements Factory<IPairedDeviceStore> {
  private final BluetoothModule module;

  private final Provider<PairedDeviceStore> pairedDeviceStoreProvider;

  public BluetoothModule_ProvidePairedDeviceStoreFactory(BluetoothModule module,
      Provider<PairedDeviceStore> pairedDeviceStoreProvider) {
    this.module = module;
    this.pairedDeviceStoreProvider = pairedDeviceStoreProvider;
  }

  @Override
  public IPairedDeviceStore get() {
    return providePairedDeviceStore(module, pairedDeviceStoreProvider.get());
  }

  public static BluetoothModule_ProvidePairedDeviceStoreFactory create(BluetoothModule module,
      Provider<PairedDeviceStore> pairedDeviceStoreProvider) {
    return new BluetoothModule_ProvidePairedDeviceStoreFactory(module, pairedDeviceStoreProvider);
  }

  public static IPairedDeviceStore providePairedDeviceStore(BluetoothModule module,
      PairedDeviceStore store) {
    // The module maps the concrete store to the interface type; a null result throws
    // NullPointerException.
    return Preconditions.checkNotNullFromProvides(module.providePairedDeviceStore(store));
  }
}
