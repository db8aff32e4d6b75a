/*
 * Declares engine-sync monitoring callbacks for connection changes and incoming engine data; the
 * logout hook does nothing by default.
 */
package com.briratro.redbull.selfmonitoring.enginesync

import com.telmera.eld.data.model.HosData

interface EngineSyncMonitoringStateInterface {
    fun appDidConnectToNewVehicle()
    fun appDidManuallyDisconnectFromVehicle()
    fun processEngineData(engineData: HosData)
    fun appDidLogoutAllDrivers() {}
}
