package com.briratro.redbull.database;

import com.briratro.redbull.BaseApplication;
import com.briratro.redbull.model.Driver;
import com.briratro.redbull.model.roles.ActiveDrivers;
import com.briratro.redbull.model.roles.DriverUser;
import com.briratro.redbull.preferences.LogbookPreferences;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.j256.ormlite.dao.RuntimeExceptionDao;
import com.j256.ormlite.stmt.PreparedQuery;
import com.j256.ormlite.stmt.QueryBuilder;
import com.j256.ormlite.stmt.UpdateBuilder;
import com.j256.ormlite.stmt.Where;
import com.j256.ormlite.table.TableUtils;

import java.sql.SQLException;
import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;
import javax.inject.Singleton;

import timber.log.Timber;

/**
 * Accesses Drivers Table of db data.
 */
@Singleton
public class DriverDbAccessor {

    private final DatabaseHelper databaseHelper;
    private final RuntimeExceptionDao<Driver, Integer> driverDao;
    private final LogbookPreferences logbookPreferences;

    /**
     * The helper, DAO and preferences are fixed at construction. The helper comes from
     * DatabaseHelperManager rather than being injected, so it and the application context must be
     * ready before this runs.
     */
    @Inject
    public DriverDbAccessor() {
        databaseHelper = DatabaseHelperManager.getHelper();
        driverDao = databaseHelper.getDriverDao();
        logbookPreferences = new LogbookPreferences(BaseApplication.getAppContext());
    }

    /**
     * Queries database for drivers that match the auth header and returns the found driver.
     *
     * @param authHeader Used to search for matching drivers.
     * @return The driver with the auth header, or null if not found.
     */
    public Driver getDriver(final String authHeader) {
        try {
            final QueryBuilder<Driver, Integer> queryBuilder = driverDao.queryBuilder();
            queryBuilder.where().eq("authHeader", authHeader);
            final PreparedQuery<Driver> preparedQuery = queryBuilder.prepare();

            final ArrayList<Driver> foundDrivers = (ArrayList<Driver>) driverDao.query(preparedQuery);

            // Exactly one row must match; no match and more than one match both fall through to
            // null.
            if (foundDrivers.size() == 1) {
                return foundDrivers.get(0);
            }

        } catch (final SQLException e) {
            Timber.e(e, "Cannot get driver by auth header");
            // Failure scenario should return null.
        }

        // Reached on no match, on several matches, or after a logged SQLException, so callers
        // cannot tell these cases apart.
        return null;
    }

    /**
     * Get a driver by drivers internal id.
     *
     * @param driverId The id of the driver.
     * @return The driver, or {@code null} if not found.
     */
    public Driver getDriver(final int driverId) {
        try {
            final QueryBuilder<Driver, Integer> queryBuilder = driverDao.queryBuilder();
            queryBuilder.where().eq("driverId", driverId);
            final PreparedQuery<Driver> preparedQuery = queryBuilder.prepare();

            final ArrayList<Driver> foundDrivers = (ArrayList<Driver>) driverDao.query(preparedQuery);

            // Same single-match rule as the auth header lookup: duplicate driverId rows yield
            // null.
            if (foundDrivers.size() == 1) {
                return foundDrivers.get(0);
            }

        } catch (final SQLException e) {
            Timber.e(e, "Cannot get driver by id");
            // Failure scenario should return null.
        }

        return null;
    }

    /**
     * Gets the driver ID for a given username.
     *
     * @param username Username to check.
     * @return ID of user with the given username, or 0 if none found.
     */
    public int getDriverId(final String username) {
        // A null username skips the query and yields 0.
        if (username != null) {
            try {
                final QueryBuilder<Driver, Integer> queryBuilder = driverDao.queryBuilder();
                final Where<Driver, Integer> queryWhere = queryBuilder.where();
                queryWhere.eq("username", username);

                final PreparedQuery<Driver> preparedQuery = queryBuilder.prepare();

                final ArrayList<Driver> driverList = (ArrayList<Driver>) driverDao.query(preparedQuery);

                // Zero or several rows with this username both give 0, as does a query failure.
                if (driverList.size() == 1) {
                    return driverList.get(0).getDriverId();
                }

            } catch (final SQLException exception) {

                // Failure scenario should return invalid id.
            }
        }

        return 0;
    }

