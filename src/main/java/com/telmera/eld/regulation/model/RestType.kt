/*
 * Lists five rest categories as plain constants with no attached behavior.
 */
package com.telmera.eld.regulation.model

enum class RestType {
    SLEEPER_BERTH_10_LONG,
    SLEEPER_BERTH_10_SHORT,
    FULL_BREAK,
    SLEEPER_BERTH_PART,
    NONE_DETECTED
}
