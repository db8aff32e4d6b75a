/*
 * Reports a Bluetooth disconnect analytics event each time the timer fires it. The event carries
 * the device's SDK version and the selected VTU connection type, plus the selected driver's
 * account id when it is known.
 */
package com.briratro.redbull.utilities.loggers

import android.os.Bundle
import com.briratro.redbull.DeviceInfoProvider
import com.briratro.redbull.model.roles.ActiveDrivers
import com.briratro.redbull.services.interfaces.TimerTarget
import com.briratro.redbull.utilities.AnalyticsUtilsWrapper
import com.telmera.eld.bluetooth.VTUManager
import javax.inject.Inject

private const val ANDROID_SDK_VERSION = "androidSdkVersion"
private const val VTU_TYPE = "vtuType"
private const val ACCOUNT_ID = "accountId"

class BluetoothLogger @Inject constructor(
    private val activeDrivers: ActiveDrivers,
    private val analyticsUtilsWrapper: AnalyticsUtilsWrapper,
    private val vtuManager: VTUManager,
    private val deviceInfoProvider: DeviceInfoProvider
) : TimerTarget {

    override fun fire() {
        val primaryDriverId = activeDrivers.getSelectedDriverId()
        val accountId = activeDrivers.getAccountId(primaryDriverId)
        val bundle = Bundle()
        bundle.putInt(ANDROID_SDK_VERSION, deviceInfoProvider.sdkVersion)
        bundle.putString(VTU_TYPE, vtuManager.selectedConnectionType().type.name)
        // Ids of zero or below are treated as missing, so the accountId key is left out of the
        // bundle instead of being sent as a non-positive value.
        if (accountId > 0) {
            bundle.putInt(ACCOUNT_ID, accountId)
        }
        analyticsUtilsWrapper.logEvent("BluetoothDisconnected", bundle)
    }
}
