/*
 * Models the connect-to-vehicle screen as a closed set of states: steps without data are singleton
 * objects, while data classes carry the Bluetooth flag and names, error text, or found vehicles.
 */
package com.telmera.eld.ui.ui.compose.connectvehicle.model

import com.briratro.redbull.model.Vehicle

sealed class ConnectToVehicleUIState {

    object InitialState : ConnectToVehicleUIState()

    data class BluetoothState(
        val enable: Boolean,
        var vehicles: List<String>
    ) : ConnectToVehicleUIState()

    data class BluetoothErrorState(
        val message: String = ""
    ) : ConnectToVehicleUIState()

    object SearchingVehicleState : ConnectToVehicleUIState()

    object ConnectionSuccessState : ConnectToVehicleUIState()

    data class VehiclesListState(
        val vehicles: List<Vehicle>
    ) : ConnectToVehicleUIState()
}
