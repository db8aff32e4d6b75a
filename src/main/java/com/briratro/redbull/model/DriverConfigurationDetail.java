/*
 * Holds one driver's configuration as a single ORMLite row of the configuration table, keyed by
 * driverId, with Gson-exposed fields so the same object can also be serialized. Most members are
 * plain accessors. Several String getters turn null into an empty string, while the licence
 * getters and the Integer getters pass null through. Time zone work runs through
 * resolveTimezoneId, which falls back to TimezoneDbAccessor lookups when the stored id is 0.
 * getDayStartTimeInUtc and getOffsetFromTimeZone build on that id to place the configured start
 * hour and minute in the driver's zone, and substituteRuleSet swaps the active and substitute rule
 * sets.
 */
package com.briratro.redbull.model;

import com.briratro.redbull.database.TimezoneDbAccessor;
import com.google.gson.annotations.Expose;
import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.table.DatabaseTable;

import java.util.Objects;
import java.util.TimeZone;
import java.util.concurrent.TimeUnit;

import org.joda.time.DateTime;
import org.joda.time.DateTimeZone;

/**
 * Each instance maps to one row, and ORMLite reads and writes every annotated field under a column
 * named after the field, so renaming a field changes the column it uses.
 */
@DatabaseTable(tableName = "configuration")
public class DriverConfigurationDetail {

    /**
     * Inclusive bounds for a valid start hour, checked by getStartHour, which reports any stored
     * value outside 0..23 as 0.
     */
    public static final int MAXIMUM_START_HOUR = 23;
    public static final int MINIMUM_START_HOUR = 0;

    /**
     * Holds the literal name of the driverId field, which is also the ORMLite column name, so a
     * query built with this string targets the key column.
     */
    public static final String DRIVER_ID = "driverId";

    /**
     * ORMLite uses this as the row id, so there is at most one configuration row per driverId
     * value; it is also the fallback key for the time zone lookups below.
     */
    @DatabaseField(id = true)
    @Expose
    private int driverId;
    /**
     * Stored time zone id, where 0 counts as unset and makes resolveTimezoneId search for one
     * instead.
     */
    @Expose
    @DatabaseField
    private int timezoneId;
    @Expose
    @DatabaseField
    private int countryCode;
    @Expose
    @DatabaseField
    private int distanceUnits;
    @Expose
    @DatabaseField
    private int ruleSet;
    @Expose
    @DatabaseField
    private int usDotNumber;
    @Expose
    @DatabaseField
    private String carrierName;
    @Expose
    @DatabaseField
    private int ruleCycle;
    /**
     * Start hour and minute of the driver's day, combined in getDayStartTimeInUtc and
     * getOffsetFromTimeZone; getStartHour clamps the hour, but nothing checks the minute.
     */
    @Expose
    @DatabaseField
    private int startHour;
    @Expose
    @DatabaseField
    private int startMin;
    @Expose
    @DatabaseField
    private String commodity;
    @Expose
    @DatabaseField
    private boolean demoMode;
    @Expose
    @DatabaseField
    private String carrierHomeTerminal;

    @Expose
    @DatabaseField
    private String s3Bucket;
    @Expose
    @DatabaseField
    private String trailerNumber;
    @Expose
    @DatabaseField
    private boolean disableHosWarnings;
    @Expose
    @DatabaseField
    private long pairedIMEI;
    @Expose
    @DatabaseField
    private String businessName;
    @Expose
    @DatabaseField
    private String businessAddress;
    @Expose
    @DatabaseField
    private String licenceNumber;
    @Expose
    @DatabaseField
    private String licenceState;
    @Expose
    @DatabaseField
    private boolean eld;
    @Expose
    @DatabaseField
    private boolean roadSideAssistance;
    @Expose
    @DatabaseField
    private boolean yardMove;
    @Expose
    @DatabaseField
    private boolean personalUse;
    @Expose
    @DatabaseField
    private boolean unregulatedDriving;
    /**
     * The Integer fields from here on may be null in a loaded row, and their getters return null
     * unchanged, so callers must check before unboxing to int.
     */
    @DatabaseField
    @Expose
    private Integer syncedEventsToKeepInDays;
    @DatabaseField
    @Expose
    private Integer engineSyncThresholdInSeconds;
    @DatabaseField
    @Expose
    private Integer preferredCanadianCycleId;
    @DatabaseField
    @Expose
    private Integer preferredUsaCycleId;
    @DatabaseField
    @Expose
    private Integer preferredUsaRulesetId;
    /**
     * Starts at 3 for an object built with the default constructor; a loaded row or parsed value
     * that sets the field replaces it.
     */
    @DatabaseField
    @Expose
    private Integer operatingZoneId = 3;
    /**
     * Alternate rule set, 1 for a new object, which substituteRuleSet exchanges with ruleSet.
     */
    @Expose
    @DatabaseField
    private int substituteRuleSet = 1;
    @DatabaseField
    @Expose
    private String webtrendsId;
    @DatabaseField
    @Expose
    private boolean canadianEldEnabled;
    @DatabaseField
    @Expose
    private int proposedRuleCycle;

