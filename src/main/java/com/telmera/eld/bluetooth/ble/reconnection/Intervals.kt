/*
 * Reconnect periods: ScanningInterval uses Fast until five minutes have accumulated, then Slow.
 */
package com.telmera.eld.bluetooth.ble.reconnection

import kotlin.time.Duration
import kotlin.time.Duration.Companion.minutes
import kotlin.time.Duration.Companion.seconds

sealed class Intervals(val value: Duration) {
    object Fast : Intervals(value = 35.seconds)
    object Slow : Intervals(value = 2.minutes)
}
