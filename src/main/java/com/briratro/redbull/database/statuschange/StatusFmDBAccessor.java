/*
 * Reads and writes StatusChange rows and their CoDriverHOSHistory rows through two ORMLite DAOs
 * that the constructor takes once from the shared DatabaseHelper. Most reads keep one driver's
 * rows with history flag 'C' and drop violation and diagnostic rows, and most also drop hourly
 * rows. They then sort by statusDateTimeUtc and often keep only the first match. Saves go through
 * createOrUpdate, take over an existing row's primary key when a guid already has a 'C' row,
 * rewrite the co-driver rows linked by guid, and in most paths notify LatestStatusCache for the
 * driver. An inner data source gives the sync layer 'C' rows that have a readySyncTime, oldest
 * readySyncTime first.
 */
package com.briratro.redbull.database.statuschange;

import android.os.Bundle;
import android.text.TextUtils;

import com.briratro.redbull.ClassConstants;
import com.briratro.redbull.cache.LatestStatusCache;
import com.briratro.redbull.database.DatabaseHelper;
import com.briratro.redbull.database.DatabaseHelperManager;
import com.briratro.redbull.model.StatusChange;
import com.briratro.redbull.model.events.CoDriverHOSHistory;
import com.briratro.redbull.utilities.AnalyticsUtils;
import com.briratro.redbull.utilities.TimeProvider;
import com.j256.ormlite.dao.Dao;
import com.j256.ormlite.dao.RuntimeExceptionDao;
import com.j256.ormlite.misc.TransactionManager;
import com.j256.ormlite.stmt.DeleteBuilder;
import com.j256.ormlite.stmt.PreparedQuery;
import com.j256.ormlite.stmt.QueryBuilder;
import com.j256.ormlite.stmt.Where;
import com.j256.ormlite.table.TableUtils;
import com.telmera.eld.data.local.source.SynchronizableDataDataSourceDaoImpl;
import com.telmera.eld.data.source.SynchronizableDataDataSource;

import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Objects;
import java.util.concurrent.Callable;

import javax.inject.Inject;
import javax.inject.Singleton;

import org.joda.time.DateTime;

import timber.log.Timber;

/**
 * Scoped as a singleton, so an injector that honours the scope shares one instance, and every call
 * reuses the DAOs resolved in the constructor.
 */
@Singleton
public class StatusFmDBAccessor {

    /**
     * Besides supplying the two DAOs, the helper gives the connection source used for transactions
     * and for clearing the table.
     */
    private final DatabaseHelper databaseHelper;
    /**
     * A runtime-exception DAO: its own calls such as query and createOrUpdate throw unchecked
     * exceptions, so the catch (SQLException) blocks below only see failures from building or
     * preparing queries.
     */
    private final RuntimeExceptionDao<StatusChange, Integer> statusChangeDao;
    /**
     * Co-driver rows are tied to a status change only through its guid, not its primary key.
     */
    private final RuntimeExceptionDao<CoDriverHOSHistory, Integer> coDriverHosHistoryDao;

    /**
     * No-argument injectable constructor that pulls the helper from DatabaseHelperManager itself,
     * so the helper and both DAOs are resolved when the instance is created.
     */
    @Inject
    public StatusFmDBAccessor() {
        databaseHelper = DatabaseHelperManager.getHelper();
        statusChangeDao = databaseHelper.getStatusDao();
        coDriverHosHistoryDao = databaseHelper.getCoDriverHosHistoryDao();
    }

    /**
     * Retrieve status changes between input times: inclusive of input times, and order by timestamp
     * NOTE: Timestamp includes hours, minutes, seconds and milliseconds
     */
    public ArrayList<StatusChange> getStatusChangesInTimeRange(long startTime, long endTime, long driverID) {
        // Starts empty, so an SQLException while building the query returns an empty list rather
        // than null.
        ArrayList<StatusChange> statuses = new ArrayList<StatusChange>();
        try {
            QueryBuilder<StatusChange, Integer> queryBuilder = statusChangeDao.queryBuilder();
            Where<StatusChange, Integer> whereOuter = queryBuilder.where();
            whereOuter.eq("driverId", driverID);
            // SQL BETWEEN includes both ends, so with start 1000 and end 5000 rows at exactly 1000
            // and 5000 match. Each bound is rebuilt with withMillis on the DateTime from
            // TimeProvider.getUTCTime(), which keeps the instant but uses that object's zone.
            whereOuter.and().between("statusDateTimeUtc", TimeProvider.getUTCTime().withMillis(startTime), TimeProvider.getUTCTime().withMillis(endTime));
            whereOuter.and().isNotNull("statusDateTimeUtc");
            // Only 'C' rows are kept, and violation rows, hourly rows and diagnostic codes are
            // left out.
            whereOuter.and().eq("historyFlag", 'C');
            whereOuter.and().eq("isViolation", false);
            whereOuter.and().eq("isHourly", false);
            whereOuter.and().ne("statusCode", ClassConstants.STATUS_CODE_DIAGNOSTIC);
            // Ascending, so index 0 is the earliest change in the range.
            queryBuilder.orderBy("statusDateTimeUtc", true);
            PreparedQuery<StatusChange> prepareStatement = queryBuilder.prepare();
            // The cast assumes the DAO returns an ArrayList; a failure inside query itself is
            // unchecked and does not reach the catch below.
            statuses = (ArrayList<StatusChange>) statusChangeDao.query(prepareStatement);
        } catch (SQLException e) {
            Timber.e(e, "StatusChangeDBService: getStatusChangesInTimeRange: %d %d %d", startTime, endTime, driverID);
        }
        return statuses;
    }

