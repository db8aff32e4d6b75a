/*
 * Engine-sync states, each paired with a fixed integer value from 0 to 3.
 */
package com.briratro.redbull.selfmonitoring.enginesync

enum class EngineSyncState(val value: Int) {
    ENGINE_SYNC_OK(0), ENGINE_SYNC_FAIL_DETECTED(1), ENGINE_SYNC_FAIL_TRIGGERED(2), ENGINE_SYNC_UNKNOWN_STATE(
        3
    )
}
