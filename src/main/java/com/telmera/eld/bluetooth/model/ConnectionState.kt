package com.telmera.eld.bluetooth.model

/**
 * Represents the current state of the default device connection.
 *
 */

sealed class ConnectionState(open val connectedDevice: Device?, open val userGenerated: Boolean) {

    /* BLUETOOTH IS DISABLED */
    data class Disabled(override val userGenerated: Boolean) : ConnectionState(
        connectedDevice = null,
        userGenerated = userGenerated
    )


    /* BLUETOOTH IS ENABLED, DEVICE MAY OR MAY NOT BE CONNECTED */
    sealed class Enabled(override val connectedDevice: Device?, override val userGenerated: Boolean) :
        ConnectionState(
            connectedDevice = connectedDevice,
            userGenerated = userGenerated
        ) {
        /**
         * The device passed in always becomes connectedDevice, so among these states only
         * Connected has a non-null connectedDevice.
         */
        data class Connected(
            val device: Device,
            override val userGenerated: Boolean
        ) : Enabled(
            connectedDevice = device,
            userGenerated = userGenerated
        )

        /**
         * connectedDevice is null here, just as in Disabled, so tell the two apart by type, not by
         * connectedDevice.
         */
        data class Disconnected(override val userGenerated: Boolean) : Enabled(
            connectedDevice = null,
            userGenerated = userGenerated
        )
    }

}
