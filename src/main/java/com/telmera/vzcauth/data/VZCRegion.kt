/*
 * Two regions: id() gives 1 or 2, and toString gives the display name with spaces.
 */
package com.telmera.vzcauth.data

enum class VZCRegion: IVZCRegion {
    NorthAmerica {
       override fun toString(): String = "North America"
       override fun id(): Int = 1
    },
    Europe {
        override fun toString(): String = "Europe"
        override fun id(): Int = 2
    }
}