    /**
     * retrieve co drivers Hos History
     */
    public List<CoDriverHOSHistory> getCoDriversHosHistory(StatusChange originalStatusChange) throws SQLException {
        String guid = originalStatusChange.getGuid();
        // A status with no guid cannot own co-driver rows, so an empty immutable list is returned
        // without a query.
        if (guid == null) return Collections.emptyList();
        QueryBuilder<CoDriverHOSHistory, Integer> queryBuilder = coDriverHosHistoryDao.queryBuilder();
        // Every co-driver row with this guid is returned in no set order; builder failures reach
        // the caller as SQLException.
        queryBuilder.where().eq("guid", guid);
        PreparedQuery<CoDriverHOSHistory> prepareStatement = queryBuilder.prepare();
        return coDriverHosHistoryDao.query(prepareStatement);
    }

    /**
     * delete co drivers hos history
     */
    public void deleteCoDriversHosHistory(StatusChange statusChange) throws SQLException {
        // With a null guid nothing is deleted.
        if (statusChange.getGuid() != null) {
            DeleteBuilder<CoDriverHOSHistory, Integer> queryBuilder = coDriverHosHistoryDao.deleteBuilder();
            queryBuilder.where().eq("guid", statusChange.getGuid());
            // Removes every co-driver row with this guid in one statement; updateCoDriversHistory
            // calls this before it inserts the new list.
            queryBuilder.delete();
        }
    }

    /**
     * Retrieve status changes between input times: EXCLUSIVE of input times, and order by timestamp
     * NOTE: Timestamp includes hours, minutes, seconds and milliseconds
     */
    private ArrayList<StatusChange> getStatusChangesInTimeRangeExclusive(long startTime, long endTime, long driverID) {
        // Make times exclusive by adding/subtracting a millisecond to the start/end times
        startTime += 1;
        // Worked example: start 1000 and end 5000 become BETWEEN 1001 AND 4999, so rows exactly at
        // either caller bound drop out; this relies on timestamps being stored to the millisecond.
        endTime -= 1;
        // Unlike the inclusive variant this starts as null, so a builder failure returns null,
        // which getOverriddenStatuses checks for.
        ArrayList<StatusChange> statuses = null;
        try {
            QueryBuilder<StatusChange, Integer> queryBuilder = statusChangeDao.queryBuilder();
            Where<StatusChange, Integer> whereOuter = queryBuilder.where();
            whereOuter.eq("driverId", driverID);
            whereOuter.and().between("statusDateTimeUtc", TimeProvider.getUTCTime().withMillis(startTime), TimeProvider.getUTCTime().withMillis(endTime));
            whereOuter.and().isNotNull("statusDateTimeUtc");
            whereOuter.and().eq("historyFlag", 'C');
            whereOuter.and().eq("isViolation", false);
            whereOuter.and().eq("isHourly", false);
            whereOuter.and().ne("statusCode", ClassConstants.STATUS_CODE_DIAGNOSTIC);
            queryBuilder.orderBy("statusDateTimeUtc", true);
            PreparedQuery<StatusChange> prepareStatement = queryBuilder.prepare();
            statuses = (ArrayList<StatusChange>) statusChangeDao.query(prepareStatement);
        } catch (SQLException e) {
            // The logged bounds are the shifted ones, not the caller's originals.
            Timber.e(e, "StatusChangeDBService: getStatusChangesInTimeRangeExclusive: %d %d %d", startTime, endTime, driverID);
        }
        return statuses;
    }

    /**
     * Retrieve status changes between input times: inclusive of input times, and order by timestamp. Includes Hourly status changes.
     * NOTE: Timestamp includes hours, minutes, seconds and milliseconds
     */
    private ArrayList<StatusChange> getStatusChangesInTimeRangeIncludingHourly(
            long startTime, long endTime, long driverID) {

        // Empty default, so an error gives an empty list, which the isEmpty check in
        // getStatusChangesInTimeRangeForDistance relies on.
        ArrayList<StatusChange> statuses = new ArrayList<>();
        try {
            QueryBuilder<StatusChange, Integer> queryBuilder = statusChangeDao.queryBuilder();
            Where<StatusChange, Integer> whereOuter = queryBuilder.where();
            whereOuter.eq("driverId", driverID);
            whereOuter.and().between("statusDateTimeUtc", TimeProvider.getUTCTime().withMillis(startTime), TimeProvider.getUTCTime().withMillis(endTime));
            whereOuter.and().isNotNull("statusDateTimeUtc");
            whereOuter.and().eq("historyFlag", 'C');
            whereOuter.and().eq("isViolation", false);
            // Hourly status changes are not filtered out here
            whereOuter.and().ne("statusCode", ClassConstants.STATUS_CODE_DIAGNOSTIC);
            queryBuilder.orderBy("statusDateTimeUtc", true);
            PreparedQuery<StatusChange> prepareStatement = queryBuilder.prepare();
            statuses = (ArrayList<StatusChange>) statusChangeDao.query(prepareStatement);
        } catch (SQLException e) {
            Timber.e(e, "StatusChangeDBService: getStatusChangesInTimeRangeIncludingHourly: %d %d %d", startTime, endTime, driverID);
        }

        return statuses;
    }