    public int getDriverId() {
        return driverId;
    }

    public void setDriverId(final int driverId) {
        this.driverId = driverId;
    }

    /**
     * Returns an empty string when no bucket is stored, but the field keeps null, and equals
     * compares the raw field, so null and "" count as different there.
     */
    public String getS3Bucket() {
        return s3Bucket == null ? "" : s3Bucket;
    }

    public void setS3Bucket(final String s3Bucket) {
        this.s3Bucket = s3Bucket;
    }

    public int getRuleSet() {
        return ruleSet;
    }

    public void setRuleSet(final int ruleSet) {
        this.ruleSet = ruleSet;
    }

    public int getTimezoneId() {
        return timezoneId;
    }

    public void setTimezoneId(final int timezoneId) {
        this.timezoneId = timezoneId;
    }


    /**
     * Returns the stored id when it is non-zero; otherwise it tries a name match on the JVM
     * default zone, then a per-driver fallback, both through a fresh TimezoneDbAccessor.
     */
    public int resolveTimezoneId() {
        int databaseTimezoneId = timezoneId;
        // 0 is treated as no stored id, so any non-zero value is returned with no database access.
        if (databaseTimezoneId == 0) {
            //try to find best zone ID variants
            String timezoneName = TimeZone.getDefault().getDisplayName();
            TimezoneDbAccessor timezoneDbAccessor = new TimezoneDbAccessor();
            databaseTimezoneId = timezoneDbAccessor.getTimezoneId(timezoneName);
            // A second 0 means the name lookup found nothing, so the id is instead picked using
            // driverId alone.
            if (databaseTimezoneId == 0) {
                //That probably means that user's configured tz name differs from ones in DB
                //So pick up first from DB by driverId
                databaseTimezoneId = timezoneDbAccessor.getOneTimezoneId(driverId);
            }
        }

        // The resolved id is not written back to timezoneId, so every call on an unset
        // configuration repeats both lookups.
        return databaseTimezoneId;
    }

    public int getCountryCode() {
        return countryCode;
    }

    public void setCountryCode(final int countryCode) {
        this.countryCode = countryCode;
    }

    public int getDistanceUnits() {
        return distanceUnits;
    }

    public void setDistanceUnits(final int distanceUnits) {
        this.distanceUnits = distanceUnits;
    }

    public int getUsDotNumber() {
        return usDotNumber;
    }

    public void setUsDotNumber(final int usDotNumber) {
        this.usDotNumber = usDotNumber;
    }

    public String getCarrierName() {
        return carrierName == null ? "" : carrierName;
    }

    public void setCarrierName(final String carrierName) {
        this.carrierName = carrierName;
    }

    public int getRuleCycle() {
        return ruleCycle;
    }

    public void setRuleCycle(final int ruleCycle) {
        this.ruleCycle = ruleCycle;
    }

    /**
     * Out-of-range stored hours read as midnight: 25 or -1 both return 0, while 23 is returned as
     * is; the field itself is left unchanged.
     */
    public int getStartHour() {
        if (startHour < MINIMUM_START_HOUR || startHour > MAXIMUM_START_HOUR) {
            return 0;
        }

        return startHour;
    }

    public void setStartHour(final int startHour) {
        this.startHour = startHour;
    }

    public int getStartMin() {
        return startMin;
    }

    public void setStartMin(final int startMin) {
        this.startMin = startMin;
    }

    public String getCommodity() {
        return commodity == null ? "" : commodity;
    }

    public void setCommodity(final String commodity) {
        this.commodity = commodity;
    }

    public boolean isDemoMode() {
        return demoMode;
    }

