/*
 * Assignment record linking a driver and vehicle to a box IMEI, stored by OrmLite in the
 * assignments table and mapped to JSON through Gson @Expose markers. Instances come from the
 * Builder. Its build method logs an error and returns null when the box IMEI is null or zero, so
 * callers must check the result. Account id and readySyncTime can be read from JSON but are left
 * out when writing it, and readySyncTime serves the SynchronizableData contract.
 */
package com.briratro.redbull.model;

import com.briratro.redbull.utilities.TimeProvider;
import com.google.gson.annotations.Expose;
import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.table.DatabaseTable;
import com.telmera.eld.data.model.SynchronizableData;

import org.joda.time.DateTime;

import timber.log.Timber;

@DatabaseTable(tableName = "assignments")
public class Assignment implements SynchronizableData {

    /**
     * Column names for queries, matching the field names OrmLite uses by default.
     */
    public static final String SYNC_STATE = "syncState";
    public static final String VEHICLE_ID = "vehicleId";
    public static final String BOX_IMEI = "boxImei";
    public static final String DRIVER_ID = "driverId";

    /**
     * Filled by the database on insert; a value carried by the builder is copied as is.
     */
    @DatabaseField(generatedId = true)
    private long primaryKey;

    @Expose(serialize = false)
    @DatabaseField
    private int accountId;

    @Expose
    @DatabaseField
    private Long boxImei;

    /**
     * A single signed byte, so values above 127 do not fit.
     */
    @Expose
    @DatabaseField
    private byte boxType;

    @Expose
    @DatabaseField
    private Integer vehicleId;

    @Expose
    @DatabaseField
    private DateTime assignmentDateUtc;

    @Expose
    @DatabaseField
    private int driverId;

    @SuppressWarnings("UnusedDeclaration")
    public Assignment() {
    }

    /**
     * Copies every builder field including primaryKey; unlike build it does not check the box
     * IMEI, so calling it directly can produce an assignment without one.
     */
    public Assignment(Builder builder) {
        primaryKey = builder.primaryKey;
        accountId = builder.accountId;
        boxImei = builder.boxImei;
        boxType = builder.boxType;
        vehicleId = builder.vehicleId;
        assignmentDateUtc = builder.assignmentDateUtc;
        driverId = builder.driverId;
        readySyncTime = builder.readySyncTime;
    }

    public int getAccountId() {
        return accountId;
    }

    public void setAccountId(int accountId) {
        this.accountId = accountId;
    }

    public int getDriverId() {
        return driverId;
    }

    public void setDriverId(int driverId) {
        this.driverId = driverId;
    }

    public Long getBoxImei() {
        return boxImei;
    }

    public void setBoxImei(Long boxImei) {
        this.boxImei = boxImei;
    }

    public byte getBoxType() {
        return boxType;
    }

    public void setBoxType(byte boxType) {
        this.boxType = boxType;
    }

    public Integer getVehicleId() {
        return vehicleId;
    }

    public void setVehicleId(Integer vehicleId) {
        this.vehicleId = vehicleId;
    }

    public DateTime getAssignmentDateUtc() {
        // Takes the DateTime from TimeProvider.getUTCTime and moves it to the stored instant,
        // keeping that value's zone and chronology; throws NullPointerException when the date was
        // never set.
        return TimeProvider.getUTCTime().withMillis(assignmentDateUtc.getMillis());
    }

    public void setAssignmentDateUtc(DateTime assignmentDateUtc) {
        this.assignmentDateUtc = assignmentDateUtc;
    }

    @Override
    public String toString() {
        // Checks assignmentDateUtc for null first because getAssignmentDateUtc would throw on it;
        // an unset IMEI or vehicle id prints as null.
        return new StringBuilder()
                .append(" BoxImei: ").append(boxImei)
                .append(" BoxType: ").append(boxType)
                .append(" VehicleId: ").append(vehicleId)
                .append(" AssignmentDateUtc: ").append(assignmentDateUtc != null ? getAssignmentDateUtc().toString() : "not set")
                .toString();
    }

    public long getPrimaryKey() {
        return primaryKey;
    }

    public void setPrimaryKey(long primaryKey) {
        this.primaryKey = primaryKey;
    }

    /**
     * Defaults to null here and in the builder, so an assignment has no sync time until one is
     * set.
     */
    @Expose(serialize = false)
    @DatabaseField
    private DateTime readySyncTime = null;

    @Override
    public DateTime getReadySyncTime() {
        return readySyncTime;
    }

    @Override
    public void setReadySyncTime(DateTime readySyncTime) {
        this.readySyncTime = readySyncTime;
    }

    /**
     * Getters mirror the setters so a partly built assignment can be inspected; driverId is the
     * getter and setDriverId the setter.
     */
    public static class Builder {
        private long primaryKey;
        private int accountId;
        private Long boxImei;
        private byte boxType;
        private Integer vehicleId;
        private DateTime assignmentDateUtc;
        private int driverId;
        private DateTime readySyncTime = null;

        public long getPrimaryKey() {
            return primaryKey;
        }

        public Builder primaryKey(long primaryKey) {
            this.primaryKey = primaryKey;
            return this;
        }

        public int getAccountId() {
            return accountId;
        }

        public Builder accountId(int accountId) {
            this.accountId = accountId;
            return this;
        }

        public Long getBoxImei() {
            return boxImei;
        }

        public Builder boxImei(Long boxImei) {
            this.boxImei = boxImei;
            return this;
        }

        public byte getBoxType() {
            return boxType;
        }

        public Builder boxType(byte boxType) {
            this.boxType = boxType;
            return this;
        }

        public Integer getVehicleId() {
            return vehicleId;
        }

        public Builder vehicleId(Integer vehicleId) {
            this.vehicleId = vehicleId;
            return this;
        }

        public DateTime getAssignmentDateUtc() {
            return assignmentDateUtc;
        }

        public Builder assignmentDateUtc(DateTime assignmentDateUtc) {
            this.assignmentDateUtc = assignmentDateUtc;
            return this;
        }

        public int driverId() {
            return driverId;
        }

        public Builder setDriverId(int driverId) {
            this.driverId = driverId;
            return this;
        }

        public Builder readySyncTime(DateTime readySyncTime) {
            this.readySyncTime = readySyncTime;
            return this;
        }

        public Assignment build() {
            // Null is tested before the unboxing comparison with 0, so a null IMEI reaches the
            // error branch instead of throwing; boxImei 0L and null both log and return null.
            if (boxImei != null && boxImei != 0) {
                // Timber formats with String.format, so a null vehicle id prints as null under %d.
                Timber.i("Assignment created with box IMEI = %d and vehicle id = %d", boxImei, vehicleId);
                return new Assignment(this);
            }
            Timber.e("Assignment not created with box IMEI = %d and vehicle id = %d", boxImei, vehicleId);
            return null;
        }
    }
}
