/*
 * Opens the system Bluetooth settings screen, but only on API 33 (TIRAMISU) or newer; on older
 * versions it does nothing.
 */
package com.telmera.eld.bluetoothPermissions

import android.content.Context
import android.content.Intent
import android.content.Intent.FLAG_ACTIVITY_NEW_TASK
import android.os.Build
import android.provider.Settings

import androidx.core.content.ContextCompat

fun Context.openBluetoothSettingIfNeeded() {
    if (Build.VERSION.SDK_INT  >= Build.VERSION_CODES.TIRAMISU) {
        val intent = Intent().apply {
            // NEW_TASK lets the screen start even when the receiver is not an Activity context.
            flags = FLAG_ACTIVITY_NEW_TASK
            action = Settings.ACTION_BLUETOOTH_SETTINGS
        }
        ContextCompat.startActivity(this, intent, null)
    }
}
