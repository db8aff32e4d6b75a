/*
 * Shows the name of the vehicle the hardware manager holds, and keeps it current as Bluetooth
 * connection events arrive. Start fills the label once. Each connection-status event is delivered
 * sticky on the main thread and removed from the bus; it then refreshes the label, and on
 * disconnect it also clears the odometer. Disconnect and connection checks go straight to the
 * hardware manager.
 */
package com.briratro.redbull.ui.presenter

import com.briratro.redbull.eventbus.BluetoothConnectionStatusEvent
import com.briratro.redbull.eventbus.EventBusCodes
import com.briratro.redbull.model.roles.HardwareManager
import com.briratro.redbull.status.OdometerReader
import com.briratro.redbull.ui.contracts.VehicleDetailsContract
import javax.inject.Inject
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import timber.log.Timber

class VehicleDetailsPresenter @Inject constructor(
    private val eventBus: EventBus,
    private val hardwareManager: HardwareManager,
    private val odometerReader: OdometerReader
): BasePresenter<VehicleDetailsContract.View>(eventBus), VehicleDetailsContract.Presenter{

    override fun isConnected(): Boolean = hardwareManager.isConnected()

    override fun start(view: VehicleDetailsContract.View) {
        super.start(view)
        populateConnectedVehicleSection()
    }

    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN_ORDERED)
    fun onEventMainThread(event: BluetoothConnectionStatusEvent) {
        // Removing the sticky event stops it from being delivered again to subscribers that
        // register later.
        eventBus.removeStickyEvent(event)

        when (event.code) {
            EventBusCodes.Codes.DISCONNECTED_FROM_VEHICLE -> {
                populateConnectedVehicleSection()
                odometerReader.clearOdometer()
            }
            EventBusCodes.Codes.BLUETOOTH_CONNECTION_COMPLETE -> {
                populateConnectedVehicleSection()
            }
            else -> {
                Timber.e("Event code is ${event.code}")
            }
        }
    }

    private fun populateConnectedVehicleSection() {
        val vehicle =  hardwareManager.vehicle
        if (vehicle != null) {
            view.setVehicleLabel(vehicle.vehicleName)
        } else {
            // With no vehicle the label is set to empty, so a previous vehicle's name does not
            // stay shown after a disconnect.
            view.setVehicleLabel("")
        }
    }

    override fun disconnect() {
        hardwareManager.disconnect()
    }
}
