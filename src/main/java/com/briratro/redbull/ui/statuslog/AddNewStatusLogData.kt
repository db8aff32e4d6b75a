/*
 * Immutable holder for a new status event and the context it is added in: co-driver histories,
 * selected date, driver and ELD flag.
 */
package com.briratro.redbull.ui.statuslog

import com.briratro.redbull.model.StatusChange
import com.briratro.redbull.model.events.CoDriverHOSHistory
import org.joda.time.DateTime

/**
 * existingStatusChangeList defaults to an empty list when callers omit it.
 */
data class AddNewStatusLogData(
    val newStatusChangeData: StatusLogEventData,

    val availableCoDrivers: List<CoDriverHOSHistory>,

    val selectedDate: DateTime,

    val driverId: Int,

    val isELD: Boolean,

    val existingStatusChangeList: List<StatusChange> = listOf()
)
