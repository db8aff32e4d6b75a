/*
 * Maps a vehicle_history row through ORMLite. Each row holds one vehicle connection interval with
 * its label, plus three trailer slots. Each slot has a label and its own connection and
 * disconnection times as Joda DateTime. Every column except the generated id is nullable, so a row
 * can lack a disconnection time or leave trailer slots empty. Trailer slots are fixed columns in
 * the same row, not a child table.
 */
package com.telmera.eld.data.local.model

import com.j256.ormlite.field.DatabaseField
import com.j256.ormlite.table.DatabaseTable
import org.joda.time.DateTime

/**
 * ORMLite builds instances through the no-arg constructor and then assigns the columns by
 * reflection, so these vals get their values after construction.
 */
@DatabaseTable(tableName = VehicleHistory.TABLE_NAME)
data class VehicleHistory(
    @DatabaseField(columnName = COLUMN_ID, generatedId = true)
    val id: Int = 0,
    @DatabaseField(columnName = COLUMN_CONNECTION_TIME)
    val connectionTime: DateTime?,
    @DatabaseField(columnName = COLUMN_DISCONNECTION_TIME)
    val disconnectionTime: DateTime?,
    @DatabaseField(columnName = COLUMN_VEHICLE_LABEL)
    val vehicleLabel: String?,
    @DatabaseField(columnName = COLUMN_FIRST_TRAILER_LABEL)
    val firstTrailerLabel: String?,
    @DatabaseField(columnName = COLUMN_FIRST_TRAILER_CONNECTION_TIME)
    val firstTrailerConnectionTime: DateTime?,
    @DatabaseField(columnName = COLUMN_FIRST_TRAILER_DISCONNECTION_TIME)
    val firstTrailerDisconnectionTime: DateTime?,
    @DatabaseField(columnName = COLUMN_SECOND_TRAILER_LABEL)
    val secondTrailerLabel: String?,
    @DatabaseField(columnName = COLUMN_SECOND_TRAILER_CONNECTION_TIME)
    val secondTrailerConnectionTime: DateTime?,
    @DatabaseField(columnName = COLUMN_SECOND_TRAILER_DISCONNECTION_TIME)
    val secondTrailerDisconnectionTime: DateTime?,
    @DatabaseField(columnName = COLUMN_THIRD_TRAILER_LABEL)
    val thirdTrailerLabel: String?,
    @DatabaseField(columnName = COLUMN_THIRD_TRAILER_CONNECTION_TIME)
    val thirdTrailerConnectionTime: DateTime?,
    @DatabaseField(columnName = COLUMN_THIRD_TRAILER_DISCONNECTION_TIME)
    val thirdTrailerDisconnectionTime: DateTime?
) {
    // No-arg constructor used by ORMLite
    constructor() : this(0, null, null, null, null, null, null, null, null, null, null, null, null)

    companion object {
        const val TABLE_NAME = "vehicle_history"
        const val COLUMN_ID = "id"
        const val COLUMN_CONNECTION_TIME = "connectionTime"
        const val COLUMN_DISCONNECTION_TIME = "disconnectionTime"
        const val COLUMN_VEHICLE_LABEL = "vehicleLabel"
        // The first, second and third trailer groups repeat the same label, connection and
        // disconnection pattern.
        const val COLUMN_FIRST_TRAILER_LABEL = "firstTrailerLabel"
        const val COLUMN_FIRST_TRAILER_CONNECTION_TIME = "firstTrailerConnectionTime"
        const val COLUMN_FIRST_TRAILER_DISCONNECTION_TIME = "firstTrailerDisconnectionTime"
        const val COLUMN_SECOND_TRAILER_LABEL = "secondTrailerLabel"
        const val COLUMN_SECOND_TRAILER_CONNECTION_TIME = "secondTrailerConnectionTime"
        const val COLUMN_SECOND_TRAILER_DISCONNECTION_TIME = "secondTrailerDisconnectionTime"
        // A fourth trailer would need three more fields, constants and constructor arguments,
        // including three more nulls in the no-arg constructor.
        const val COLUMN_THIRD_TRAILER_LABEL = "thirdTrailerLabel"
        const val COLUMN_THIRD_TRAILER_CONNECTION_TIME = "thirdTrailerConnectionTime"
        const val COLUMN_THIRD_TRAILER_DISCONNECTION_TIME = "thirdTrailerDisconnectionTime"
    }
}
