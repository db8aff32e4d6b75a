/*
 * Contract whose view shows a vehicle label and whose presenter reports connection state and
 * performs a disconnect.
 */
package com.briratro.redbull.ui.contracts

interface VehicleDetailsContract {
    interface View : BaseContract.View {
        fun setVehicleLabel(vehicleName: String)
    }

    interface Presenter : BaseContract.Presenter<View> {
        fun isConnected(): Boolean
        fun disconnect()
    }
}
