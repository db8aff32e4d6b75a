/*
 * Builds the Bluetooth stack: the system BluetoothManager, the paired-device store binding, and a
 * VTUManager that uses both. All three providers are singletons. The IPairedDeviceStore binding
 * returns the injected PairedDeviceStore, and the VTUManager builder receives a PairedDeviceStore
 * as well.
 */
package com.briratro.redbull.di

import android.bluetooth.BluetoothManager
import android.content.Context

import com.briratro.redbull.BaseApplication
import com.briratro.redbull.bluetooth.common.PairedDeviceStore
import com.telmera.eld.bluetooth.VTUManager
import com.telmera.eld.bluetooth.abstractions.IPairedDeviceStore
import com.telmera.eld.bluetooth.ble.XirgoConnectionAdapter

import dagger.Module
import dagger.Provides
import dagger.hilt.android.qualifiers.ApplicationContext

import javax.inject.Singleton

@Module
class BluetoothModule {

    @Provides
    @Singleton
    fun provideBluetoothManager(
        @ApplicationContext context: Context
    ): BluetoothManager = context.getSystemService(Context.BLUETOOTH_SERVICE) as BluetoothManager

    @Provides
    @Singleton
    fun providePairedDeviceStore(pairedDeviceStore: PairedDeviceStore): IPairedDeviceStore {
        return pairedDeviceStore
    }

    @Provides
    @Singleton
    fun provideVTUManager(
        application: BaseApplication,
        bluetoothManager: BluetoothManager,
        pairedDeviceStore: PairedDeviceStore
    ): VTUManager {
        // The builder starts with the paired-device store, apply registers adapters on it, and
        // build runs last.
        return VTUManager.Builder(pairedDeviceStore)
            .apply {
                // Passes the application context rather than an activity context, because the
                // singleton manager and its adapter hold on to it.
                val context = application.applicationContext
                // The Xirgo adapter is only added when the device has Bluetooth
                bluetoothManager.adapter?.let {
                    // The non-null adapter arrives as it; when the adapter is null, build still
                    // runs and the manager gets no Xirgo adapter.
                    addAdapter(
                        XirgoConnectionAdapter.Factory(context, pairedDeviceStore, it)
                            .create()
                    )
                }
            }
            .build()
    }
}
