package com.briratro.redbull.eventbus

import org.joda.time.DateTime

/**
 * Broadcast when the user selects a date to go to.
 */
data class StatusLogGoToDateEvent(
    val date: DateTime
)
