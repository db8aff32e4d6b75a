/*
 * Alert entity persisted by OrmLite in the alerts table and identified for GenericDiff by its id.
 * Alerts come either from the no-arg constructor or from the two-step Builder. The Builder forces
 * an alert type first and sets accept/reject types to PENDING_ACCEPT_REJECT. Both paths assign a
 * random primary key. The type and state enums are stored as an int code and a name string, and
 * the getters convert them back.
 */
package com.briratro.redbull.model;

import com.briratro.redbull.ui.models.AlertState;
import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.table.DatabaseTable;
import com.telmera.eld.data.model.GenericDiff;

import java.util.Random;

@DatabaseTable(tableName = Alert.TABLE_NAME)
public class Alert implements GenericDiff {
    /**
     * Name constants for queries; the column ones match the field names below, which OrmLite uses
     * as column names when none is given.
     */
    public static final String TABLE_NAME = "alerts";
    public static final String REFERENCE_ID = "refId";
    public static final String ALERT_TYPE = "alertType";
    public static final String DATETIME_UTC = "dateTimeUtc";
    public static final String DRIVER_ID = "driverId";
    public static final String WAS_SHOWN = "wasShown";
    public static final String DISMISSIBLE_COLUMN = "dismissible";
    /**
     * Patterns for showing alert times on a 12-hour clock with an AM/PM marker, and dates as
     * abbreviated month plus two-digit day.
     */
    public static final String TIME_FORMAT = "hh:mm a";
    public static final String DATE_FORMAT = "MMM dd";

    /**
     * Stored as the enum name; a new alert starts as deletable unless the builder marks it pending
     * accept/reject.
     */
    @DatabaseField
    private String alertState = AlertState.WARNING_DELETABLE.name();

    @DatabaseField
    private String message;

    @DatabaseField
    private String subMessage;

    /**
     * Not generated by the database: the value chosen by setPrimaryKey is the row key, so an alert
     * has its id before it is saved.
     */
    @DatabaseField(id = true)
    private long id;

    /**
     * Not a database field; each Alert has its own generator, used only by setPrimaryKey.
     */
    private final Random random = new Random();

    @DatabaseField
    private int alertType;

    @DatabaseField
    private boolean wasShown;

    /**
     * Boxed so the column can declare a default of true; builder-made alerts copy a primitive that
     * is false unless dismissible(true) was called.
     */
    @DatabaseField(canBeNull = false, defaultValue = "true")
    private Boolean dismissible;

    @DatabaseField
    private String refId;

    @DatabaseField
    private int driverId;

    @DatabaseField
    private long timestamp;

    @DatabaseField
    private String dateTimeUtc;

    /**
     * OrmLite creates loaded rows through this constructor and then sets the stored fields,
     * replacing the random key with the saved id.
     */
    public Alert() {
        setPrimaryKey();
    }

    private Alert(BuilderWithAlertType builder) {
        timestamp = builder.timestamp;
        dateTimeUtc = builder.dateTimeUtc;
        alertType = builder.alertType.getValue();
        driverId = builder.driverId;
        dismissible = builder.dismissible;
        message = builder.message;
        subMessage = builder.subMessage;
        refId = builder.refId;
        setPrimaryKey();
        // Must run after alertType is assigned, since the stored int is converted back to the enum
        // here to pick the starting state.
        if (canBeAcceptedOrRejected(AlertType.Companion.fromValue(alertType))) {
            alertState = AlertState.PENDING_ACCEPT_REJECT.name();
        }
    }

    /**
     * Any other type keeps the WARNING_DELETABLE default.
     */
    private boolean canBeAcceptedOrRejected(AlertType alertType) {
        return alertType == AlertType.UNIDENTIFIED_MILES_BY_VEHICLE ||
               alertType == AlertType.UNIDENTIFIED_MILES_BY_DRIVER ||
               alertType == AlertType.PROPOSAL;
    }

