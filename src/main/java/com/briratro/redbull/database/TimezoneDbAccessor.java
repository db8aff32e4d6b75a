package com.briratro.redbull.database;

import com.briratro.redbull.model.DriverTimezone;
import com.j256.ormlite.dao.RuntimeExceptionDao;
import com.j256.ormlite.stmt.QueryBuilder;
import com.j256.ormlite.stmt.Where;
import com.j256.ormlite.table.TableUtils;

import java.sql.SQLException;
import java.util.List;

import javax.annotation.Nullable;
import javax.inject.Inject;
import javax.inject.Singleton;

import timber.log.Timber;

/**
 * This class deals with user configured timezones from DB
 */
@Singleton
public class TimezoneDbAccessor {

    private final DatabaseHelper databaseHelper;
    private final RuntimeExceptionDao<DriverTimezone, Integer> timezonesDao;

    @Inject
    public TimezoneDbAccessor() {
        // The helper and its DAO are obtained once here and reused by every query of this
        // singleton.
        this.databaseHelper = DatabaseHelperManager.getHelper();

        timezonesDao = this.databaseHelper.getTimezonesDao();
    }

    /**
     * Return user configured timezone for specific driver
     * @param timezoneId System time zone id of timezone which user must select
     * @param driverId Driver Id of driver we want to get configured timezones for
     * @return DriverTimezone object
     */
    @Nullable
    public DriverTimezone getTimezone(int timezoneId, long driverId) {
        try {
            QueryBuilder<DriverTimezone, Integer> queryBuilder = timezonesDao.queryBuilder();
            Where<DriverTimezone,Integer> where= queryBuilder.where();
            where.eq("driverId", driverId);
            where.and().eq("timezoneId", timezoneId);

            List<DriverTimezone> list = timezonesDao.query(queryBuilder.prepare());
            // No match and duplicate rows for the same driver and timezone id are both treated as
            // not found.
            if (list.size() != 1) {
                return null;
            }

            return list.get(0);
        } catch (SQLException e) {
            // Query failures are logged and also return null, so callers cannot tell an error from
            // a missing row.
            Timber.e(e, "TimezoneDBService: getTimezone: %d", timezoneId);
        }
        return null;
    }

    /**
     * Resolve user configured time zone id from server based on its name
     *
     * @param timezoneName system time zone name
     * @return Server time zone id, or 0 if not found
     */
    public int getTimezoneId(String timezoneName) {
        QueryBuilder<DriverTimezone, Integer> queryBuilder = timezonesDao.queryBuilder();
        Where<DriverTimezone,Integer> where= queryBuilder.where();
        try {
            where.eq("timezoneName", timezoneName);

            List<DriverTimezone> list = timezonesDao.query(queryBuilder.prepare());
            // Zero rows and several rows with the same name both give 0, the same value as a
            // failed query.
            if (list.size() != 1) {
                return 0;
            }

            return list.get(0).getTimezoneId();

        } catch (SQLException e) {
            Timber.e(e, "DatabaseHelper.resolveTimeZoneId(): could not resolve timezone name %s", timezoneName);
        }
        return 0;
    }

    /**
     * Return any of user configured timezones
     *
     * @param driverId Driver Id of driver we want to get configured timezones for
     * @return Any configured DriverTimezone object or null if none found
     */
    @Nullable
    public DriverTimezone getOneTimeZoneObject(long driverId) {
        QueryBuilder<DriverTimezone, Integer> queryBuilder = timezonesDao.queryBuilder();
        // With a limit of one, the size check below only rejects an empty result. No order is set,
        // so any of the driver's rows may be returned.
        queryBuilder.limit((long) 1);
        Where<DriverTimezone,Integer> where= queryBuilder.where();

        try {
            where.eq("driverId", driverId);
            List<DriverTimezone> list = timezonesDao.query(queryBuilder.prepare());
            if (list.size() != 1) {
                return null;
            }

            return list.get(0);
        } catch (SQLException e) {
            Timber.e(e, "DatabaseHelper.resolveTimeZoneId(): could not get any timezone");
        }
        return null;
    }

    /**
     * Return any of user configured timezones
     *
     * @param driverId Driver Id of driver we want to get configured timezones for
     * @return Any Server time zone ids or 0 if invalid
     */
    public int getOneTimezoneId(long driverId) {

        QueryBuilder<DriverTimezone, Integer> queryBuilder = timezonesDao.queryBuilder();
        // This uses the same single-row limit. A result of 0 means either no configured timezone
        // or a failed query.
        queryBuilder.limit((long) 1);
        Where<DriverTimezone,Integer> where= queryBuilder.where();

        try {
            where.eq("driverId", driverId);
            List<DriverTimezone> list = timezonesDao.query(queryBuilder.prepare());
            if (list.size() != 1) {
                return 0;
            }

            return list.get(0).getTimezoneId();
        } catch (SQLException e) {
            Timber.e(e, "DatabaseHelper.resolveTimeZoneId(): could not get any timezone");
        }
        return 0;
    }

    /**
     * Returns the number of driver timezones
     *
     * @return the number of driver timezones saved in database
     */
    public int count() {
        return (int) timezonesDao.countOf();
    }

    /**
     * Clears the timezones table
     */
    public void clearTable() throws SQLException {
        // Removes the rows of every driver, not only one driver's rows.
        TableUtils.clearTable(databaseHelper.getConnectionSource(), DriverTimezone.class);
    }
}
