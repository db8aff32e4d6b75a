/*
 * Row type for the cmv_position table, mapped by ORMLite annotations on the constructor
 * properties. Instances come from the no-argument constructor when ORMLite loads rows, or from a
 * HosData sample plus a vehicle id. The database assigns id on insert because it is a generated id
 * left at 0. Odometer and engine-hour readings may be null, while coordinates, receive time and
 * vehicle id are always set.
 */
package com.briratro.redbull.model

import com.j256.ormlite.field.DatabaseField
import com.j256.ormlite.table.DatabaseTable
import com.telmera.eld.data.model.HosData
import org.joda.time.DateTime
import org.joda.time.DateTimeZone

/**
 * Class used to represent a record in the position table.
 */
@DatabaseTable(tableName = CmvPosition.TABLE_NAME)
data class CmvPosition(
    @DatabaseField(columnName = COLUMN_ID, generatedId = true)
    val id: Int = 0,

    @DatabaseField(columnName = COLUMN_ECM_ODOMETER)
    var ecmOdometer: Double? = null,

    @DatabaseField(columnName = COLUMN_DERIVED_ODOMETER)
    var derivedOdometer: Double? = null,

    @DatabaseField(columnName = COLUMN_ECM_ENGINE_HOURS)
    var ecmEngineHours: Double? = null,

    @DatabaseField(columnName = COLUMN_DERIVED_ENGINE_HOURS)
    var derivedEngineHours: Double? = null,

    @DatabaseField(columnName = COLUMN_LATITUDE)
    var latitude: Double,

    @DatabaseField(columnName = COLUMN_LONGITUDE)
    var longitude: Double,

    @DatabaseField(columnName = COLUMN_RECEIVED_DATE_TIME)
    var receivedDateTime: DateTime,

    @DatabaseField(columnName = COLUMN_VEHICLE_ID)
    var vehicleId: Int
) {
    /**
     * ORMLite needs a no-argument constructor to create instances before it fills fields from a
     * row, so these placeholders, including the current UTC time, are replaced on load.
     */
    constructor() : this(0, null, null, null, null, 0.0, 0.0, DateTime(DateTimeZone.UTC), 0)

    /**
     * Leaves id at 0 so that insertion generates it; null odometers stay null, and a null dateTime
     * falls back to the current UTC time.
     */
    constructor(hosData: HosData, vehicleId: Int) :
            this(
                ecmOdometer = hosData.ecmOdometer?.toDouble(),
                derivedOdometer = hosData.derivedOdometer?.toDouble(),
                ecmEngineHours = hosData.engineHours,
                derivedEngineHours = hosData.derivedEngineHours,
                latitude = hosData.latitude.toDouble(),
                longitude = hosData.longitude.toDouble(),
                receivedDateTime = hosData.dateTime ?: DateTime.now(DateTimeZone.UTC),
                vehicleId = vehicleId
            )

    companion object {
        // Closed ranges that start at 0 and include both ends; the date-time range below is the
        // Int range 0..120000.
        val BUFFERED_ODOMETER_RANGE = 0.0..8.04672
        val BUFFERED_ENGINE_HOURS_RANGE = 0.0..0.0333333
        val BUFFERED_DATE_TIME_RANGE = 0..(2 * 60000)

        // These are const so the annotations can use them; renaming one changes the table or
        // column that the mapping expects.
        const val TABLE_NAME = "cmv_position"

        const val COLUMN_ID = "id"
        const val COLUMN_ECM_ODOMETER = "ecmOdometer"
        const val COLUMN_DERIVED_ODOMETER = "derivedOdometer"
        const val COLUMN_ECM_ENGINE_HOURS = "ecmEngineHours"
        const val COLUMN_DERIVED_ENGINE_HOURS = "derivedEngineHours"
        const val COLUMN_LATITUDE = "latitude"
        const val COLUMN_LONGITUDE = "longitude"
        const val COLUMN_RECEIVED_DATE_TIME = "receivedDateTime"
        const val COLUMN_VEHICLE_ID = "vehicleId"
    }
}
