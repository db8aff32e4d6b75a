/*
 * Maps a status-change record to and from a JSON object through Gson's serializer and deserializer
 * interfaces: deserialize reads each known key into a fresh StatusChange, and serialize builds a
 * JsonObject from the same model's getters. Reading is lenient per key, since a key that is absent
 * or JSON null leaves that model field as the StatusChange constructor set it, while a present key
 * of the wrong shape makes the matching getAs call throw. The "coDrivers" array becomes a list of
 * CoDriverHOSHistory entries on the way in and is written back as an array on the way out. The
 * class holds no fields, so a single instance can serve both directions.
 */
package com.briratro.redbull.network.converters;

import com.briratro.redbull.model.StatusChange;
import com.briratro.redbull.model.events.CoDriverHOSHistory;
import com.briratro.redbull.utilities.TimeProvider;
import com.google.gson.JsonArray;
import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonSerializationContext;
import com.google.gson.JsonSerializer;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

/**
 * One object implements both directions, so the read and write paths must use the same key names;
 * a key renamed in only one method makes that field fall back to the model default after a round
 * trip.
 */
public class StatusChangeConverter implements JsonDeserializer<StatusChange>, JsonSerializer<StatusChange> {

    /**
     * Builds the model field by field. Each scalar key uses the same has-and-not-null guard, so
     * {"driverId": null} and a payload with no "driverId" give the same result. The type and
     * context arguments are not used, and nested values are parsed by hand.
     */
    @Override
    public StatusChange deserialize(final JsonElement json, final Type typeOfT, final JsonDeserializationContext context) {

        // The cast requires a JSON object; an array, a primitive or JsonNull input fails here with
        // a ClassCastException before any field is read.
        final JsonObject jsonObject = (JsonObject) json;
        final StatusChange statusChange = new StatusChange();
        // Created up front but attached only when "coDrivers" is present and not null. A payload
        // without that key leaves the model's list as the constructor left it, while "coDrivers":
        // [] attaches an empty list.
        final List<CoDriverHOSHistory> coDriverHOSHistoryList = new ArrayList<>();


        if (jsonObject.has("accountId") && !jsonObject.get("accountId").isJsonNull()) {
            statusChange.setAccountId(jsonObject.get("accountId").getAsInt());
        }

        if (jsonObject.has("driverId") && !jsonObject.get("driverId").isJsonNull()) {
            statusChange.setDriverId(jsonObject.get("driverId").getAsInt());
        }

        if (jsonObject.has("coDriverId") && !jsonObject.get("coDriverId").isJsonNull()) {
            statusChange.setCoDriverId(jsonObject.get("coDriverId").getAsInt());
        }

        if (jsonObject.has("coDriver") && !jsonObject.get("coDriver").isJsonNull()) {
            statusChange.setCoDriver(jsonObject.get("coDriver").getAsBoolean());
        }
        
        if (jsonObject.has("coDrivers") && !jsonObject.get("coDrivers").isJsonNull()) {

            // getAsJsonArray and the getAsJsonObject call below throw if "coDrivers" is, for
            // example, a string or holds plain numbers, so one malformed element fails the whole
            // call.
            final JsonArray coDriverHOSHistoryArray = jsonObject.get("coDrivers").getAsJsonArray();

            for (int i = 0; i < coDriverHOSHistoryArray.size(); i++) {

                final JsonObject jsonObject1 = coDriverHOSHistoryArray.get(i).getAsJsonObject();
                final CoDriverHOSHistory coDriverHOSHistory = new CoDriverHOSHistory();

                // Unlike the top-level keys, these four are read without a presence check.
                // JsonObject.get returns null for a missing key, so an entry lacking "username"
                // ends in a NullPointerException, and an explicit JSON null fails inside the getAs
                // call; in both cases the whole deserialize call fails instead of skipping that
                // entry.
                coDriverHOSHistory.setCoDriverId(jsonObject1.get("coDriverId").getAsInt());
                coDriverHOSHistory.setFirstName(jsonObject1.get("firstName").getAsString());
                coDriverHOSHistory.setLastName(jsonObject1.get("lastName").getAsString());
                coDriverHOSHistory.setUsername(jsonObject1.get("username").getAsString());
                if (jsonObject.has("guid") && !jsonObject.get("guid").isJsonNull()) {
                    coDriverHOSHistory.setGuid(jsonObject.get("guid").getAsString());
                }
                coDriverHOSHistory.setDateTimeUtc(TimeProvider.getUTCTimeForString(jsonObject.get("statusDateTimeUtc").getAsString()));

                // Entries keep array order and are not deduplicated, so two entries with
                // coDriverId 7 both end up in the list.
                coDriverHOSHistoryList.add(coDriverHOSHistory);
            }
            statusChange.setCoDriverHOSHistoryList(coDriverHOSHistoryList);

        }

        if (jsonObject.has("boxImei") && !jsonObject.get("boxImei").isJsonNull()) {
            statusChange.setBoxIMEI(jsonObject.get("boxImei").getAsLong());
        }

        if (jsonObject.has("boxType") && !jsonObject.get("boxType").isJsonNull()) {
            // getAsByte narrows a JSON number through Number.byteValue, so an out-of-range value
            // wraps instead of failing: 300 becomes 300 − 256 = 44. The same applies to the other
            // byte-typed keys below, such as statusCode, startHour and ruleCycle.
            statusChange.setBoxType(jsonObject.get("boxType").getAsByte());
        }

        if (jsonObject.has("vehicleId") && !jsonObject.get("vehicleId").isJsonNull()) {
            statusChange.setVehicleId(jsonObject.get("vehicleId").getAsInt());
        }

        if (jsonObject.has("statusCode") && !jsonObject.get("statusCode").isJsonNull()) {
            statusChange.setStatusCode(jsonObject.get("statusCode").getAsByte());
        }

        if (jsonObject.has("statusDateTimeUtc") && !jsonObject.get("statusDateTimeUtc").isJsonNull()) {
            statusChange.setStatusDateTimeUtc(TimeProvider.getUTCTimeForString(
                    jsonObject.get("statusDateTimeUtc").getAsString()));
        }

        if (jsonObject.has("trailerNumber") && !jsonObject.get("trailerNumber").isJsonNull()) {
            statusChange.setTrailerNumber(jsonObject.get("trailerNumber").getAsString());
        }

        if (jsonObject.has("truckNumber") && !jsonObject.get("truckNumber").isJsonNull()) {
            statusChange.setTruckNumber(jsonObject.get("truckNumber").getAsString());
        }

        if (jsonObject.has("shippingDocumentNumber") && !jsonObject.get("shippingDocumentNumber").isJsonNull()) {
            statusChange.setShippingDocumentNumber(jsonObject.get("shippingDocumentNumber").getAsString());
        }

        if (jsonObject.has("commodity") && !jsonObject.get("commodity").isJsonNull()) {
            statusChange.setCommodity(jsonObject.get("commodity").getAsString());
        }

        if (jsonObject.has("latitude") && !jsonObject.get("latitude").isJsonNull()) {
            // Coordinates and odometer readings go through getAsFloat, so a value such as
            // 12.3456789 is rounded to float precision, about seven significant digits, before it
            // reaches the model.
            statusChange.setLatitude(jsonObject.get("latitude").getAsFloat());
        }

        if (jsonObject.has("longitude") && !jsonObject.get("longitude").isJsonNull()) {
            statusChange.setLongitude(jsonObject.get("longitude").getAsFloat());
        }

        if (jsonObject.has("jOdometer") && !jsonObject.get("jOdometer").isJsonNull()) {
            statusChange.setjOdometer(jsonObject.get("jOdometer").getAsFloat());
        }

        if (jsonObject.has("derivedOdometer") && !jsonObject.get("derivedOdometer").isJsonNull()) {
            statusChange.setDerivedOdometer(jsonObject.get("derivedOdometer").getAsFloat());
        }

        if (jsonObject.has("remark") && !jsonObject.get("remark").isJsonNull()) {
            statusChange.setRemark(jsonObject.get("remark").getAsString());
        }

        if (jsonObject.has("confirmed") && !jsonObject.get("confirmed").isJsonNull()) {
            statusChange.setConfirmed(jsonObject.get("confirmed").getAsBoolean());
        }

        if (jsonObject.has("timeZone") && !jsonObject.get("timeZone").isJsonNull()) {
            // getAsInt truncates a fractional number toward zero, so "timeZone": -5.5 is stored as
            // -5.
            statusChange.setTimeZone(jsonObject.get("timeZone").getAsInt());
        }

        if (jsonObject.has("startHour") && !jsonObject.get("startHour").isJsonNull()) {
            statusChange.setStartHour(jsonObject.get("startHour").getAsByte());
        }

        if (jsonObject.has("startMin") && !jsonObject.get("startMin").isJsonNull()) {
            statusChange.setStartMin(jsonObject.get("startMin").getAsByte());
        }

        if (jsonObject.has("ruleCycle") && !jsonObject.get("ruleCycle").isJsonNull()) {
            statusChange.setRuleCycle(jsonObject.get("ruleCycle").getAsByte());
        }

        if (jsonObject.has("waitingTime") && !jsonObject.get("waitingTime").isJsonNull()) {
            statusChange.setWaitingTime(jsonObject.get("waitingTime").getAsBoolean());
        }

        if (jsonObject.has("historyFlag") && !jsonObject.get("historyFlag").isJsonNull()) {
            // getAsCharacter keeps only the first character of the string, so "historyFlag": "AB"
            // yields 'A'.
            statusChange.setHistoryFlag(jsonObject.get("historyFlag").getAsCharacter());
        }

        if (jsonObject.has("violationCode") && !jsonObject.get("violationCode").isJsonNull()) {
            // getAsShort narrows the same way getAsByte does, so values outside −32768..32767
            // wrap: 40000 becomes 40000 − 65536 = −25536.
            statusChange.setViolationCode(jsonObject.get("violationCode").getAsShort());
        }

        if (jsonObject.has("diagnosticCode") && !jsonObject.get("diagnosticCode").isJsonNull()) {
            statusChange.setDiagnosticCodeBit(jsonObject.get("diagnosticCode").getAsShort());
        }

        if (jsonObject.has("modifiedFlag") && !jsonObject.get("modifiedFlag").isJsonNull()) {
            statusChange.setModifiedFlag(jsonObject.get("modifiedFlag").getAsByte());
        }

        if (jsonObject.has("isHourly") && !jsonObject.get("isHourly").isJsonNull()) {
            statusChange.setHourly(jsonObject.get("isHourly").getAsBoolean());
        }

        if (jsonObject.has("isViolation") && !jsonObject.get("isViolation").isJsonNull()) {
            statusChange.setViolation(jsonObject.get("isViolation").getAsBoolean());
        }

        if (jsonObject.has("isRemark") && !jsonObject.get("isRemark").isJsonNull()) {
            statusChange.setRemark(jsonObject.get("isRemark").getAsBoolean());
        }

        if (jsonObject.has("isUserGenerated") && !jsonObject.get("isUserGenerated").isJsonNull()) {
            statusChange.setUserGenerated(jsonObject.get("isUserGenerated").getAsBoolean());
        }

        if (jsonObject.has("lastWeeklyResetDateTimeUtc") && !jsonObject.get("lastWeeklyResetDateTimeUtc").isJsonNull()) {
            // Timestamp strings are passed to TimeProvider.getUTCTimeForString. That method, not
            // this one, decides which formats are accepted and what happens to a string it cannot
            // parse.
            statusChange.setLastWeeklyResetDateTimeUtc(TimeProvider.getUTCTimeForString(jsonObject.get("lastWeeklyResetDateTimeUtc").getAsString()));
        }

        if (jsonObject.has("guid") && !jsonObject.get("guid").isJsonNull()) {
            statusChange.setGuid(jsonObject.get("guid").getAsString());
        }

        if (jsonObject.has("address") && !jsonObject.get("address").isJsonNull()) {
            statusChange.setAddress(jsonObject.get("address").getAsString());
        }

        if (jsonObject.has("isDrivingTimeExtended") && !jsonObject.get("isDrivingTimeExtended").isJsonNull()) {
            statusChange.setDrivingTimeExtended(jsonObject.get("isDrivingTimeExtended").getAsBoolean());
        }

        if (jsonObject.has("gpsDateTimeUtc") && !jsonObject.get("gpsDateTimeUtc").isJsonNull()) {
            statusChange.setGpsDateTimeUtc(TimeProvider.getUTCTimeForString(
                    jsonObject.get("gpsDateTimeUtc").getAsString()));
        }

        if (jsonObject.has("serverDateTimeUtc") && !jsonObject.get("serverDateTimeUtc").isJsonNull()) {
            statusChange.setServerDateTimeUtc(TimeProvider.getUTCTimeForString(
                    jsonObject.get("serverDateTimeUtc").getAsString()));
        }

        if (jsonObject.has("defer") && !jsonObject.get("defer").isJsonNull()) {
            statusChange.setDefer(jsonObject.get("defer").getAsBoolean());
        }

        if (jsonObject.has("deferEnum") && !jsonObject.get("deferEnum").isJsonNull()) {
            statusChange.setDeferEnum(jsonObject.get("deferEnum").getAsShort());
        }
        if (jsonObject.has("businessName") && !jsonObject.get("businessName").isJsonNull()) {
            statusChange.setBusinessName(jsonObject.get("businessName").getAsString());
        }
        if (jsonObject.has("businessAddress") && !jsonObject.get("businessAddress").isJsonNull()) {
            statusChange.setBusinessAddress(jsonObject.get("businessAddress").getAsString());
        }

        if (jsonObject.has("dailyDrivingMinutesRemaining") && !jsonObject.get("dailyDrivingMinutesRemaining").isJsonNull()) {
            statusChange.setDailyDrivingMinutesRemaining(jsonObject.get("dailyDrivingMinutesRemaining").getAsInt());
        }

        if (jsonObject.has("dailyDrivingMinutesUsed") && !jsonObject.get("dailyDrivingMinutesUsed").isJsonNull()) {
            statusChange.setDailyDrivingMinutesUsed(jsonObject.get("dailyDrivingMinutesUsed").getAsInt());
        }

        if (jsonObject.has("dailyOnDutyMinutesRemaining") && !jsonObject.get("dailyOnDutyMinutesRemaining").isJsonNull()) {
            statusChange.setDailyOnDutyMinutesRemaining(jsonObject.get("dailyOnDutyMinutesRemaining").getAsInt());
        }

        if (jsonObject.has("dailyOnDutyMinutesUsed") && !jsonObject.get("dailyOnDutyMinutesUsed").isJsonNull()) {
            statusChange.setDailyOnDutyMinutesUsed(jsonObject.get("dailyOnDutyMinutesUsed").getAsInt());
        }

        if (jsonObject.has("weeklyOnDutyMinutesRemaining") && !jsonObject.get("weeklyOnDutyMinutesRemaining").isJsonNull()) {
            statusChange.setWeeklyOnDutyMinutesRemaining(jsonObject.get("weeklyOnDutyMinutesRemaining").getAsInt());
        }

        if (jsonObject.has("weeklyOnDutyMinutesUsed") && !jsonObject.get("weeklyOnDutyMinutesUsed").isJsonNull()) {
            statusChange.setWeeklyOnDutyMinutesUsed(jsonObject.get("weeklyOnDutyMinutesUsed").getAsInt());
        }
        // getAsInt also accepts a numeric string, so "primaryKey": "42" is read as 42, while a
        // non-numeric string throws a NumberFormatException.
        if(jsonObject.has("primaryKey") && !jsonObject.get("primaryKey").isJsonNull())
        {
        	statusChange.setPrimaryKey(jsonObject.get("primaryKey").getAsInt());
        }
        
        if(jsonObject.has("subStatusCode") && !jsonObject.get("subStatusCode").isJsonNull())
        {
        	statusChange.setSubStatusCode(jsonObject.get("subStatusCode").getAsShort());
        }
        // Every call returns a new object, and it holds no reference back to the input element.
        return statusChange;
    }

