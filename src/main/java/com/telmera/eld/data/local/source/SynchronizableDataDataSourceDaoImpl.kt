/*
 * Generic base for DAOs whose items carry a readySyncTime, where a non-null value marks an item as
 * waiting to sync. All reads share one query that filters on that field and orders oldest first.
 * Failures are caught, logged and turned into null, 0 or an empty list.
 */
package com.telmera.eld.data.local.source

import com.j256.ormlite.dao.RuntimeExceptionDao
import com.j256.ormlite.stmt.QueryBuilder
import com.telmera.eld.data.model.SynchronizableData
import com.telmera.eld.data.source.SynchronizableDataDataSource
import java.sql.SQLException
import org.joda.time.DateTime
import timber.log.Timber

open class SynchronizableDataDataSourceDaoImpl<T : SynchronizableData, ID> constructor(
    private val dao: RuntimeExceptionDao<T, ID>
) : SynchronizableDataDataSource<T> {


    /**
     * Passing null takes the item out of the unsynced query. A non-null time keeps it queued and
     * reorders it by that time.
     */
    override fun updateSyncItem(item: T, nextReadySyncTime: DateTime?) {
        try {
            item.readySyncTime = nextReadySyncTime
            dao.update(item)
        } catch (e: Exception) {
            Timber.e(e, "updateSyncItem")
        }
    }

    override fun getNextUnsyncedItem(): T? {
        return try {
            createUnsyncedItemQueryBuilder().queryForFirst()
        } catch (e: Exception) {
            Timber.e(e, "getNextUnsyncedItem")
            null
        }
    }

    override fun getUnsyncedItemCount(): Long {
        return try {
            createUnsyncedItemQueryBuilder().countOf()
        } catch (e: Exception) {
            Timber.e(e, "getUnsyncedItemCount")
            0L
        }
    }

    override fun getUnsyncedItems(): List<T> {
        return try {
            createUnsyncedItemQueryBuilder().query()
        } catch (e: Exception) {
            Timber.e(e, "getUnsyncedItemCount")
            emptyList()
        }
    }

    @Throws(SQLException::class)
    protected open fun createUnsyncedItemQueryBuilder(): QueryBuilder<T, ID> {
        val queryBuilder: QueryBuilder<T, ID> = dao.queryBuilder()
        queryBuilder.where().isNotNull("readySyncTime")
        queryBuilder.orderBy("readySyncTime", true)
        return queryBuilder
    }
}
