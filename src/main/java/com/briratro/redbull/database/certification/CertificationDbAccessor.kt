/*
 * Reads and writes driver Certification rows through the shared DatabaseHelper's certification
 * DAO. Saves merge a downloaded record into an existing row with the same driver and start time,
 * or insert it when none exists, and saveCertifications does this for a batch in one transaction.
 * Most queries filter by account and driver and, on an SQLException, log it and return an empty
 * list or null. clearTable passes its SQLException to the caller.
 */
package com.briratro.redbull.database.certification

import com.briratro.redbull.database.DatabaseHelper
import com.briratro.redbull.database.DatabaseHelperManager
import com.briratro.redbull.model.Certification
import com.briratro.redbull.utilities.TimeProvider
import com.j256.ormlite.misc.TransactionManager
import com.j256.ormlite.table.TableUtils
import java.sql.SQLException
import javax.inject.Inject
import javax.inject.Singleton
import org.joda.time.DateTime
import timber.log.Timber

@Singleton
class CertificationDbAccessor @Inject
constructor() {

    // Both fields are read once at construction and reused by every call.
    private val databaseHelper: DatabaseHelper = DatabaseHelperManager.helper
    private val certificationDao = databaseHelper.certificationDao

    fun saveCertifications(certifications: List<Certification>?) {
        if (!certifications.isNullOrEmpty()) {
            try {
                // All saves share one transaction, so ORMLite rolls back the whole batch if any
                // save throws. A null or empty list opens no transaction.
                TransactionManager.callInTransaction(databaseHelper.connectionSource) {
                    certifications.forEach { saveCertification(it) }
                }
            } catch (e: SQLException) {
                Timber.e(e, "Failed to save certifications in transaction")
            }
        }
    }

    fun saveCertification(certification: Certification?): Boolean {
        return certification?.let {
            // The lookup uses only the driver and the start-time millis, not accountId. The
            // matching row with the newest clientUpdateDateTimeUtc is the one merged into.
            val storedCertification = getCertificationByDriverAndTimestamp(
                certification.driverId,
                certification.startDateTimeUtc.millis
            )
            // The existing row keeps its own key and other columns, and only the four status
            // fields are copied. Example: a stored uncertified day that receives a certified
            // download is updated in place to isCertified true rather than duplicated.
            storedCertification?.let { first ->
                first.isCertified = certification.isCertified
                first.clientUpdateDateTimeUtc = (certification.clientUpdateDateTimeUtc)
                first.remark = (certification.remark)
                first.readySyncTime = (certification.readySyncTime)
                certificationDao.update(first)
                Timber.i("Downloaded certification is updated in offline isCertified " +
                    "${first.isCertified}")
            } ?: run {
                // With no stored match, createOrUpdate inserts the record, or updates it if its
                // own id already exists.
                certificationDao.createOrUpdate(certification)
            }
            return true
        } ?: false
    }

    fun updateCertification(certification: Certification) {
        certificationDao.update(certification)
    }

    @Throws(SQLException::class)
    fun getCertifications(accountId: Int, driverId: Int): List<Certification> {
        val builder = certificationDao.queryBuilder()
        // Rows must match both accountId and driverId. An SQLException is logged and yields an
        // empty list instead of being thrown.
        try {
            val where = builder.where()
            where.eq("accountId", accountId)
            where.and().eq("driverId", driverId)
            return certificationDao.query(builder.prepare())
        } catch (e: SQLException) {
            Timber.e(e, "DatabaseHelper.getCertifications")
            return emptyList()
        }
    }

    fun getOfflineCertifications(accountId: Int, driverId: Int): List<Certification> {
        val builder = certificationDao.queryBuilder()
        try {
            // Adds updatedOffline = true to the account and driver filter, so only flagged rows
            // are returned.
            val where = builder.where()
            where.eq("accountId", accountId)
            where.and().eq("driverId", driverId)
            where.and().eq("updatedOffline", true)
            return certificationDao.query(builder.prepare())
        } catch (e: SQLException) {
            Timber.e(e, "DatabaseHelper.getCertifications")
            return emptyList()
        }
    }

    fun getCertificationForDay(
        accountId: Int,
        driverId: Int,
        startDateTimeUtc: DateTime
    ): Certification? {
        // limit(1) combined with descending clientUpdateDateTimeUtc returns the most recently
        // updated row for that exact start time. It returns null when nothing matches or the query
        // fails.
        val builder = certificationDao.queryBuilder().limit(1L)
        return try {
            builder.where().run {
                eq("startDateTimeUtc", startDateTimeUtc)
                and()
                eq("accountId", accountId)
                and()
                eq("driverId", driverId)
            }
            builder.orderBy("clientUpdateDateTimeUtc", false)
            certificationDao
                .query(builder.prepare())
                .firstOrNull()
        } catch (e: SQLException) {
            Timber.e(e, "DatabaseHelper.getCertificationsForDay")
            null
        }
    }

    fun getCertifiedDaysInTimeRange(
        accountId: Int,
        driverId: Int,
        startTime: Long,
        endTime: Long
    ): List<Certification> {
        val builder = certificationDao.queryBuilder()
        return try {
            builder.where().run {
                eq("accountId", accountId)
                and().eq("driverId", driverId)
                and().eq("isCertified", true)
                // between includes both ends, so days starting exactly at startTime or endTime are
                // returned. Results come back in ascending start order.
                and().between(
                    "startDateTimeUtc",
                    TimeProvider.getUTCTimeForMillis(startTime),
                    TimeProvider.getUTCTimeForMillis(endTime)
                )
                and().isNotNull("startDateTimeUtc")
            }
            builder.orderBy("startDateTimeUtc", true)
            certificationDao.query(builder.prepare())
        } catch (e: SQLException) {
            Timber.e(e, "DatabaseHelper.getCertifiedDaysInTimeRange")
            emptyList()
        }
    }

    // Synchronized on this singleton, so deletes made through it do not overlap. A null argument
    // is ignored.
    @Synchronized
    fun deleteCertification(certification: Certification?) {
        certification ?: return
        certificationDao.delete(certification)
    }

    fun count() = certificationDao.countOf().toInt()

    // Empties the Certification table but keeps its schema, and failures propagate as
    // SQLException.
    @Throws(SQLException::class)
    fun clearTable() {
        TableUtils.clearTable(databaseHelper.connectionSource, Certification::class.java)
    }

    fun getCertificationByDriverAndTimestamp(
        driverId: Int,
        timeStamp: Long
    ): Certification? {
        val builder = certificationDao.queryBuilder()
        var certifications: List<Certification>

        try {
            builder.where().run {
                eq("driverId", driverId)
                and().eq("startDateTimeUtc", DateTime(timeStamp))
            }
            // Rows are sorted newest clientUpdateDateTimeUtc first, so first() below picks the
            // latest when duplicates exist. Duplicates are logged as an error but still resolved
            // this way.
            builder.orderBy("clientUpdateDateTimeUtc", false)
            certifications = certificationDao.query(builder.prepare())
        } catch (e: SQLException) {
            Timber.e(e, "DatabaseHelper.getCertifications")
            // A failed query is treated like no match, so the method returns null.
            certifications = emptyList()
        }

        return if (certifications.isNotEmpty()) {
            if (certifications.size > 1) {
                Timber.e(
                    "There should not be multiple certifications " +
                        "for the same driver and timestamp $driverId $timeStamp"
                )
            }
            certifications.first()
        } else {
            Timber.i(
                "There is no certification " +
                    "for the driver and timestamp $driverId $timeStamp"
            )
            null
        }
    }

    fun getCertificationKeyByDriverAndTimestamp(driverId: Int, timeStamp: Long): Long {
        val cert = getCertificationByDriverAndTimestamp(driverId, timeStamp)
        // Both !! operators throw NullPointerException when no certification matches or its
        // primaryKey is null, so callers must know that the row exists.
        return cert!!.primaryKey!!.toLong()
    }
}