    /**
     * Sets the isLoggedIn status for the provided id.
     *
     * @param driverId   ID to set the isLoggedIn status for
     * @param isLoggedIn new isLoggedIn status
     * @return the found driver object if successful, null otherwise.
     */
    public Driver setIsLoggedIn(int driverId, boolean isLoggedIn) {
        try {

            // This clears the flag on the driver with driverId in ActiveDrivers, if present.
            final ActiveDrivers activeDrivers = ActiveDrivers.getInstance();
            final DriverUser driver = activeDrivers.getDriver(driverId);
            if (driver != null) {
                driver.getDriverInfo().setWasDutyExtensionOffered(false);
            }

            final Driver foundDriver = getDriver(driverId);

            if (foundDriver != null) {
                // The in-memory object is changed to match the two columns written below, so the
                // returned driver reflects the stored row.
                foundDriver.setWasDutyExtensionOffered(false);
                foundDriver.setLoggedIn(isLoggedIn);

                final UpdateBuilder<Driver, Integer> updateBuilder = driverDao.updateBuilder();
                updateBuilder.updateColumnValue("loggedIn", isLoggedIn);
                updateBuilder.updateColumnValue("wasDutyExtensionOffered", false);
                updateBuilder.where().eq("driverId", driverId);
                final int count = updateBuilder.update();
                // When no row is updated, null is returned even though foundDriver was already
                // modified in memory.
                if (count > 0) {
                    return foundDriver;
                }
            }
        } catch (final SQLException exception) {

            // Failure scenario should return null
        }

        return null;
    }

    /**
     * See whether the next show time of Daily Dials is already used.
     * @param driverId The id of driver which we want to query
     * @return True if the next show time is used, or the driver record cannot be found; False if we haven't already shown a Daily Dial hint since the last reveal time.
     */
    public boolean isDailyDialsShowTimeUsed(final int driverId) {
        final Driver record = getDriver(driverId);
        // A missing record counts as used, so no hint is shown for an unknown driver.
        return record == null || record.isDailyDialsShowTimeUsed();
    }

    /**
     * See whether the next show time of Driving Dials is already used.
     * @param driverId The id of driver which we want to query
     * @return True if the next show time is used, or the driver record cannot be found; False if we haven't already shown a Driving Dial hint since the last reveal time.
     */
    public boolean isDrivingDialsShowTimeUsed(final int driverId) {
        final Driver record = getDriver(driverId);
        return record == null || record.isDrivingDialsShowTimeUsed();
    }

    /**
     * Set the used flag of next show time to used/not used.
     * @param driverId The id of driver which we want to update
     * @param used     True if we want to set this as used.
     * @return True if update operation is successful.
     */
    public boolean setDailyDialsShowTimeUsed(final int driverId, final boolean used) {
        try {
            final Driver record = getDriver(driverId);
            if (record != null) {
                final UpdateBuilder<Driver, Integer> updateBuilder = driverDao.updateBuilder();
                updateBuilder.updateColumnValue("isDailyDialsShowTimeUsed", used);
                updateBuilder.where().eq("driverId", driverId);
                // False covers a missing record, no updated row and a swallowed SQLException
                // alike.
                final int count = updateBuilder.update();
                if (count > 0) {
                    return true;
                }
            }
        } catch (final SQLException exception) {
        }
        return false;
    }

    /**
     * Set the used flag of next show time to used/not used.
     * @param driverId The id of driver which we want to update
     * @param used     True if we want to set this as used.
     * @return True if update operation is successful.
     */
    public boolean setDrivingDialsShowTimeUsed(final int driverId, final boolean used) {
        try {
            final Driver record = getDriver(driverId);
            if (record != null) {
                final UpdateBuilder<Driver, Integer> updateBuilder = driverDao.updateBuilder();
                updateBuilder.updateColumnValue("isDrivingDialsShowTimeUsed", used);
                updateBuilder.where().eq("driverId", driverId);
                final int count = updateBuilder.update();
                if (count > 0) {
                    return true;
                }
            }
        } catch (final SQLException exception) {
        }
        return false;
    }

