/*
 * Stores a driver's chosen time zone. The object is persisted by ORMLite in the "timezones" table,
 * with Gson-exposed fields, and can be passed between Android components as a Parcelable. The
 * Parcel constructor and writeToParcel must keep the same field order (driverId, timezoneId,
 * timezoneName, timezoneDisplay, dst), or values are read into the wrong fields. getTimezoneName
 * falls back to the device's current zone ID when no name is stored.
 */
package com.briratro.redbull.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.table.DatabaseTable;

import java.util.Calendar;

@DatabaseTable(tableName = "timezones")
public class DriverTimezone implements Parcelable {

    /**
     * Column-name constants spelled exactly like the annotated fields, since ORMLite names columns
     * after the fields by default.
     */
    public static final String DRIVER_ID = "driverId";
    public static final String TIMEZONE_ID = "timezoneId";
    public static final String TIMEZONE_NAME = "timezoneName";

    @Expose
    @DatabaseField
    private long driverId;
    @Expose
    @DatabaseField
    private int timezoneId;
    @Expose
    @DatabaseField
    private String timezoneName;
    @Expose
    @DatabaseField
    private String timezoneDisplay;
    @Expose
    @DatabaseField
    private boolean dst;

    public DriverTimezone() {
    }

    /**
     * Reads in the same order writeToParcel writes; changing one without the other corrupts the
     * unparcelled object.
     */
    protected DriverTimezone(Parcel in) {
        driverId = in.readLong();
        timezoneId = in.readInt();
        timezoneName = in.readString();
        timezoneDisplay = in.readString();
        // The boolean travels as a byte, and any non-zero byte means true.
        dst = in.readByte() != 0;
    }

    public long getDriverId() {
        return driverId;
    }

    public void setDriverId(long driverId) {
        this.driverId = driverId;
    }

    public int getTimezoneId() {
        return timezoneId;
    }

    public void setTimezoneId(int timezoneId) {
        this.timezoneId = timezoneId;
    }

    public String getTimezoneName() {
        // A null stored name is never returned: the caller gets the device's default zone ID, read
        // fresh from Calendar on each call.
        if (timezoneName == null) {
            return Calendar.getInstance().getTimeZone().getID();
        }
        return timezoneName;
    }

    public void setTimezoneName(String timezoneName) {
        this.timezoneName = timezoneName;
    }

    public String getTimezoneDisplay() {
        return timezoneDisplay;
    }

    public void setTimezoneDisplay(String timezoneDisplay) {
        this.timezoneDisplay = timezoneDisplay;
    }

    public boolean isDst() {
        return dst;
    }

    public void setDst(boolean dst) {
        this.dst = dst;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append("User [driverId=").append(this.driverId)
                .append(", timezoneId=").append(this.timezoneId)
                .append(", timesoneName=").append(this.timezoneName)
                .append(", timezoneDisplay=").append(this.timezoneDisplay)
                .append(", dst=").append(this.dst);
        return builder.toString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(driverId);
        dest.writeInt(timezoneId);
        dest.writeString(timezoneName);
        dest.writeString(timezoneDisplay);
        // Packs dst as 1 or 0 to match the byte read in the Parcel constructor.
        dest.writeByte((byte) (dst ? 1 : 0));
    }

    public static final Creator<DriverTimezone> CREATOR = new Creator<DriverTimezone>() {
        @Override
        public DriverTimezone createFromParcel(Parcel in) {
            return new DriverTimezone(in);
        }

        @Override
        public DriverTimezone[] newArray(int size) {
            return new DriverTimezone[size];
        }
    };
}
