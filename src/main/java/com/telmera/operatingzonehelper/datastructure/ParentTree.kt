/*
 * A Tree that answers false for points outside its children's combined bounds before descending
 * into either child.
 */
package com.telmera.operatingzonehelper.datastructure

import com.telmera.operatingzonehelper.datastructure.ILocation.Coordinate
import com.telmera.operatingzonehelper.model.BoundingBox

class ParentTree(splitByKey: Coordinate, lower: ISearchNode, upper: ISearchNode) :
    Tree(splitByKey, lower, upper) {
    /**
     * Runs after Tree's init has set both corners, and every side result defaults to false.
     */
    private val boundingBox = BoundingBox(topRight, bottomLeft)

    override fun contains(location: ILocation): Boolean =
        boundingBox.getResult(location) ?: super.contains(location)
}
