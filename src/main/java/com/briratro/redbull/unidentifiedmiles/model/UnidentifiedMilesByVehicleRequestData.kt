/*
 * Holds one by-vehicle download request; because it is a data class, equality compares all three
 * fields, which is what lets the download queue skip duplicates.
 */
package com.briratro.redbull.unidentifiedmiles.model

data class UnidentifiedMilesByVehicleRequestData(
    val imei: Long,
    val boxType: Int,
    val driverId: Int
)
