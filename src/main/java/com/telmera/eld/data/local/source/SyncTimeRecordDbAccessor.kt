/*
 * Keeps a sync timestamp per (entityType, entityId) pair in an ORMLite table. Reads return 0 when
 * nothing is stored or the query fails. Writes either update the existing rows for the pair or
 * insert a new one. saveSyncTime runs the private existence check first, so every save reads
 * before it writes.
 */
package com.telmera.eld.data.local.source

import com.j256.ormlite.dao.RuntimeExceptionDao
import com.telmera.eld.data.local.model.SyncTimeRecord
import com.telmera.eld.data.source.SyncTimeRecordDataSource
import java.sql.SQLException
import javax.inject.Inject
import javax.inject.Singleton
import timber.log.Timber

@Singleton
class SyncTimeRecordDbAccessor @Inject constructor(
    private val syncTimeDao:  RuntimeExceptionDao<SyncTimeRecord, Int>
): SyncTimeRecordDataSource {

    override fun getSyncTime(entityType: Int, entityId: Long): Long {
        try {
            val queryBuilder = syncTimeDao.queryBuilder()
            queryBuilder.where()
                .eq("entityId", entityId)
                .and()
                .eq("entityType", entityType)

            queryBuilder.orderBy("time", true)
            // Ascending order makes firstOrNull return the smallest time when several rows share
            // the pair; with no match the result is 0.
            return syncTimeDao.query(queryBuilder.prepare()).firstOrNull()?.time ?: 0L
        } catch (e: SQLException) {
            Timber.e(e, "Exception getting sync time for entityType $entityType with entityId $entityId")
            return 0L
        }
    }

    override fun saveSyncTime(entityType: Int, entityId: Long, syncTime: Long) {
        try {
            val newSyncRecord =
                SyncTimeRecord(0, entityType, entityId, syncTime)
            // When the pair exists, every matching row gets the new time; otherwise newSyncRecord
            // is inserted. The existence check runs inside the try, so its SQLException is logged
            // too.
            if (syncRecordExists(entityType, entityId)) {
                val updateBuilder = syncTimeDao.updateBuilder()
                updateBuilder.updateColumnValue("time", syncTime)
                updateBuilder.where()
                    .eq("entityId", entityId)
                    .and()
                    .eq("entityType", entityType)

                updateBuilder.update()
            } else {
                syncTimeDao.create(newSyncRecord)
            }
        } catch (e: SQLException) {
            Timber.e(e, "Exception saving sync time for entityType $entityType with entityId $entityId")
        }
    }

    private fun syncRecordExists(entityType: Int, entityId: Long): Boolean {
        val queryBuilder = syncTimeDao.queryBuilder()
        queryBuilder.where()
            .eq("entityId", entityId)
            .and()
            .eq("entityType", entityType)

        // Loads the matching rows only to test whether at least one exists.
        return syncTimeDao.query(queryBuilder.prepare()).isNotEmpty()
    }

    fun count(): Int {
        return syncTimeDao.countOf().toInt()
    }
}
