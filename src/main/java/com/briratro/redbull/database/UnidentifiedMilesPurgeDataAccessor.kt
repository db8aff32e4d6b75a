/*
 * Removes unidentified-mile rows whose startDateTimeUtc is purgeDays or more in the past, together
 * with the alerts they point to, and logs the table's total count before and after into a Bundle.
 * purge loads the old rows first and builds both delete filters from that one list.
 */
package com.briratro.redbull.database

import android.os.Bundle
import com.briratro.redbull.model.Alert
import com.briratro.redbull.model.unidentifiedmiles.UnidentifiedMile
import com.briratro.redbull.utilities.TimeProvider
import com.j256.ormlite.dao.RuntimeExceptionDao
import java.sql.SQLException
import timber.log.Timber

class UnidentifiedMilesPurgeDataAccessor(
    private val unidentifiedMileDao: RuntimeExceptionDao<UnidentifiedMile, Long>,
    private val alertDao: RuntimeExceptionDao<Alert, Int>,
    private val purgeDays: Int
) : PurgeDataAccessor {

    private fun purge() {
        val query = unidentifiedMileDao.queryBuilder()
        query.where().le("startDateTimeUtc", TimeProvider.getUTCTime().minusDays(purgeDays))
        val unidentifiedMiles = query.query()

        // When nothing is old enough, the result is empty and no delete runs. Alerts are matched
        // by each mile's alertRefId against the alert refId column, and then the miles are matched
        // by id.
        if (unidentifiedMiles != null && unidentifiedMiles.isNotEmpty()) {
            // Delete the alerts
            val alertDeleteBuilder = alertDao.deleteBuilder()
            alertDeleteBuilder.where().`in`("refId", unidentifiedMiles.map { it.alertRefId })
            alertDeleteBuilder.delete()

            //Delete unidentified miles
            val unidentifiedMileDeleteBuilder = unidentifiedMileDao.deleteBuilder()
            unidentifiedMileDeleteBuilder.where().`in`("id", unidentifiedMiles.map { it.id })
            unidentifiedMileDeleteBuilder.delete()
        }
    }

    override fun purgeData(logBundle: Bundle) {
        try {

            logBundle.putLong("DataPurge_UM_PrePurge", unidentifiedMileDao.countOf())

            purge()

            logBundle.putLong("DataPurge_UM_PostPurge", unidentifiedMileDao.countOf())
        } catch (e: SQLException) {
            // Only an SQLException raised by the builders is caught here, and any pre-purge count
            // already written stays recorded alongside the flag.
            logBundle.putBoolean("DataPurge_UM_Failed", true)
            Timber.e(e)
        }

    }
}
