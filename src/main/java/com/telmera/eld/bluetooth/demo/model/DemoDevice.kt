/*
 * Device subtype that adds a VIN; id and type go to Device.
 */
package com.telmera.eld.bluetooth.demo.model

import com.telmera.eld.bluetooth.model.Device

data class DemoDevice(
    override val id: Long,
    override val type: Device.Type,
    val vin: String,
) : Device(id, type)