    /**
     * Retrieve status changes between input times: inclusive of input times, and order by timestamp
     * Used for finding the total distance for the driver between two times (startTime and endTime)
     */
    public ArrayList<StatusChange> getStatusChangesInTimeRangeForDistance(
            long time, long endTime, long driverID) {

        // Hourly rows stay in here, unlike in getStatusChangesInTimeRange.
        ArrayList<StatusChange> statuses = getStatusChangesInTimeRangeIncludingHourly(time, endTime, driverID);

        // An empty range gets no neighbours on either side and is returned empty.
        if (!statuses.isEmpty()) {
            StatusChange startingStatusChange = statuses.get(0);
            // Worked example: the range holds OnDuty at 10:00 and Driving at 10:30; the first is
            // not driving, so the latest earlier row is fetched, and if it is Driving at 09:00 it
            // goes to index 0.
            if (startingStatusChange != null && startingStatusChange.getStatusCode() != ClassConstants.STATUS_CODE_DRIVING) {
                //if the 1st status change is not driving, prepend the previous status if it is driving
                try {
                    QueryBuilder<StatusChange, Integer> queryBuilder = statusChangeDao
                            .queryBuilder();

                    // The neighbour query uses strict less-than and, unlike the range query, does
                    // not drop hourly rows, so an hourly row can be the one found.
                    queryBuilder
                            .where()
                            .eq("driverId", driverID)
                            .and()
                            .lt("statusDateTimeUtc",
                                    TimeProvider.getUTCTime().withMillis(
                                            startingStatusChange.getStatusDateTimeUtc().getMillis()))
                            .and().eq("historyFlag", 'C')
                            .and().eq("isViolation", false)
                            .and().ne("statusCode", ClassConstants.STATUS_CODE_DIAGNOSTIC);
                    // Descending with limit 1 gives only the nearest earlier row; if that row is
                    // not driving, a driving row further back is never reached.
                    queryBuilder.orderBy("statusDateTimeUtc", false);
                    queryBuilder.limit(1L);
                    PreparedQuery<StatusChange> drivingStatusPrepareStatement = queryBuilder
                            .prepare();
                    ArrayList<StatusChange> drivingStatuses = (ArrayList<StatusChange>) statusChangeDao
                            .query(drivingStatusPrepareStatement);

                    StatusChange drivingStatusChange = null;
                    if (drivingStatuses.size() == 1) {
                        drivingStatusChange = drivingStatuses.get(0);
                    }

                    // A non-driving neighbour is discarded, and the list stays as the range query
                    // returned it.
                    if (drivingStatusChange != null
                            && drivingStatusChange.getStatusCode() == ClassConstants.STATUS_CODE_DRIVING) {
                        statuses.add(0, drivingStatusChange);
                    }
                } catch (SQLException e) {
                    Timber.e(e, "Error getting mileage statuses");
                }
            }

            // The range is queried again to find its last row; a row prepended above changes only
            // the front of statuses, so both lists end with the same row.
            ArrayList<StatusChange> allStatuses = getStatusChangesInTimeRangeIncludingHourly(time, endTime, driverID);
            // Ascending order makes the last element the latest change in the range.
            StatusChange endingStatusChange = allStatuses.get((allStatuses.size() - 1));
            // Continuing the example, Driving at 10:30 is last, so the next row after it, say
            // OffDuty at 12:00, is appended, giving Driving 09:00, OnDuty 10:00, Driving 10:30,
            // OffDuty 12:00.
            if (endingStatusChange != null && endingStatusChange.getStatusCode() == ClassConstants.STATUS_CODE_DRIVING) {
                //if the last status change is driving, append the next status change, if exists
                try {
                    QueryBuilder<StatusChange, Integer> queryBuilder2 = statusChangeDao
                            .queryBuilder();
                    // Strict greater-than, ascending, limit 1: the nearest later non-diagnostic
                    // row is appended whatever its code, and hourly rows are not excluded.
                    queryBuilder2
                            .where()
                            .eq("driverId", driverID)
                            .and()
                            .gt("statusDateTimeUtc",
                                    TimeProvider.getUTCTime().withMillis(
                                            endingStatusChange.getStatusDateTimeUtc().getMillis()))
                            .and().eq("historyFlag", 'C')
                            .and().eq("isViolation", false)
                            .and().ne("statusCode", ClassConstants.STATUS_CODE_DIAGNOSTIC);
                    queryBuilder2.orderBy("statusDateTimeUtc", true);
                    queryBuilder2.limit(1L);
                    PreparedQuery<StatusChange> nextStatusPrepareStatement = queryBuilder2
                            .prepare();
                    ArrayList<StatusChange> nextStatusChanges = (ArrayList<StatusChange>) statusChangeDao
                            .query(nextStatusPrepareStatement);
                    StatusChange nextStatusChange = null;
                    if (nextStatusChanges.size() == 1) {
                        nextStatusChange = nextStatusChanges.get(0);
                    }
                    if (nextStatusChange != null) statuses.add(nextStatusChange);

                } catch (SQLException e) {
                    Timber.e(e, "Error getting mileage statuses");
                }
            }
        }

        // Errors in either neighbour lookup are only logged, and the list is returned with
        // whatever was gathered.
        return statuses;
    }

    /**
     * Latest non-hourly 'C' row strictly before time, so a row exactly at time is not returned;
     * null when there is none or building the query fails.
     */
    public StatusChange getPriorStatusChange(long time, long driverId) {

        try {
            QueryBuilder<StatusChange, Integer> queryBuilder = statusChangeDao.queryBuilder();
            queryBuilder.where().eq("driverId", driverId).and()
                    .lt("statusDateTimeUtc", TimeProvider.getUTCTime().withMillis(time))
                    .and().eq("isHourly", false)
                    .and().eq("historyFlag", 'C')
                    .and().eq("isViolation", false)
                    .and().ne("statusCode", ClassConstants.STATUS_CODE_DIAGNOSTIC);
            queryBuilder.orderBy("statusDateTimeUtc", false);
            queryBuilder.limit(1L);
            ArrayList<StatusChange> statuses = (ArrayList<StatusChange>) statusChangeDao.query(queryBuilder.prepare());
            if (statuses.size() == 1) return statuses.get(0);
            else return null;

        } catch (SQLException e) {
            Timber.e(e, "StatusChangeDBService: getPriorStatusChange: %d %d", time, driverId);
            return null;
        }
    }

