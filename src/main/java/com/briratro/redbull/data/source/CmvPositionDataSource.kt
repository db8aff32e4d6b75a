/*
 * Declares storage for CmvPosition records. A caller can add one, count them, or look one up with
 * QueryParams built from odometer and engine-hour readings, event time and vehicle id.
 */
package com.briratro.redbull.data.source

import com.briratro.redbull.model.CmvPosition
import com.telmera.eld.data.model.HosData
import org.joda.time.DateTime

interface CmvPositionDataSource {
    fun addPosition(position: CmvPosition)
    /**
     * Returns null when no position matches.
     */
    fun getPosition(queryParams: QueryParams): CmvPosition?
    fun count(): Int

    data class QueryParams(
            var ecmOdometer: Double? = null,
            var derivedOdometer: Double? = null,
            var ecmEngineHours: Double? = null,
            var derivedEngineHours: Double? = null,
            var eventTime: DateTime,
            var vehicleId: Int
    ) {
        constructor(vehicleData: HosData?, eventTime: DateTime, vehicleId: Int) : this(
                ecmOdometer = vehicleData?.ecmOdometer?.toDouble(),
                derivedOdometer = vehicleData?.derivedOdometer?.toDouble(),
                ecmEngineHours = vehicleData?.engineHours,
                derivedEngineHours = vehicleData?.derivedEngineHours,
                eventTime = eventTime,
                vehicleId = vehicleId
        )
    }
}
