package com.briratro.redbull.eventbus

/**
 * Event marking a finished sync; isSuccess is true unless given.
 */
data class CompletedSyncEventEvent(val isSuccess: Boolean = true)
