/*
 * One TimerFlow countdown step: the seconds remaining, and whether this is the final zero step.
 */
package com.telmera.eld.bluetooth.ble.reconnection

internal data class Tick(
    val value: Long,
    val isFinished: Boolean
)
