package com.telmera.operatingzonehelper.model

import com.telmera.operatingzonehelper.datastructure.ILocation
import com.telmera.operatingzonehelper.datastructure.ISearchNode

class Fence(northResult: Boolean, eastResult: Boolean, southResult: Boolean, westResult: Boolean, private var polygon: List<Double>) :
    ISearchNode {

    private var boundingBox: BoundingBox

    override lateinit var topRight: ILocation

    override lateinit var bottomLeft: ILocation

    init {
        // Bounds start at the first vertex, so polygon needs at least one lon, lat pair.
        var top = polygon[1]
        var right = polygon[0]
        var bottom = polygon[1]
        var left = polygon[0]

        // The polygon is a flat list of alternating lon, lat values.
        for (i in 2 until polygon.size - 1 step 2) {
            val lon = polygon[i]
            val lat = polygon[i + 1]
            // The else is enough: bounds seeded from a real vertex mean no value can both exceed
            // right and fall below left.
            if (lon > right) {
                right = lon
            } else if (lon < left) {
                left = lon
            }
            if (lat > top) {
                top = lat
            } else if (lat < bottom) {
                bottom = lat
            }
        }

        topRight = object : ILocation {
            override val lat: Double = top
            override val lon: Double = right
        }

        bottomLeft = object : ILocation {
            override val lat: Double = bottom
            override val lon: Double = left
        }

        // The flags answer for points outside the box on each side.
        boundingBox = BoundingBox(topRight, bottomLeft, northResult, eastResult, southResult, westResult)
    }

    /**
     * Only points inside the bounding box pay for the winding test.
     */
    override fun contains(location: ILocation): Boolean = boundingBox.getResult(location)
        ?: windingNumberTest(location)

    /**
     * Compares the specified longitude with the longitude bounds of this fence.
     *
     * @param lon Longitude to be compared.
     * @return -1 when lon is larger than this fence's longitude bounds, 1 when smaller, 0 otherwise.
     */
    fun compareLon(lon: Double): Int = when {
        (lon >= topRight.lon) -> -1
        (lon < bottomLeft.lon) -> 1
        else -> 0
    }

    /**
     * Compares the specified latitude with the latitude bounds of this fence.
     *
     * @param lat Latitude to be compared.
     * @return -1 when lat is larger than this fence's latitude bounds, 1 when smaller, 0 otherwise.
     */
    fun compareLat(lat: Double): Int = when {
        (lat >= topRight.lat) -> -1
        (lat < bottomLeft.lat) -> 1
        else -> 0
    }


    /**
     * Returns true when location is within fence, using the winding number algorithm.
     */
    private fun windingNumberTest(location: ILocation): Boolean {
        var wn = 0

        // Each step takes the edge from vertex (i-1, i) back to (i-3, i-2); i always indexes a
        // latitude.
        for (i in polygon.size - 1 downTo 3 step 2) {

            // Half-open test, with the start at or below the point and the end above it, so a
            // vertex level with the point counts for one edge only.
            if (polygon[i] <= location.lat) {
                if (polygon[i - 2] > location.lat) {
                    if (isLeft(
                            polygon[i - 1],
                            polygon[i],
                            polygon[i - 3],
                            polygon[i - 2],
                            location.lon,
                            location.lat
                        ) > 0) {
                        // Upward crossing with the point left of the edge.
                        wn++
                    }
                }
            }
            else {
                if (polygon[i - 2] <= location.lat) {
                    if (isLeft(
                            polygon[i - 1],
                            polygon[i],
                            polygon[i - 3],
                            polygon[i - 2],
                            location.lon,
                            location.lat
                        ) < 0) {
                        // Downward crossing with the point right of the edge.
                        wn--
                    }
                }
            }
        }
        // Any nonzero count is inside, so regions wound twice still count as inside.
        return wn != 0
    }

    /**
     * Returns positive value if point is left, negative value if right, or zero if collinear.
     */
    private fun isLeft(
        x0: Double, y0: Double,
        x1: Double, y1: Double,
        x2: Double, y2: Double
    ): Double {
        // Cross product of (x1-x0, y1-y0) and (x2-x0, y2-y0); e.g. (0,0), (1,0), (0,1) gives 1*1 -
        // 0*0 = 1, which is left.
        return ((x1 - x0) * (y2 - y0) - (x2 - x0) * (y1 - y0))
    }
}
