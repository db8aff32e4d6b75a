/*
 * Immutable, non-null strings for the main driver, co-driver and vehicle of one section.
 */
package com.briratro.redbull.ui.statuslog

data class VehicleSectionData(
    val mainDriver: String,
    val coDriver: String,
    val vehicle: String
)
