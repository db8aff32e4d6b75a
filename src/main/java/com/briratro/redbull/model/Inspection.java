/*
 * Records a vehicle inspection for a driver as an ORMLite row in "inspections" and also serves as
 * sync data. Builder gathers the box IMEI and type plus optional details, and build() copies them
 * into a new instance stamped with the current time as its ready-sync time. Fields marked @Expose
 * form the JSON form; accountId and readySyncTime can be read from JSON but are not written when
 * Gson honours @Expose. The primary key is generated by the database, so a built instance carries
 * 0 until it is stored.
 */
package com.briratro.redbull.model;

import com.briratro.redbull.utilities.TimeProvider;
import com.google.gson.annotations.Expose;
import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.table.DatabaseTable;
import com.telmera.eld.data.model.SynchronizableData;

import org.joda.time.DateTime;

@DatabaseTable(tableName = "inspections")
public class Inspection implements SynchronizableData {

    /**
     * These equal the field names, for use as column names in ORMLite queries.
     */
    public static final String DRIVER_ID_KEY = "driverId";
    public static final String BOX_IMEI_KEY = "boxIMEI";
    public static final String INSPECTION_DATE_UTC_KEY = "inspectionDateUtc";

    /**
     * The database assigns this on insert; a freshly built instance holds 0.
     */
    @DatabaseField(generatedId = true)
    @Expose
    private long primaryKey;

    /**
     * The Builder path sets this to the build time. The no-arg ORMLite path leaves it null until
     * the stored value is loaded.
     */
    @Expose(serialize = false)
    @DatabaseField
    private DateTime readySyncTime = null;

    @Expose(serialize = false)
    @DatabaseField
    private int accountId;

    @Expose
    @DatabaseField
    private int driverId;

    @Expose
    @DatabaseField
    private long boxIMEI;

    @Expose
    @DatabaseField
    private byte boxType;

    @Expose
    @DatabaseField
    private String truck;

    @Expose
    @DatabaseField
    private String trailer;

    @Expose
    @DatabaseField
    private DateTime inspectionDateUtc;

    @Expose
    @DatabaseField
    private boolean defect;

    @Expose
    @DatabaseField
    private String notes;

    @Expose
    @DatabaseField
    private String driverFirstname;

    @Expose
    @DatabaseField
    private String driverLastname;

    private Inspection() {
        //Empty constructor for ORMLite
    }

    private Inspection(Builder builder) {
        accountId = builder.accountId;
        driverId = builder.driverId;
        boxIMEI = builder.boxIMEI;
        boxType = builder.boxType;
        truck = builder.truck;
        trailer = builder.trailer;
        inspectionDateUtc = builder.inspectionDateUtc;
        defect = builder.defect;
        notes = builder.notes;
        driverFirstname = builder.driverFirstname;
        driverLastname = builder.driverLastname;
        // Stamps the moment of building as the ready-sync time, so each built inspection starts
        // with one.
        readySyncTime = new DateTime();
    }

    public long getPrimaryKey() {
        return primaryKey;
    }

    public void setPrimaryKey(long primaryKey) {
        this.primaryKey = primaryKey;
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

    public long getBoxIMEI() {
        return boxIMEI;
    }

    public void setBoxIMEI(long boxIMEI) {
        this.boxIMEI = boxIMEI;
    }

    public String getTruck() {
        return truck;
    }

    public void setTruck(String truck) {
        this.truck = truck;
    }

    public String getTrailer() {
        return trailer;
    }

    public void setTrailer(String trailer) {
        this.trailer = trailer;
    }

    public DateTime getInspectionDateUtc() {
        // Rebuilds the value on the DateTime returned by TimeProvider.getUTCTime(). The stored
        // instant is kept, while the zone and chronology come from that returned object.
        return TimeProvider.getUTCTime().withMillis(inspectionDateUtc.getMillis());
    }

    public void setInspectionDateUtc(DateTime inspectionDateUtc) {
        this.inspectionDateUtc = inspectionDateUtc;
    }

    public boolean isDefect() {
        return defect;
    }

    public void setDefect(boolean defect) {
        this.defect = defect;
    }

    public String getNotes() {
        return notes;
    }

    public void setNotes(String notes) {
        // Appends rather than replaces. With existing notes "a", calling this with "b" leaves
        // "a,b"; only when the current notes are empty is the argument stored as is.
        if (this.notes.isEmpty()) {
            this.notes = notes;
        } else {
            this.notes += "," + notes;
        }
    }

    public String getDriverFirstname() {
        // Returns an empty string instead of null, so callers can concatenate names directly.
        return driverFirstname != null ? driverFirstname : "";
    }

    public void setDriverFirstname(String driverFirstname) {
        this.driverFirstname = driverFirstname;
    }

    public String getDriverLastname() {
        return driverLastname != null ? driverLastname : "";
    }

    public void setDriverLastname(String driverLastname) {
        this.driverLastname = driverLastname;
    }

    public byte getBoxType() {
        return boxType;
    }

    public void setBoxType(byte boxType) {
        this.boxType = boxType;
    }

    @Override
    public int hashCode() {
        // Uses Object's identity hash, which matches the inherited identity equals.
        return super.hashCode();
    }

    @Override
    public String toString() {
        return " Imei: " + boxIMEI + " InspectionDateUtc: " + getInspectionDateUtc().toString();
    }

    @Override
    public DateTime getReadySyncTime() {
        return readySyncTime;
    }

    @Override
    public void setReadySyncTime(DateTime replicationTime) {
        readySyncTime = replicationTime;
    }

    /**
     * Collects the fields for an Inspection. The constructor takes the box IMEI and type, and each
     * other method returns this so calls can be chained before build().
     */
    public static class Builder {
        private int accountId;
        private int driverId;
        private long boxIMEI;
        private byte boxType;
        private String truck;
        private String trailer;
        private DateTime inspectionDateUtc;
        private boolean defect;
        private String notes;
        private String driverFirstname;
        private String driverLastname;

        /**
         * Notes start empty and defect starts false; fields without a call keep Java defaults, 0
         * or null.
         */
        public Builder(long boxIMEI, byte boxType) {
            this.boxIMEI = boxIMEI;
            this.boxType = boxType;
            notes = "";
            defect = false;
        }

        public Builder driverFirstName(String driverFirstname) {
            this.driverFirstname = driverFirstname;
            return this;
        }

        public Builder driverLastName(String driverLastname) {
            this.driverLastname = driverLastname;
            return this;
        }

        public Builder accountId(int accountId) {
            this.accountId = accountId;
            return this;
        }

        public Builder driverId(int driverId) {
            this.driverId = driverId;
            return this;
        }

        public Builder truck(String truck) {
            this.truck = truck;
            return this;
        }

        public Builder trailer(String trailer) {
            this.trailer = trailer;
            return this;
        }

        public Builder inspectionDateTimeUtc(DateTime dateTime) {
            inspectionDateUtc = dateTime;
            return this;
        }

        public Builder defect(boolean defect) {
            this.defect = defect;
            return this;
        }

        public Builder notes(String notes) {
            this.notes = notes;
            return this;
        }

        public Inspection build() {
            // Each call returns a new Inspection with its own ready-sync stamp, so one Builder can
            // produce several separate records.
            return new Inspection(this);
        }
    }
}
