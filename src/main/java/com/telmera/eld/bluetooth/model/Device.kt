package com.telmera.eld.bluetooth.model

/**
 * A vehicle unit found by a scan or connected through a VTUConnectionAdapter: its id (the IMEI)
 * and its hardware type. Subclasses add what their connection needs (address, VIN).
 */
open class Device(open val id: Long, open val type: Type) {

    enum class Type {
        GENX,
        XIRGO
    }
}
