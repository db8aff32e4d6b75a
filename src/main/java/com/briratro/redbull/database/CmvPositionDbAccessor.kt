/*
 * An ORMLite store for vehicle positions that keeps one row per vehicle through this accessor,
 * because each add replaces the vehicle's existing row. A read fetches that row and returns it
 * only if at least one of five checks shows it is close enough to the queried event. The checks
 * look at ECM odometer, derived odometer, ECM engine hours, derived engine hours, and received
 * time, in that order. If no check passes, or the database throws, the result is null.
 */
package com.briratro.redbull.database

import com.briratro.redbull.data.source.CmvPositionDataSource
import com.briratro.redbull.model.CmvPosition
import com.j256.ormlite.dao.RuntimeExceptionDao
import com.j256.ormlite.misc.TransactionManager
import com.j256.ormlite.stmt.DeleteBuilder
import timber.log.Timber
import java.sql.SQLException

class CmvPositionDbAccessor(
        private val cmvPositionDao: RuntimeExceptionDao<CmvPosition, Int>
) : CmvPositionDataSource {

    override fun addPosition(position: CmvPosition) {
        try {
            val cmvPositionDeleteBuilder: DeleteBuilder<CmvPosition, Int> = cmvPositionDao.deleteBuilder()
            cmvPositionDeleteBuilder.where().eq("vehicleId", position.vehicleId)

            // The delete and the insert run in one transaction, so a failed insert rolls back the
            // delete and the old row survives.
            TransactionManager.callInTransaction(cmvPositionDao.getConnectionSource()) {
                cmvPositionDao.delete(cmvPositionDeleteBuilder.prepare())
                cmvPositionDao.create(position)
            }
        } catch (e: SQLException) {
            Timber.e(e)
        }
    }

    override fun getPosition(queryParams: CmvPositionDataSource.QueryParams): CmvPosition? {
        try {
            val queryBuilder = cmvPositionDao.queryBuilder()
            queryBuilder.where().eq("vehicleId", queryParams.vehicleId)
            // When the vehicle has no row, position is null, so every check below returns false
            // and the result is null.
            val position = cmvPositionDao.query(queryBuilder.prepare()).firstOrNull()

            // Every branch returns the same row, so the order only decides which check
            // short-circuits first. Later checks act as fallbacks when earlier readings are
            // missing.
            return if (queryParams.ecmOdometerIsWithinLimit(position))
                position
            else if (queryParams.derivedOdometerIsWithinLimit(position))
                position
            else if (queryParams.ecmEngineHoursIsWithinLimit(position))
                position
            else if (queryParams.derivedEngineHoursIsWithinLimit(position))
                position
            else if (queryParams.eventTimeIsWithinLimit(position))
                position
            else
                null

        } catch (e: SQLException) {
            Timber.e(e)
        }
        // Reached only after an SQLException has been logged.
        return null
    }

    override fun count(): Int {
        // The long count is narrowed to Int.
        return cmvPositionDao.countOf().toInt()
    }
}

/**
 * Every difference is the event reading minus the stored reading. A stored reading ahead of the
 * event gives a negative value, which must still fall inside the range. A null on either side
 * makes the check fail.
 */
private fun CmvPositionDataSource.QueryParams.ecmOdometerIsWithinLimit(
        cmvPosition: CmvPosition?
): Boolean {
    val eventOdomMeters = ecmOdometer
    val cmvPositionOdomMeters = cmvPosition?.ecmOdometer
    if (eventOdomMeters == null || cmvPositionOdomMeters == null) return false
    return (eventOdomMeters - cmvPositionOdomMeters) in CmvPosition.BUFFERED_ODOMETER_RANGE
}

private fun CmvPositionDataSource.QueryParams.derivedOdometerIsWithinLimit(cmvPosition: CmvPosition?): Boolean {
    val eventOdomMeters = derivedOdometer
    val cmvPositionOdomMeters = cmvPosition?.derivedOdometer

    if (eventOdomMeters == null || cmvPositionOdomMeters == null) return false
    return (eventOdomMeters - cmvPositionOdomMeters) in CmvPosition.BUFFERED_ODOMETER_RANGE
}

private fun CmvPositionDataSource.QueryParams.ecmEngineHoursIsWithinLimit(
        cmvPosition: CmvPosition?
): Boolean {
    val eventEngineHours = ecmEngineHours
    val cmvPositionEngineHours = cmvPosition?.ecmEngineHours

    if (eventEngineHours == null || cmvPositionEngineHours == null) return false
    val timeDiff =
            eventEngineHours - cmvPositionEngineHours
    return timeDiff in CmvPosition.BUFFERED_ENGINE_HOURS_RANGE
}

private fun CmvPositionDataSource.QueryParams.derivedEngineHoursIsWithinLimit(cmvPosition: CmvPosition?): Boolean {
    val eventEngineHours = derivedEngineHours
    val cmvPositionEngineHours = cmvPosition?.derivedEngineHours

    if (eventEngineHours == null || cmvPositionEngineHours == null) return false

    val timeDiff =
            eventEngineHours - cmvPositionEngineHours
    return timeDiff in CmvPosition.BUFFERED_ENGINE_HOURS_RANGE
}

/**
 * This is the only check that needs no sensor reading, just a stored row. The millisecond
 * difference between the event time and the stored receive time must lie within the range's first
 * and last values, both inclusive.
 */
private fun CmvPositionDataSource.QueryParams.eventTimeIsWithinLimit(cmvPosition: CmvPosition?): Boolean =
        cmvPosition?.let {
            val range = CmvPosition.BUFFERED_DATE_TIME_RANGE
            val min = range.first
            val max = range.last
            val timeDiff = eventTime.millis - it.receivedDateTime.millis
            timeDiff in min..max
        } ?: false
