package com.telmera.eld.bluetooth.ble.reconnection

/**
 * Represents the current state of the BLE connection.
 */
internal enum class ReconnectionState {
    /**
     * The handler starts in Disconnected; restart() and disconnect() return it there.
     */
    Connecting, // BLE is currently trying to establish a connection.
    Connected,  // BLE is connected.
    Disconnected // BLE is disconnected.
}
