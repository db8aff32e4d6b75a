/*
 * Persists the paired box IMEI inside the main driver's user configuration. It uses 0L as the
 * no-device value, so clearing writes 0 and reading maps a stored 0 back to null.
 */
package com.briratro.redbull.bluetooth.common

import com.briratro.redbull.database.UserConfigurationDbAccessor
import com.briratro.redbull.model.roles.ActiveDrivers
import com.telmera.eld.bluetooth.abstractions.IPairedDeviceStore
import javax.inject.Inject

class PairedDeviceStore @Inject constructor (
    private val activeDrivers: ActiveDrivers,
    private val userConfigurationDbAccessor: UserConfigurationDbAccessor
) : IPairedDeviceStore {

    override fun setConnectedImei(imei: Long) {
        // Does nothing if the main driver, its driverConfiguration or the inner configuration is
        // null. Otherwise it sets the IMEI and saves the whole driverConfiguration.
        activeDrivers.mainDriver
            ?.driverConfiguration
            ?.let { driverConfiguration ->
                driverConfiguration.getConfiguration()?.let {
                    it.setPairedIMEI(imei)
                    userConfigurationDbAccessor.saveUserConfiguration(driverConfiguration)
                }
            }
    }

    override fun clearConnectedImei() {
        setConnectedImei(0L)
    }

    override fun hasConnectedImei(): Boolean {
        // Returns false both when the configuration chain is missing and when the stored IMEI is
        // 0.
        return getConnectedImei() != null
    }

    override fun getConnectedImei(): Long? {
        return activeDrivers.mainDriver
            ?.driverConfiguration
            ?.getConfiguration()
            ?.pairedIMEI
            ?.let {
                if (it == 0L) {
                    null
                } else {
                    it
                }
            }
    }

}
