/*
 * Filters BLE scan results down to Xirgo devices, wraps each as a BLEDevice and passes it to
 * deviceFound, while scan failures reach scanFailed as an Exception.
 */
package com.telmera.eld.bluetooth.ble.callbacks

import android.bluetooth.le.ScanCallback
import android.bluetooth.le.ScanResult
import com.telmera.eld.bluetooth.ble.model.BLEDevice
import com.telmera.eld.bluetooth.ble.util.XirgoUtils
import com.telmera.eld.bluetooth.model.Device

class BLEScannerCallback : ScanCallback() {
    /**
     * Both handlers must be assigned before scanning starts, since a callback that reaches an
     * unset lateinit property throws.
     */
    lateinit var deviceFound: (device: Device) -> Unit
    lateinit var scanFailed: (exception: Throwable) -> Unit

    override fun onScanResult(callbackType: Int, result: ScanResult?) {
        if (result != null && XirgoUtils.isXirgoDevice(result.device)) {
            val device = BLEDevice(
                id = XirgoUtils.getXirgoDeviceId(result.device),
                type = Device.Type.XIRGO,
                address = result.device.address
            )
            deviceFound(device)
        }
    }

    override fun onScanFailed(errorCode: Int) {
        scanFailed(Exception("Scan failed with error code: $errorCode"))
    }
}
