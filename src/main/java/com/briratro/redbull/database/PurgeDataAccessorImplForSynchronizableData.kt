/*
 * Deletes old rows from one SynchronizableData table and records row counts before and after into
 * the caller's Bundle. purgeData reads the two count properties, runs purge, then reads them
 * again. purge removes rows whose readySyncTime is null once dateKey is at least syncedPurgeDays
 * old, and removes any row at least allPurgeDays old.
 */
package com.briratro.redbull.database

import android.os.Bundle
import com.briratro.redbull.utilities.TimeProvider
import com.j256.ormlite.dao.RuntimeExceptionDao
import com.telmera.eld.data.model.SynchronizableData
import java.sql.SQLException
import timber.log.Timber

class PurgeDataAccessorImplForSynchronizableData<T : SynchronizableData, ID>(
    private val dao: RuntimeExceptionDao<T, ID>,
    private val dateKey: String,
    private val allPurgeDays: Int,
    private val syncedPurgeDays: Int,
    private val loggingKey: String
) : PurgeDataAccessor {

    /**
     * Counts rows whose readySyncTime is set, and the result is logged under the Unsync keys.
     */
    private val unsyncedItemCount: Long
        get() {
            val queryBuilder = dao.queryBuilder()
            queryBuilder.where().isNotNull("readySyncTime")
            return queryBuilder.countOf()
        }

    private val syncedItemCount: Long
        get() {
            val queryBuilder = dao.queryBuilder()
            queryBuilder.where().isNull("readySyncTime")
            return queryBuilder.countOf()
        }

    private fun purge() {
        val deleteBuilder = dao.deleteBuilder()
        // Example: with syncedPurgeDays 7 and allPurgeDays 30, a row dated 10 days ago is removed
        // if its readySyncTime is null, but kept until 30 days if it is set. Each cutoff reads
        // TimeProvider separately.
        val where = deleteBuilder.where()
        /**
         * delete statement:
         * DELETE FROM table
         * WHERE
         * readySyncTime IS NULL and dateKey <= syncedPurgeDays DAYS
         * OR
         * dateKey <= allPurgeDays DAYS
         */

        where.isNull("readySyncTime")
            .and()
            .le(dateKey, TimeProvider.getUTCTime().minusDays(syncedPurgeDays))
            .or()
            .le(dateKey, TimeProvider.getUTCTime().minusDays(allPurgeDays))
        deleteBuilder.delete()
    }

    override fun purgeData(logBundle: Bundle) {
        try {
            logBundle.putLong("DataPurge_Unsync" + loggingKey + "_PrePurge", unsyncedItemCount)
            logBundle.putLong("DataPurge_Sync" + loggingKey + "_PrePurge", syncedItemCount)

            purge()

            logBundle.putLong("DataPurge_Unsync" + loggingKey + "_PostPurge", unsyncedItemCount)
            logBundle.putLong("DataPurge_Sync" + loggingKey + "_PostPurge", syncedItemCount)
        } catch (e: SQLException) {
            // An SQLException from any count or from the delete lands here, and counts already
            // written stay in the bundle. The flag key uses the Sync prefix whatever step failed.
            logBundle.putBoolean("DataPurge_Sync" + loggingKey + "_Failed", true)
            Timber.e(e)
        }

    }
}
