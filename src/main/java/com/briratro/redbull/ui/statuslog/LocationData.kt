/*
 * Immutable pairing of a location string with its error message.
 */
package com.briratro.redbull.ui.statuslog

data class LocationData(
    val location: String,
    val errorMessage: String
)
