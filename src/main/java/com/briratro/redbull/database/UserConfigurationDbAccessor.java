package com.briratro.redbull.database;

import com.briratro.redbull.model.DriverConfiguration;
import com.briratro.redbull.model.DriverConfigurationDetail;
import com.briratro.redbull.model.DriverTimezone;
import com.j256.ormlite.dao.RuntimeExceptionDao;
import com.j256.ormlite.stmt.DeleteBuilder;
import com.j256.ormlite.stmt.QueryBuilder;
import com.j256.ormlite.stmt.Where;
import com.j256.ormlite.table.TableUtils;

import java.sql.SQLException;
import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;
import javax.inject.Singleton;

import timber.log.Timber;

/**
 * This class deals with user configuration table to store and retrieve configuration settings
 */
@Singleton
public class UserConfigurationDbAccessor {

    private final DatabaseHelper databaseHelper;
    private final RuntimeExceptionDao<DriverConfigurationDetail, Integer> driverConfiguration;
    private final RuntimeExceptionDao<DriverTimezone, Integer> timezonesDao;

    @Inject
    public UserConfigurationDbAccessor() {
        this.databaseHelper = DatabaseHelperManager.getHelper();

        driverConfiguration = this.databaseHelper.getConfigurationDao();
        timezonesDao = this.databaseHelper.getTimezonesDao();
    }

    /**
     * Saves the user configuration into the database
     * @param driverConfig DriverConfiguration object containing the driver configuration property and time zones
     */
    public void saveUserConfiguration(DriverConfiguration driverConfig) {

        try {
            // Without a configuration, nothing is saved.
            if (driverConfig == null || driverConfig.getConfiguration() == null) {
                return;
            }

            // A null timezone list also skips saving the configuration. An empty list, by
            // contrast, clears the driver's stored timezones.
            if (driverConfig.getConfiguration() == null || driverConfig.getTimezones() == null) {
                return;
            }

            // Save the user configuration
            driverConfiguration.createOrUpdate(driverConfig.getConfiguration());

            // Replace the driver's timezones
            DeleteBuilder<DriverTimezone, Integer> deleteBuilder = timezonesDao.deleteBuilder();
            Where<DriverTimezone, Integer> where = deleteBuilder.where();
            where.eq("driverId", driverConfig.getConfiguration().getDriverId());
            // The driver's existing timezones are removed before the plain create calls below.
            // This makes the stored set become exactly the given list.
            timezonesDao.delete(deleteBuilder.prepare());

            for (DriverTimezone tz : driverConfig.getTimezones()) {
                timezonesDao.create(tz);
            }
        } catch (SQLException sqlEx) {
            Timber.e(sqlEx, "Cannot save configuration");
        }
    }

    /**
     * Get configured driver configuration record
     * @param driverId Driver id for which you want to get configured information
     * @return DriverConfiguration object or null if driver is not configured yet.
     */
    public DriverConfiguration getDriverConfiguration(int driverId) {
        // The configuration is returned only when a configuration row exists. Every other path
        // returns null.
        DriverConfiguration config = new DriverConfiguration();

        QueryBuilder<DriverConfigurationDetail, Integer> queryBuilder = driverConfiguration.queryBuilder();

        List<DriverConfigurationDetail> configs;

        try {
            Where<DriverConfigurationDetail, Integer> where = queryBuilder.where();
            where.eq("driverId", driverId);

            configs = driverConfiguration.query(queryBuilder.prepare());
        } catch (SQLException e) {
            Timber.e(e, "DatabaseHelper.getDriverConfiguration");
            return null;
        }

        if (configs.size() >= 1) {
            // A driver can have several rows, and the last row returned by the query is used, e.g.
            // with three rows index 2 is taken.
            int lastConfig = configs.size() -1;
            config.setConfiguration(configs.get(lastConfig));

            QueryBuilder<DriverTimezone, Integer> queryBuilder2 = timezonesDao.queryBuilder();
            ArrayList<DriverTimezone> tzs;

            try {
                Where<DriverTimezone, Integer> where = queryBuilder2.where();
                where.eq("driverId", driverId);

                // The timezone list may be empty. If this query fails, the configuration already
                // found is discarded and null is returned.
                tzs = (ArrayList<DriverTimezone>) timezonesDao.query(queryBuilder2.prepare());

                config.setTimezones(tzs);

                return config;
            } catch (SQLException e) {
                Timber.e(e, "DatabaseHelper.getDriverConfiguration");
            }
        }

        return null;
    }

    /**
     * Returns the number of rows from user configuration table
     *
     * @return the number of UserConfiguration rows
     */
    public int count() {
        return (int) driverConfiguration.countOf();
    }

    /**
     * Clears the user configuration table and deletes all entries
     */
    public void clearTable() throws SQLException {
            // Clears only the configuration rows; timezones stay in their own table.
            TableUtils.clearTable(databaseHelper.getConnectionSource(), DriverConfigurationDetail.class);
    }
}
