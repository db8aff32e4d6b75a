/*
 * Holds one event record that is stored as a row of the ORMLite table "events", serialized to JSON
 * with Gson, and exchanged through the SynchronizableData contract via readySyncTime. Most fields
 * are plain columns behind getters and setters. A few need care: datetime is kept as a formatted
 * string and converted to and from Joda DateTime, and the three trailer slots are filled in order,
 * with readers stopping at the first empty slot. The copy constructor carries every field except
 * the ORMLite key, id and elapsedEngineHours. Some helpers read display strings from the
 * application's resources, so they need the app context to be set up first.
 */
package com.briratro.redbull.model.events;

import android.text.TextUtils;

import com.briratro.redbull.BaseApplication;
import com.briratro.redbull.ELDConstants;
import com.briratro.redbull.R;
import com.briratro.redbull.database.MetadataPersister;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.table.DatabaseTable;
import com.telmera.eld.data.model.SynchronizableData;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.UUID;

import org.joda.time.DateTime;
import org.joda.time.format.DateTimeFormat;

/**
 * Column names default to the field names, which is why the string constants below spell those
 * same names for building queries.
 */
@DatabaseTable(tableName = Event.TABLE_NAME)
public class Event implements SynchronizableData, Serializable {

    /**
     * The database assigns this key on insert, so it stays 0 until the event has been stored.
     */
    @Expose
    @DatabaseField(generatedId = true)
    private int primaryKey;

    /**
     * New events start as active records unless a caller or deserialization changes the status.
     */
    @Expose
    @DatabaseField
    private int recordStatus = ELDConstants.RECORD_STATUS_ACTIVE;

    @Expose(serialize = false)
    @DatabaseField
    private DateTime readySyncTime = null;

    @DatabaseField
    private int unidentifiedMilesType = NOT_UNIDENTIFIED_MILES;

    /**
     * Stored as text even though the default comes from an int, so the default reads back as the
     * string "3".
     */
    @Expose
    @DatabaseField
    private String operatingZoneId = String.valueOf(3);

    /**
     * Boxed so that setCycle can store null; a fresh event starts at 0.
     */
    @Expose
    @DatabaseField
    private Integer cycle = 0;

    /**
     * Boxed like cycle, with a default of 1 for a fresh event.
     */
    @Expose
    @DatabaseField
    private Integer ruleset = 1;

    /**
     * A nonzero value makes isUpdatedEvent return true; the copy constructor leaves it at 0.
     */
    @Expose
    @DatabaseField
    private long id;

    @Expose(serialize = false)
    @DatabaseField
    private int accountId;

    @Expose
    @DatabaseField
    private int driverId;

    /**
     * Boxed so the column can hold null; getBoxImei turns null into 0.
     */
    @Expose
    @DatabaseField
    private Long boxImei;

    @Expose
    @DatabaseField
    private int boxType;

    @Expose
    @DatabaseField
    private Integer vehicleId;

    @Expose
    @DatabaseField
    private int recordOrigin;

    @Expose
    @DatabaseField
    private int type;

    @Expose
    @DatabaseField
    private int code;

    @Expose
    @DatabaseField
    private String diagnosticMalfunctionCode;

    /**
     * Holds the text form written by setDatetime using EVENT_DATETIME_PATTERN, which lets the
     * column and the JSON share one format.
     */
    @Expose
    @DatabaseField
    private String datetime;

    @Expose
    @DatabaseField
    private String certificationDate;

    @Expose
    @DatabaseField
    private double vehicleMiles;

    @Expose
    @DatabaseField
    private double engineHours;

    /**
     * Neither exposed to JSON nor copied by the copy constructor, so a copy starts at 0.0.
     */
    @DatabaseField
    private double elapsedEngineHours;

    @Expose
    @DatabaseField
    private String latitude;

    @Expose
    @DatabaseField
    private String longitude;

    @Expose
    @DatabaseField
    private int distanceSinceLastValidCoordinate;

    @Expose
    @DatabaseField
    private int malfunctionIndicatorStatus;

    @Expose
    @DatabaseField
    private int diagnosticIndicatorStatus;

