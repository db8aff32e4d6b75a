package com.briratro.redbull.eventbus

import org.joda.time.DateTime

/**
 * Broadcast when the status log date changes.
 */
data class StatusLogDateChangedEvent(
    val date: DateTime
)
