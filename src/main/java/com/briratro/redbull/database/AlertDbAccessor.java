/*
 * Reads and writes Alert rows through an OrmLite RuntimeExceptionDao taken from the shared
 * database helper. Queries filter by driver, alert type, shown flag, reference id or time range.
 * Methods that build queries catch SQLException, log it with Timber and fall back to an empty
 * list, null or no change, while clearTable passes the exception on. Several queries are scoped to
 * the driver currently selected in ActiveDrivers, so their results change when that selection
 * changes. Most public methods are synchronized on the single instance, and save holds that lock
 * while it first removes older pending-sync rows.
 */
package com.briratro.redbull.database;

import com.briratro.redbull.model.Alert;
import com.briratro.redbull.model.AlertType;
import com.briratro.redbull.model.roles.ActiveDrivers;
import com.briratro.redbull.model.roles.DriverUser;
import com.briratro.redbull.utilities.TimeProvider;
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

@Singleton
public class AlertDbAccessor {
    private final DatabaseHelper databaseHelper;
    private final RuntimeExceptionDao<Alert, Integer> alertsDao;

    @Inject
    public AlertDbAccessor() {
        // The helper and DAO are fetched once here, so every call on this accessor uses the same
        // pair.
        databaseHelper = DatabaseHelperManager.getHelper();
        alertsDao = databaseHelper.getAlertDao();
    }

    public synchronized void save(Alert alert) {
        if (alert == null)
            return;
        // Saving a PENDING_SYNC alert first deletes the selected driver's existing PENDING_SYNC
        // rows, so that driver keeps only the newest one; the delete filters on the selected
        // driver id, not on the driverId stored in the incoming alert.
        if(alert.getAlertType() == AlertType.PENDING_SYNC)
            deletePendingSyncAlerts();
        // createOrUpdate inserts when the id is not yet in the table and updates the existing row
        // otherwise.
        alertsDao.createOrUpdate(alert);
    }

    public void updateAlert(Alert alert) {
        if(alert == null)
            return;
        // This method is not synchronized; it is also called from inside synchronized methods of
        // this class, such as setUMAlertsToShown and updateAlertReference.
        alertsDao.update(alert);
    }

    public synchronized List<Alert> getAlerts() {
        try {
            DriverUser driver = ActiveDrivers.getInstance().getSelectedDriver();
            // With no selected driver the query is skipped and the empty list below is returned.
            if(driver != null) {
                QueryBuilder<Alert, Integer> queryBuilder = alertsDao.queryBuilder();
                Where<Alert, Integer> where = queryBuilder.where();

                where.eq("driverId", driver.getId()).or().eq("driverId", 0);
                return alertsDao.query(queryBuilder.prepare());
            }
        } catch (SQLException e) {
            Timber.e(e, "AlertDbAccessor.getAlerts()");
        }
        //return an empty list if something went wrong
        return new ArrayList<>();
    }

    public synchronized List<Alert> getDismissibleAlerts() {
        try {
            DriverUser driver = ActiveDrivers.getInstance().getSelectedDriver();
            if(driver != null) {
                QueryBuilder<Alert, Integer> queryBuilder = alertsDao.queryBuilder();
                Where<Alert, Integer> where = queryBuilder.where();

                where.eq("dismissible", true);
                where.and().eq("wasShown", false);
                where.and().eq("driverId", driver.getId());
                return alertsDao.query(queryBuilder.prepare());
            }
        } catch (SQLException e) {
            Timber.e(e, "AlertDbAccessor.getDismissibleAlerts()");
        }
        //return an empty list if something went wrong
        return new ArrayList<>();
    }

    /**
     * Filters by the given driverId instead of the selected driver, and does not include rows
     * stored with driverId 0.
     */
    public synchronized List<Alert> getAlertsNotShownForDriver(int driverId) {
        List<Alert> alerts;
        try {
            QueryBuilder<Alert, Integer> queryBuilder = alertsDao.queryBuilder();
            Where<Alert, Integer> where = queryBuilder.where();
            where.eq("wasShown", false);
            where.and();
            where.eq("driverId", driverId);

            alerts = alertsDao.query(queryBuilder.prepare());
        } catch (SQLException e) {
            Timber.e(e, "AlertDbAccessor.getAlertsNotShownForDriver()");
            alerts = new ArrayList<>();
        }
        return alerts;
    }

    public synchronized List<Alert> getUnidentifiedMilesAlertsNotShown() {
        try {
            QueryBuilder<Alert, Integer> queryBuilder = alertsDao.queryBuilder();
            // There is no driver filter, so unshown UNIDENTIFIED_MILES_BY_VEHICLE alerts of every
            // driver are returned; the enum is compared through its getValue.
            queryBuilder.where().eq("wasShown", false).and().eq("alertType", AlertType.UNIDENTIFIED_MILES_BY_VEHICLE.getValue());
            return alertsDao.query(queryBuilder.prepare());
        } catch (SQLException e) {
            Timber.e(e, "AlertDbAccessor.getUnidentifiedMilesAlertsNotShown()");
            return new ArrayList<>();
        }
    }

    public synchronized void delete(Alert alert) {
        if (alert == null)
            return;
        alertsDao.delete(alert);
    }

