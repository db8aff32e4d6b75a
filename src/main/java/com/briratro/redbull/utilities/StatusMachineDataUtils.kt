/*
 * Turns StatusMachineUtilData into an ECM-connected HosData with fixed coordinates, optionally
 * saves it, and passes it to the StatusMachine. When saveHosData is set, the data is saved before
 * the status machine is updated.
 */
package com.briratro.redbull.utilities

import com.briratro.redbull.status.StatusMachine
import com.telmera.eld.data.model.HosData
import com.telmera.eld.data.model.VehicleECMState

object StatusMachineDataUtils {
    const val QTY_IDLING_SPEED_THRESHOLD = 5
    @JvmField
    val ENGINE_SPEEDS = arrayOf("5", "20")
    @JvmStatic
    fun updateStatusMachineWithData(
        statusMachine: StatusMachine,
        data: StatusMachineUtilData,
        hosDataPersistence: HosDataPersistence
    ) {
        val hosData = createHos(data)
        if (data.saveHosData) {
            hosDataPersistence.setHosData(hosData)
        }
        statusMachine.updateHosData(hosData)
    }
    fun createHos(data: StatusMachineUtilData): HosData {
        // vehicleState depends on speed compared with QTY_IDLING_SPEED_THRESHOLD. Speed 10 gives
        // 2, and speed 5 or less gives 3.
        return HosData(
            ecmState = VehicleECMState.ECM_CONNECTED,
            speed = data.speed,
            ecmOdometer = data.ecmOdometer,
            derivedOdometer = data.derivedOdometer,
            isIgnitionOn = data.ignitionOn,
            latitude = 42.61779F,
            longitude = -88.06641F,
            gpsState = data.gpsState,
            vehicleState = if (data.speed.toFloat() > QTY_IDLING_SPEED_THRESHOLD) 2 else 3
        )
    }
}
