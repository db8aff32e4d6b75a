/*
 * Works out which Bluetooth-related runtime permissions this app still lacks, based on the
 * device's API level.
 */
package com.telmera.eld.bluetoothPermissions

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import android.os.Build

import androidx.core.content.ContextCompat

/**
 * On API 31 (S) and newer, the connect and scan permissions are required; on older versions, fine
 * location is the only one.
 */
private fun getRequiredBluetoothPermissions(): List<String> {
    return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
        listOf(
            Manifest.permission.BLUETOOTH_CONNECT,
            Manifest.permission.BLUETOOTH_SCAN
        )
    } else {
        listOf(
            Manifest.permission.ACCESS_FINE_LOCATION
        )
    }
}

private fun Context.isPermissionGranted(permission: String) =
    (ContextCompat.checkSelfPermission(this,permission)
            == PackageManager.PERMISSION_GRANTED)

/**
 * Keeps the required permissions not yet granted, so an empty list means everything needed is
 * held.
 */
fun Context.getMissingPermissions(): List<String> = getRequiredBluetoothPermissions().filter { !isPermissionGranted(it) }
