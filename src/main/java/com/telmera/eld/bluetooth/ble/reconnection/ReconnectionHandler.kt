package com.telmera.eld.bluetooth.ble.reconnection

import timber.log.Timber

/**
 * A handler class responsible for managing the restarting reconnection state and executing
 * reconnection actions.
 *
 * @param onReconnect A lambda function to be executed on reconnection.
 * @param onRestart A lambda function to be executed on restart.
 */
internal class ReconnectionHandler(
    private val onReconnect: () -> Unit,
    private val onRestart: () -> Unit,
    private val onConnected: () -> Unit
) {

    private var reconnectionState: ReconnectionState = ReconnectionState.Disconnected

    /**
     * Initiates the reconnection process if the current state is not connecting or connected.
     * Executes the onReconnect lambda function.
     */
    fun reconnect() {
        with(reconnectionState) {
            // Every timer tick lands here, but only the first one after a restart calls
            // onReconnect; later ones return while Connecting.
            if (isConnecting() or isConnected()) {
                return
            }

            reconnectionState = ReconnectionState.Connecting

            onReconnect()

            Timber.i("Reconnecting...")
        }
    }

    /**
     * Restarts the reconnection process if the current state is not disconnected.
     * Executes the onRestart lambda function.
     */
    fun restart() {
        with(reconnectionState) {
            // From the initial Disconnected state this returns, so onRestart is not called on the
            // first restart.
            if (isDisconnected()) {
                return
            }

            reconnectionState = ReconnectionState.Disconnected

            onRestart()

            Timber.i("Reconnection restarted")
        }
    }

    /**
     * Connects the reconnection process if the current state is not connected.
     * Executes the onConnected lambda function.
     */
    fun connect() {
        // The guard makes onConnected fire once per transition into Connected.
        if (reconnectionState.isConnected()) return

        reconnectionState = ReconnectionState.Connected

        onConnected()

        Timber.i("Reconnected")
    }

    /**
     * Disconnects the reconnection process.
     * Sets the reconnection state to disconnected.
     */
    fun disconnect() {
        // Unlike restart(), this calls no callback, and the next reconnect() will run onReconnect
        // again.
        reconnectionState = ReconnectionState.Disconnected
    }

}

private fun ReconnectionState.isDisconnected() = this == ReconnectionState.Disconnected

private fun ReconnectionState.isConnected() = this == ReconnectionState.Connected

private fun ReconnectionState.isConnecting() = this == ReconnectionState.Connecting
