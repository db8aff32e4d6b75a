/*
 * Stores pass/fail results of named checks for each account and driver in a database table, and
 * answers queries over them. Saving first deletes earlier rows with the same account, driver and
 * name. It then writes one new row stamped with the current UTC time. Reads filter on account and
 * driver, and then either order by time descending or match a name suffix. If building or running
 * a query raises an SQLException, it is logged and the read falls back to null, an empty list or
 * false.
 */
package com.telmera.eld.data.local.source

import com.j256.ormlite.dao.RuntimeExceptionDao
import com.j256.ormlite.stmt.QueryBuilder
import com.telmera.eld.data.local.mapper.DiagnosticDataMapper
import com.telmera.eld.data.local.model.DiagnosticData
import com.telmera.eld.data.model.DiagnosticData as ModelDiagnosticData
import com.telmera.eld.data.source.DiagnosticDataDataSource
import java.sql.SQLException
import javax.inject.Inject
import javax.inject.Singleton
import org.joda.time.DateTime
import org.joda.time.DateTimeZone
import timber.log.Timber

@Singleton
class DiagnosticDataDbAccessor @Inject constructor(
    private val diagnosticDao: RuntimeExceptionDao<DiagnosticData, Int>,
    private val diagnosticDataMapper: DiagnosticDataMapper
) : DiagnosticDataDataSource {
    override fun saveDiagnosticData(
        accountId: Int,
        driverId: Int,
        name: String,
        passed: Boolean
    ): ModelDiagnosticData {
        // Rows that match all three keys are deleted before the insert. If this lookup throws an
        // SQLException, it is logged and the insert still goes ahead.
        val qb: QueryBuilder<DiagnosticData, Int> = diagnosticDao.queryBuilder()

        try {
            val where = qb.where()
            where.eq("accountId", accountId)
            where.and().eq("driverId", driverId)
            where.and().eq("name", name)

            val listToRemove = diagnosticDao.query(qb.prepare())

            listToRemove.forEach { diagnosticDao.delete(it) }
        } catch (exception: SQLException) {
            Timber.e(exception, "DiagnosticDataDbAccessor.saveDiagnosticData")
        }
        // The timestamp is taken here at save time rather than passed in, so getLastDiagnosticData
        // orders rows by when they were saved.
        val diagnosticData = DiagnosticData(
            name = name,
            dateTime = DateTime(DateTimeZone.UTC),
            passed = passed,
            driverId = driverId,
            accountId = accountId
        )
        diagnosticDao.createOrUpdate(diagnosticData)
        // The returned model is mapped from the row that was just written.
        return diagnosticDataMapper.toDomain(diagnosticData)
    }

    override fun getLastDiagnosticData(
        accountId: Int,
        driverId: Int,
        name: String
    ): ModelDiagnosticData? {

        var results = listOf<DiagnosticData>()
        val qb = diagnosticDao.queryBuilder()
        try {
            val where = qb.where()
            where.eq("accountId", accountId)
            where.and().eq("driverId", driverId)
            where.and().eq("name", name)
            // Descending order puts the newest row first, which is the one firstOrNull picks. No
            // match, or a query error, gives null.
            qb.orderBy("dateTime", false)

            results = diagnosticDao.query(qb.prepare())
        } catch (exception: SQLException) {
            Timber.e(exception, "DiagnosticDataDbAccessor.getLastDiagnosticData")
        }
        return results.firstOrNull()?.let { diagnosticDataMapper.toDomain(it) }
    }

    override fun getLastDiagnosticData(
        accountId: Int,
        driverId: Int
    ): List<ModelDiagnosticData> {
        var results = listOf<DiagnosticData>()
        val qb = diagnosticDao.queryBuilder()
        try {
            val where = qb.where()
            where.eq("accountId", accountId)
            where.and().eq("driverId", driverId)
            // Because the rows are sorted newest first, the limit keeps at most the seven most
            // recent matching rows. An error leaves the list empty.
            qb.orderBy("dateTime", false)
            // distinct rows by name, at most 7
            qb.distinct().limit(7)

            results = diagnosticDao.query(qb.prepare())
        } catch (exception: SQLException) {
            Timber.e(exception, "DiagnosticDataDbAccessor.getLastDiagnosticData")
        }
        return results.map { diagnosticDataMapper.toDomain(it) }
    }

    override fun haveFailedDiagnostics(
        accountId: Int,
        driverId: Int
    ): Boolean {
        var results = listOf<DiagnosticData>()
        val qb = diagnosticDao.queryBuilder()
        try {
            val where = qb.where()
            where.eq("accountId", accountId)
            where.and().eq("driverId", driverId)
            where.and().eq("passed", false)
            where.and().like("name", "%Diagnostic")

            results = diagnosticDao.query(qb.prepare())
        } catch (exception: SQLException) {
            Timber.e(exception, "DiagnosticDataDbAccessor.haveFailedDiagnostics")
        }
        // An SQLException leaves results empty, so an error reports false.
        return results.isNotEmpty()
    }

    override fun haveFailedMalfunctions(
        accountId: Int,
        driverId: Int
    ): Boolean {
        var results = listOf<DiagnosticData>()
        val qb = diagnosticDao.queryBuilder()
        try {
            val where = qb.where()
            where.eq("accountId", accountId)
            where.and().eq("driverId", driverId)
            where.and().eq("passed", false)
            where.and().like("name", "%Malfunction")

            results = diagnosticDao.query(qb.prepare())
        } catch (exception: SQLException) {
            Timber.e(exception, "DiagnosticDataDbAccessor.haveFailedMalfunctions")
        }
        return results.isNotEmpty()
    }
}