    public void setDemoMode(final boolean demoMode) {
        this.demoMode = demoMode;
    }

    public String getCarrierHomeTerminal() {
        return carrierHomeTerminal == null ? "" : carrierHomeTerminal;
    }

    public void setCarrierHomeTerminal(final String carrierHomeTerminal) {
        this.carrierHomeTerminal = carrierHomeTerminal;
    }

    public boolean isDisableHosWarnings() {
        return disableHosWarnings;
    }

    public void setDisableHosWarnings(boolean disableHosWarnings) {
        this.disableHosWarnings = disableHosWarnings;
    }

    public String getTrailerNumber() {
        return trailerNumber == null ? "" : trailerNumber;
    }

    public void setTrailerNumber(final String trailerNumber) {
        this.trailerNumber = trailerNumber;
    }

    public long getPairedIMEI() {
        return pairedIMEI;
    }

    public void setPairedIMEI(final long pairedIMEI) {
        this.pairedIMEI = pairedIMEI;
    }

    /**
     * Builds today's date in the driver's resolved zone with the time set to startHour:startMin;
     * the returned DateTime carries that zone rather than being converted to UTC.
     */
    public DateTime getDayStartTimeInUtc() {
        final TimezoneDbAccessor timezoneDbAccessor = new TimezoneDbAccessor();
        // The id from resolveTimezoneId and driverId together select the zone record, so an unset
        // timezoneId triggers its lookups first.
        DriverTimezone driverTimezone = timezoneDbAccessor.getTimezone(resolveTimezoneId(), driverId);
        // When no record matches that id for this driver, fall back to any one zone record tied to
        // driverId.
        if (driverTimezone == null) {
            driverTimezone = timezoneDbAccessor.getOneTimeZoneObject(driverId);
        }
        // A blank DriverTimezone is the last resort, so driverTimezone is never null below this
        // point.
        if (driverTimezone == null) {
            driverTimezone = new DriverTimezone();
        }

        // Joda's DateTimeZone.forID throws IllegalArgumentException for an id it does not
        // recognise, so the stored name must be a valid zone id.
        DateTimeZone timeZone = DateTimeZone.forID(driverTimezone.getTimezoneName());
        // new DateTime(timeZone) is the current instant in that zone, and withTime keeps its date
        // while replacing the time of day, with seconds and millis set to 0.
        DateTime dateTimeInTimeZone = new DateTime(timeZone).withTime(startHour, startMin, 0, 0);

        return dateTimeInTimeZone;
    }

    /**
     * @return number like -5 (in hours) offset from the time zone
     */
    public int getOffsetFromTimeZone() {
        // Uses the same three-step zone lookup as getDayStartTimeInUtc, so both methods agree on
        // which zone applies.
        final TimezoneDbAccessor timezoneDbAccessor = new TimezoneDbAccessor();
        DriverTimezone driverTimezone = timezoneDbAccessor.getTimezone(resolveTimezoneId(), driverId);
        if (driverTimezone == null) {
            driverTimezone = timezoneDbAccessor.getOneTimeZoneObject(driverId);
        }
        if (driverTimezone == null) {
            driverTimezone = new DriverTimezone();
        }

        DateTimeZone timeZone = DateTimeZone.forID(driverTimezone.getTimezoneName());
        DateTime dateTimeInTimeZone = new DateTime(timeZone).withTime(startHour, startMin, 0, 0);
        // The offset is taken at the day-start instant, so daylight saving in force at that moment
        // is included; for example, a zone at UTC-5 gives -18000000 ms.
        long offsetMilliseconds = timeZone.getOffset(dateTimeInTimeZone.getMillis());
        // toHours truncates toward zero, so -18000000 ms becomes -5, while a half-hour zone such
        // as +5:30 (19800000 ms) becomes 5 and loses the half hour.
        int offsetHours = (int) TimeUnit.MILLISECONDS.toHours(offsetMilliseconds);

        return offsetHours;
    }

    public String getBusinessName() {
        return businessName == null ? "" : businessName;
    }

    public void setBusinessName(final String businessName) {
        this.businessName = businessName;
    }

    public String getBusinessAddress() {
        return businessAddress == null ? "" : businessAddress;
    }

    public void setBusinessAddress(final String businessAddress) {
        this.businessAddress = businessAddress;
    }

    /**
     * Unlike the other String getters, the licence getters return the field as is, so null can
     * reach callers.
     */
    public String getLicenceNumber() {
        return licenceNumber;
    }