    /**
     * Like getPriorStatusChange but skips driving rows, so it returns the nearest earlier
     * non-driving row even if driving rows lie in between.
     */
    public StatusChange getPriorNonDrivingStatusChange(long time, long driverId) {

        try {
            QueryBuilder<StatusChange, Integer> queryBuilder = statusChangeDao.queryBuilder();
            queryBuilder.where().eq("driverId", driverId).and()
                    .lt("statusDateTimeUtc", TimeProvider.getUTCTime().withMillis(time))
                    .and().eq("isHourly", false)
                    .and().eq("historyFlag", 'C')
                    .and().ne("statusCode", ClassConstants.STATUS_CODE_DRIVING)
                    .and().eq("isViolation", false)
                    .and().ne("statusCode", ClassConstants.STATUS_CODE_DIAGNOSTIC);
            queryBuilder.orderBy("statusDateTimeUtc", false);
            queryBuilder.limit(1L);
            ArrayList<StatusChange> statuses = (ArrayList<StatusChange>) statusChangeDao.query(queryBuilder.prepare());
            if (statuses.size() == 1) return statuses.get(0);
            else return null;

        } catch (SQLException e) {
            Timber.e(e, "StatusChangeDBService: getPriorNonDrivingStatusChange: %d %d", time, driverId);
            return null;
        }
    }

    /**
     * Earliest non-hourly, non-driving 'C' row strictly after time, or null.
     */
    public StatusChange getNonDrivingStatusChangeAfterTime(long time, long driverId) {

        try {
            QueryBuilder<StatusChange, Integer> queryBuilder = statusChangeDao.queryBuilder();
            queryBuilder.where().eq("driverId", driverId).and()
                    .gt("statusDateTimeUtc", TimeProvider.getUTCTime().withMillis(time))
                    .and().eq("isHourly", false)
                    .and().eq("historyFlag", 'C')
                    .and().eq("isViolation", false)
                    .and().ne("statusCode", ClassConstants.STATUS_CODE_DRIVING)
                    .and().ne("statusCode", ClassConstants.STATUS_CODE_DIAGNOSTIC)
                    .and().ne("isViolation", true);
            queryBuilder.orderBy("statusDateTimeUtc", true);
            queryBuilder.limit(1L);
            ArrayList<StatusChange> statuses = (ArrayList<StatusChange>) statusChangeDao.query(queryBuilder.prepare());
            if (statuses.size() == 1) return statuses.get(0);
            else return null;

        } catch (SQLException e) {
            Timber.e(e, "StatusChangeDBService: getNonDrivingStatusChangeAfterTime: %d %d", time, driverId);
            return null;
        }
    }

    /**
     * Earliest non-hourly 'C' driving row strictly after time, or null.
     */
    public StatusChange getDrivingStatusChangeAfterTime(long time, long driverId) {

        try {
            QueryBuilder<StatusChange, Integer> queryBuilder = statusChangeDao.queryBuilder();
            queryBuilder.where().eq("driverId", driverId).and()
                    .gt("statusDateTimeUtc", TimeProvider.getUTCTime().withMillis(time))
                    .and().eq("isHourly", false)
                    .and().eq("historyFlag", 'C')
                    .and().eq("isViolation", false)
                    .and().eq("statusCode", ClassConstants.STATUS_CODE_DRIVING)
                    .and().ne("statusCode", ClassConstants.STATUS_CODE_DIAGNOSTIC)
                    .and().ne("isViolation", true);
            queryBuilder.orderBy("statusDateTimeUtc", true);
            queryBuilder.limit(1L);
            ArrayList<StatusChange> statuses = (ArrayList<StatusChange>) statusChangeDao.query(queryBuilder.prepare());
            if (statuses.size() == 1) return statuses.get(0);
            else return null;

        } catch (SQLException e) {
            Timber.e(e, "StatusChangeDBService: getDrivingStatusChangeAfterTime: %d %d", time, driverId);
            return null;
        }
    }

    /**
     * Earliest non-hourly 'C' row of any non-diagnostic code strictly after time, or null.
     */
    public StatusChange getStatusChangeAfterTime(long time, long driverId) {

        try {
            QueryBuilder<StatusChange, Integer> queryBuilder = statusChangeDao.queryBuilder();
            queryBuilder.where().eq("driverId", driverId).and()
                    .gt("statusDateTimeUtc", TimeProvider.getUTCTime().withMillis(time))
                    .and().eq("isHourly", false)
                    .and().eq("historyFlag", 'C')
                    .and().eq("isViolation", false)
                    .and().ne("statusCode", ClassConstants.STATUS_CODE_DIAGNOSTIC);
            queryBuilder.orderBy("statusDateTimeUtc", true);
            queryBuilder.limit(1L);
            ArrayList<StatusChange> statuses = (ArrayList<StatusChange>) statusChangeDao.query(queryBuilder.prepare());
            if (statuses.size() == 1) return statuses.get(0);
            else return null;

        } catch (SQLException e) {
            Timber.e(e, "StatusChangeDBService: getStatusChangeAfterTime: %d %d", time, driverId);
            return null;
        }
    }

