/*
 * Describes a vehicle, stored by ORMLite in the "vehicles" table keyed by vehicleId and passed
 * between Android components as a Parcelable. The stored and @Expose fields are vehicleId, label,
 * imei, vin and boxType. The connected and connecting flags live only in memory and in parcels.
 * Equality and hashing rest on label, imei and boxType alone.
 */
package com.briratro.redbull.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.table.DatabaseTable;

/**
 * Vehicle model class represents a vehicle
 */
@DatabaseTable(tableName = "vehicles")
public class Vehicle implements Parcelable {

    /**
     * These byte constants widen to int when compared with or assigned to boxType.
     */
    public static final byte GENX_VEHICLE_TYPE = 17;
    public static final byte XIRGO_VEHICLE_TYPE = 22;
    public static final String VEHICLE_ID_KEY = "vehicleId";

    @DatabaseField(id = true)
    @Expose
    private Integer vehicleId;

    @DatabaseField
    @Expose
    private String label;

    @DatabaseField
    @Expose
    private Long imei;

    @DatabaseField
    @Expose
    private String vin;

    @DatabaseField
    @Expose
    private int boxType;

    /**
     * These flags have no ORMLite or Gson annotation, so they are neither stored nor serialized,
     * and objects loaded from the database start with both false.
     */
    private boolean connected;

    private boolean connecting;

    public Vehicle() {
        super();
    }

    /**
     * Copies every field, the in-memory flags included, so the copy can change without touching
     * the original.
     */
    public Vehicle(Vehicle other) {
        super();
        this.vehicleId = other.vehicleId;
        this.label = other.label;
        this.imei = other.imei;
        this.vin = other.vin;
        this.boxType = other.boxType;
        this.connected = other.connected;
        this.connecting = other.connecting;
    }

    protected Vehicle(Parcel in) {
        // This must read in exactly the order writeToParcel writes. readValue is used for
        // vehicleId and imei so that null values survive the trip.
        vehicleId = (Integer) in.readValue(Integer.class.getClassLoader());
        label = in.readString();
        imei = (Long) in.readValue(Long.class.getClassLoader());
        vin = in.readString();
        boxType = in.readInt();
        connected = in.readByte() != 0;
        connecting = in.readByte() != 0;
    }

    public Integer getVehicleId() {
        return vehicleId;
    }

    public void setVehicleId(Integer vehicleId) {
        this.vehicleId = vehicleId;
    }

    public String getLabel() {
        return label;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    public Long getImei() {
        return imei;
    }

    public void setImei(Long imei) {
        this.imei = imei;
    }

    public int getBoxType() {
        return boxType;
    }

    public void setBoxType(int boxType) {
        this.boxType = boxType;
    }

    public String getVehicleName() {
        // Picks a display name: the label if it is set and non-empty, else the IMEI as text when
        // it is non-null and non-zero, else an empty string. For example, an empty label with imei
        // 123 gives "123".
        if (label != null && !label.isEmpty()) {
            return label;
        }
        if (imei != null && imei != 0) {
            return String.valueOf(imei);
        }
        return "";
    }

    @Override
    public String toString() {
        return "vehicleId: " + vehicleId
                + " Label: " + getLabel()
                + " IMEI: " + getImei()
                + " Tag: " + getBoxType();
    }

    public boolean isConnecting() {
        return connecting;
    }

    public void setConnecting(boolean connecting) {
        this.connecting = connecting;
    }

    public String getVin() {
        return vin;
    }

    public void setVin(String vin) {
        this.vin = vin;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // writeValue writes a type tag with the value and allows null, which writeInt or writeLong
        // cannot carry.
        dest.writeValue(vehicleId);
        dest.writeString(label);
        dest.writeValue(imei);
        dest.writeString(vin);
        dest.writeInt(boxType);
        // Booleans go as single bytes, 1 or 0, and the Parcel constructor reads any non-zero byte
        // as true.
        dest.writeByte((byte) (connected ? 1 : 0));
        dest.writeByte((byte) (connecting ? 1 : 0));
    }

    @SuppressWarnings("unused")
    public static final Parcelable.Creator<Vehicle> CREATOR = new Parcelable.Creator<Vehicle>() {
        @Override
        public Vehicle createFromParcel(Parcel in) {
            return new Vehicle(in);
        }

        @Override
        public Vehicle[] newArray(int size) {
            return new Vehicle[size];
        }
    };

    @Override
    public boolean equals(Object o) {
        // Two vehicles with different vehicleId or vin are still equal when label, IMEI and box
        // type match; the connection flags are ignored as well.
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }

        Vehicle vehicle = (Vehicle) o;

        if (boxType != vehicle.boxType) {
            return false;
        }
        if (label != null ? !label.equals(vehicle.label) : vehicle.label != null) {
            return false;
        }
        return !(imei != null ? !imei.equals(vehicle.imei) : vehicle.imei != null);

    }

    @Override
    public int hashCode() {
        // Hashes the same three fields that equals compares. For example, a null label and a null
        // imei with boxType 17 give 31 * (31 * 0 + 0) + 17 = 17.
        int result = label != null ? label.hashCode() : 0;
        result = 31 * result + (imei != null ? imei.hashCode() : 0);
        result = 31 * result + boxType;
        return result;
    }
}
