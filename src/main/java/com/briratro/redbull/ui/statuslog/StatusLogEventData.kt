/*
 * Immutable record of one status log event: status and sub-status codes, time, location,
 * references, drivers, vehicle and comment.
 */
package com.briratro.redbull.ui.statuslog

import com.briratro.redbull.utilities.TimeProvider
import org.joda.time.DateTime

/**
 * Omitting statusDateTimeUtc stamps each instance with TimeProvider.getUTCTime() at construction;
 * vehicleId defaults to null and isEnable to true.
 */
data class StatusLogEventData(
        val statusCode: Byte,
        val subStatusCode: Short,
        val statusDateTimeUtc: DateTime = TimeProvider.getUTCTime(),
        val location: String,
        val trailerReferences: List<String>,
        val shippingReferences: List<String>,
        val mainDriver: String,
        val coDriver: String,
        val vehicleName: String,
        val comment: String,
        val vehicleId: Int? = null,
        val isEnable: Boolean = true
)