    @Expose
    @DatabaseField
    private String annotation;

    @Expose
    @DatabaseField
    private String driverLocation;

    @Expose
    @DatabaseField
    private String cMVPowerUnit;

    @Expose
    @DatabaseField
    private String cMVVin;

    @Expose
    @DatabaseField
    private String trailer1;

    @Expose
    @DatabaseField
    private String trailer2;

    @Expose
    @DatabaseField
    private String trailer3;

    @Expose
    @DatabaseField
    private String firstName;

    @Expose
    @DatabaseField
    private String lastName;

    @Expose
    @DatabaseField
    private String username;

    @Expose
    @DatabaseField
    private String licenceState;

    @Expose
    @DatabaseField
    private String licenceNumber;

    @Expose
    @DatabaseField
    private int usDotNumber;

    @Expose
    @DatabaseField
    private String carrierName;

    @Expose
    @DatabaseField
    private byte multiDayBasis;

    @Expose
    @DatabaseField
    private int startTimeInMins;

    @Expose
    @DatabaseField
    private int timezoneOffset;

    @Expose
    @DatabaseField
    private String shippingDocumentNumber;

    @Expose
    @DatabaseField
    private char exempt;

    @Expose
    private List<CoDriverEventHistory> coDrivers;

    @Expose
    @DatabaseField
    private String guid;

    @Expose
    @DatabaseField
    private String entityId;

    @Expose
    @DatabaseField
    private int sequenceId;

	/**
	 * The JSON key is the all-lowercase "eventsequenceid", while the column keeps the field name.
	 */
	@Expose
	@SerializedName("eventsequenceid")
    @DatabaseField
    private Integer eventSequenceId;

    /**
     * Written to and read from a single column by MetadataPersister, not by ORMLite's built-in
     * types.
     */
    @Expose
    @DatabaseField(persisterClass = MetadataPersister.class)
    private Metadata metadata;

    public static final Integer UN_PROPOSED_UNIDENTIFIED_MILE_EVENT_DRIVER_ID = -1;

    public static final String TABLE_NAME = "events";
    public static final String EVENT_TYPE = "type";
    public static final String EVENT_CODE = "code";
    public static final String EVENT_DATETIME = "datetime";
    /**
     * The ZZ part prints the offset with a colon between hours and minutes, and the seconds carry
     * three millisecond digits.
     */
    public static final String EVENT_DATETIME_PATTERN = "yyyy-MM-dd'T'HH:mm:ss.SSSZZ";
    public static final String PRIMARY_KEY = "primaryKey";
    public static final String EVENT_ID = "id";
    public static final String EVENT_GUID = "guid";
    public static final String RECORD_STATUS = "recordStatus";
    public static final String RECORD_ORIGIN = "recordOrigin";
    public static final String VEHICLE_ID = "vehicleId";
    public static final String DRIVER_ID = "driverId";
    public static final String SEQUENCE_ID = "sequenceId";
    public static final String DIAGNOSTIC_MALFUNCTION_CODE = "diagnosticMalfunctionCode";
    public static final String ENTITY_ID = "entityId";
    public static final String ACCOUNT_ID = "accountId";
    public static final String CERTIFICATION_DATE = "certificationDate";
    public static final String UNIDENTIFIED_MILES_TYPE = "unidentifiedMilesType";
    /**
     * NOT_UNIDENTIFIED_MILES is the default for unidentifiedMilesType; IS_UNIDENTIFIED_MILES marks
     * the other case.
     */
    public static final int NOT_UNIDENTIFIED_MILES = 0;
    public static final int IS_UNIDENTIFIED_MILES = 1;

    /**
     * ORMLite needs a no-argument constructor to build rows. Because one exists, Gson also uses
     * it, so field defaults such as recordStatus survive when the JSON leaves those fields out.
     */
    public Event() {
        super();
    }

