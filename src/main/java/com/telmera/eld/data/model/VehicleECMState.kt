/*
 * Maps each ECM connection or error state to a numeric string code.
 */
package com.telmera.eld.data.model

enum class VehicleECMState(val state: String) {
    ECM_CONNECTED("0"),
    ECM_DISCONNECTED("1"),
    ECM_ERROR_UNKNOWN("2"),
    ECM_ERROR_J1708_NOT_ENABLED("3"),
    ECM_ERROR_J1708_NO_SUPPORT("4"),
}
