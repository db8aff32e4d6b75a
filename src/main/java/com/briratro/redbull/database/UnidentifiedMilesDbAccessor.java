package com.briratro.redbull.database;

import com.briratro.redbull.model.unidentifiedmiles.UnidentifiedMile;
import com.briratro.redbull.preferences.LogbookPreferences;
import com.briratro.redbull.unidentifiedmiles.utils.UnidentifiedMilesProposalStatus;
import com.briratro.redbull.utilities.AnalyticsUtilsWrapper;
import com.briratro.redbull.utilities.TimeProvider;
import com.j256.ormlite.dao.RuntimeExceptionDao;
import com.j256.ormlite.misc.TransactionManager;
import com.j256.ormlite.stmt.DeleteBuilder;
import com.j256.ormlite.stmt.QueryBuilder;
import com.j256.ormlite.stmt.Where;
import com.j256.ormlite.table.TableUtils;

import java.sql.SQLException;
import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;
import javax.inject.Singleton;

import org.joda.time.DateTime;

import timber.log.Timber;

/**
 * Unidentified Miles Database Accessor
 * Interacts with a Unidentified Miles table
 */

@Singleton
public class UnidentifiedMilesDbAccessor {

    /**
     * This field is set after construction, so it is null inside the constructor and until the
     * members injector has run.
     */
    @Inject
    AnalyticsUtilsWrapper analyticsUtilsWrapper;

    private final DatabaseHelper databaseHelper;
    private final RuntimeExceptionDao<UnidentifiedMile, Long> unidentifiedMilesDao;

    @Inject
    public UnidentifiedMilesDbAccessor() {
        this.databaseHelper = DatabaseHelperManager.getHelper();
        this.unidentifiedMilesDao = this.databaseHelper.getUnidentifiedMilesDao();
    }

    /**
     * Save a list of unidentified miles in a transaction
     * @param unidentifiedMilesList a list of unidentified miles
     */
    public void saveUnidentifiedMiles(final List<UnidentifiedMile> unidentifiedMilesList) {
        // Null or empty lists return without opening a transaction.
        if (unidentifiedMilesList != null && unidentifiedMilesList.size() != 0) {
            try {
                // Transaction to save unidentified miles
                TransactionManager.callInTransaction(this.databaseHelper.getConnectionSource(),
                        () -> {
                            // All rows are written inside one transaction. Null entries are
                            // skipped by saveUnidentifiedMile rather than stopping the batch.
                            for (UnidentifiedMile unidentifiedMile : unidentifiedMilesList) {
                                saveUnidentifiedMile(unidentifiedMile);
                            }

                            return null;
                        });

            } catch (SQLException sqlEx) {
                Timber.e(sqlEx, "Failed to save unidentified miles in transaction");
            }
        }
    }

    /**
     * Adds a UnidentifiedMile to unidentifiedMile table
     * @param unidentifiedMile To be added UnidentifiedMile
     */
   public boolean saveUnidentifiedMile(final UnidentifiedMile unidentifiedMile) {
        if (unidentifiedMile == null) {
            return false;
        }
        // Insert or update is keyed by the entity id, so saving the same mile twice updates one
        // row.
        unidentifiedMilesDao.createOrUpdate(unidentifiedMile);
        return true;
    }

    /**
     * Loads the pending unidentified miles of the given vehicle (or of the configured test vehicle)
     * @return unidentifiedMileList - pending unidentified miles, or null on failure
     */
    public ArrayList<UnidentifiedMile> getUnidentifiedMilesByVehicle(Integer vehicleId){
        ArrayList<UnidentifiedMile> unidentifiedMileList = null;

        //If user has configured the test data test vehicle
        if (Long.valueOf(LogbookPreferences.getTestVehicleImei()) != 0) {
            Integer testVehicleId = (int) LogbookPreferences.getTestVehicleID();
            if (testVehicleId != 0) {
                vehicleId = testVehicleId;
            }
        }

        try {
                // Query for pending unidentified miles based on vehicle id
                QueryBuilder<UnidentifiedMile, Long> queryBuilder = unidentifiedMilesDao.queryBuilder();
                Where<UnidentifiedMile, Long> where = queryBuilder.where();
                where.eq("vehicleId", vehicleId).and().eq("proposalStatus", UnidentifiedMilesProposalStatus.Pending.getRefId());
                unidentifiedMileList = (ArrayList<UnidentifiedMile>) unidentifiedMilesDao.query(queryBuilder.prepare());

        } catch (SQLException sqlEx) {
            Timber.e(sqlEx, "Failed to load data transfer table in transaction");
        }

        // Null means the query failed. An empty list means there are no pending rows.
        return unidentifiedMileList;
    }

