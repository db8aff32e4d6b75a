package com.briratro.redbull.events.mileage

import com.briratro.redbull.model.events.Event

/**
 * Driving period which is delimited by a power up and shut down event.
 */
data class DrivingPeriod(val events: List<Event>) {
}
