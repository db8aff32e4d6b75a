/*
 * Declares three getters, each returning a FenceCoordinatesList that implementations supply.
 */
package com.telmera.operatingzonehelper.datasource

import com.telmera.operatingzonehelper.model.FenceCoordinatesList

interface FenceRepository {
    fun getLatFencesByLatitudeWest(): FenceCoordinatesList
    fun getLatFencesByLongitudeSouth(): FenceCoordinatesList
    fun getLonFencesByLongitudeSouth(): FenceCoordinatesList
}
