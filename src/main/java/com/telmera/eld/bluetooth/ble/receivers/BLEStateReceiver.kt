/*
 * Reacts to Bluetooth power changes: switching on restarts the shared Xirgo connection, and
 * switching off only re-emits its connection state.
 */
package com.telmera.eld.bluetooth.ble.receivers

import android.bluetooth.BluetoothAdapter
import android.content.Context
import android.content.Intent
import com.telmera.eld.bluetooth.ble.XirgoConnectionAdapter
import dagger.hilt.android.AndroidEntryPoint
import timber.log.Timber

/**
 * Follows Bluetooth being switched on and off (BluetoothAdapter.ACTION_STATE_CHANGED) for the
 * Xirgo connection adapter that registers it.
 */
@AndroidEntryPoint
class BLEStateReceiver : Hilt_BLEStateReceiver() {

    override fun onReceive(context: Context, intent: Intent) {
        // The Hilt base class does its injection in onReceive, so this call stays ahead of the
        // handling.
        super.onReceive(context, intent)
        if (intent.action != BluetoothAdapter.ACTION_STATE_CHANGED) return

        // A missing extra reads as ERROR; that value and transitional states such as
        // STATE_TURNING_OFF match no branch and are ignored.
        when (intent.getIntExtra(BluetoothAdapter.EXTRA_STATE, BluetoothAdapter.ERROR)) {
            BluetoothAdapter.STATE_ON -> {
                Timber.i("Bluetooth turned on")
                XirgoConnectionAdapter.INSTANCE.restartConnection()
            }
            BluetoothAdapter.STATE_OFF -> {
                Timber.i("Bluetooth turned off")
                XirgoConnectionAdapter.INSTANCE.emitConnectionState()
            }
        }
    }
}
