/*
 * Mutable record of a vehicle, its connection start and end, and two trailers, where every field
 * may be null.
 */
package com.briratro.redbull.ui.statuslog

data class VehicleData(
    var vehicleName: String?,
    var connectionStart: String?,
    var connectionEnd: String?,
    var trailerName: String?,
    var secondTrailer: String?
)