    /**
     * Loads the unidentified mile referenced by the given alert reference id
     * @return the matching unidentified mile, or null if none found or the id is malformed
     */
    public UnidentifiedMile getByAlertRefId(final String alertRefId) {

        // A null id returns null before any conversion, so nothing is logged for it.
        if (alertRefId == null) {
            return null;
        }

        try {
            // A malformed id throws NumberFormatException. It is logged, reported to analytics
            // together with the id, and turned into null.
            final long unidentifiedMileId = UnidentifiedMile.idFromAlertRefId(alertRefId);
            return getByUnidentifiedMileId(unidentifiedMileId);
        } catch (NumberFormatException nfe) {
            Timber.e(nfe, "FromAlertRefId " + alertRefId + " format exception");

            analyticsUtilsWrapper.logError(nfe, "LB_IdFromAlert_" + alertRefId);
        }

        return null;
    }

    private UnidentifiedMile getByUnidentifiedMileId(long unidentifiedMileId) {

        // Query for unidentified miles based on id
        QueryBuilder<UnidentifiedMile, Long> queryBuilder = unidentifiedMilesDao.queryBuilder();

        try {
            Where<UnidentifiedMile, Long> where = queryBuilder.where();
            where.eq("id", unidentifiedMileId);
            final List<UnidentifiedMile> list = unidentifiedMilesDao.query(queryBuilder.prepare());
            // Returns null unless exactly one row has this id.
            if (list.size() == 1) {
                return list.get(0);
            }

        } catch (SQLException sqlEx) {
            Timber.e(sqlEx, "Failed to load proposal table in transaction");
        }

        return null;
    }

    /**
     * Returns null if the query fails. Otherwise it returns the rows found, which may be fewer
     * than the ids asked for.
     */
    public List<UnidentifiedMile> getByIds(List<Long> unidentifiedMilesIds) {

        // Query for unidentified miles based on ids
        QueryBuilder<UnidentifiedMile, Long> queryBuilder = unidentifiedMilesDao.queryBuilder();

        try {
            Where<UnidentifiedMile, Long> where = queryBuilder.where();
            where.in("id", unidentifiedMilesIds);
            return unidentifiedMilesDao.query(queryBuilder.prepare());

        } catch (SQLException sqlEx) {
            Timber.e(sqlEx, "UnidentifiedMilesDbAccessor.getByIds");
        }

        return null;
    }

    /**
     * Loads the pending unidentified miles of the last 24 hours for the given account and vehicle
     * @return unidentifiedMileList - pending unidentified miles, or null on failure
     */
    public List<UnidentifiedMile> getLast24hUnidentifiedMiles(int driverId, int currentVehicleId){
        // This stays null if the query fails, so callers must handle null as well as an empty
        // list.
        List<UnidentifiedMile> unidentifiedMileList = null;

        try {
            // The cutoff is the current UTC time minus 24 hours, e.g. 10:00 UTC today gives 10:00
            // UTC yesterday. The ge comparison keeps rows that start exactly at the cutoff.
            DateTime last24hUtc = TimeProvider.getUTCTime().minusHours(24);

            QueryBuilder<UnidentifiedMile, Long> queryBuilder = unidentifiedMilesDao.queryBuilder();
            Where<UnidentifiedMile, Long> where = queryBuilder.where();
            where.eq("accountId", driverId)
                    .or()
                    .isNull("accountId")
                    .and()
                    .eq("proposalStatus", UnidentifiedMilesProposalStatus.Pending.getRefId())
                    .and()
                    .ge("startDateTimeUtc", last24hUtc)
                    .and()
                    .eq("vehicleId", currentVehicleId);
            unidentifiedMileList = unidentifiedMilesDao.query(queryBuilder.prepare());

        } catch (SQLException sqlEx) {
            Timber.e(sqlEx, "Failed to load data transfer table in transaction");
        }

        return unidentifiedMileList;
    }

