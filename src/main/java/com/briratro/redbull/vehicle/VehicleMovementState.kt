/*
 * The four movement phases; the monitor starts at INITIAL.
 */
package com.briratro.redbull.vehicle

enum class VehicleMovementState {
    IN_MOTION,
    STOPPING,
    STATIONARY,
    INITIAL;
}
