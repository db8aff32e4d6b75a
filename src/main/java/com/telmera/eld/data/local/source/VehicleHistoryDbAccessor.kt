/*
 * Reads and writes vehicle history rows through an ORMLite DAO, mapping between stored rows and
 * the domain model in each direction. Reads come back newest first, by descending id or, for the
 * date-range query, by descending connectionTime. A SQLException on read yields null or an empty
 * list, and only the range query logs it.
 */
package com.telmera.eld.data.local.source

import com.j256.ormlite.dao.RuntimeExceptionDao
import com.telmera.eld.data.local.mapper.VehicleHistoryMapper
import com.telmera.eld.data.local.model.VehicleHistory
import com.telmera.eld.data.model.VehicleHistory as DomainVehicleHistory
import com.telmera.eld.data.source.VehicleHistoryDataSource
import java.sql.SQLException
import javax.inject.Inject
import javax.inject.Singleton
import org.joda.time.DateTime
import timber.log.Timber

@Singleton
class VehicleHistoryDbAccessor @Inject constructor(
    private val vehicleHistoryDao: RuntimeExceptionDao<VehicleHistory, Int>,
    private val vehicleHistoryMapper: VehicleHistoryMapper
) : VehicleHistoryDataSource {

    override fun getLatestVehicleHistory(): DomainVehicleHistory? = try {
        // Loads and maps every row before firstOrNull keeps the one with the highest id. That is
        // the most recently inserted row when ids grow on insert. An empty table gives null.
        vehicleHistoryDao
            .queryBuilder()
            .apply { orderBy("id", false) }
            .prepare()
            .let { vehicleHistoryDao.query(it) }
            .map { vehicleHistoryMapper.toDomain(it) }
            .firstOrNull()
    } catch (e: SQLException) {
        null
    }

    override fun getVehicleHistory(): List<DomainVehicleHistory> = try {
        vehicleHistoryDao
            .queryBuilder()
            .apply { orderBy("id", false) }
            .prepare()
            .let { vehicleHistoryDao.query(it) }
            .map { vehicleHistoryMapper.toDomain(it) }
    } catch (e: SQLException) {
        emptyList()
    }

    override fun saveVehicleHistory(vehicleHistory: DomainVehicleHistory) {
        // Inserts the row, or updates it when a row with the same id already exists.
        vehicleHistoryDao.createOrUpdate(vehicleHistoryMapper.toLocal(vehicleHistory))
    }

    override fun deleteVehicleHistory(id: Int) {
        vehicleHistoryDao.deleteById(id)
    }

    override fun getVehicleHistoryForDateRange(start: DateTime, end: DateTime): List<DomainVehicleHistory> {
        val queryBuilder = vehicleHistoryDao.queryBuilder()
        return try {
            queryBuilder.orderBy("connectionTime", false)
            // The range is half-open: a connection exactly at start is included and one exactly at
            // end is not. For example, [00:00, 24:00) keeps 23:59 but leaves midnight for the next
            // day.
            queryBuilder.where()
                .ge("connectionTime", start)
                .lt("connectionTime", end)
                .and(2)

            vehicleHistoryDao.query(queryBuilder.prepare()).map {
                vehicleHistoryMapper.toDomain(it)
            }
        } catch (e: SQLException) {
            Timber.e(e, "DatabaseHelper.getVehicleHistoryForDateRange")
            emptyList()
        }
    }

    /**
     * countOf returns a Long, which is narrowed here to Int.
     */
    override fun count(): Int {
        return vehicleHistoryDao.countOf().toInt()
    }
}