    /**
     * Set the used flag of extension duty offer to used/not used.
     * @param driverId The id of driver which we want to update
     * @param used     True if we want to set this as used.
     * @return True if update operation is successful.
     */
    public boolean setWasDutyExtensionOffered(final int driverId, final boolean used) {
        try {
            final Driver record = getDriver(driverId);
            if (record != null) {
                final UpdateBuilder<Driver, Integer> updateBuilder = driverDao.updateBuilder();
                updateBuilder.updateColumnValue("wasDutyExtensionOffered", used);
                updateBuilder.where().eq("driverId", driverId);
                final int count = updateBuilder.update();
                if (count > 0) {
                    return true;
                }
            }
        } catch (final SQLException exception) {
        }
        return false;
    }

    public boolean setYardMovesEnabled(final int driverId, final boolean enabled) {
        try {
            final Driver record = getDriver(driverId);
            if (record != null) {
                final UpdateBuilder<Driver, Integer> updateBuilder = driverDao.updateBuilder();
                updateBuilder.updateColumnValue("isYardMovesEnabled", enabled);
                updateBuilder.where().eq("driverId", driverId);
                final int count = updateBuilder.update();
                if (count > 0) {
                    return true;
                }
            }
        } catch (final SQLException exception) {
        }
        return false;
    }

    public boolean setUnregulatedDrivingEnabled(final int driverId, final boolean enabled) {
        try {
            final Driver record = getDriver(driverId);
            if (record != null) {
                final UpdateBuilder<Driver, Integer> updateBuilder = driverDao.updateBuilder();
                updateBuilder.updateColumnValue("isUnregulatedDrivingEnabled", enabled);
                updateBuilder.where().eq("driverId", driverId);
                final int count = updateBuilder.update();
                if (count > 0) {
                    return true;
                }
            }
        } catch (SQLException e) {
            // Unlike the other setters, a failure here is logged before returning false.
            Timber.e(e);
        }
        return false;
    }

    public boolean isYardMovesEnabled(final int driverId) {
        final Driver record = getDriver(driverId);
        // A missing record reads as enabled, and the mode checks below apply the same default.
        return  record == null || record.isYardMovesEnabled();
    }

    public boolean isPersonalUseEnabled(final int driverId) {
        final Driver record = getDriver(driverId);
        return  record == null || record.isPersonalUseEnabled();
    }

    public boolean isUnregulatedDrivingEnabled(final int driverId) {
        final Driver record = getDriver(driverId);
        return record == null || record.isUnregulatedDrivingEnabled();
    }

    public boolean isSpecialDrivingCondition(final int driverId) {
        final Driver record = getDriver(driverId);
        // True when personal use, yard moves or unregulated driving is on, or when the driver is
        // not found.
        return record == null || record.isPersonalUseEnabled() || record.isYardMovesEnabled() || record.isUnregulatedDrivingEnabled();
    }

    public boolean isNotAllowStillDriving(final int driverId) {
        final Driver record = getDriver(driverId);
        // Unregulated driving is not part of this check, unlike isSpecialDrivingCondition.
        return record == null || record.isPersonalUseEnabled() || record.isYardMovesEnabled();
    }

    public boolean setPersonalUseEnabled(final int driverId, final boolean enabled) {
        try {
            final Driver record = getDriver(driverId);
            if (record != null) {
                // Returns true without writing when the stored value already equals enabled; this
                // runs a second query for the same driver.
                if (getDriver(driverId).isPersonalUseEnabled() == enabled) {
                    return true;
                }

                final UpdateBuilder<Driver, Integer> updateBuilder = driverDao.updateBuilder();
                updateBuilder.updateColumnValue("isPersonalUseEnabled", enabled);
                updateBuilder.where().eq("driverId", driverId);
                final int count = updateBuilder.update();
                if (count > 0) {
                    return true;
                }
            }
        } catch (final SQLException exception) {
        }
        return false;
    }

    public int checkForPersonalUseState(final int driverId) {
        final Driver record = getDriver(driverId);
        if (record == null) {
            // 0 is returned both when no record exists and, since getDriver swallows errors, when
            // the lookup fails.
            return 0;
        }
        return record.checkForPersonalUseState();
    }

