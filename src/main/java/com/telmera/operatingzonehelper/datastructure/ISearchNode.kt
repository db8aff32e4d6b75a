/*
 * A searchable region: a point-containment test plus the two corners bounding it.
 */
package com.telmera.operatingzonehelper.datastructure

interface ISearchNode {
    fun contains(location: ILocation): Boolean
    val topRight: ILocation
    val bottomLeft: ILocation
}
