package com.telmera.vzcauth.data

/**
 * The sign-in platforms. The id is what Location sends as systemId; toString gives the display
 * name.
 */
enum class VZCPlatform {
    REVEAL {
        override fun toString(): String = "Reveal"
        override fun id(): Int = 1
    },
    FLEET {
        override fun toString(): String = "Fleet"
        override fun id(): Int = 2
    };

    abstract fun id(): Int
}
