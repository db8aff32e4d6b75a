package com.briratro.redbull.database;

import com.briratro.redbull.model.HosNotification;
import com.j256.ormlite.dao.RuntimeExceptionDao;
import com.j256.ormlite.stmt.DeleteBuilder;
import com.j256.ormlite.stmt.QueryBuilder;
import com.j256.ormlite.stmt.Where;
import com.j256.ormlite.table.TableUtils;

import java.sql.SQLException;
import java.util.ArrayList;

import javax.inject.Inject;
import javax.inject.Singleton;

import timber.log.Timber;

@Singleton
public class HosNotificationDbAccessor {

    private final DatabaseHelper databaseHelper;
    private final RuntimeExceptionDao<HosNotification, Integer> notificationDao;

    /**
     * The helper comes from DatabaseHelperManager rather than injection; the DAO is fixed for the
     * accessor's lifetime.
     */
    @Inject
    public HosNotificationDbAccessor() {
        databaseHelper = DatabaseHelperManager.getHelper();
        notificationDao = databaseHelper.getHosNotificationDao();
    }

    //
    // HOS NOTIFICATION DATA OPERATIONS
    //

    /**
     * Saves HosNotification to the database. If notification contains primary key, the table row
     * will be updated.
     *
     * @param notification Notification to save or update.
     */
    public void saveNotification(final HosNotification notification) {
        // A null notification is ignored without error.
        if (notification == null) {
            return;
        }

        notificationDao.createOrUpdate(notification);
    }

    /**
     * Gets the checkpoint time of the stored notification of the given type for the driver.
     * @return The checkpoint date time in millisecond, or 0 if none is stored
     */
    public long getLatestNotificationCheckpointTime(int driverId, int notificationType) {
        final HosNotification notification = getLatestNotification(driverId, notificationType);

        if (notification == null) {
            // 0 also results when the lookup fails, since getLatestNotification logs and returns
            // null.
            return 0;
        }
        return notification.getCheckpointTime();
    }

    /**
     * Gets the first stored notification of the given type for the driver.
     *
     * @return The matching HosNotification, or null if can't be found.
     */
    private HosNotification getLatestNotification(int driverId, int notificationType) {
        try {
            final QueryBuilder<HosNotification, Integer> queryBuilder = notificationDao.queryBuilder();
            queryBuilder.where()
                    .eq("driverId", driverId)
                    .and()
                    .eq("notificationType", notificationType);

            final ArrayList<HosNotification> notifications =
                    (ArrayList<HosNotification>) notificationDao.query(queryBuilder.prepare());

            // No ordering is applied, so this is the first matching row in the order the database
            // returns them.
            if (notifications.size() > 0) {
                return notifications.get(0);
            }

        } catch (SQLException e) {
            Timber.e(e, "Exception getting latest notification: %d with notificationType %d",driverId, notificationType);
        }

        // Null covers both no match and a logged SQLException.
        return null;
    }

    /**
     * Removes notifications of every type for the driver; failures are only logged.
     */
    public void deleteAllNotificationsForDriver(int driverId) {
        try {
            final DeleteBuilder<HosNotification, Integer> deleteBuilder = notificationDao.deleteBuilder();
            final Where<HosNotification, Integer> where = deleteBuilder.where();
            where.eq("driverId", driverId);

            notificationDao.delete(deleteBuilder.prepare());
        } catch (SQLException exception) {
            Timber.e(exception, "Could not delete notifications from local db for %s", driverId);
        }
    }

    /**
     * Parameters are notificationType then driverId, the reverse of
     * getLatestNotificationCheckpointTime.
     */
    public void deleteNotificationForDriver(int notificationType, int driverId) {
        try {
            final DeleteBuilder<HosNotification, Integer> deleteBuilder = notificationDao.deleteBuilder();
            final Where<HosNotification, Integer> where = deleteBuilder.where();
            where.eq("driverId", driverId).and().eq("notificationType", notificationType);

            notificationDao.delete(deleteBuilder.prepare());
        } catch (SQLException exception) {
            Timber.e(exception, "Could not delete notification from local db for %s", driverId);
        }
    }

    //
    // GENERAL OPERATIONS
    //

    /**
     * Clears all items from the table.
     *
     * @throws SQLException
     */
    public void clearTable() throws SQLException {
        // Clears rows for all drivers; errors propagate to the caller.
        TableUtils.clearTable(databaseHelper.getConnectionSource(), HosNotification.class);
    }

    public int count() {
        // countOf returns a long, narrowed to int here.
        return (int) notificationDao.countOf();
    }
}