    public boolean setCheckForPersonalUseState(final int driverId, int state) {
        try {
            final Driver record = getDriver(driverId);
            if (record != null) {
                final UpdateBuilder<Driver, Integer> updateBuilder = driverDao.updateBuilder();
                updateBuilder.updateColumnValue("checkForPersonalUseState", state);
                updateBuilder.where().eq("driverId", driverId);
                final int count = updateBuilder.update();
                if (count > 0) {
                    return true;
                }
            }
        } catch (final SQLException exception) {
        }
        return false;
    }

    /**
     * Saves the driver to the database with an encrypted authentication token.
     *
     * @param driver Driver to save.
     */
    public void saveDriver(final Driver driver) {
        // The token is encrypted only for the write and decrypted back afterwards, so the caller's
        // Driver holds the plain token again on return. The same instance is mutated, so if
        // createOrUpdate throws, it is left holding the encrypted token.
        final String encryptedAuthToken = com.briratro.redbull.utilities.security.SecurityManager.encryptAuthToken(
                driver.getAuthToken());
        driver.setAuthToken(encryptedAuthToken);
        driverDao.createOrUpdate(driver);

        final String decryptedAuthToken = com.briratro.redbull.utilities.security.SecurityManager.decryptAuthToken(
                driver.getAuthToken());
        driver.setAuthToken(decryptedAuthToken);
        // With no drivers in ActiveDrivers the id is recorded as DriverId, otherwise as
        // CoDriverId, so the key depends on when this is called relative to ActiveDrivers being
        // filled.
        final FirebaseCrashlytics firebaseCrashlytics = FirebaseCrashlytics.getInstance();

        // record the driver id as a crash report key
        if (ActiveDrivers.getInstance().getDrivers().size() == 0) {
            firebaseCrashlytics.setCustomKey("DriverId", String.valueOf(driver.getDriverId()));
        } else {
            firebaseCrashlytics.setCustomKey("CoDriverId", String.valueOf(driver.getDriverId()));
        }
    }

    /**
     * Gets all current drivers in the Drivers table.
     *
     * @return List of all drivers.
     */
    public List<Driver> getAllDrivers() {
        try {
            final QueryBuilder<Driver, Integer> queryBuilder = driverDao.queryBuilder();
            return driverDao.query(queryBuilder.prepare());
        } catch (final SQLException e) {
            Timber.e(e, "Cannot get all drivers");
            // An empty list, never null, is returned on failure.
            return new ArrayList<>();
        }
    }

    /**
     * Gets all current drivers which is Logged in.
     *
     * @return List of all drivers which is Logged in.
     */
    public List<Driver> getAllLoggedInDrivers() {
        try {
            final QueryBuilder<Driver, Integer> queryBuilder = driverDao.queryBuilder();
            // Only rows with loggedIn true are returned; errors give an empty list.
            queryBuilder.where().eq("loggedIn", true);
            return driverDao.query(queryBuilder.prepare());
        } catch (final SQLException e) {
            Timber.e(e, "Cannot get all drivers");
            return new ArrayList<>();
        }
    }

    /**
     * Removes stored authentication details from the main driver.
     */
    public void deleteMainDriverAuthDetails(int driverId) {
        try {
            final Driver record = getDriver(driverId);
            // Blanks the token and header and marks the driver logged out in one update. The row
            // count is ignored and failures are only logged.
            if (record != null) {
                final UpdateBuilder<Driver, Integer> updateBuilder = driverDao.updateBuilder();
                updateBuilder.updateColumnValue("authToken", "");
                updateBuilder.updateColumnValue("authHeader", "");
                updateBuilder.updateColumnValue("loggedIn", false);
                updateBuilder.where().eq("driverId", driverId);
                updateBuilder.update();
            }
        } catch (final SQLException e) {
            Timber.e(e, "Cannot delete auth details");
        }
    }

    /**
     * Clears all items from the table.
     *
     * @throws SQLException
     */
    public void clearTable() throws SQLException {
        // The main and selected driver preferences are cleared only after the table; if clearing
        // the table throws, both preferences are left as they were.
        TableUtils.clearTable(databaseHelper.getConnectionSource(), Driver.class);
        logbookPreferences.clearMainDriver();
        logbookPreferences.clearSelectedDriver();
    }

    public void removeDriver(final Driver driver) {
        // A null driver is ignored.
        if (driver != null) {
            driverDao.delete(driver);
        }
    }
}
