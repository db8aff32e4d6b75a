/*
 * Bundles the vehicle, engine hours, odometer, optional coordinates, HOS data and driver, plus an
 * open malfunction event, which defaults to none.
 */
package com.briratro.redbull.selfmonitoring

import com.briratro.redbull.model.Vehicle
import com.briratro.redbull.model.events.Event
import com.briratro.redbull.model.roles.DriverUser
import com.telmera.eld.data.model.HosData

data class MalfunctionEventExtraParameters(
    val vehicle: Vehicle,
    val engineHours: Double,
    val odometer: Double,
    val lat: Double?,
    val lon: Double?,
    val hosData: HosData,
    val driver: DriverUser,
    val openMalfunction: Event? = null
)
