/*
 * Immutable bundle of a selected driver, that driver's timezone, recap data, an end date and
 * events; isCanadaSpecific is false unless set.
 */
package com.briratro.redbull.model

import com.briratro.redbull.model.events.Event
import com.briratro.redbull.model.roles.DriverUser
import com.briratro.redbull.ui.statuslog.RecapData
import org.joda.time.DateTime

data class RecapDataUiModel(
    val selectedDriver: DriverUser,
    val selectedDriverTimezone: DriverTimezone,
    val recapData: RecapData,
    val selectedDateEnd: DateTime,
    val events: List<Event>,
    val isCanadaSpecific: Boolean = false
)
