/*
 * Defines the ORMLite table holding one reconciliation trigger row per vehicle, keyed by vehicle
 * id, with a requested time and a last trigger time that may both be null.
 */
package com.telmera.eld.data.local.model

import com.j256.ormlite.field.DatabaseField
import com.j256.ormlite.table.DatabaseTable
import org.joda.time.DateTime

@DatabaseTable(tableName = OnDemandReconciliationTrigger.TABLE_NAME)
data class OnDemandReconciliationTrigger(
    @DatabaseField(columnName = COLUMN_VEHICLE_ID, id = true)
    val vehicleId: Int = 0,

    @DatabaseField(columnName = COLUMN_REQUEST_TIME)
    val requestedTime: DateTime?,

    @DatabaseField(columnName = COLUMN_LAST_TRIGGER_TIME)
    val lastTriggerTime: DateTime?
) {
    /**
     * ORMLite uses this no-argument constructor when reading rows; both times start null.
     */
    constructor() : this(0, null, null)

    companion object {
        const val TABLE_NAME = "on_demand_reconciliation_trigger"

        const val COLUMN_VEHICLE_ID = "vehicleId"
        const val COLUMN_REQUEST_TIME = "requestedTime"
        const val COLUMN_LAST_TRIGGER_TIME = "lastTriggerTime"
    }
}
