package com.telmera.operatingzonehelper

import com.telmera.operatingzonehelper.datasource.FenceRepository
import com.telmera.operatingzonehelper.datastructure.ILocation
import com.telmera.operatingzonehelper.model.Fence
import com.telmera.operatingzonehelper.model.FenceCoordinatesList
import com.telmera.operatingzonehelper.model.Fences
import com.telmera.operatingzonehelper.model.FencesByLatitudeWest
import com.telmera.operatingzonehelper.model.FencesByLongitudeSouth

/**
 * Tells which Canadian operating zone a position is in, from three fence tables:
 * - lat fences by longitude (south): Canada's southern border, one polygon per longitude slice
 *   holding the Canadian side; north of the table counts as Canada.
 * - lat fences by latitude (west): Canada's western border with Alaska, one polygon per latitude
 *   slice holding the Canadian side; east of the table counts as Canada.
 * - lon fences by longitude (south): the area north of the 60th parallel, one polygon per
 *   longitude slice; north of the table counts as north.
 * A position inside both borders is in Canada: north of 60 when inside the third table, south of
 * 60 otherwise. The tables are read once, on first use.
 */
class CanadaOperatingZoneChecker(private val fenceRepository: FenceRepository) : OperatingZoneChecker {

    private val southBorder: Fences by lazy {
        FencesByLongitudeSouth(toFences(fenceRepository.getLatFencesByLongitudeSouth(), north = true, east = false))
    }

    private val westBorder: Fences by lazy {
        FencesByLatitudeWest(toFences(fenceRepository.getLatFencesByLatitudeWest(), north = false, east = true))
    }

    private val northZone: Fences by lazy {
        FencesByLongitudeSouth(toFences(fenceRepository.getLonFencesByLongitudeSouth(), north = true, east = false))
    }

    override fun getOZIdForLocation(latitude: Double, longitude: Double): Int {
        val location = object : ILocation {
            override val lat: Double = latitude
            override val lon: Double = longitude
        }
        return when {
            !southBorder.contains(location) || !westBorder.contains(location) -> OperatingZones.NOT_IN_CANADA_ID
            northZone.contains(location) -> OperatingZones.CANADA_NORTH_ID
            else -> OperatingZones.CANADA_SOUTH_ID
        }
    }

    /**
     * Each fence answers like its table for points outside its own box: only the table's open
     * side (north or east) is inside.
     */
    private fun toFences(list: FenceCoordinatesList, north: Boolean, east: Boolean): List<Fence> =
        list.fenceCoordinates.map { polygon ->
            Fence(northResult = north, eastResult = east, southResult = false, westResult = false, polygon = polygon)
        }
}
