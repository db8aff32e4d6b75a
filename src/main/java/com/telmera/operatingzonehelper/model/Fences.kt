/*
 * Acts as a search node over a list of fences. The constructor merges every fence's corners into
 * one enclosing rectangle and wraps it in a BoundingBox, using four per-direction flags that the
 * subclass supplies. contains asks that box first. Only when the box returns null does it defer to
 * the single fence a subclass picks with getFenceInRange.
 */
package com.telmera.operatingzonehelper.model

import com.telmera.operatingzonehelper.datastructure.ILocation
import com.telmera.operatingzonehelper.datastructure.ISearchNode

abstract class Fences(
    fenceArray: List<Fence>,
    northResult: Boolean,
    eastResult: Boolean,
    southResult: Boolean,
    westResult: Boolean
) : ISearchNode {

    final override var topRight: ILocation
    final override var bottomLeft: ILocation

    private val boundingBox: BoundingBox

    init {
        // The bounds start from the first fence, so the list must not be empty; an empty list
        // throws IndexOutOfBoundsException here.
        var top = fenceArray[0].topRight.lat
        var right = fenceArray[0].topRight.lon
        var bottom = fenceArray[0].bottomLeft.lat
        var left = fenceArray[0].bottomLeft.lon

        // Grow the bounds so they enclose every fence in the list
        for (i in 1 until fenceArray.size) {
            val fence = fenceArray[i]
            if (fence.topRight.lon > right) {
                right = fence.topRight.lon
            }
            if (fence.bottomLeft.lon < left) {
                left = fence.bottomLeft.lon
            }
            if (fence.topRight.lat > top) {
                top = fence.topRight.lat
            }
            if (fence.bottomLeft.lat < bottom) {
                bottom = fence.bottomLeft.lat
            }
        }
        // The corners are fixed values captured at construction, so later changes to the fences do
        // not move them.
        topRight = object : ILocation {
            override val lat: Double = top
            override val lon: Double = right
        }
        bottomLeft = object : ILocation {
            override val lat: Double = bottom
            override val lon: Double = left
        }
        boundingBox = BoundingBox(topRight, bottomLeft, northResult, eastResult, southResult, westResult)
    }

    override fun contains(location: ILocation): Boolean {
        return boundingBox.getResult(location) ?: getFenceInRange(location).contains(location)
    }

    abstract fun getFenceInRange(location: ILocation): Fence
}