    /**
     * All matching rows strictly after time in ascending order. The DateTime is bound as given,
     * without the TimeProvider rebuild that the long-based methods use, and a builder failure
     * returns null rather than an empty list.
     */
    public ArrayList<StatusChange> getAllStatusesAfterTime(DateTime time, long driverId) {

        try {
            QueryBuilder<StatusChange, Integer> queryBuilder = statusChangeDao.queryBuilder();
            queryBuilder.where().eq("driverId", driverId).and()
                    .gt("statusDateTimeUtc", time)
                    .and().eq("isHourly", false)
                    .and().eq("historyFlag", 'C')
                    .and().eq("isViolation", false)
                    .and().ne("statusCode", ClassConstants.STATUS_CODE_DIAGNOSTIC);
            queryBuilder.orderBy("statusDateTimeUtc", true);

            return (ArrayList<StatusChange>) statusChangeDao.query(queryBuilder.prepare());

        } catch (SQLException e) {
            Timber.e(e, "StatusChangeDBService: getAllStatusesAfterTime");
            return null;
        }
    }

    /**
     * Same as getAllStatusesAfterTime but with greater-or-equal, so a row exactly at time is
     * included.
     */
    public ArrayList<StatusChange> getAllStatusesAfterAndIncludingTime(DateTime time, long driverId) {

        try {
            QueryBuilder<StatusChange, Integer> queryBuilder = statusChangeDao.queryBuilder();
            queryBuilder.where().eq("driverId", driverId).and()
                    .ge("statusDateTimeUtc", time)
                    .and().eq("isHourly", false)
                    .and().eq("historyFlag", 'C')
                    .and().eq("isViolation", false)
                    .and().ne("statusCode", ClassConstants.STATUS_CODE_DIAGNOSTIC);
            queryBuilder.orderBy("statusDateTimeUtc", true);

            return (ArrayList<StatusChange>) statusChangeDao.query(queryBuilder.prepare());

        } catch (SQLException e) {
            Timber.e(e, "StatusChangeDBService: getAllStatusesAfterAndIncludingTime");
            return null;
        }
    }

    /**
     * Earliest row for the driver under the usual filters; rows with a null timestamp are
     * excluded, so one can never be picked.
     */
    public StatusChange getFirstStatusChange(long driverId) {
        try {
            QueryBuilder<StatusChange, Integer> queryBuilder = statusChangeDao.queryBuilder();
            // orderBy and limit can come before where(), because ORMLite builds the statement only
            // at prepare().
            queryBuilder.orderBy("statusDateTimeUtc", true);
            queryBuilder.limit(1L);
            queryBuilder
                    .where()
                    .eq("driverId", driverId)
                    .and()
                    .isNotNull("statusDateTimeUtc")
                    .and()
                    .eq("historyFlag", 'C')
                    .and()
                    .eq("isViolation", false)
                    .and()
                    .eq("isHourly", false)
                    .and()
                    .ne("statusCode", ClassConstants.STATUS_CODE_DIAGNOSTIC);
            PreparedQuery<StatusChange> prepareStatement = queryBuilder.prepare();
            ArrayList<StatusChange> statusChanges = (ArrayList<StatusChange>) statusChangeDao
                    .query(prepareStatement);
            if (statusChanges.size() == 1) return statusChanges.get(0);
            else return null;
        } catch (SQLException e) {
            Timber.e(e, "StatusChangeDBService: getFirstStatusChange: %s", driverId);
            return null;
        }
    }

    /**
     * Mirrors getFirstStatusChange with descending order, so it gives the latest row; null
     * timestamps are excluded here too.
     */
    public StatusChange getLastStatusChange(long driverId) {
        try {
            QueryBuilder<StatusChange, Integer> queryBuilder = statusChangeDao.queryBuilder();
            queryBuilder.orderBy("statusDateTimeUtc", false);
            queryBuilder.limit(1L);
            queryBuilder
                    .where()
                    .eq("driverId", driverId)
                    .and()
                    .isNotNull("statusDateTimeUtc")
                    .and()
                    .eq("historyFlag", 'C')
                    .and()
                    .eq("isViolation", false)
                    .and()
                    .eq("isHourly", false)
                    .and()
                    .ne("statusCode", ClassConstants.STATUS_CODE_DIAGNOSTIC);
            PreparedQuery<StatusChange> prepareStatement = queryBuilder.prepare();
            ArrayList<StatusChange> statusChanges = (ArrayList<StatusChange>) statusChangeDao
                    .query(prepareStatement);
            if (statusChanges.size() == 1) return statusChanges.get(0);
            else return null;
        } catch (SQLException e) {
            Timber.e(e, "StatusChangeDBService: getLastStatusChange: %s", driverId);
            return null;
        }
    }

    /**
     * Save status changes in a single transaction; a single failure will roll back on all the status being saved in this function
     * Checks if status being saved are already created based on the guid, if so, update it instead
     */
    public void saveStatusChanges(final ArrayList<StatusChange> statusChanges) {
        // A null list is ignored; an empty list runs an empty transaction and skips the cache
        // notify.
        if (statusChanges == null) return;

        try {
            // Each save, including the co-driver transaction that saveStatusChange opens, runs
            // inside this outer transaction, so the rows commit together.
            TransactionManager.callInTransaction(databaseHelper.getConnectionSource(), new Callable<Void>() {

                @Override
                public Void call() throws Exception {

                    for (StatusChange statusChange : statusChanges) {
                        saveStatusChange(statusChange);
                    }

                    return null;
                }
            });
            // Runs only after the commit succeeds, and only the first element's driver is
            // notified, so other drivers in a mixed batch get no notify.
            if (statusChanges.size() > 0) {
                LatestStatusCache.INSTANCE.notify(statusChanges.get(0).getDriverId());
            }
        } catch (SQLException e) {
            // Failed to commit transactions so transaction will be rolled back
            Timber.e(e, "Failed to save status changes in transaction");
        }
    }

