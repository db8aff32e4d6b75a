/*
 * Serializable holder for fence coordinates, stored as nested lists of doubles.
 */
package com.telmera.operatingzonehelper.model

import kotlinx.serialization.Serializable

@Serializable
data class FenceCoordinatesList(val fenceCoordinates: List<List<Double>>)