    /**
     * The copy leaves primaryKey and id at 0, so saving it creates a new row and isUpdatedEvent
     * returns false. elapsedEngineHours is not copied.
     */
    public Event(Event event) {
        this.accountId = event.accountId;
        this.driverId = event.driverId;
        this.boxImei = event.boxImei;
        this.boxType = event.boxType;
        this.vehicleId = event.vehicleId;
        this.recordStatus = event.recordStatus;
        this.recordOrigin = event.recordOrigin;
        this.type = event.type;
        this.code = event.code;
        this.diagnosticMalfunctionCode = event.diagnosticMalfunctionCode;
        this.datetime = event.datetime;
        this.certificationDate = event.certificationDate;
        this.vehicleMiles = event.vehicleMiles;
        this.engineHours = event.engineHours;
        this.latitude = event.latitude;
        this.longitude = event.longitude;
        this.distanceSinceLastValidCoordinate = event.distanceSinceLastValidCoordinate;
        this.malfunctionIndicatorStatus = event.malfunctionIndicatorStatus;
        this.diagnosticIndicatorStatus = event.diagnosticIndicatorStatus;
        this.annotation = event.annotation;
        this.driverLocation = event.driverLocation;
        this.cMVPowerUnit = event.cMVPowerUnit;
        this.cMVVin = event.cMVVin;
        this.trailer1 = event.trailer1;
        this.trailer2 = event.trailer2;
        this.trailer3 = event.trailer3;
        this.firstName = event.firstName;
        this.lastName = event.lastName;
        this.username = event.username;
        this.licenceState = event.licenceState;
        this.licenceNumber = event.licenceNumber;
        this.usDotNumber = event.usDotNumber;
        this.carrierName = event.carrierName;
        this.multiDayBasis = event.multiDayBasis;
        this.startTimeInMins = event.startTimeInMins;
        this.timezoneOffset = event.timezoneOffset;
        this.shippingDocumentNumber = event.shippingDocumentNumber;
        this.exempt = event.exempt;
        // Only the reference is copied, so both events share one co-driver list and a change
        // through either one shows in both.
        this.coDrivers = event.coDrivers;
        this.guid = event.guid;
        this.entityId = event.entityId;
        this.readySyncTime = event.readySyncTime;
        this.sequenceId = event.sequenceId;
        this.eventSequenceId = event.eventSequenceId;
        this.unidentifiedMilesType = event.unidentifiedMilesType;
        this.operatingZoneId = event.operatingZoneId;
        this.cycle = event.cycle;
        this.ruleset = event.ruleset;
        // The Metadata object is shared by reference, just like coDrivers.
        this.metadata = event.metadata;
    }

    public int getPrimaryKey() {
        return primaryKey;
    }

