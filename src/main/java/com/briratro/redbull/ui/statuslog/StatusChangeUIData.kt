/*
 * Carries one status change: codes, location, trailer and shipping references, main and
 * co-drivers, and two comments.
 */
package com.briratro.redbull.ui.statuslog

import com.briratro.redbull.model.events.CoDriverHOSHistory

/**
 * The status code must fit in a Byte and the sub-status code in a Short.
 */
data class StatusChangeUIData(
    val statusCode: Byte,
    val subStatusCode: Short,
    val location: String,
    val trailerReferences: List<String>,
    val shippingReferences: List<String>,
    val mainDriver: CoDriverHOSHistory,
    val coDrivers: List<CoDriverHOSHistory>,
    val coDriverComment: String,
    val comment: String,
)
