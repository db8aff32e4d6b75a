/*
 * Stores one vehicle driving segment as an ORMLite table row that Gson also reads and writes
 * through its exposed fields. Each row holds start and end times, coordinates, location text,
 * mileage and odometer readings, and a proposal status and id. applyFields refreshes an instance
 * that is already held elsewhere from another copy of the same record. The special driving
 * condition code is translated into a duty status code and a sub-status code. The record id is
 * turned into, and parsed back out of, an alert reference string that carries a fixed prefix.
 */
package com.briratro.redbull.model.unidentifiedmiles;

import com.briratro.redbull.ClassConstants;
import com.briratro.redbull.model.Codes;
import com.briratro.redbull.ui.dashboard.models.StatusSelectorManager;
import com.google.gson.annotations.Expose;
import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.table.DatabaseTable;

import org.joda.time.DateTime;

@DatabaseTable (tableName = UnidentifiedMile.TABLE_NAME)
public class UnidentifiedMile {
    // Codes stored in specialDrivingCondition; the two status-code methods below switch on them,
    // and any other value is handled like DRIVING.
    public static final int DRIVING = 0;
    public static final int YARD_MOVES = 1;
    public static final int PERSONAL_USE = 2;
    public static final int UNREGULATED_DRIVING = 3;

    public static final String TABLE_NAME = "unidentifiedMiles";

    // These strings equal the field names below, which ORMLite uses as column names by default, so
    // they can name columns in queries; renaming a field without its constant breaks such lookups.
    public static final String START_DATE_TIME = "startDateTimeUtc";
    public static final String ACCOUNT_ID = "accountId";
    public static final String DRIVER_ID = "driverId";
    public static final String PROPOSAL_STATUS = "proposalStatus";
    public static final String PROPOSAL_ID = "unidentifiedMilesProposalId";
    public static final String UNIDENTIFIED_MILE_ID = "id";

    // Prefix for alert reference ids; getAlertRefId adds it and idFromAlertRefId strips it, so
    // both must keep using this same constant.
    private static final String ALERT_PREFX = "um-alert-";

    public static final String VEHICLE_ID = "vehicleId";

    public static final String VEHICLE_LABEL = "vehicleLabel";

    public static final String SHOWN_COLUMN = "shown";

    @Expose
    @DatabaseField
    private boolean shown;

    // Primary key of the table; there is no setter, so it is filled by ORMLite, Gson or
    // applyFields.
    @Expose
    @DatabaseField(id = true)
    private long id;

    @Expose
    @DatabaseField
    private int accountId;

    @Expose
    @DatabaseField
    private int driverId;

    @Expose
    @DatabaseField
    private long vehicleId;

    @Expose
    @DatabaseField
    private String vehicleLabel;

    @Expose
    @DatabaseField
    private DateTime startDateTimeUtc;

    @Expose
    @DatabaseField
    private DateTime endDateTimeUtc;

    @Expose
    @DatabaseField
    private double startLatitude;

    @Expose
    @DatabaseField
    private double startLongitude;

    @Expose
    @DatabaseField
    private double endLatitude;

    @Expose
    @DatabaseField
    private double endLongitude;

    @Expose
    @DatabaseField
    private int proposalStatus;

    // Boxed so that a record with no proposal can hold null, unlike the primitive fields around
    // it.
    @Expose
    @DatabaseField
    private Long unidentifiedMilesProposalId;

    @Expose
    @DatabaseField
    private int specialDrivingCondition;

    @Expose
    @DatabaseField
    private String startLocation;

    @Expose
    @DatabaseField
    private String endLocation;

    // The mileage and odometer readings at each end are only read through getters and copied by
    // applyFields; no arithmetic is done on them in this class.
    @Expose
    @DatabaseField
    private float startVehicleMiles;

    @Expose
    @DatabaseField
    private float endVehicleMiles;

    @Expose
    @DatabaseField
    private float startJOdometer;

    @Expose
    @DatabaseField
    private float startDerivedOdometer;

    @Expose
    @DatabaseField
    private float endJOdometer;

    @Expose
    @DatabaseField
    private float endDerivedOdometer;

