package com.telmera.eld.bluetooth.model

/**
 * Pairs each ECM connection or error condition with a string code, from "0" for connected up to
 * "4".
 */
enum class EngineECMState(
    val state: String
) {
    ECM_CONNECTED(state = "0"),
    ECM_DISCONNECTED(state = "1"),
    ECM_ERROR_UNKNOWN(state = "2"),
    ECM_ERROR_J1708_NOT_ENABLED(state = "3"),
    ECM_ERROR_J1708_NO_SUPPORT(state = "4")
}
