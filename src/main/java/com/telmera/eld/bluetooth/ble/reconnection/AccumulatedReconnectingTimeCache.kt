/*
 * Sums started reconnect intervals as whole seconds, dropping fractions; ScanningInterval switches
 * to slow scanning once this reaches five minutes.
 */
package com.telmera.eld.bluetooth.ble.reconnection

import kotlin.time.Duration

import timber.log.Timber

class AccumulatedReconnectingTimeCache {
    var accumulatedTimeInSeconds: Long = 0L
        private set

    fun add(duration: Duration) {
        accumulatedTimeInSeconds += duration.inWholeSeconds
        Timber.i("Accumulated reconnecting time $accumulatedTimeInSeconds")
    }

    fun reset() {
        accumulatedTimeInSeconds = 0
    }
}
