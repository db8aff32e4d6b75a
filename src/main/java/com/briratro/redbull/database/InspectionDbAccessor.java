/*
 * Reads and stores inspections through one ORMLite DAO taken from the shared DatabaseHelper. Reads
 * filter by box IMEI; writes look for a stored row from the same box and driver within one second
 * and reuse its key, so that row is overwritten instead of duplicated.
 */
package com.briratro.redbull.database;

import com.briratro.redbull.model.Inspection;
import com.j256.ormlite.dao.RuntimeExceptionDao;
import com.j256.ormlite.stmt.QueryBuilder;

import java.sql.SQLException;
import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;
import javax.inject.Singleton;

import org.joda.time.DateTime;

import timber.log.Timber;

@Singleton
public class InspectionDbAccessor {

    private final RuntimeExceptionDao<Inspection, Integer> inspectionDao;

    @Inject
    public InspectionDbAccessor() {
        final DatabaseHelper databaseHelper = DatabaseHelperManager.getHelper();
        inspectionDao = databaseHelper.getInspectionDao();
    }

    /**
     * Returns an empty list, never null, when the query fails; the SQLException is only logged.
     */
    public List<Inspection> getInspections(long boxIMEI) {
        try {
            final QueryBuilder<Inspection, Integer> queryBuilder = inspectionDao.queryBuilder();
            // Descending order on inspectionDateUtc puts the latest inspection first.
            queryBuilder.orderBy("inspectionDateUtc", false);
            queryBuilder.where().eq("boxIMEI", boxIMEI);

            @SuppressWarnings("unchecked")
            final ArrayList<Inspection> inspectionList = (ArrayList<Inspection>) inspectionDao.query(queryBuilder.prepare());
            return inspectionList;
        } catch (SQLException sqlException) {
            Timber.e(sqlException);
            return new ArrayList<>();
        }
    }

    public void saveInspection(Inspection inspection) {
        try {
            // Match an existing record by boxIMEI, driverId and an inspection time within one second
            final DateTime dateUtc = inspection.getInspectionDateUtc();

            final QueryBuilder<Inspection, Integer> queryBuilder = inspectionDao.queryBuilder();
            // BETWEEN is inclusive: an inspection at 12:00:05 matches stored times from 12:00:04
            // through 12:00:06.
            queryBuilder.where()
                    .eq("boxIMEI", inspection.getBoxIMEI())
                    .and()
                    .eq("driverId", inspection.getDriverId())
                    .and()
                    .between("inspectionDateUtc", dateUtc.minusSeconds(1), dateUtc.plusSeconds(1));
            // queryForFirst gives null when nothing matches, which leaves the new inspection's key
            // as it was.
            Inspection existingInspection = queryBuilder.queryForFirst();

            // If there is an existing primary key, we will update
            if (existingInspection != null) {
                inspection.setPrimaryKey(existingInspection.getPrimaryKey());
            }

            // With the copied key, createOrUpdate overwrites the matched row instead of adding a
            // second one; a SQLException from the lookup is logged and skips the save.
            inspectionDao.createOrUpdate(inspection);
        } catch (SQLException exception) {
            Timber.e(exception);
        }
    }
}
