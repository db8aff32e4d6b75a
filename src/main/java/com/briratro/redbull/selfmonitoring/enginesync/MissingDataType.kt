/*
 * Lists the fields a vehicle may fail to send, each with the words used in a missing-data reason.
 */
package com.briratro.redbull.selfmonitoring.enginesync

enum class MissingDataType(val value: String) {
    ENGINE_HOURS("engine hours"),
    ODOMETER("odometer"),
    VIN("VIN")
}
