/*
 * Keeps one on-demand reconciliation trigger row per vehicle, keyed by vehicle id, holding a
 * requested time and the time of the last trigger. Each of the three writers reads the row and
 * writes it back inside one database transaction, so the read and the write act as a single unit.
 * Reads and whole-row deletes go straight to the DAO without a transaction.
 */
package com.telmera.eld.data.local.source

import com.j256.ormlite.android.apptools.OrmLiteSqliteOpenHelper
import com.j256.ormlite.dao.RuntimeExceptionDao
import com.j256.ormlite.misc.TransactionManager
import com.telmera.eld.data.local.mapper.OnDemandReconciliationTriggerMapper
import com.telmera.eld.data.local.model.OnDemandReconciliationTrigger
import com.telmera.eld.data.model.OnDemandReconciliationTrigger as ModelOnDemandReconciliationTrigger
import com.telmera.eld.data.source.OnDemandReconciliationTriggerDataSource
import javax.inject.Inject
import javax.inject.Singleton
import org.joda.time.DateTime

@Singleton
class OnDemandReconciliationTriggerDbAccessor @Inject constructor(
    private val dao: RuntimeExceptionDao<OnDemandReconciliationTrigger, Int>,
    private val mapper: OnDemandReconciliationTriggerMapper,
    private val databaseHelper: OrmLiteSqliteOpenHelper
) : OnDemandReconciliationTriggerDataSource{

    override fun saveRequestedTime(vehicleId: Int, requestedTime: DateTime) {
        TransactionManager.callInTransaction(databaseHelper.connectionSource) {
            val existingEntry = dao.queryForId(vehicleId)
            // An existing row keeps its lastTriggerTime and only takes the new requestedTime. A
            // new row starts with no trigger time.
            val entryToSave = if (existingEntry != null) {
                existingEntry.copy(requestedTime = requestedTime)
            } else {
                OnDemandReconciliationTrigger(vehicleId = vehicleId, requestedTime = requestedTime, lastTriggerTime = null)
            }
            dao.createOrUpdate(entryToSave)
        }
    }

    override fun deleteRequestedTime(vehicleId: Int, requestedTime: DateTime) {
        TransactionManager.callInTransaction<Unit>(databaseHelper.connectionSource) {
            val existingEntry = dao.queryForId(vehicleId) ?: return@callInTransaction
            // The request is cleared only if it still equals the given time. For example, a stored
            // 10:05 with 10:00 passed in leaves the row unchanged, so a newer request saved in the
            // meantime survives. The row itself is never removed here.
            if (existingEntry.requestedTime != requestedTime) {
                return@callInTransaction
            }

            dao.createOrUpdate(existingEntry.copy(requestedTime = null))
        }
    }

    override fun saveLastTriggerTime(vehicleId: Int, lastTriggerTime: DateTime) {
        TransactionManager.callInTransaction<Unit>(databaseHelper.connectionSource) {
            // If there is no row for the vehicle, nothing is written; this method never creates a
            // row.
            val existingEntry = dao.queryForId(vehicleId) ?: return@callInTransaction
            dao.createOrUpdate(
                existingEntry.copy(lastTriggerTime = lastTriggerTime)
            )
        }
    }

    override fun getOnDemandReconciliationTriggers(): List<ModelOnDemandReconciliationTrigger> {
        return dao.queryForAll().map { mapper.toDomain(it) }
    }

    override fun deleteOnDemandReconciliationTrigger(vehicleId: Int) {
        dao.deleteById(vehicleId)
    }
}