    /**
     * from and to are millisecond values converted with getUTCTimeForMillis, and between includes
     * both ends. Results are ordered oldest first, and a failed query returns an empty list rather
     * than null.
     */
    public List<UnidentifiedMile> getUnidentifiedMilesInTimeRange(int driverId, int currentVehicleId, long from, long to) {

        QueryBuilder<UnidentifiedMile, Long> queryBuilder = unidentifiedMilesDao.queryBuilder();
        try {
            Where<UnidentifiedMile, Long> where = queryBuilder.where();
            where.eq("proposalStatus", UnidentifiedMilesProposalStatus.Pending.getRefId())
                    .and()
                    .eq("accountId", driverId)
                    .and()
                    .eq("driverId", currentVehicleId)
                    .and()
                    .between("startDateTimeUtc", TimeProvider.getUTCTimeForMillis(from), TimeProvider.getUTCTimeForMillis(to))
                    .and()
                    .isNotNull("startDateTimeUtc");

            queryBuilder.orderBy("startDateTimeUtc",true);
            return unidentifiedMilesDao.query(queryBuilder.prepare());

        } catch (SQLException sqlEx) {
            Timber.e(sqlEx, "DatabaseHelper.getUnidentifiedMilesInTimeRange");
        }

        return new ArrayList<>();
    }

    public List<UnidentifiedMile> getUnidentifiedMilesForVehicle(int driverId, int vehicleId) {
        // Starts as an empty list, so a failed query returns empty rather than null.
        List<UnidentifiedMile> list = new ArrayList<>();

        QueryBuilder<UnidentifiedMile, Long> queryBuilder = unidentifiedMilesDao.queryBuilder();
        try {
            Where<UnidentifiedMile, Long> where = queryBuilder.where();
            where.eq("proposalStatus", UnidentifiedMilesProposalStatus.Pending.getRefId())
                    .and()
                    .eq("accountId", driverId)
                    .and()
                    .eq("vehicleId", vehicleId);

            // Ascending order puts the oldest pending mile first.
            queryBuilder.orderBy("startDateTimeUtc",true);

            list = unidentifiedMilesDao.query(queryBuilder.prepare());

        } catch (SQLException sqlEx) {
            Timber.e(sqlEx, "DatabaseHelper.getUnidentifiedMilesForVehicle");
        }

        return list;
    }

    /**
     * Returns the number of unidentified miles in the database
     * @return the number of unidentified miles in the database
     */
    public long count() {
        return unidentifiedMilesDao.countOf();
    }

    /**
     * Clears the unidentified miles table and deletes all entries
     */
    public void clearTable() throws SQLException {
            // Clears every row, whatever its vehicle or status.
            TableUtils.clearTable(databaseHelper.getConnectionSource(), UnidentifiedMile.class);
    }

    /**
     * Deletes the unidentified miles entry with the given ID (if it exists)
     * @param unidentifiedMileId Unidentified Mile ID
     */
    public void deleteById(Long unidentifiedMileId) {
        // The id is wrapped in a one-element list to reuse the bulk delete. An id with no matching
        // row deletes nothing.
        List<Long> unidentifiedMileIds = new ArrayList<>();
        unidentifiedMileIds.add(unidentifiedMileId);
        this.deleteByIds(unidentifiedMileIds);
    }

    /**
     * Deletes the unidentified miles entries with the given ids (if they exists)
     * @param unidentifiedMileIds Unidentified Miles IDs
     */
    public void deleteByIds(List<Long> unidentifiedMileIds) {

        try {
            // Delete unidentified miles based on given ids
            DeleteBuilder<UnidentifiedMile, Long> deleteBuilder = this.unidentifiedMilesDao.deleteBuilder();
            Where<UnidentifiedMile, Long> where = deleteBuilder.where();
            where.in("id", unidentifiedMileIds);

            // Failures are only logged, so callers get no signal that rows remain.
            deleteBuilder.delete();
        } catch (SQLException sqlEx) {
            Timber.e(sqlEx, "DatabaseHelper.deleteByIds");
        }

    }

}
