package com.briratro.redbull.eventbus

/**
 * Broadcast when the user edits a displayed status log.
 */
data class StatusLogEditedEvent(
    val adapterPos: Int
)
