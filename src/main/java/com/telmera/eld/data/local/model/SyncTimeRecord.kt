/*
 * Maps a sync_times row through ORMLite, pairing an entity type code and an entity id with a Long
 * time. The database generates id on insert, so 0 marks a record that has not been saved yet.
 */
package com.telmera.eld.data.local.model

import com.j256.ormlite.field.DatabaseField
import com.j256.ormlite.table.DatabaseTable

@DatabaseTable(tableName = SyncTimeRecord.TABLE_NAME)
data class SyncTimeRecord(
    @DatabaseField(columnName = COLUMN_ID, generatedId = true)
    val id: Int = 0,

    @DatabaseField(columnName = COLUMN_ENTITY_TYPE)
    val entityType: Int,

    @DatabaseField(columnName = COLUMN_ENTITY_ID)
    val entityId: Long,

    @DatabaseField(columnName = COLUMN_TIME)
    val time: Long,
) {
    // No-arg constructor used by ORMLite
    constructor() : this(0, 0, 0L, 0L)

    /**
     * Renaming a constant changes which column ORMLite reads and writes for that field.
     */
    companion object {
        const val TABLE_NAME = "sync_times"
        const val COLUMN_ID = "id"
        const val COLUMN_ENTITY_TYPE = "entityType"
        const val COLUMN_ENTITY_ID = "entityId"
        const val COLUMN_TIME = "time"
    }
}
