/*
 * Stores one co-driver per event as an ORMLite row, inheriting the name columns from CoDriver and
 * adding a generated key, the event key, the co-driver's id and a UTC time. Of the fields added
 * here only coDriverId carries @Expose, so when Gson honors @Expose the row serializes as names,
 * username and coDriverId.
 */
package com.briratro.redbull.model.events;

import com.google.gson.annotations.Expose;
import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.table.DatabaseTable;

import org.joda.time.DateTime;

/**
 * A co-driver recorded on an event. EventDbAccessor keys rows by "eventId" (the negated local
 * primary key of the event, or its server id) and stamps them with the event's time.
 */
@DatabaseTable(tableName = CoDriverEventHistory.TABLE_NAME)
public class CoDriverEventHistory extends CoDriver {

    /**
     * These names are used both in the column annotations below and in query builders, so changing
     * one renames the stored column.
     */
    public static final String TABLE_NAME = "co_driver_event_history";
    public static final String ID = "id";
    public static final String EVENT_ID = "eventId";
    public static final String CO_DRIVER_ID = "coDriverId";
    public static final String DATE_TIME_UTC = "dateTimeUtc";

    /**
     * ORMLite fills this on insert; there is no setter, so an unsaved row reads 0.
     */
    @DatabaseField(generatedId = true, columnName = ID)
    private int id;

    /**
     * Indexed because rows are fetched and deleted by event; long so that both kinds of key fit.
     */
    @DatabaseField(columnName = EVENT_ID, index = true)
    private long eventId;

    @Expose
    @DatabaseField(columnName = CO_DRIVER_ID)
    private int coDriverId;

    /**
     * Not exposed, so it stays in the local table and is left out of the serialized co-driver.
     */
    @DatabaseField(columnName = DATE_TIME_UTC)
    private DateTime dateTimeUtc;

    public CoDriverEventHistory() {
    }

    public int getId() {
        return id;
    }

    public long getEventId() {
        return eventId;
    }

    public void setEventId(long eventId) {
        this.eventId = eventId;
    }

    public int getCoDriverId() {
        return coDriverId;
    }

    public void setCoDriverId(int coDriverId) {
        this.coDriverId = coDriverId;
    }

    public DateTime getDateTimeUtc() {
        return dateTimeUtc;
    }

    public void setDateTimeUtc(DateTime dateTimeUtc) {
        this.dateTimeUtc = dateTimeUtc;
    }
}
