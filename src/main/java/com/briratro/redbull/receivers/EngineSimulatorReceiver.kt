/*
 * Receives simulator broadcasts and turns them into simulated vehicle connections and HOS records.
 * A connect action assigns a simulated vehicle to hardwareManager and a disconnect action drops
 * it. Packet actions are handled only while hardwareManager reports a connection. Each packet's
 * extras become GPS and ECM states and a duty status derived from speed, and are bundled into an
 * HosData that is handed to hosDataPersistence.
 */
package com.briratro.redbull.receivers

import android.content.Context
import android.content.Intent
import com.briratro.redbull.model.roles.HardwareManager
import com.briratro.redbull.status.StatusMachine
import com.briratro.redbull.utilities.HosDataPersistence
import com.telmera.eld.data.model.HosData
import com.telmera.eld.data.model.VehicleECMState
import com.telmera.eld.data.model.VehicleGPSState
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import org.joda.time.DateTime
import org.joda.time.DateTimeZone

@AndroidEntryPoint
class EngineSimulatorReceiver : Hilt_EngineSimulatorReceiver() {
    @Inject
    lateinit var hardwareManager: HardwareManager
    @Inject
    lateinit var hosDataPersistence: HosDataPersistence
    @Inject
    lateinit var statusMachine: StatusMachine

    override fun onReceive(context: Context, intent: Intent) {
        // Hilt's generated base class performs field injection inside onReceive, so this call must
        // run before any injected field is touched.
        super.onReceive(context, intent)
        when(intent.action) {
            INTENT_SIMULATOR_CONNECT -> {
                // Missing extras fall back to 999 for the id and IMEI and to "Simulator" for the
                // name. An IMEI sent as an Int rather than a Long also yields 999, because
                // getLongExtra returns the default on a type mismatch.
                val carId = intent.getIntExtra("vehicleId", 999)
                val carName = intent.getStringExtra("vehicleName") ?: "Simulator"
                val imei = intent.getLongExtra("imei", 999)
                hardwareManager.assignSimulatedVehicle(imei, carId, carName)
            }
            INTENT_SIMULATOR_DISCONNECT -> {
                hardwareManager.disconnect()
            }
            INTENT_SIMULATOR_PACKET -> {
                // Packets that arrive before a connect or after a disconnect are dropped silently.
                if (hardwareManager.isConnected()) {
                    val latitude = intent.getDoubleExtra("latitude", 0.0)
                    val longitude = intent.getDoubleExtra("longitude", 0.0)
                    val engineRpm = intent.getIntExtra("rpm", 0)
                    val speed = intent.getFloatExtra("speed", 0f)
                    // Ignition and moving default to true when absent, while every numeric extra
                    // defaults to zero.
                    val isIgnitionOn = intent.getBooleanExtra("isIgnitionOn", true)
                    val isMoving = intent.getBooleanExtra("isMoving", true)
                    val engineHours = intent.getDoubleExtra("engineHours", 0.0)
                    val odometer = intent.getFloatExtra("odometer", 0f)
                    // This may be null. Joda's DateTime constructor treats null as the current
                    // time, so a missing value is stamped now.
                    val createdAt = intent.getStringExtra("createdAt")
                    val derivedEngineHours = intent.getDoubleExtra("derivedEngineHours", 0.0)
                    val derivedOdometer = intent.getFloatExtra("derivedOdometer", 0f)

                    val vin = intent.getStringExtra("vin")
                    val vehicleType = intent.getStringExtra("vehicleType")
                    val gpsState = intent.getStringExtra("gpsState")
                    val ecmOffset = intent.getStringExtra("ecmState")

                    // Any value other than "GOOD", including a missing extra, is treated as
                    // GPS_BAD.
                    val vehicleGPSState = when(gpsState) {
                        "GOOD" -> VehicleGPSState.GPS_GOOD
                        "BAD" -> VehicleGPSState.GPS_BAD
                        else -> VehicleGPSState.GPS_BAD
                    }
                    // The ecmState extra carries digit codes from "0" to "4". For example, "3"
                    // maps to J1708 not enabled. Any other text, or a missing extra, maps to
                    // ECM_ERROR_UNKNOWN.
                    val vehicleECMState = when(ecmOffset) {
                        "0" -> VehicleECMState.ECM_CONNECTED
                        "1" -> VehicleECMState.ECM_DISCONNECTED
                        "2" -> VehicleECMState.ECM_ERROR_UNKNOWN
                        "3" -> VehicleECMState.ECM_ERROR_J1708_NOT_ENABLED
                        "4" -> VehicleECMState.ECM_ERROR_J1708_NO_SUPPORT
                        else -> VehicleECMState.ECM_ERROR_UNKNOWN
                    }
                    // Status 2 above a speed of 5, status 3 otherwise
                    val dutyStatus = if (speed > 5.00f) 2 else 3
                    // Arguments are positional and must follow HosData's parameter order. The
                    // comparison above is strict, so a speed of exactly 5.0 gives status 3. Speed
                    // is passed as text, so 5.5f becomes "5.5". The last argument records the time
                    // of receipt in UTC.
                    val hosData = HosData(
                        isIgnitionOn,
                        dutyStatus,
                        odometer,
                        latitude.toFloat(),
                        longitude.toFloat(),
                        vehicleGPSState,
                        vehicleECMState,
                        speed.toString(),
                        engineRpm,
                        derivedOdometer,
                        DateTime(createdAt),
                        vehicleType,
                        vin,
                        derivedEngineHours,
                        engineHours,
                        isMoving,
                        DateTime(DateTimeZone.UTC)
                    )
                    // Set the HOS data
                    hosDataPersistence.setHosData(hosData)
                }
            }
        }

    }

    companion object {
        /**
         * Senders must use these exact action strings, or the when block ignores the broadcast.
         */
        const val INTENT_SIMULATOR_CONNECT = "com.telmera.evs.connect"
        const val INTENT_SIMULATOR_DISCONNECT = "com.telmera.evs.disconnect"
        const val INTENT_SIMULATOR_PACKET = "com.telmera.evs.packet"
    }
}
