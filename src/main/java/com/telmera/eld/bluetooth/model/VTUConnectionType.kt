/*
 * Pairs a numeric id and description with a Device.Type value.
 */
package com.telmera.eld.bluetooth.model

data class VTUConnectionType(
    val id: Int,
    val description: String,
    val type: Device.Type
)
