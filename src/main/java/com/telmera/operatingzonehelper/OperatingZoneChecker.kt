/*
 * Maps a latitude and longitude to an integer zone id, as MockOZChecker does with OperatingZones
 * values.
 */
package com.telmera.operatingzonehelper

interface OperatingZoneChecker {
    fun getOZIdForLocation(latitude: Double, longitude: Double): Int
}
