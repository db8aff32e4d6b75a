/*
 * Keeps the vehicle currently in use as one injected singleton, so every holder sees the same
 * value; it counts as connected exactly when a vehicle is set, and the id is null otherwise.
 */
package com.briratro.redbull.model.roles

import com.briratro.redbull.model.Vehicle

import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class ActiveVehicle @Inject constructor() {

    var vehicle : Vehicle? = null
    val isConnected: Boolean
        get() : Boolean = vehicle != null

    val vehicleId : Int?
        get() = vehicle?.vehicleId

}
