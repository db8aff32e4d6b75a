/*
 * Describes one status sample and decides whether it shows the vehicle in use.
 */
package com.briratro.redbull.status

import com.briratro.redbull.status.IgnitionChecker.IgnitionState

data class StatusPacket(
    val speed: String?,
    val ignitionState: IgnitionState?,
    val isMoving: Boolean
) {
    /**
     * A null or unparsable speed counts as 0.0, so speed "3.2" while not moving is invalid, while
     * a null speed while moving with ignition on is valid.
     */
    fun isValid(): Boolean =
        (speed?.toDoubleOrNull() ?: 0.0 >= MINIMUM_SPEED || isMoving) &&
            (ignitionState != null && (ignitionState.isSwitchedOn || ignitionState.isOn))

    companion object {
        private const val MINIMUM_SPEED = 5.0f
    }
}
