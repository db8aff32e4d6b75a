/*
 * Stores and reads a numeric sync time per entity type and id.
 */
package com.telmera.eld.data.source

interface SyncTimeRecordDataSource {
    fun getSyncTime(entityType: Int, entityId: Long): Long
    fun saveSyncTime(entityType: Int, entityId: Long, syncTime: Long)
}
