package com.telmera.eld.bluetooth.ble.reconnection

import kotlin.time.Duration.Companion.minutes

/**
 * A state class that manages the scanning interval for reconnection.
 *
 * @property accumulatedReconnectingTimeCache A cache for managing accumulated reconnecting time in seconds.
 */
class ScanningInterval(
    private val accumulatedReconnectingTimeCache: AccumulatedReconnectingTimeCache
) {

    /**
     * Recomputed on each read: under 300 accumulated seconds gives Fast, and 300 or more gives
     * Slow.
     */
    val durationInterval: Intervals
        get() = if (accumulatedReconnectingTimeCache.accumulatedTimeInSeconds < 5.minutes.inWholeSeconds)
            Intervals.Fast
        else
            Intervals.Slow

}
