/*
 * Supplies the Android BluetoothManager by passing a Context, fetched from the stored provider on
 * each get call, to the Bluetooth module's provide method. The module obtains the system service
 * from that Context, and this factory only forwards the call and rejects null.
 */
package com.briratro.redbull.di;

import android.bluetooth.BluetoothManager;
import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class BluetoothModule_ProvideBluetoothManagerFactory implements Factory<BluetoothManager> {
  private final BluetoothModule module;

  private final Provider<Context> contextProvider;

  public BluetoothModule_ProvideBluetoothManagerFactory(BluetoothModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public BluetoothManager get() {
    return provideBluetoothManager(module, contextProvider.get());
  }

  public static BluetoothModule_ProvideBluetoothManagerFactory create(BluetoothModule module,
      Provider<Context> contextProvider) {
    return new BluetoothModule_ProvideBluetoothManagerFactory(module, contextProvider);
  }

  public static BluetoothManager provideBluetoothManager(BluetoothModule module, Context context) {
    // If the module returns null, NullPointerException is thrown here instead of injecting a
    // missing manager.
    return Preconditions.checkNotNullFromProvides(module.provideBluetoothManager(context));
  }
}
