/*
 * Groups a driver, vehicle, HOS data, an integer event code and a server diagnostic event into one
 * data class with read-only properties.
 */
package com.briratro.redbull.selfmonitoring

import com.briratro.redbull.model.Vehicle
import com.briratro.redbull.model.roles.DriverUser
import com.briratro.redbull.network.service.PowerDiagnosticApi
import com.telmera.eld.data.model.HosData

data class PowerDiagnosticFromServerData(
    val driver: DriverUser,
    val eventCode: Int,
    val eventFromServer: PowerDiagnosticApi.DiagnosticEvent,
    val hosData: HosData,
    val vehicle: Vehicle
)
