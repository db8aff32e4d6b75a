/*
 * Stores one co-driver per status change as an ORMLite row, inheriting the name columns from
 * CoDriver and adding a generated key, the co-driver's id, a guid link and a UTC time. Of the
 * fields added here only coDriverId carries @Expose, so guid, key and time stay local when Gson
 * honors @Expose.
 */
package com.briratro.redbull.model.events;

import com.google.gson.annotations.Expose;
import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.table.DatabaseTable;

import org.joda.time.DateTime;

/**
 * A co-driver recorded on a status change. Rows are tied to their status change by its guid
 * (StatusFmDBAccessor queries and deletes by "guid") and carry the status change's time.
 */
@DatabaseTable(tableName = CoDriverHOSHistory.TABLE_NAME)
public class CoDriverHOSHistory extends CoDriver {

    /**
     * These names appear in the annotations below and in the guid queries, so changing one renames
     * the stored column and breaks those lookups.
     */
    public static final String TABLE_NAME = "co_driver_hos_history";
    public static final String ID = "id";
    public static final String GUID = "guid";
    public static final String CO_DRIVER_ID = "coDriverId";
    public static final String DATE_TIME_UTC = "dateTimeUtc";

    /**
     * Generated by ORMLite on insert; unlike the event history row this one has a setter, so a
     * caller can target an existing row.
     */
    @DatabaseField(generatedId = true, columnName = ID)
    private int id;

    @Expose
    @DatabaseField(columnName = CO_DRIVER_ID)
    private int coDriverId;

    /**
     * Indexed for lookups and deletes by guid; a null guid matches no status change.
     */
    @DatabaseField(columnName = GUID, index = true)
    private String guid;

    /**
     * Not exposed, so the time is kept only in the local table.
     */
    @DatabaseField(columnName = DATE_TIME_UTC)
    private DateTime dateTimeUtc;

    public CoDriverHOSHistory() {
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getCoDriverId() {
        return coDriverId;
    }

    public void setCoDriverId(int coDriverId) {
        this.coDriverId = coDriverId;
    }

    public String getGuid() {
        return guid;
    }

    public void setGuid(String guid) {
        this.guid = guid;
    }

    public DateTime getDateTimeUtc() {
        return dateTimeUtc;
    }

    public void setDateTimeUtc(DateTime dateTimeUtc) {
        this.dateTimeUtc = dateTimeUtc;
    }
}