    public void setLicenceNumber(final String licenceNumber) {
        this.licenceNumber = licenceNumber;
    }

    public String getLicenceState() {
        return licenceState;
    }

    public void setLicenceState(final String licenceState) {
        this.licenceState = licenceState;
    }


    public boolean isEld() {
        return eld;
    }

    public void setEld(final boolean eld) {
        this.eld = eld;
    }

    public boolean isRoadSideAssistance() {
        return roadSideAssistance;
    }

    public void setRoadSideAssistance(final boolean roadSideAssistance) {
        this.roadSideAssistance = roadSideAssistance;
    }

    public boolean isYardMove() {
        return yardMove;
    }

    public void setYardMove(final boolean yardMove) {
        this.yardMove = yardMove;
    }

    public boolean isPersonalUse() {
        return personalUse;
    }

    public void setPersonalUse(final boolean personalUse) {
        this.personalUse = personalUse;
    }

    public boolean isUnregulatedDriving() {
        return unregulatedDriving;
    }

    public void setUnregulatedDriving(final boolean unregulatedDriving) {
        this.unregulatedDriving = unregulatedDriving;
    }

    public Integer getSyncedEventsToKeepInDays() {
        return syncedEventsToKeepInDays;
    }

    public void setSyncedEventsToKeepInDays(Integer syncedEventsToKeepInDays) {
        this.syncedEventsToKeepInDays = syncedEventsToKeepInDays;
    }

    public Integer getEngineSyncThresholdInSeconds() {
        return engineSyncThresholdInSeconds;
    }

    public void setEngineSyncThresholdInSeconds(Integer engineSyncThresholdInSeconds) {
        this.engineSyncThresholdInSeconds = engineSyncThresholdInSeconds;
    }

    public Integer getPreferredCanadianCycleId() {
        return preferredCanadianCycleId;
    }

    public void setPreferredCanadianCycleId(Integer preferredCanadianCycleId) {
        this.preferredCanadianCycleId = preferredCanadianCycleId;
    }

    public Integer getPreferredUsaCycleId() {
        return preferredUsaCycleId;
    }

    public void setPreferredUsaCycleId(Integer preferredUsaCycleId) {
        this.preferredUsaCycleId = preferredUsaCycleId;
    }

    public Integer getPreferredUsaRulesetId() {
        return preferredUsaRulesetId;
    }

    public void setPreferredUsaRulesetId(Integer preferredUsaRulesetId) {
        this.preferredUsaRulesetId = preferredUsaRulesetId;
    }

    public Integer getOperatingZoneId() {
        return operatingZoneId;
    }

    public void setOperatingZoneId(Integer operatingZoneId) {
        this.operatingZoneId = operatingZoneId;
    }

    public int getProposedRuleCycle() {
        return proposedRuleCycle;
    }

    public void setProposedRuleCycle(int proposedRuleCycle) {
        this.proposedRuleCycle = proposedRuleCycle;
    }

    @Override
    public String toString() {
        // Prints raw fields, so unset strings show as null rather than the empty string the
        // getters give. s3Bucket, trailerNumber, disableHosWarnings, pairedIMEI and
        // substituteRuleSet are not included.
        return "DriverConfigurationDetail " +
            "[driverId=" + driverId +
            ", timezoneId=" + timezoneId +
            ", countryCode=" + countryCode +
            ", distanceUnits=" + distanceUnits +
            ", ruleSet=" + ruleSet +
            ", usDotNumber=" + usDotNumber +
            ", carrierName=" + carrierName +
            ", ruleCycle=" + ruleCycle +
            ", startHour=" + startHour +
            ", startMin=" + startMin +
            ", commodity=" + commodity +
            ", demoMode=" + demoMode +
            ", carrierHomeTerminal=" + carrierHomeTerminal +
            ", businessName=" + businessName +
            ", businessAddress=" + businessAddress +
            ", licenceNumber=" + licenceNumber +
            ", licenceState=" + licenceState +
            ", eld=" + eld +
            ", roadSideAssistance=" + roadSideAssistance +
            ", yardMove=" + yardMove +
            ", unregulatedDriving=" + unregulatedDriving +
            ", personalUse=" + personalUse +
            ", webtrendsId=" + webtrendsId +
            ", syncedEventsToKeepInDays=" + syncedEventsToKeepInDays +
            ", engineSyncThresholdInSeconds=" + engineSyncThresholdInSeconds +
            ", preferredCanadianCycleId=" + preferredCanadianCycleId +
            ", preferredUsaCycleId=" + preferredUsaCycleId +
            ", preferredUsaRulesetId=" + preferredUsaRulesetId +
            ", operatingZoneId=" + operatingZoneId +
            ", canadianEldEnabled=" + canadianEldEnabled +
            ", proposedRuleCycle=" + proposedRuleCycle +
            "]";
    }

