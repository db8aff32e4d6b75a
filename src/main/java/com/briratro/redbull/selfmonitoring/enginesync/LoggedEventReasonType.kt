/*
 * Gives the reason text for an engine sync logged event. The object cases carry fixed text, and
 * MissingData builds its text from the missing fields.
 */
package com.briratro.redbull.selfmonitoring.enginesync

sealed class LoggedEventReasonType private constructor(val value: String) {

    object TimeFire : LoggedEventReasonType("No data received from vehicle in time")

    object NoData : LoggedEventReasonType("No data received from vehicle in this session")

    object LostConnection : LoggedEventReasonType("Device lost connection with vehicle")

    class MissingData(val fields: List<MissingDataType>) :
        LoggedEventReasonType(fields.joinToString(prefix = "Missing ", separator = ", ") { it.value }) {

        // Equality and hashing use the set of fields, so order and duplicates are ignored: [VIN,
        // ODOMETER] equals [ODOMETER, VIN], even though their texts read in different orders.
        override fun equals(other: Any?): Boolean {
            return other is MissingData && other.fields.toSet() == this.fields.toSet()
        }

        override fun hashCode(): Int = fields.toSet().hashCode()
    }
}
