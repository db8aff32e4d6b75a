/*
 * Reads, filters, saves and deletes shipping reference rows through an ORMLite DAO, mapping stored
 * rows to the domain model on reads and back on writes. Date filters compare startDateDate and
 * endDateDate with UTC instants. A query failure is logged and returned as an empty list, so a
 * caller cannot tell it from no matches.
 */
package com.telmera.eld.data.local.source

import com.j256.ormlite.dao.RuntimeExceptionDao
import com.telmera.eld.data.local.mapper.ShippingReferenceMapper
import com.telmera.eld.data.local.model.ShippingReference
import com.telmera.eld.data.model.ShippingReference as DomainShippingReference
import com.telmera.eld.data.source.ShippingReferenceDataSource
import java.sql.SQLException
import javax.inject.Inject
import javax.inject.Singleton
import org.joda.time.DateTime
import org.joda.time.DateTimeZone
import timber.log.Timber

@Singleton
class ShippingReferenceDbAccessor @Inject constructor(
    private val shippingDao: RuntimeExceptionDao<ShippingReference, Int>,
    private val shippingReferenceMapper: ShippingReferenceMapper
) : ShippingReferenceDataSource {

    override fun getShippingReferences(): List<DomainShippingReference> {
        return shippingDao.queryForAll().map {
            shippingReferenceMapper.toDomain(it)
        }
    }

    override fun getShippingReferencesForToday(): List<DomainShippingReference> {
        val now = DateTime(DateTimeZone.UTC)
        val queryBuilder = shippingDao.queryBuilder()
        return try {
            // ORMLite joins infix operators left to right, so this reads (end >= now OR end IS
            // NULL) AND start < now. A reference that started yesterday with no end date matches,
            // but one starting in an hour does not.
            queryBuilder.where().ge("endDateDate", now).or().isNull("endDateDate")
                .and().lt("startDateDate", now)
            shippingDao.query(queryBuilder.prepare()).map {
                shippingReferenceMapper.toDomain(it)
            }
        } catch (e: SQLException) {
            Timber.e(e, "DatabaseHelper.getShippingReferencesForToday()")
            emptyList()
        }
    }

    /**
     * The start date is not checked, so references that have not begun yet are included as long as
     * they have not ended.
     */
    override fun getNotExpiredShippingReferences(): List<DomainShippingReference> {
        val queryBuilder = shippingDao.queryBuilder()
        return try {
            queryBuilder.where().isNull("endDateDate").or()
                .ge("endDateDate", DateTime(DateTimeZone.UTC))
            shippingDao.query(queryBuilder.prepare()).map {
                shippingReferenceMapper.toDomain(it)
            }
        } catch (e: SQLException) {
            Timber.e(e, "DatabaseHelper.getNotExpiredShippingReferences()")
            emptyList()
        }
    }

    /**
     * A null argument is ignored without any error; otherwise the row is inserted, or updated if
     * its id already exists.
     */
    override fun saveShippingReference(shippingReference: DomainShippingReference?) {
        if (shippingReference != null) {
            shippingDao.createOrUpdate(shippingReferenceMapper.toLocal(shippingReference))
        }
    }

    override fun deleteShippingReference(shippingReferenceId: Int) {
        // An id with no matching row deletes nothing and is not reported.
        val deleteBuilder = shippingDao.deleteBuilder()
        deleteBuilder.where().eq("id", shippingReferenceId)
        try {
            shippingDao.delete(deleteBuilder.prepare())
        } catch (e: SQLException) {
            Timber.e(e, "DatabaseHelper.deleteShippingReference()")
        }
    }

    override fun getShippingReferencesForToday(start: DateTime, end: DateTime): List<DomainShippingReference> {
        // and(2) joins the two clauses just added, and or(3) joins the three resulting pairs, so
        // any one branch is enough. For a 00:00–24:00 range, a reference from 22:00 yesterday to
        // 02:00 today matches the second branch. A null end date matches only when the start falls
        // inside the range.
        val queryBuilder = shippingDao.queryBuilder()
        return try {
            // Starts within the range, ends within the range, or spans the whole range
            queryBuilder.where()
                .ge("startDateDate", start)
                .lt("startDateDate", end)
                .and(2)
                .ge("endDateDate", start)
                .lt("endDateDate", end)
                .and(2)
                .lt("startDateDate", start)
                .ge("endDateDate", end)
                .and(2)
                .or(3)

            shippingDao.query(queryBuilder.prepare()).map {
                shippingReferenceMapper.toDomain(it)
            }
        } catch (e: SQLException) {
            Timber.e(e, "DatabaseHelper.getShippingReferencesForToday()")
            return emptyList()
        }
    }

    override fun count(): Int {
        return shippingDao.countOf().toInt()
    }
}
