package com.briratro.redbull.eventbus

/**
 * Event carrying one EventBusCodes.Codes value; equal when codes match.
 */
data class BluetoothConnectionStatusEvent(val code: EventBusCodes.Codes)
