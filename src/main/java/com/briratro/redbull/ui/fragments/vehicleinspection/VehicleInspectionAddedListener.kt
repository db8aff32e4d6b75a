/*
 * Callback invoked after a vehicle inspection is saved.
 */
package com.briratro.redbull.ui.fragments.vehicleinspection

interface VehicleInspectionAddedListener {
    fun vehicleInspectionAdded()
}
