/*
 * Enumerates ECM status states, each tied to an integer code from 0 to 4.
 */
package com.telmera.eld.bluetooth.ble.util

enum class XirgoEcmStatus(val value: Int) {

    OFF(0),

    PENDING(1),

    CONNECTED(2),

    ACTIVE(3),

    DISABLE(4)
}