    /**
     * Save status change and updates the status change cache
     * Returns the id/primary key
     *
     * @param statusChange status change to save
     * @return id of the status change
     */
    public Integer saveStatusChangeAndUpdateCache(StatusChange statusChange) {
        // Same result as saveStatusChange, then notifies the cache even when nothing was written,
        // for example for a diagnostic status that returns -1.
        Integer id = saveStatusChange(statusChange);
        LatestStatusCache.INSTANCE.notify(statusChange.getDriverId());
        return id;
    }

    /**
     * Save status change
     * Returns the id/primary key
     *
     * @param statusChange status change to save
     * @return id of the status change
     */
    public Integer saveStatusChange(StatusChange statusChange) {

        // Diagnostic statuses are never stored; -1 tells the caller that no id exists.
        if (statusChange.getStatusCode() == ClassConstants.STATUS_CODE_DIAGNOSTIC) {
            return -1;
        }

        // Update status instead of duplicating it if the status already exists
        if (!TextUtils.isEmpty(statusChange.getGuid())) {
            // Copies the primary key of the guid's 'C' row onto the caller's object, so a later
            // createOrUpdate updates that row instead of inserting; -1 means there is no such row
            // and the key is left as is.
            int primaryKey = getKeyForGuid(statusChange.getGuid());
            if (primaryKey != -1) statusChange.setPrimaryKey(primaryKey);

            // A stored D status change is not overwritten by a C one
            StatusChange existingStatus = getStatusForGuid(statusChange
                    .getGuid());
            // getStatusForGuid returns a row only when exactly one row has this guid, so this
            // guard fires only when that single row is 'D'; if both a 'D' and a 'C' row exist it
            // gets null and the code goes on to update the 'C' row.
            if (statusChange.getHistoryFlag() == 'C'
                    && existingStatus != null
                    && existingStatus.getHistoryFlag() == 'D') {
                // Returns the stored row's id without writing anything or touching co-driver rows.
                return statusChangeDao.extractId(existingStatus);
            }

            // When a 'C' row exists, only the fields copied below are written onto it; the
            // incoming status code, co-driver list and other fields are not saved on this path.
            StatusChange existingCurrentStatus = getCurrentStatusChangeWithGuid(statusChange.getGuid());
            if (existingCurrentStatus != null) {
                existingCurrentStatus.setAddress(statusChange.getAddress());
                existingCurrentStatus.setRemark(statusChange.getRemark());
                existingCurrentStatus.setRemark(statusChange.isRemark());
                existingCurrentStatus.setStatusDateTimeUtc(statusChange.getStatusDateTimeUtc());
                existingCurrentStatus.setHistoryFlag(statusChange.getHistoryFlag());
                existingCurrentStatus.setModifiedFlag(statusChange.getModifiedFlag());
                existingCurrentStatus.setReadySyncTime(statusChange.getReadySyncTime());
                statusChangeDao.createOrUpdate(existingCurrentStatus);
                return statusChangeDao.extractId(existingCurrentStatus);
            }
        }

        // Reached for an empty guid, or when no 'C' row has the guid and the 'D' guard did not
        // fire: the object is saved by its own key and its co-driver rows are rewritten.
        statusChangeDao.createOrUpdate(statusChange);
        updateCoDriversHistory(statusChange);

        // extractId reads the key from the object after createOrUpdate has set or kept it.
        return statusChangeDao.extractId(statusChange);
    }

    /**
     * Save status change if (requireSync)
     * Note: Status changes with status code 5 are ignored
     *
     * @param statusChange status change to save
     * @param requireSync  check whether to force update / sync saved status change
     */
    public void saveCreationOrUpdateRequireSync(final StatusChange statusChange, boolean requireSync) {

        if (statusChange.getStatusCode() == ClassConstants.STATUS_CODE_DIAGNOSTIC) {
            return;
        }

        // A null or empty guid yields null here, so that status is saved by its own primary key.
        StatusChange existingStatusChange = getCurrentStatusChangeWithGuid(statusChange.getGuid());

        // If there is a status record, override the current change
        if (existingStatusChange != null && existingStatusChange.getPrimaryKey() != statusChange.getPrimaryKey()) {
            // The event name ends in true or false depending on whether the incoming key was 0.
            // For example, key 0 against stored key 42 logs pk_reload_saveEditedStatusChangetrue,
            // and the object then takes key 42, so the save below updates row 42 instead of
            // inserting.
            String logCrashEventName = "pk_reload_saveEditedStatusChange" + (statusChange.getPrimaryKey() == 0);
            AnalyticsUtils.logEvent(logCrashEventName, new Bundle());
            Timber.i(logCrashEventName);
            statusChange.setPrimaryKey(existingStatusChange.getPrimaryKey());
        }
        Dao.CreateOrUpdateStatus createOrUpdateStatus = statusChangeDao.createOrUpdate(statusChange);

        // Co-driver rows are rewritten for a newly created row, and for an update only when
        // requireSync is true.
        if (createOrUpdateStatus.isCreated() || requireSync) {
            updateCoDriversHistory(statusChange);
        }
        // The cache is notified on every non-diagnostic call, whether the row was created or
        // updated.
        LatestStatusCache.INSTANCE.notify(statusChange.getDriverId());
    }

