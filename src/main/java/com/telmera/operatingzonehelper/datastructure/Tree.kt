/*
 * A binary node covering the union of two child regions. It routes each containment query to
 * exactly one child by comparing one coordinate against a threshold fixed at construction.
 */
package com.telmera.operatingzonehelper.datastructure

import com.telmera.operatingzonehelper.datastructure.ILocation.Coordinate
import kotlin.math.max
import kotlin.math.min

open class Tree(private val splitByKey: Coordinate, val lower: ISearchNode, val upper: ISearchNode): ISearchNode {

    override lateinit var bottomLeft: ILocation

    override lateinit var topRight: ILocation

    /**
     * This is the lower child's top-right value on the split axis, and points at or above it go to
     * upper.
     */
    private var splitByValue: Double
    init {
        val lowerTopRight = when (splitByKey) {
            Coordinate.LAT -> lower.topRight.lat
            Coordinate.LON -> lower.topRight.lon
        }
        topRight = object : ILocation {
            override val lat: Double = max(lower.topRight.lat, upper.topRight.lat)
            override val lon: Double = max(lower.topRight.lon, upper.topRight.lon)
        }
        bottomLeft = object : ILocation {
            override val lat: Double = min(lower.bottomLeft.lat, upper.bottomLeft.lat)
            override val lon: Double = min(lower.bottomLeft.lon, upper.bottomLeft.lon)
        }
        splitByValue = lowerTopRight
    }

    /**
     * For example, with a LAT split and a lower child whose top lat is 10, lat 9.99 asks lower and
     * lat 10 asks upper.
     */
    override fun contains(location: ILocation): Boolean {
        return (when (splitByKey) {
            Coordinate.LAT -> location.lat
            Coordinate.LON -> location.lon
        } < splitByValue).let { if (it) lower else upper }.contains(location)
    }
}
