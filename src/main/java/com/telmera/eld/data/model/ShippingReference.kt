/*
 * Mutable driver shipping reference holding each start and end date both as string and DateTime.
 */
package com.telmera.eld.data.model

import org.joda.time.DateTime

data class ShippingReference(
    var id: Int = 0,
    var driverId: Long,
    var referenceName: String?,
    var startDate: String?,
    var endDate: String?,
    var startDateDate: DateTime?,
    var endDateDate: DateTime?
)
