/*
 * Defines the ORMLite-mapped diagnostic_data table: one row per diagnostic result with its name,
 * time, pass flag, driver id and account id.
 */
package com.telmera.eld.data.local.model

import com.j256.ormlite.field.DatabaseField
import com.j256.ormlite.table.DatabaseTable
import org.joda.time.DateTime
import org.joda.time.DateTimeZone

@DatabaseTable(tableName = DiagnosticData.TABLE_NAME)
data class DiagnosticData(
    @DatabaseField(columnName = COLUMN_ID, generatedId = true)
    val id: Int = 0,

    @DatabaseField(columnName = COLUMN_NAME)
    val name: String,

    @DatabaseField(columnName = COLUMN_DATE_TIME)
    val dateTime: DateTime,

    @DatabaseField(columnName = COLUMN_PASSED)
    val passed: Boolean,

    @DatabaseField(columnName = COLUMN_DRIVER_ID)
    val driverId: Int,

    @DatabaseField(columnName = COLUMN_ACCOUNT_ID)
    val accountId: Int
) {
    /**
     * ORMLite builds objects through this no-argument constructor when reading rows; id 0 marks
     * the row as not yet inserted, and the time defaults to the current instant in UTC.
     */
    constructor() : this(0, "", DateTime(DateTimeZone.UTC), false, 0, 0)

    companion object {
        const val TABLE_NAME = "diagnostic_data"

        const val COLUMN_ID = "id"
        const val COLUMN_NAME = "name"
        const val COLUMN_DATE_TIME = "dateTime"
        const val COLUMN_PASSED = "passed"
        const val COLUMN_DRIVER_ID = "driverId"
        const val COLUMN_ACCOUNT_ID = "accountId"
    }
}