    // Copies every persisted field, id and shown included, from the given record onto this one, so
    // an object already held elsewhere sees the new values; a field added to the class must also
    // be added here or it stays stale. A null argument throws NullPointerException on the first
    // read.
    public void applyFields(UnidentifiedMile unidentifiedMile) {
        this.id = unidentifiedMile.id;
        this.accountId = unidentifiedMile.accountId;
        this.driverId = unidentifiedMile.driverId;
        this.vehicleId = unidentifiedMile.vehicleId;
        this.vehicleLabel = unidentifiedMile.vehicleLabel;
        this.startDateTimeUtc = unidentifiedMile.startDateTimeUtc;
        this.endDateTimeUtc = unidentifiedMile.endDateTimeUtc;
        this.startLatitude = unidentifiedMile.startLatitude;
        this.startLongitude = unidentifiedMile.startLongitude;
        this.endLatitude = unidentifiedMile.endLatitude;
        this.endLongitude = unidentifiedMile.endLongitude;
        this.proposalStatus = unidentifiedMile.proposalStatus;
        this.unidentifiedMilesProposalId = unidentifiedMile.unidentifiedMilesProposalId;
        this.specialDrivingCondition = unidentifiedMile.specialDrivingCondition;
        this.startLocation = unidentifiedMile.startLocation;
        this.endLocation = unidentifiedMile.endLocation;
        this.shown = unidentifiedMile.shown;
        this.startVehicleMiles = unidentifiedMile.startVehicleMiles;
        this.endVehicleMiles = unidentifiedMile.endVehicleMiles;
        this.startJOdometer = unidentifiedMile.startJOdometer;
        this.startDerivedOdometer = unidentifiedMile.startDerivedOdometer;
        this.endJOdometer = unidentifiedMile.endJOdometer;
        this.endDerivedOdometer = unidentifiedMile.endDerivedOdometer;
    }

    // Appends the id to the prefix, so id 42 gives um-alert-42.
    public String getAlertRefId() {
        return ALERT_PREFX + id;
    }

    // Reverses getAlertRefId: replaceAll removes every occurrence of the prefix, a pattern with no
    // special regex characters, and parses what is left, so um-alert-42 gives 42. Leftover text
    // that is not a valid long throws NumberFormatException, and null throws NullPointerException.
    public static long idFromAlertRefId(String refId) {
        return Long.parseLong(refId.replaceAll(ALERT_PREFX, ""));
    }

    public DateTime getEndDateTimeUtc() {
        return endDateTimeUtc;
    }

    public void setEndDateTimeUtc(DateTime endDateTimeUtc) {
        this.endDateTimeUtc = endDateTimeUtc;
    }

    public DateTime getStartDateTimeUtc() {
        return startDateTimeUtc;
    }