    public synchronized void delete(List<Alert> alertList) {
        // A null or empty list returns without a DAO call.
        if (alertList == null || alertList.size() == 0)
            return;
        alertsDao.delete(alertList);
    }

    /**
     * Removes every Alert row; unlike the query methods, a SQLException reaches the caller.
     */
    public synchronized void clearTable() throws SQLException {
        TableUtils.clearTable(databaseHelper.getConnectionSource(), Alert.class);
    }

    public int count() {
        return (int) alertsDao.countOf();
    }

    public synchronized void updateAlertReference(String currentRefId, String newRefId) {
        try {
            QueryBuilder<Alert, Integer> queryBuilder = alertsDao.queryBuilder();
            queryBuilder.where().eq("refId", currentRefId);
            List<Alert> alertList = alertsDao.query(queryBuilder.prepare());

            // Only the first row with the matching refId is changed; any further rows sharing that
            // refId keep the old value.
            if(!alertList.isEmpty()) {
                alertList.get(0).setRefId(newRefId);
                updateAlert((alertList.get(0)));
            }
        } catch (SQLException|IndexOutOfBoundsException e) {
            Timber.e(e, "AlertDbAccessor.updateAlertReference()");
        }
    }

    public Alert getAlertForReference(String refId) {
        try {
            QueryBuilder<Alert, Integer> queryBuilder = alertsDao.queryBuilder();
            queryBuilder.where().eq("refId", refId);
            List<Alert> alertList = alertsDao.query(queryBuilder.prepare());

            if(!alertList.isEmpty()) {
                return alertList.get(0);
            }
        } catch (SQLException e) {
            Timber.e(e, "AlertDbAccessor.getAlertForReference()");
        }
        // Null means either that no row has this refId or that the query failed.
        return null;
    }

    public synchronized List<Alert> getProposalAlertsInTimeRange(int driverId, long startMillis, long endMillis) {
        try {
            QueryBuilder<Alert, Integer> queryBuilder = alertsDao.queryBuilder();
            Where<Alert, Integer> where = queryBuilder.where();
            where.eq("alertType", AlertType.PROPOSAL.getValue());
            where.and().eq("driverId", driverId);
            where.and().between("dateTimeUtc", TimeProvider.getUTCTimeForMillis(startMillis),
                    TimeProvider.getUTCTimeForMillis(endMillis));
            where.and().isNotNull("dateTimeUtc");
            // Results come back oldest first by dateTimeUtc.
            queryBuilder.orderBy("dateTimeUtc", true);
            return alertsDao.query(queryBuilder.prepare());
        } catch (SQLException e) {
            Timber.e(e, "AlertDbAccessor.getProposalAlertsInTimeRange()");
        }
        //return an empty list if something went wrong
        return new ArrayList<>();
    }

    public void deleteByReference(String refId) {
        if (refId == null) {
            return;
        }
        // Wraps the single id in a list so both delete methods share one IN-based delete path.
        List<String> listOfRefIds = new ArrayList<>();
        listOfRefIds.add(refId);
        deleteByReferences(listOfRefIds);
    }

    public synchronized void deleteByReferences(List<String> referenceIds) {
        // An empty list returns early, so no delete with an empty IN clause is issued.
        if (referenceIds.isEmpty()) {
            return;
        }
        try {
            DeleteBuilder<Alert, Integer> deleteBuilder = alertsDao.deleteBuilder();
            deleteBuilder.where().in("refId", referenceIds);
            deleteBuilder.delete();
        } catch (SQLException e) {
            Timber.e(e, "AlertDbAccessor.deleteByReferences()");
        }
    }

    /**
     * Called only from save while its lock is held; Java monitors are reentrant, so this
     * synchronized does not block.
     */
    private synchronized void deletePendingSyncAlerts() {
        try {
            DeleteBuilder<Alert, Integer> deleteBuilder = alertsDao.deleteBuilder();
            Where<Alert, Integer> where = deleteBuilder.where();
            where.eq("alertType", AlertType.PENDING_SYNC.getValue());
            where.and().eq("driverId", ActiveDrivers.getInstance().getSelectedDriverId());
            deleteBuilder.delete();
        } catch (SQLException e) {
            Timber.e(e, "AlertDbAccessor.deletePendingSyncAlerts()");
        }
    }

    public synchronized void setUMAlertsToShown() {
        try {
            QueryBuilder<Alert, Integer> queryBuilder = alertsDao.queryBuilder();
            // Matches UNIDENTIFIED_MILES_BY_VEHICLE alerts of every driver, whether already shown
            // or not.
            queryBuilder.where().eq("alertType", AlertType.UNIDENTIFIED_MILES_BY_VEHICLE.getValue());
            List<Alert> alertList = alertsDao.query(queryBuilder.prepare());

            if(!alertList.isEmpty()) {
                for(Alert alert : alertList) {
                    alert.setWasShown(true);
                    // Each row is written back separately through updateAlert, one update per
                    // alert.
                    updateAlert(alert);
                }
            }

        } catch (SQLException|IndexOutOfBoundsException e) {
            Timber.e(e, "AlertDbAccessor.setUMAlertsToShown()");
        }
    }
}
