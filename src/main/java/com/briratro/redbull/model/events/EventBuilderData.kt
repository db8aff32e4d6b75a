/*
 * Groups a driver with an optional vehicle, optional HOS data, and engine-hours and mileage
 * readings in one immutable value.
 */
package com.briratro.redbull.model.events

import com.briratro.redbull.model.Vehicle
import com.briratro.redbull.model.roles.DriverUser
import com.telmera.eld.data.model.HosData

data class EventBuilderData(
    val driver: DriverUser,
    val vehicle: com.briratro.redbull.model.Vehicle?,
    val hosData: HosData?,
    val engineHours: Double,
    val vehicleMiles: Double
)
