/*
 * Defines the ORMLite table named shipping, one row per shipping reference for a driver, with a
 * generated id, a reference name, and start and end dates stored twice: as strings and as DateTime
 * values.
 */
package com.telmera.eld.data.local.model

import com.j256.ormlite.field.DatabaseField
import com.j256.ormlite.table.DatabaseTable
import org.joda.time.DateTime

@DatabaseTable(tableName = ShippingReference.TABLE_NAME)
data class ShippingReference(
    @DatabaseField(columnName = COLUMN_ID, generatedId = true)
    val id: Int = 0,

    @DatabaseField(columnName = COLUMN_DRIVER_ID)
    val driverId: Long,

    @DatabaseField(columnName = COLUMN_REFERENCE_NAME)
    val referenceName: String?,

    @DatabaseField(columnName = COLUMN_START_DATE)
    val startDate: String?,

    @DatabaseField(columnName = COLUMN_END_DATE)
    val endDate: String?,

    @DatabaseField(columnName = COLUMN_START_DATE_DATE)
    val startDateDate: DateTime?,

    @DatabaseField(columnName = COLUMN_END_DATE_DATE)
    val endDateDate: DateTime?
) {
    /**
     * ORMLite builds objects from rows through this constructor; id 0 lets the database assign the
     * id on insert, and every other field starts at 0 or null.
     */
    constructor() : this(0, 0L, null, null, null, null, null)

    companion object {
        const val TABLE_NAME = "shipping"

        const val COLUMN_ID = "id"
        const val COLUMN_DRIVER_ID = "driverId"
        const val COLUMN_REFERENCE_NAME = "referenceName"
        const val COLUMN_START_DATE = "startDate"
        const val COLUMN_END_DATE = "endDate"
        const val COLUMN_START_DATE_DATE = "startDateDate"
        const val COLUMN_END_DATE_DATE = "endDateDate"
    }
}
