/*
 * Converts numeric GPS lock codes to named states.
 */
package com.telmera.eld.bluetooth.model

enum class GPSState(val state: Int) {

    UNKNOWN(state = 0),
    UNLOCKED(state = 1),
    LOCKED(state = 2),
    SLEEP(state = 3),
    LOCKED_GOOD(state = 4);

    companion object {
        /**
         * Filled once in init from every constant, keyed by its state code.
         */
        private val map: MutableMap<Int, GPSState> = mutableMapOf()

        init {
            enumValues<GPSState>().forEach { value ->
                map[value.state] = value
            }
        }

        /**
         * A code with no constant, such as 5, throws IllegalArgumentException instead of falling
         * back to UNKNOWN.
         */
        fun fromInt(value: Int): GPSState {
            return map[value] ?: throw IllegalArgumentException()
        }
    }
}