    /**
     * A null list leaves the stored co-driver rows alone; an empty list deletes them all and
     * inserts none.
     */
    private void updateCoDriversHistory(final StatusChange statusChange) {
        if (statusChange.getCoDriverHOSHistoryList() != null) {
            try {
                // The delete and the re-inserts share one transaction, so a failure keeps the old
                // rows; errors are only logged.
                TransactionManager.callInTransaction(databaseHelper.getConnectionSource(), new Callable<Void>() {

                    @Override
                    public Void call() throws Exception {
                        deleteCoDriversHosHistory(statusChange);

                        for (CoDriverHOSHistory coDriverHosHistory : statusChange.getCoDriverHOSHistoryList()) {
                            // Each entry is stamped in place with the status guid and time before
                            // it is saved, so the rows follow this status whatever values they
                            // held.
                            coDriverHosHistory.setGuid(statusChange.getGuid());
                            coDriverHosHistory.setDateTimeUtc(statusChange.getStatusDateTimeUtc());
                            coDriverHosHistoryDao.createOrUpdate(coDriverHosHistory);
                        }

                        return null;
                    }
                });
            } catch (SQLException e) {
                Timber.e(e, "Update co driver history");
            }
        }
    }

    /**
     * Primary key of the guid's single 'C' row, or -1 when there are none, there are several, or
     * the lookup fails.
     */
    private int getKeyForGuid(String guid) {
        StatusChange statusChange = getCurrentStatusChangeWithGuid(guid);
        return statusChange != null ? statusChange.getPrimaryKey() : -1;
    }

    /**
     * Matches the guid under any history flag; zero or several matches give null, and so does a
     * builder failure.
     */
    public StatusChange getStatusForGuid(String guid) {
        QueryBuilder<StatusChange, Integer> queryBuilder = statusChangeDao.queryBuilder();
        try {
            queryBuilder.where().eq("guid", guid);
            ArrayList<StatusChange> preparedStatements = (ArrayList<StatusChange>) statusChangeDao.query(queryBuilder.prepare());
            if (preparedStatements.size() == 1) return preparedStatements.get(0);
            else return null;
        } catch (SQLException e) {
            Timber.e(e, "DatabaseHelper.getStatusForGuid()");
            return null;
        }
    }

    /**
     * Update status change
     *
     * @param statusChange status change to update
     */
    public void updateStatusChange(StatusChange statusChange) {
        // Null and diagnostic statuses are ignored; otherwise the row is saved and the cache is
        // notified whether it was created or updated.
        if (statusChange != null && statusChange.getStatusCode() != ClassConstants.STATUS_CODE_DIAGNOSTIC) {
            Dao.CreateOrUpdateStatus createOrUpdate = statusChangeDao.createOrUpdate(statusChange);
            LatestStatusCache.INSTANCE.notify(statusChange.getDriverId());

            // Co-driver rows are rewritten only when createOrUpdate reports exactly one changed
            // line.
            if (createOrUpdate.getNumLinesChanged() == 1)
                updateCoDriversHistory(statusChange);
        }
    }

    /**
     * Looks up by primary key but returns the row only if its flag is 'C'; builder failures reach
     * the caller.
     */
    public StatusChange getStatusChange(int statusChangePrimaryKey) throws SQLException {
        QueryBuilder<StatusChange, Integer> queryBuilder = statusChangeDao.queryBuilder();
        queryBuilder.where().eq("primaryKey", statusChangePrimaryKey).and()
                .eq("historyFlag", 'C');

        ArrayList<StatusChange> statuses = (ArrayList<StatusChange>) statusChangeDao
                .query(queryBuilder.prepare());

        if (statuses.size() == 1) return statuses.get(0);
        else return null;
    }

    /**
     * Null for an empty guid, for zero or several 'C' rows with it, and on a builder failure.
     * saveStatusChange and saveCreationOrUpdateRequireSync use it to find the row to overwrite.
     */
    public StatusChange getCurrentStatusChangeWithGuid(String guid) {
        if (!TextUtils.isEmpty(guid)) {
            QueryBuilder<StatusChange, Integer> queryBuilder = statusChangeDao.queryBuilder();
            try {
                queryBuilder.where().eq("guid", guid).and().eq("historyFlag", 'C');
                ArrayList<StatusChange> preparedStatements = (ArrayList<StatusChange>) statusChangeDao.query(queryBuilder.prepare());
                if (preparedStatements.size() == 1) return preparedStatements.get(0);
                else return null;
            } catch (SQLException e) {
                Timber.e(e, "DatabaseHelper.getCurrentStatusChangeWithGuid()");
                return null;
            }
        }
        return null;
    }

    /**
     * Retrieves the pending status change with a certain guid, if exactly one exists.
     */
    public StatusChange getPendingStatusChangeWithGuid(String guid) throws SQLException {
        // Same lookup as getCurrentStatusChangeWithGuid but for flag 'P', and an SQLException is
        // thrown instead of logged.
        if (!TextUtils.isEmpty(guid)) {
            QueryBuilder<StatusChange, Integer> queryBuilder = statusChangeDao.queryBuilder();
            queryBuilder.where().eq("guid", guid).and().eq("historyFlag", 'P');
            ArrayList<StatusChange> changes = (ArrayList<StatusChange>) statusChangeDao.query(queryBuilder.prepare());
            if (changes.size() == 1) {
                return changes.get(0);
            }
        }
        return null;
    }

    /**
     * Count total number of status rows
     */
    public int count() {
        // countOf covers every row of every driver and flag, and the long result is narrowed to
        // int.
        long rows = statusChangeDao.countOf();
        return (int) rows;
    }

    /**
     * Clears the driver status table
     */
    public void clearTable() throws SQLException {
        // Deletes every status row for all drivers; co-driver rows live in their own table and are
        // not cleared here.
        TableUtils.clearTable(databaseHelper.getConnectionSource(), StatusChange.class);
    }