    @Override
    public Object getCompareId() {
        // The primary key serves as the identity for GenericDiff comparisons.
        return id;
    }

    public int getDriverId() {
        return driverId;
    }

    public void setDriverId(int driverId) {
        this.driverId = driverId;
    }

    public boolean wasShown() {
        return wasShown;
    }

    public void setWasShown(boolean wasShown) {
        this.wasShown = wasShown;
    }

    /**
     * Converts the int column through fromValue on every call; setAlertType stores getValue, the
     * reverse mapping.
     */
    public AlertType getAlertType() {
        return AlertType.Companion.fromValue(alertType);
    }

    public void setAlertType(final AlertType alertType) {
        this.alertType = alertType.getValue();
    }

    public long getTimestamp() {
        return timestamp;
    }

    public void setTimestamp(long timestamp) {
        this.timestamp = timestamp;
    }

    public String getDateTimeUtc() {
        return dateTimeUtc;
    }

    public void setDateTimeUtc(String dateTimeUtc) {
        this.dateTimeUtc = dateTimeUtc;
    }

    public boolean isDismissible() {
        return dismissible;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public String getSubMessage() {
        return subMessage;
    }

    public void setSubMessage(String subMessage) {
        this.subMessage = subMessage;
    }

    public String getRefId() {
        return refId;
    }

    public void setRefId(String refId) {
        this.refId = refId;
    }

    /**
     * A null stored name falls back to WARNING_DELETABLE; a name matching no constant makes
     * valueOf throw IllegalArgumentException.
     */
    public AlertState getAlertState() {
        if (this.alertState != null) {
            return AlertState.valueOf(alertState);
        } else {
            return AlertState.WARNING_DELETABLE;
        }
    }

    public void setAlertState(AlertState alertState) {
        this.alertState = alertState.name();
    }

    /**
     * nextInt(Integer.MAX_VALUE - 6) yields 0 to 2147483640, and adding 5 shifts this to 5 to
     * 2147483645, so a drawn id is never below 5.
     */
    public void setPrimaryKey() {
        id = random.nextInt(Integer.MAX_VALUE - 6) + 5;
    }

    public long getPrimaryKey() {
        return id;
    }

    public void setPrimaryKey(long id) {
        this.id = id;
    }

    /**
     * First builder step: only alertType is offered, so every built alert has a type before any
     * other field can be set.
     */
    public static class Builder {
        public BuilderWithAlertType alertType(AlertType alertType) {
            return new BuilderWithAlertType(alertType);
        }
    }

    /**
     * Fields left unset keep Java defaults, for example dismissible false, driverId 0, timestamp 0
     * and null strings.
     */
    public static class BuilderWithAlertType {
        private long timestamp;
        private String dateTimeUtc;
        private AlertType alertType;
        private boolean dismissible;
        private int driverId;
        private String message;
        private String subMessage;
        private String refId;

        private BuilderWithAlertType(AlertType alertType) {
            this.alertType = alertType;
        }

        public BuilderWithAlertType timestamp(long timestamp) {
            this.timestamp = timestamp;
            return this;
        }

        public BuilderWithAlertType dateTimeUtc(String dateTimeUtc) {
            this.dateTimeUtc = dateTimeUtc;
            return this;
        }

        public BuilderWithAlertType driverId(int driverId) {
            this.driverId = driverId;
            return this;
        }

        public BuilderWithAlertType dismissible(boolean dismissible) {
            this.dismissible = dismissible;
            return this;
        }

        public BuilderWithAlertType message(String message) {
            this.message = message;
            return this;
        }

        public BuilderWithAlertType subMessage(String subMessage) {
            this.subMessage = subMessage;
            return this;
        }

        public BuilderWithAlertType refId(String refId) {
            this.refId = refId;
            return this;
        }

        /**
         * Each build makes a new Alert with its own random key, so building twice from one builder
         * gives two different ids.
         */
        public Alert build() {
            return new Alert(this);
        }
    }
}
