/*
 * Classifies a point against a rectangle, giving a per-side result when the point is outside and
 * null when it is inside.
 */
package com.telmera.operatingzonehelper.model

import com.telmera.operatingzonehelper.datastructure.ILocation
import kotlinx.serialization.Serializable

@Serializable
internal class BoundingBox(private val topRight: ILocation, private val bottomLeft: ILocation, private val northResult: Boolean = false, private val eastResult: Boolean = false, private val southResult: Boolean = false, private val westResult: Boolean = false) {
    /**
     * Sides are checked north, east, south, west, so a corner point gets the earlier side; top and
     * right edges count as outside, e.g. lat 5 with top lat 5 is north.
     */
    fun getResult(location: ILocation): Boolean? = when {
        location.lat >= topRight.lat -> northResult
        location.lon >= topRight.lon -> eastResult
        location.lat < bottomLeft.lat -> southResult
        location.lon < bottomLeft.lon -> westResult
        else -> null
    }
}
