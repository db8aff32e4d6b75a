/*
 * Writes multi-line diagnostic entries through Timber when the vehicle's movement state changes,
 * or when a driving screen is dismissed while moving. Each entry is built in a StringBuilder from
 * the injected collaborators at call time: Bluetooth adapter enabled flag, selected driver id,
 * vehicle connection, movement state and data connectivity. Nothing is stored between calls; the
 * class only reads the current state of its dependencies.
 */
package com.briratro.redbull.utilities

import com.briratro.redbull.OpenAll
import com.briratro.redbull.model.roles.ActiveDrivers
import com.briratro.redbull.model.roles.HardwareManager
import com.briratro.redbull.ui.usecase.NetworkUseCase
import com.briratro.redbull.vehicle.VehicleMovementState
import com.telmera.eld.data.model.HosData
import android.bluetooth.BluetoothManager
import javax.inject.Inject
import javax.inject.Singleton
import timber.log.Timber

@OpenAll
@Singleton
open class DrivingStatusLog @Inject constructor(
    private val hardwareManager: HardwareManager,
    private val activeDrivers: ActiveDrivers,
    private val bluetoothManager: BluetoothManager,
    private val networkUseCase: NetworkUseCase
) {

    open fun drivingScreenDismissForInMotion(
        action: String,
        vehicleMovementState: VehicleMovementState
    ) {
        // Only logs while the vehicle is IN_MOTION; any other state makes the call do nothing.
        if (vehicleMovementState == VehicleMovementState.IN_MOTION) {
            val values = StringBuilder()
            // Appending a nullable value writes "null", so a missing adapter or no selected driver
            // shows as, for example, "accountId null".
            values.append(DRIVING_SCREEN_DISMISS).append(SPACE).append(action).append('\n')
                .append(BLUETOOTH_CONNECT_STATUS).append(SPACE)
                .append(bluetoothManager.adapter?.isEnabled).append('\n')
                .append(ACCOUNT_ID).append(SPACE).append(activeDrivers.selectedDriver?.id)
                .append('\n')
                .append(CONNECTED_TO_VEHICLE).append(SPACE).append(hardwareManager.isConnected())
                .append('\n')
                .append(VEHICLE_MOVEMENT_STATE).append(SPACE)
                .append(vehicleMovementState.name).append('\n')
                .append(INTERNET_CONNECTION_AVAILABLE).append(SPACE)
                .append(networkUseCase.hasDataConnection()).append('\n')
            Timber.tag(TAG).i(values.toString())
        }
    }

    /**
     * Logs on every call, showing both states as "from X to Y" and the speed from newData, which
     * reads "null" when newData is null.
     */
    open fun drivingStatusChange(
        fromVehicleMovementState: VehicleMovementState,
        toVehicleMovementState: VehicleMovementState,
        newData: HosData?
    ) {
        val values = StringBuilder()
        // Unlike the dismiss entry, the label and Bluetooth flag share the first line, as in
        // "DrivingStatusChange Bluetooth connect status true".
        values.append(DRIVING_STATUS_CHANGE)
            .append(SPACE).append(BLUETOOTH_CONNECT_STATUS).append(SPACE)
            .append(bluetoothManager.adapter?.isEnabled).append('\n')
            .append(ACCOUNT_ID).append(SPACE).append(activeDrivers.selectedDriver?.id)
            .append('\n')
            .append(CONNECTED_TO_VEHICLE).append(SPACE).append(hardwareManager.isConnected())
            .append('\n')
            .append(VEHICLE_MOVEMENT_STATE).append(SPACE).append(FROM).append(SPACE)
            .append(fromVehicleMovementState.name).append(SPACE).append(TO).append(SPACE)
            .append(toVehicleMovementState.name).append('\n')
            .append(SPEED).append(SPACE).append(newData?.speed).append('\n')
            .append(INTERNET_CONNECTION_AVAILABLE).append(SPACE)
            .append(networkUseCase.hasDataConnection()).append('\n')

        Timber.tag(TAG).i(values.toString())
    }

    /**
     * Labels are joined to their values with SPACE to form "label value" lines, and TAG is the
     * class's simple name.
     */
    companion object {
        private val TAG = DrivingStatusLog::class.java.simpleName
        private const val DRIVING_STATUS_CHANGE = "DrivingStatusChange"
        private const val DRIVING_SCREEN_DISMISS = "DrivingScreenDismiss When Driving"
        private const val BLUETOOTH_CONNECT_STATUS = "Bluetooth connect status"
        private const val ACCOUNT_ID = "accountId"
        private const val CONNECTED_TO_VEHICLE = "connected to vehicle"
        private const val VEHICLE_MOVEMENT_STATE = "vehicleMovementState"
        private const val FROM = "from"
        private const val TO = "to"
        private const val SPEED = "Speed"
        private const val SPACE = " "
        private const val INTERNET_CONNECTION_AVAILABLE = "Internet Connection Available"

    }
}
