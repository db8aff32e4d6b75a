/*
 * A point given by latitude and longitude, plus an enum naming either axis.
 */
package com.telmera.operatingzonehelper.datastructure

interface ILocation {
    enum class Coordinate {
        LAT, LON
    }

    val lat: Double
    val lon: Double
}