    /**
     * Returns the status code at a given time
     * Uses the latest status change at or before the time; returns 1 if none is found
     *
     * @param time as DateTime of UTC
     * @return the status code
     */
    public int getStatusCodeAtTime(DateTime time, long driverId) {
        try {
            QueryBuilder<StatusChange, Integer> queryBuilder = statusChangeDao.queryBuilder();
            queryBuilder.limit(1L);
            // Less-or-equal lets a change at exactly time count, so a switch at 08:00 queried at
            // 08:00 gives the new code.
            queryBuilder.where()
                    .eq("driverId", driverId)
                    .and()
                    .eq("historyFlag",
                            'C')
                    .and()
                    .eq("isViolation", false)
                    .and()
                    .eq("isHourly", false)
                    .and()
                    .ne("statusCode", ClassConstants.STATUS_CODE_DIAGNOSTIC)
                    .and()
                    .le("statusDateTimeUtc",
                            TimeProvider.getUTCTime().withMillis(time.getMillis()));
            // Descending with limit 1 picks the latest matching row at or before time.
            queryBuilder.orderBy("statusDateTimeUtc", false);

            ArrayList<StatusChange> statuses = (ArrayList<StatusChange>) statusChangeDao.query(queryBuilder.prepare());

            // With no matching row, or after a builder failure, STATUS_CODE_OFF_DUTY is returned,
            // so an empty history reads the same as that code.
            if (statuses.size() == 1) return statuses.get(0).getStatusCode();
            else return ClassConstants.STATUS_CODE_OFF_DUTY;
        } catch (SQLException e) {
            Timber.e(e, "Cannot retrieve status change for %s", driverId);
            return ClassConstants.STATUS_CODE_OFF_DUTY;
        }
    }

    public ArrayList<StatusChange> getOverriddenStatuses(
            DateTime startTime, DateTime endTime, long driverId) {
        // Only rows strictly between the bounds are included; changes exactly at startTime or
        // endTime are left out.
        ArrayList<StatusChange> overridden = getStatusChangesInTimeRangeExclusive(
                startTime.getMillis(), endTime.getMillis(), driverId);
        if (overridden != null) {
            // Marks each row 'D' with modified flag 4 in memory only; nothing is written here, so
            // the caller must save the list for the change to last, and a null from a failed query
            // is passed through.
            for (StatusChange statusChange : overridden) {
                statusChange.setHistoryFlag('D');
                statusChange.setModifiedFlag((byte) 4);
            }
        }
        return overridden;
    }

    /**
     * No flag, hourly, violation or diagnostic filter applies and the order is unspecified; a
     * builder failure gives an empty list without logging.
     */
    public ArrayList<StatusChange> getAllStatusesForDriver(long driverId) {
        try {
            QueryBuilder<StatusChange, Integer> queryBuilder = statusChangeDao.queryBuilder();
            queryBuilder.where().eq("driverId", driverId);
            return (ArrayList<StatusChange>) statusChangeDao.query(queryBuilder.prepare());
        } catch (SQLException ex) {
            return new ArrayList<>();
        }
    }

    /**
     * Each call builds a new wrapper over the same status DAO.
     */
    public SynchronizableDataDataSource<StatusChange> asSynchronizableDataDataSource() {
        return new StatusChangeSynchronizableDataDataSource(statusChangeDao);
    }

    /**
     * Inner class, so it uses the outer statusChangeDao directly as well as the DAO it passes to
     * the superclass.
     */
    private class StatusChangeSynchronizableDataDataSource extends SynchronizableDataDataSourceDaoImpl<StatusChange, Integer> {
        StatusChangeSynchronizableDataDataSource(RuntimeExceptionDao<StatusChange, Integer> runtimeExceptionDao) {
            super(runtimeExceptionDao);
        }

        @Override
        protected QueryBuilder<StatusChange, Integer> createUnsyncedItemQueryBuilder() throws SQLException {
            // Unsynced means a 'C' row with readySyncTime set, across all drivers; ascending order
            // hands out the oldest pending row first.
            QueryBuilder<StatusChange, Integer> queryBuilder = statusChangeDao.queryBuilder();
            Where<StatusChange, Integer> whereClause = queryBuilder.where();
            whereClause.isNotNull("readySyncTime");
            whereClause.and().eq("historyFlag", 'C');
            queryBuilder.orderBy("readySyncTime", true);
            return queryBuilder;
        }

        @Override
        public StatusChange getNextUnsyncedItem() {
            try {
                // queryForFirst returns the head of that order, or null when nothing is pending.
                StatusChange statusChange = createUnsyncedItemQueryBuilder().queryForFirst();
                if (statusChange != null) {
                    // Co-driver rows are attached so the returned object carries them; a failure
                    // here, like any other error, is logged and the method returns null.
                    statusChange.setCoDriverHOSHistoryList(getCoDriversHosHistory(statusChange));
                }
                return statusChange;
            } catch (Exception e) {
                Timber.e(e, "getNextUnsyncedItem");
                return null;
            }
        }

        @Override
        public void updateSyncItem(StatusChange item, DateTime syncTime) {
            try {
                // Reloads the stored row by key, so the comparison uses the database's current
                // readySyncTime.
                StatusChange saved = statusChangeDao.queryForId(item.getPrimaryKey());
                if (saved != null) {
                    // Delegates only if readySyncTime is unchanged since the item was read. For
                    // example, an item read with T1 whose row now holds T2 after a later edit is
                    // skipped, so this syncTime is not applied; the stored copy, not the caller's
                    // item, is what gets passed on.
                    if (Objects.equals(item.getReadySyncTime(), saved.getReadySyncTime())) {
                        super.updateSyncItem(saved, syncTime);
                    }
                }
            } catch (Exception e) {
                Timber.e(e, "updateSyncItem");
            }
        }
    }
}
