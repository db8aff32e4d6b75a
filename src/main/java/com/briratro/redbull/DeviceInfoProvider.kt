package com.briratro.redbull

import android.os.Build
import com.briratro.redbull.preferences.LogbookPreferences
import java.util.UUID
import javax.inject.Inject

class DeviceInfoProvider @Inject constructor() {

    fun getDeviceInfoString(): String {
        return "5.5.0.14" +
                ";Android " + Build.VERSION.RELEASE + ";" + Build.DEVICE + " " +
                Build.MODEL + " (" + Build.PRODUCT + ")"
    }

    fun getOSString(): String {
        // For example, "13/33" for release 13 on API level 33.
        return Build.VERSION.RELEASE + "/" + getSdkVersion()
    }

    fun getSdkVersion(): Int {
        return Build.VERSION.SDK_INT
    }

    companion object {

        /**
         * Gives a stable id that lives as long as the stored preference. The first call with
         * nothing stored generates a random UUID and saves it.
         */
        fun getDeviceUuid(): String {
            var deviceUuid = LogbookPreferences.deviceUuid
            if (deviceUuid.isNullOrEmpty()) {
                deviceUuid = UUID.randomUUID().toString()
                LogbookPreferences.deviceUuid = deviceUuid
            }

            return deviceUuid
        }
    }
}