    public int getSubstituteRuleSet() {
        return substituteRuleSet;
    }

    public void setSubstituteRuleSet(int substituteRuleSet) {
        this.substituteRuleSet = substituteRuleSet;
    }

    /**
     * Swaps the active and substitute rule sets through a temporary: with ruleSet 4 and
     * substituteRuleSet 1, a call leaves ruleSet 1 and substituteRuleSet 4, and a second call
     * restores the original pair.
     */
    public void substituteRuleSet() {

        int tempRuleSet = ruleSet;

        ruleSet = substituteRuleSet;
        substituteRuleSet = tempRuleSet;

    }

    public String getWebtrendsId() {
        return webtrendsId;
    }

    public void setWebtrendsId(String webtrendsId) {
        this.webtrendsId = webtrendsId;
    }

    public boolean isCanadianEldEnabled() {
        return canadianEldEnabled;
    }

    public void setCanadianEldEnabled(boolean canadianEldEnabled) {
        this.canadianEldEnabled = canadianEldEnabled;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Compares exact runtime classes rather than using instanceof, so an instance of a
        // subclass never equals a plain DriverConfigurationDetail.
        if (o == null || getClass() != o.getClass()) return false;

        DriverConfigurationDetail that = (DriverConfigurationDetail) o;

        // driverId, trailerNumber, syncedEventsToKeepInDays, engineSyncThresholdInSeconds
        // and substituteRuleSet are not compared
        if (timezoneId != that.timezoneId) return false;
        // Objects.equals treats two nulls as equal and a null against a non-null as different, and
        // it checks the raw fields, not the getters that turn null into "".
        if (!Objects.equals(s3Bucket, that.s3Bucket)) return false;
        if (countryCode != that.countryCode) return false;
        if (distanceUnits != that.distanceUnits) return false;
        if (ruleSet != that.ruleSet) return false;
        if (usDotNumber != that.usDotNumber) return false;
        if (!Objects.equals(carrierName, that.carrierName)) return false;
        if (ruleCycle != that.ruleCycle) return false;
        if (startHour != that.startHour) return false;
        if (startMin != that.startMin) return false;
        if (!Objects.equals(commodity, that.commodity)) return false;
        if (demoMode != that.demoMode) return false;
        if (!Objects.equals(carrierHomeTerminal, that.carrierHomeTerminal)) return false;
        if (disableHosWarnings != that.disableHosWarnings) return false;
        if (pairedIMEI != that.pairedIMEI) return false;
        if (!Objects.equals(businessName, that.businessName)) return false;
        if (!Objects.equals(businessAddress, that.businessAddress)) return false;
        if (!Objects.equals(licenceNumber, that.licenceNumber)) return false;
        if (!Objects.equals(licenceState, that.licenceState)) return false;
        if (eld != that.eld) return false;
        if (roadSideAssistance != that.roadSideAssistance) return false;
        if (yardMove != that.yardMove) return false;
        if (personalUse != that.personalUse) return false;
        if (unregulatedDriving != that.unregulatedDriving) return false;
        if (!Objects.equals(webtrendsId, that.webtrendsId)) return false;
        if (!Objects.equals(preferredCanadianCycleId, that.preferredCanadianCycleId)) return false;
        if (!Objects.equals(preferredUsaCycleId, that.preferredUsaCycleId)) return false;
        if (!Objects.equals(preferredUsaRulesetId, that.preferredUsaRulesetId)) return false;
        // operatingZoneId is an Integer, so it is compared by value through Objects.equals rather
        // than by reference with !=.
        if (!Objects.equals(operatingZoneId, that.operatingZoneId)) return false;
        if (canadianEldEnabled != that.canadianEldEnabled) return false;
        // The last field check decides the result, so equality holds only when every compared
        // field has matched above.
        return proposedRuleCycle == that.proposedRuleCycle;
    }

}
