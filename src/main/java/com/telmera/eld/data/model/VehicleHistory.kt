/*
 * Holds one vehicle connection session: the vehicle label and connect time are fixed, while the
 * disconnect time and three trailer slots stay mutable.
 */
package com.telmera.eld.data.model

import org.joda.time.DateTime

/**
 * Every field except id must be passed explicitly; id falls back to 0.
 */
data class VehicleHistory(
    val id: Int = 0,
    val connectionTime: DateTime?,
    var disconnectionTime: DateTime?,
    val vehicleLabel: String?,
    var firstTrailerLabel: String?,
    var firstTrailerConnectionTime: DateTime?,
    var firstTrailerDisconnectionTime: DateTime?,
    var secondTrailerLabel: String?,
    var secondTrailerConnectionTime: DateTime?,
    var secondTrailerDisconnectionTime: DateTime?,
    var thirdTrailerLabel: String?,
    var thirdTrailerConnectionTime: DateTime?,
    var thirdTrailerDisconnectionTime: DateTime?
)
