/*
 * Builds device description strings from Build fields and supplies a stored device UUID.
 * getDeviceUuid returns the value saved in LogbookPreferences; only when that value is null or
 * empty does it generate a random UUID and save it first, so later reads find the same one.
 */
package com.briratro.redbull

import android.os.Build
import com.briratro.redbull.preferences.LogbookPreferences
import java.util.UUID
import javax.inject.Inject

class DeviceInfoProvider @Inject constructor() {

    val deviceInfoString: String
        get() = "5.5.0.14" +
                ";Android " + Build.VERSION.RELEASE + ";" + Build.DEVICE + " " +
                Build.MODEL + " (" + Build.PRODUCT + ")"

    /**
     * Joins release and API level with a slash, so release 13 on API 33 gives 13/33.
     */
    val oSString: String
        get() = Build.VERSION.RELEASE + "/" + sdkVersion

    val sdkVersion: Int
        get() = Build.VERSION.SDK_INT

    companion object {

        fun getDeviceUuid(): String {
            var deviceUuid = LogbookPreferences.getDeviceUuid()
            if (deviceUuid.isNullOrEmpty()) {
                deviceUuid = UUID.randomUUID().toString()
                LogbookPreferences.setDeviceUuid(deviceUuid)
            }

            return deviceUuid
        }
    }
}