    public void setStartDateTimeUtc(DateTime startDateTimeUtc) {
        this.startDateTimeUtc = startDateTimeUtc;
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

    public int getProposalStatus() {
        return proposalStatus;
    }

    public void setProposalStatus(int proposalStatus) {
        this.proposalStatus = proposalStatus;
    }

    public double getEndLatitude() {
        return endLatitude;
    }

    public void setEndLatitude(double endLatitude) {
        this.endLatitude = endLatitude;
    }

    public double getEndLongitude() {
        return endLongitude;
    }

    public void setEndLongitude(double endLongitude) {
        this.endLongitude = endLongitude;
    }

    public double getStartLatitude() {
        return startLatitude;
    }

    public void setStartLatitude(double startLatitude) {
        this.startLatitude = startLatitude;
    }

    public double getStartLongitude() {
        return startLongitude;
    }

    public void setStartLongitude(double startLongitude) {
        this.startLongitude = startLongitude;
    }

    public Long getUnidentifiedMilesProposalId() {
        return unidentifiedMilesProposalId;
    }

    // Takes a primitive, so this setter cannot clear the id back to null.
    public void setUnidentifiedMilesProposalId(long unidentifiedMilesProposalId) {
        this.unidentifiedMilesProposalId = unidentifiedMilesProposalId;
    }

    public long getId() {
        return id;
    }

    public String getVehicleLabel() {
        return vehicleLabel;
    }

    public void setVehicleLabel(String vehicleLabel) {
        this.vehicleLabel = vehicleLabel;
    }

    public long getVehicleId() {
        return vehicleId;
    }

    public void setVehicleId(long vehicleId) {
        this.vehicleId = vehicleId;
    }

    public String getStartLocation() {
        return startLocation;
    }

    public void setStartLocation(String startLocation) {
        this.startLocation = startLocation;
    }

    public String getEndLocation() {
        return endLocation;
    }

    public void setEndLocation(String endLocation) {
        this.endLocation = endLocation;
    }

    public void setShown(boolean shown) {
        this.shown = shown;
    }

    public int getSpecialDrivingCondition() {
        return specialDrivingCondition;
    }

    public void setSpecialDrivingCondition(int specialDrivingCondition) {
        this.specialDrivingCondition = specialDrivingCondition;
    }

    public float getStartVehicleMiles() {
        return startVehicleMiles;
    }

    public float getEndVehicleMiles() {
        return endVehicleMiles;
    }

    public float getStartJOdometer() {
        return startJOdometer;
    }

    public float getStartDerivedOdometer() {
        return startDerivedOdometer;
    }

    public float getEndJOdometer() {
        return endJOdometer;
    }

    public float getEndDerivedOdometer() {
        return endDerivedOdometer;
    }

    // Maps the special condition to a duty status: PERSONAL_USE gives off duty, YARD_MOVES and
    // UNREGULATED_DRIVING both give on duty not driving, and DRIVING or any unlisted value such as
    // 7 falls to driving.
    public int getSpecialDrivingConditionStatusCode() {
        switch (specialDrivingCondition) {
            case PERSONAL_USE:
                return ClassConstants.STATUS_CODE_OFF_DUTY;
            case YARD_MOVES:
            case UNREGULATED_DRIVING:
                return ClassConstants.STATUS_CODE_ON_DUTY_NOT_DRIVING;
            default:
                return ClassConstants.STATUS_CODE_DRIVING;
        }
    }

    // Pairs with the status code above to give the sub-status: condition 1 (YARD_MOVES) gives
    // ONDUTY_YARD_MOVE, while condition 0 or any unlisted value falls out of the switch to
    // DRIVING_NO_SUBSTATUS.
    public int getSpecialDrivingConditionSubStatusCode() {
        switch (specialDrivingCondition) {
            case PERSONAL_USE:
                return Codes.SUBCODE_OFF_DUTY_PERSONAL_USE;
            case YARD_MOVES:
                return StatusSelectorManager.ONDUTY_YARD_MOVE;
            case UNREGULATED_DRIVING:
                return StatusSelectorManager.ONDUTY_UNREGULATED_DRIVING;
        }

        return StatusSelectorManager.DRIVING_NO_SUBSTATUS;
    }

    // Lists every persisted field for logging, quoting the three string fields.
    @Override
    public String toString() {
        return "UnidentifiedMile{" +
                "id=" + id +
                ", accountId=" + accountId +
                ", driverId=" + driverId +
                ", vehicleId=" + vehicleId +
                ", vehicleLabel='" + vehicleLabel + '\'' +
                ", startDateTimeUtc=" + startDateTimeUtc +
                ", endDateTimeUtc=" + endDateTimeUtc +
                ", startLatitude=" + startLatitude +
                ", startLongitude=" + startLongitude +
                ", endLatitude=" + endLatitude +
                ", endLongitude=" + endLongitude +
                ", proposalStatus=" + proposalStatus +
                ", unidentifiedMilesProposalId=" + unidentifiedMilesProposalId +
                ", specialDrivingCondition=" + specialDrivingCondition +
                ", startLocation='" + startLocation + '\'' +
                ", endLocation='" + endLocation + '\'' +
                ", shown=" + shown +
                ", startVehicleMiles=" + startVehicleMiles +
                ", endVehicleMiles=" + endVehicleMiles +
                ", startJOdometer=" + startJOdometer +
                ", startDerivedOdometer=" + startDerivedOdometer +
                ", endJOdometer=" + endJOdometer +
                ", endDerivedOdometer=" + endDerivedOdometer +
                '}';
    }
}
