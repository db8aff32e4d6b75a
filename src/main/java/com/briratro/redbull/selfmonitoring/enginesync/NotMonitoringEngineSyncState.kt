/*
 * Represents the idle engine sync state. It ignores manual disconnects and restarts monitoring
 * through createInitialState when a new vehicle connects or engine data arrives with ignition on.
 */
package com.briratro.redbull.selfmonitoring.enginesync

import com.telmera.eld.data.model.HosData
import timber.log.Timber

class NotMonitoringEngineSyncState(private val context: EngineSyncContextInterface) :
    EngineSyncMonitoringStateInterface {

    init {
        Timber.i("EngineSyncState: Stop engine sync monitoring")
    }

    override fun appDidConnectToNewVehicle() {
        toggleMonitoringState()
    }

    override fun appDidManuallyDisconnectFromVehicle() {
        // Doing nothing
    }

    override fun appDidLogoutAllDrivers() {
        // Falls through to the interface's default handling.
        super.appDidLogoutAllDrivers()
    }

    override fun processEngineData(engineData: HosData) {
        // Data with ignition off keeps monitoring stopped.
        if (engineData.isIgnitionOn) {
            toggleMonitoringState()
        }
    }

    private fun toggleMonitoringState() {
        context.engineSyncMonitoringState = MonitoringEngineSyncState.createInitialState(context)
    }
}