    /**
     * Writes the model into a new JsonObject. typeOfSrc and context are ignored, so the co-driver
     * entries are also built by hand rather than through Gson's registered adapters.
     */
    @Override
    public JsonElement serialize(final StatusChange statusChange, final Type typeOfSrc, final JsonSerializationContext context) {

        final JsonObject jsonObject = new JsonObject();
        
        // For addProperty calls without a guard, a null String, Number, Boolean or Character value
        // is written as JSON null rather than dropped. Only the keys wrapped in explicit checks
        // below are left out entirely.
        jsonObject.addProperty("accountId", statusChange.getAccountId());
        jsonObject.addProperty("driverId", statusChange.getDriverId());
        // Guarded keys such as coDriverId, vehicleId, the coordinates and the odometers are
        // omitted when null. deserialize treats a missing key and a JSON null alike, so either
        // shape reads back to the model default.
        if(statusChange.getCoDriverId() != null) {
        	jsonObject.addProperty("coDriverId", statusChange.getCoDriverId());
        }
        jsonObject.addProperty("coDriver", statusChange.isCoDriver());

        // A null or empty list writes no "coDrivers" key at all. A non-empty list always writes
        // the array, even when the id filter below rejects every entry, so a list holding only
        // entries with id 0 produces "coDrivers": [].
        if (statusChange.getCoDriverHOSHistoryList() != null && !statusChange.getCoDriverHOSHistoryList().isEmpty()) {

            final JsonArray coDriverHOSHistoryJsonArray = new JsonArray();

            for (final CoDriverHOSHistory coDriverHOSHistory : statusChange.getCoDriverHOSHistoryList()) {

                JsonObject jsonObject1 = new JsonObject();
                jsonObject1.addProperty("coDriverId", coDriverHOSHistory.getCoDriverId());
                jsonObject1.addProperty("firstName", coDriverHOSHistory.getFirstName());
                jsonObject1.addProperty("lastName", coDriverHOSHistory.getLastName());
                jsonObject1.addProperty("username", coDriverHOSHistory.getUsername());
                // guid is written unguarded, so an entry with a null guid carries "guid": null,
                // whereas a null time leaves "statusDateTimeUtc" out of the entry.
                jsonObject1.addProperty("guid", coDriverHOSHistory.getGuid());

                if (coDriverHOSHistory.getDateTimeUtc() != null) {
                    jsonObject1.addProperty("statusDateTimeUtc", coDriverHOSHistory.getDateTimeUtc().toString());
                }
                // Only entries whose coDriverId is above zero are kept, so ids 0 and −3 are
                // dropped while 12 is written. Each entry object is built before this check and is
                // discarded if the check fails.
                if (coDriverHOSHistory.getCoDriverId() > 0) {
                    coDriverHOSHistoryJsonArray.add(jsonObject1);
                }

            }

            jsonObject.add("coDrivers", coDriverHOSHistoryJsonArray);

        }
        jsonObject.addProperty("boxImei", statusChange.getBoxIMEI());
        jsonObject.addProperty("boxType", statusChange.getBoxType());
        if(statusChange.getVehicleId() != null) {
        	jsonObject.addProperty("vehicleId", statusChange.getVehicleId());
        }
        jsonObject.addProperty("statusCode", statusChange.getStatusCode());

        if (statusChange.getStatusDateTimeUtc() != null) {
            jsonObject.addProperty("statusDateTimeUtc", statusChange.getStatusDateTimeUtc().toString());
        }

        // The trailer, truck, shipping document, commodity and similar string keys are unguarded,
        // so a null value still writes the key as JSON null, which deserialize skips on the way
        // back in.
        jsonObject.addProperty("trailerNumber", statusChange.getTrailerNumber());
        jsonObject.addProperty("truckNumber", statusChange.getTruckNumber());
        jsonObject.addProperty("shippingDocumentNumber", statusChange.getShippingDocNumber());
        jsonObject.addProperty("commodity", statusChange.getCommodity());
        if(statusChange.getLatitude() != null) {
        	jsonObject.addProperty("latitude", statusChange.getLatitude());
        }
        if(statusChange.getLongitude() != null) {
        	jsonObject.addProperty("longitude", statusChange.getLongitude());
        }
        if(statusChange.getjOdometer() != null) {
        	jsonObject.addProperty("jOdometer", statusChange.getjOdometer());
        }
        if(statusChange.getDerivedOdometer() != null) {
        	jsonObject.addProperty("derivedOdometer", statusChange.getDerivedOdometer());
        }
        // remark comes from getRemark and isRemark from isRemark below; each is written under its
        // own key.
        jsonObject.addProperty("remark", statusChange.getRemark());
        jsonObject.addProperty("confirmed", statusChange.isConfirmed());
        jsonObject.addProperty("timeZone", statusChange.getTimeZone());
        jsonObject.addProperty("startHour", statusChange.getStartHour());
        jsonObject.addProperty("startMin", statusChange.getStartMin());
        jsonObject.addProperty("ruleCycle", statusChange.getRuleCycle());
        jsonObject.addProperty("waitingTime", statusChange.isWaitingTime());

        // The six minute counters are copied straight from the getters. No relation between the
        // remaining and used values is computed or checked here.
        jsonObject.addProperty("dailyDrivingMinutesRemaining", statusChange.getDailyDrivingMinutesRemaining());
        jsonObject.addProperty("dailyDrivingMinutesUsed", statusChange.getDailyDrivingMinutesUsed());
        jsonObject.addProperty("dailyOnDutyMinutesRemaining", statusChange.getDailyOnDutyMinutesRemaining());
        jsonObject.addProperty("dailyOnDutyMinutesUsed", statusChange.getDailyOnDutyMinutesUsed());
        jsonObject.addProperty("weeklyOnDutyMinutesRemaining", statusChange.getWeeklyOnDutyMinutesRemaining());
        jsonObject.addProperty("weeklyOnDutyMinutesUsed", statusChange.getWeeklyOnDutyMinutesUsed());

        jsonObject.addProperty("violationCode", statusChange.getViolationCode());
        jsonObject.addProperty("diagnosticCode", statusChange.getDiagnosticCode());
        jsonObject.addProperty("modifiedFlag", statusChange.getModifiedFlag());
        jsonObject.addProperty("isHourly", statusChange.isHourly());
        jsonObject.addProperty("isViolation", statusChange.isViolation());
        jsonObject.addProperty("isRemark", statusChange.isRemark());
        jsonObject.addProperty("isUserGenerated", statusChange.isUserGenerated());

        // The last weekly reset time is omitted when it is null or when its getMillis value equals
        // -1, so that one value is never sent. Every other time key is checked only for null.
        if (statusChange.getLastWeeklyResetDateTimeUtc() != null && statusChange.getLastWeeklyResetDateTimeUtc().getMillis() != -1) {
            jsonObject.addProperty("lastWeeklyResetDateTimeUtc", statusChange.getLastWeeklyResetDateTimeUtc().toString());
        }

        jsonObject.addProperty("guid", statusChange.getGuid());
        jsonObject.addProperty("address", statusChange.getAddress());

        // Time values are written with toString, so whatever text that method produces is what the
        // receiver gets and what getUTCTimeForString must parse on a later read.
        if (statusChange.getGpsDateTimeUtc() != null) {
            jsonObject.addProperty("gpsDateTimeUtc", statusChange.getGpsDateTimeUtc().toString());
        }
        if (statusChange.getServerDateTimeUtc() != null) {
            jsonObject.addProperty("serverDateTimeUtc", statusChange.getServerDateTimeUtc().toString());
        }
        // Boolean flags are always written, so the output carries both true and false values
        // explicitly rather than omitting false.
        jsonObject.addProperty("isDrivingTimeExtended", statusChange.isDrivingTimeExtended());
        jsonObject.addProperty("defer", statusChange.isDefer());
        jsonObject.addProperty("deferEnum", statusChange.getDeferEnum());
        jsonObject.addProperty("businessName", statusChange.getBusinessName());
        jsonObject.addProperty("businessAddress", statusChange.getBusinessAddress());
        // historyFlag is written with whatever type getHistoryFlag returns; when deserialize reads
        // it back, only the first character of its string form is kept.
        jsonObject.addProperty("historyFlag", statusChange.getHistoryFlag());
        jsonObject.addProperty("primaryKey", statusChange.getPrimaryKey());
        jsonObject.addProperty("subStatusCode", statusChange.getSubStatusCode());

        // The object is returned even if most keys hold JSON null; no key is required to carry a
        // value.
        return jsonObject;
    }
}
