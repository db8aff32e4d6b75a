package com.telmera.eld.bluetooth.ble.util

/**
 * Enumeration of the possible values for the Vehicle Protocol
 */
enum class XirgoVehicleProtocol(val value: UByte) {

    /**
     * Unknown protocol
     */
    UNKNOWN(0x00u),

    /**
     * JBUS protocol
     */
    JBUS(0x01u),

    /**
     * OBD2 protocol
     */
    OBD2(0x02u);

    companion object {

        /**
         * Built once from values(); each enum value byte must be unique, or associateBy keeps only
         * the last.
         */
        private val map = values().associateBy(XirgoVehicleProtocol::value)

        /**
         * Decode a single byte into a [XirgoVehicleProtocol]
         *
         * @param value the [UByte] value representing the [XirgoVehicleProtocol]
         *
         * @return the [XirgoVehicleProtocol] represented by that value.
         *
         * @throws IllegalArgumentException if the value is invalid
         */
        fun fromUByte(value: UByte) = map[value] ?: throw IllegalArgumentException()
    }
}
