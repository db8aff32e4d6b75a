/*
 * Persists one ORMLite row per driver and notification type, holding a checkpoint time and the
 * time the notification fired. The string key joins the driver id and the type, so records for the
 * same pair share one key in the "latest_hos_notification" table.
 */
package com.briratro.redbull.model;

import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.table.DatabaseTable;

@DatabaseTable(tableName = "latest_hos_notification")
public class HosNotification {

    /**
     * These equal the field names, so they can name the columns in ORMLite queries.
     */
    public static final String DRIVER_ID = "driverId";
    public static final String NOTIFICATION_TYPE = "notificationType";

    /**
     * Built by setId from driverId and notificationType; for example, driver 42 with type 3 gives
     * "42|3".
     */
    @DatabaseField(id = true)
    private String id;

    @DatabaseField
    private int driverId;

    @DatabaseField
    private long checkpointTime;

    @DatabaseField
    private long timeFired;

    @DatabaseField
    private int notificationType;


    @SuppressWarnings("unused")
    public HosNotification() {
        //Empty constructor needed for ormlite
    }

    public HosNotification(int driverId, long checkpointTime, long timeFired, int notificationType) {
        this.driverId = driverId;
        this.checkpointTime = checkpointTime;
        this.timeFired = timeFired;
        this.notificationType = notificationType;
        setId();
    }

    public String getId() {
        return id;
    }

    /**
     * Reads the current driverId and notificationType, so after changing either through its
     * setter, call this again or the key still names the old pair.
     */
    public void setId() {
        id = driverId + "|" + notificationType;
    }

    public long getCheckpointTime() {
        return checkpointTime;
    }

    public void setCheckpointTime(long checkpointTime) {
        this.checkpointTime = checkpointTime;
    }

    public long getTimeFired() {
        return timeFired;
    }

    @SuppressWarnings("unused")
    public void setTimeFired(long timeFired) {
        this.timeFired = timeFired;
    }

    public int getDriverId() {
        return driverId;
    }

    public void setDriverId(int driverId) {
        this.driverId = driverId;
    }

    public int getNotificationType() {
        return notificationType;
    }

    public void setNotificationType(int notificationType) {
        this.notificationType = notificationType;
    }
}