    public void setPrimaryKey(int primaryKey) {
        this.primaryKey = primaryKey;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    @Override
    public DateTime getReadySyncTime() {
        return readySyncTime;
    }

    @Override
    public void setReadySyncTime(DateTime readySyncTime) {
        this.readySyncTime = readySyncTime;
    }

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public int getAccountId() {
        return accountId;
    }

    public void setAccountId(int accountId) {
        this.accountId = accountId;
    }

    public double getEngineHours() {
        return engineHours;
    }

    public void setEngineHours(double engineHours) {
        this.engineHours = engineHours;
    }

    public double getElapsedEngineHours() {
        return elapsedEngineHours;
    }

    public void setElapsedEngineHours(double elapsedEngineHours) {
        this.elapsedEngineHours = elapsedEngineHours;
    }

    public double getVehicleMiles() {
        return vehicleMiles;
    }

    public void setVehicleMiles(double vehicleMiles) {
        this.vehicleMiles = vehicleMiles;
    }

    public int getBoxType() {
        return boxType;
    }

    public void setBoxType(int boxType) {
        this.boxType = boxType;
    }

    public int getDiagnosticIndicatorStatus() {
        return diagnosticIndicatorStatus;
    }

    public void setDiagnosticIndicatorStatus(int diagnosticIndicatorStatus) {
        this.diagnosticIndicatorStatus = diagnosticIndicatorStatus;
    }

    public int getDriverId() {
        return driverId;
    }

    public void setDriverId(int driverId) {
        this.driverId = driverId;
    }

    public int getMalfunctionIndicatorStatus() {
        return malfunctionIndicatorStatus;
    }

    public void setMalfunctionIndicatorStatus(int malfunctionIndicatorStatus) {
        this.malfunctionIndicatorStatus = malfunctionIndicatorStatus;
    }

    public int getRecordOrigin() {
        return recordOrigin;
    }

    public void setRecordOrigin(int recordOrigin) {
        this.recordOrigin = recordOrigin;
    }

    public int getRecordStatus() {
        return recordStatus;
    }

    public void setRecordStatus(int recordStatus) {
        this.recordStatus = recordStatus;
    }

    public void setMultiDayBasis(byte multiDayBasis) {
        this.multiDayBasis = multiDayBasis;
    }

    public void setUsDotNumber(int usDotNumber) {
        this.usDotNumber = usDotNumber;
    }

    public List<CoDriverEventHistory> getCoDriverEventHistoryList() {
        return coDrivers;
    }

    public void setCoDriverEventHistoryList(List<CoDriverEventHistory> coDrivers) {
        this.coDrivers = coDrivers;
    }

    public void setExempt(char exempt) {
        this.exempt = exempt;
    }

    public void setStartTimeInMins(int startTimeInMins) {
        this.startTimeInMins = startTimeInMins;
    }

    public void setTimezoneOffset(int timezoneOffset) {
        this.timezoneOffset = timezoneOffset;
    }

    public Integer getVehicleId() {
        return vehicleId;
    }

    public void setVehicleId(Integer vehicleId) {
        this.vehicleId = vehicleId;
    }

    /**
     * Turns a null IMEI into 0, so callers never have to unbox a null.
     */
    public long getBoxImei() {
        return boxImei != null ? boxImei : 0L;
    }

    /**
     * Takes a primitive, so this setter can never store null; only loading or deserialization can
     * leave the field null.
     */
    public void setBoxImei(long boxImei) {
        this.boxImei = boxImei;
    }

    public int getSequenceId() {
        return sequenceId;
    }

    public void setSequenceId(int sequenceId) {
        this.sequenceId = sequenceId;
    }

    public String getAnnotation() {
        return annotation;
    }

    public void setAnnotation(String annotation) {
        this.annotation = annotation;
    }

    public String getCarrierName() {
        return carrierName;
    }

    public void setCarrierName(String carrierName) {
        this.carrierName = carrierName;
    }

    public String getcMVPowerUnit() {
        return cMVPowerUnit;
    }

    public void setcMVPowerUnit(String cMVPowerUnit) {
        this.cMVPowerUnit = cMVPowerUnit;
    }

    public String getcMVVin() {
        return cMVVin;
    }

    public void setcMVVin(String cMVVin) {
        this.cMVVin = cMVVin;
    }

    public String getDiagnosticMalfunctionCode() {
        return diagnosticMalfunctionCode;
    }

    public void setDiagnosticMalfunctionCode(String diagnosticMalfunctionCode) {
        this.diagnosticMalfunctionCode = diagnosticMalfunctionCode;
    }

    /**
     * Parses the stored string on each call. The instant is kept, but Joda returns it in the
     * formatter's default zone, not in the stored offset.
     */
    public DateTime getDatetime() {
        return DateTimeFormat.forPattern(EVENT_DATETIME_PATTERN).parseDateTime(datetime);
    }

    /**
     * Null clears the stored string. Otherwise the value is printed with the offset of the
     * DateTime's own zone.
     */
    public void setDatetime(DateTime datetime) {
        if (datetime == null) {
            this.datetime = null;
        } else {
            this.datetime = DateTimeFormat.forPattern(EVENT_DATETIME_PATTERN).print(datetime);
        }
    }

    public String getDriverLocation() {
        return driverLocation;
    }

    public void setDriverLocation(String driverLocation) {
        this.driverLocation = driverLocation;
    }

    public String getFirstName() {
        return firstName;
    }

    public void setFirstName(String firstName) {
        this.firstName = firstName;
    }

    public String getUsername() {
        return username;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    /**
     * Joins the trailers with single spaces and stops at the first one that is null or empty. For
     * example, trailer1 "A", trailer2 "" and trailer3 "C" give just "A", because a gap hides any
     * later slots.
     */
    public String getTrailers() {
        String trailers = "";
        if (trailer1 != null && !trailer1.isEmpty()) {
            trailers += trailer1;
            if (trailer2 != null && !trailer2.isEmpty()) {
                trailers += (" " + trailer2);
                if (trailer3 != null && !trailer3.isEmpty()) {
                    trailers += (" " + trailer3);
                }
            }
        }
        return trailers;
    }

    /**
     * Splits on single spaces and fills only as many slots as there are tokens. "T1 T2" sets
     * trailer1 and trailer2 but leaves trailer3 as it was. Any tokens beyond the third are
     * ignored, and null or empty input changes nothing. Two spaces in a row make an empty token:
     * "A  B" sets trailer2 to "" and trailer3 to "B", which the getters then hide.
     */
    public void setTrailers(String trailers) {
        if (!TextUtils.isEmpty(trailers)) {
            String[] splitedTrailers = trailers.split(" ");
            if (splitedTrailers.length >= 3) {
                this.trailer3 = splitedTrailers[2];
            }
            if (splitedTrailers.length >= 2) {
                this.trailer2 = splitedTrailers[1];
            }
            if (splitedTrailers.length >= 1) {
                this.trailer1 = splitedTrailers[0];
            }
        }
    }

    /**
     * Follows the same stop-at-first-gap rule as getTrailers. It returns a new, mutable list, so
     * callers may add to it.
     */
    public List<String> getTrailerList() {
        List<String> trailers = new ArrayList<>();
        if (!TextUtils.isEmpty(trailer1)) {
            trailers.add(trailer1);
            if (!TextUtils.isEmpty(trailer2)) {
                trailers.add(trailer2);
                if (!TextUtils.isEmpty(trailer3)) {
                    trailers.add(trailer3);
                }
            }
        }
        return trailers;
    }

    /**
     * Puts the localized "no trailer" placeholder in the list when no trailer is set, so the
     * result is never empty. It reads resources through the application context.
     */
    public List<String> getSeparatedTrailers() {
        List<String> separatedTrailers = getTrailerList();
        if (separatedTrailers.isEmpty()) {
            String title = BaseApplication.getAppContext().getResources().getString(R.string.no_trailer);
            separatedTrailers.add(title);
        }
        return separatedTrailers;
    }

    /**
     * Clearing the first slot blanks the other two, so a later slot is never left filled behind an
     * empty one.
     */
    public void setTrailer1(String trailer1) {
        this.trailer1 = trailer1;
        if (TextUtils.isEmpty(trailer1)) {
            this.trailer2 = "";
            this.trailer3 = "";
        }
    }

    /**
     * Clearing the second slot blanks the third, for the same reason.
     */
    public void setTrailer2(String trailer2) {
        this.trailer2 = trailer2;
        if (TextUtils.isEmpty(trailer2)) {
            this.trailer3 = "";
        }
    }

    /**
     * No cascade is needed here, since no slot follows the third.
     */
    public void setTrailer3(String trailer3) {
        this.trailer3 = trailer3;
    }

    public String getLastName() {
        return lastName;
    }

    public void setLastName(String lastName) {
        this.lastName = lastName;
    }

    public String getLatitude() {
        return latitude;
    }

    public void setLatitude(String latitude) {
        this.latitude = latitude;
    }

    /**
     * An empty list is ignored. Otherwise the list must hold at least two entries, with latitude
     * at index 0 and longitude at index 1.
     */
    public void setAndTreatLocation(List<String> hardwareLocation) {
        if (hardwareLocation.isEmpty()) {
            return;
        }
        setLatitude(hardwareLocation.get(0));
        setLongitude(hardwareLocation.get(1));
    }

    public String getLongitude() {
        return longitude;
    }

    public void setLongitude(String longitude) {
        this.longitude = longitude;
    }

    public String getLicenceState() {
        return licenceState;
    }

    public void setLicenceState(String licenceState) {
        this.licenceState = licenceState;
    }

    public String getLicenceNumber() {
        return licenceNumber;
    }

    public void setLicenceNumber(String licenceNumber) {
        this.licenceNumber = licenceNumber;
    }

    public int getUsDotNumber() {
        return usDotNumber;
    }

    public byte getMultiDayBasis() {
        return multiDayBasis;
    }

    public int getStartTimeInMins() {
        return startTimeInMins;
    }

    public int getTimezoneOffset() {
        return timezoneOffset;
    }

    public char getExempt() {
        return exempt;
    }

    /**
     * Splits the stored numbers on single spaces. That branch returns a fixed-size list from
     * Arrays.asList, so callers cannot add or remove items. When nothing is stored, it returns a
     * mutable list holding only the localized "no shipping reference" text.
     */
    public List<String> getSeparatedShippingRefs() {
        List<String> shippingDocuments = new ArrayList<>();
        if (!TextUtils.isEmpty(shippingDocumentNumber)) {
            shippingDocuments = Arrays.asList(shippingDocumentNumber.split(" "));
        }
        else {
            String noShippingRefsTitle = BaseApplication.getAppContext().getResources().getString(R.string.no_shipping_reference);
            shippingDocuments.add(noShippingRefsTitle);
        }
        return shippingDocuments;
    }

    public String getShippingDocumentNumber() {
        return shippingDocumentNumber;
    }

    public void setShippingDocumentNumber(String shippingDocumentNumber) {
        this.shippingDocumentNumber = shippingDocumentNumber;
    }

    @Override
    public String toString() {
        Gson gson = new GsonBuilder()
                .setPrettyPrinting()
                .create();

        return gson.toJson(this);
    }

    public String getGuid() {
        return guid;
    }

    /**
     * A null guid is stored as "", so getGuid returns null only if this setter has never been
     * called.
     */
    public void setGuid(String guid) {
        this.guid = guid != null ? guid : "";
    }

    /**
     * Sets a new random UUID string, replacing any guid already stored.
     */
    public void setGeneratedGuid() {
        this.guid = UUID.randomUUID().toString();
    }

    /**
     * True only when id is nonzero. Freshly built events and copies have id 0 and count as not
     * updated.
     */
    public boolean isUpdatedEvent(){
        return this.id != 0;
    }

    public int getDistanceSinceLastValidCoordinate() {
        return distanceSinceLastValidCoordinate;
    }

    public void setDistanceSinceLastValidCoordinate(int distanceSinceLastValidCoordinate) {
        this.distanceSinceLastValidCoordinate = distanceSinceLastValidCoordinate;
    }

	/**
	 * Boxed, so it may be null when the JSON has no eventsequenceid key.
	 */
	public Integer getEventSequenceId() {
        return eventSequenceId;
    }

    public void setEventSequenceId(Integer eventSequenceId) {
        this.eventSequenceId = eventSequenceId;
    }

    public String getCertificationDate() {
        return certificationDate;
    }

    public void setCertificationDate(String certificationDate) {
        this.certificationDate = certificationDate;
    }

    public String getEntityId() {
        return entityId;
    }

    public void setEntityId(String entityId) {
        this.entityId = entityId;
    }

    public int getUnidentifiedMilesType() {
        return unidentifiedMilesType;
    }

    /**
     * Meant for NOT_UNIDENTIFIED_MILES or IS_UNIDENTIFIED_MILES, but no range check is made.
     */
    public void setUnidentifiedMilesType(int unidentifiedMilesType) {
        this.unidentifiedMilesType = unidentifiedMilesType;
    }

    public String getOperatingZoneId() {
        return operatingZoneId;
    }

    /**
     * Replaces the "3" default. A null here is stored as-is.
     */
    public void setOperatingZoneId(String operatingZoneId) {
        this.operatingZoneId = operatingZoneId;
    }

    public Integer getCycle() {
        return cycle;
    }

    public void setCycle(Integer cycle) {
        this.cycle = cycle;
    }

    public void setRuleset(Integer ruleset) {
        this.ruleset = ruleset;
    }

    public Integer getRuleset() {
        return ruleset;
    }

    public Metadata getMetadata() {
        return metadata;
    }

    public void setMetadata(Metadata metadata) {
        this.metadata = metadata;
    }
}
