/*
 * Integer zone ids that zone checkers return; the third marks points outside Canada.
 */
package com.telmera.operatingzonehelper

object OperatingZones {
    const val CANADA_SOUTH_ID = 1
    const val CANADA_NORTH_ID = 2
    const val NOT_IN_CANADA_ID = 3
}
