/*
 * Works the same way as the BLE checks but launches PermissionRequestActivity with the classic
 * flag. The connect check always launches it when something is missing. The scan check launches it
 * only if enablePermissionPrompt is true and otherwise reports false without prompting.
 */
package com.telmera.eld.bluetoothPermissions

import android.content.Context

/**
 * After starting the activity, this reads the missing list again and returns true only when no
 * required permission is still denied.
 */
private fun Context.requestAndCheckBluetoothClassicMissingPermission(): Boolean {
    val intent = PermissionRequestActivity.newClassicIntent(this)
    startActivity(intent)

    val missingPermissions = this.getMissingPermissions()
    return missingPermissions.isEmpty()
}

fun checkBluetoothClassicConnectPermission(context: Context, isPermissionGranted: (Boolean) -> Unit) {
    val missingPermissions = context.getMissingPermissions()
    if (missingPermissions.any()) {
        isPermissionGranted(context.requestAndCheckBluetoothClassicMissingPermission())
    } else {
        isPermissionGranted(true)
    }
}

fun checkBluetoothClassicScanPermission(context: Context, enablePermissionPrompt: Boolean, isPermissionGranted: (Boolean) -> Unit) {
    val missingPermissions = context.getMissingPermissions()
    if (missingPermissions.any()) {
        if (enablePermissionPrompt) {
            isPermissionGranted(context.requestAndCheckBluetoothClassicMissingPermission())
        } else {
            isPermissionGranted(false)
        }
    } else {
        isPermissionGranted(true)
    }
}
