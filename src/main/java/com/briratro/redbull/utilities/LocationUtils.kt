/*
 * Turns raw latitude and longitude strings into the values recorded with a status, based on the
 * positioning compliance state and the latest status change. When positioning is OK, the
 * coordinate is rounded. At the start of a failure and five miles past it, the coordinate is
 * replaced by a marker letter. In the unknown and diagnosed states it becomes null. Both overloads
 * of treatCoordinates reduce to treatCoordinate, which handles one coordinate at a time.
 */
package com.briratro.redbull.utilities

import com.briratro.redbull.cache.LatestStatusCache
import com.briratro.redbull.model.StatusChange
import com.briratro.redbull.model.roles.ActiveDrivers
import com.briratro.redbull.selfmonitoring.statemachines.PositioningComplianceStateMachine

object LocationUtils {
    @JvmStatic
    fun treatCoordinates(latitude: String?,
                         longitude: String?,
                         activeDrivers: ActiveDrivers,
                         positioningSMLastState: PositioningComplianceStateMachine.PositionComplianceState): List<String?> {

        // Without a cached latest status for the selected driver, both coordinates become null.
        val statusChange: StatusChange =
            LatestStatusCache.getLatest(activeDrivers.getSelectedDriverId())
                ?: return listOf(null, null)

        return treatCoordinates(
            latitude,
            longitude,
            statusChange,
            positioningSMLastState
        )
    }

    @JvmStatic
    fun treatCoordinates(
            latitude: String?,
            longitude: String?,
            latestStatus: StatusChange,
            positioningSMLastState: PositioningComplianceStateMachine.PositionComplianceState
    ): List<String?> {

        // Always returns two entries, with latitude first and longitude second.
        return listOf(
                treatCoordinate(latitude, latestStatus, positioningSMLastState),
                treatCoordinate(longitude, latestStatus, positioningSMLastState)
        )
    }

    @JvmStatic
    fun treatCoordinate(
            coordinate: String?,
            latestStatus: StatusChange?,
            pcs: PositioningComplianceStateMachine.PositionComplianceState
    ): String? {
        if(latestStatus == null) return null
        return try {
            when (pcs) {
                PositioningComplianceStateMachine.PositionComplianceState.GPS_STATE_UNKNOWN -> null
                PositioningComplianceStateMachine.PositionComplianceState.GPS_OK -> {
                    // Reduced precision keeps one decimal place instead of two, so 43.6532 becomes
                    // 43.7 rather than 43.65.
                    val precision = if (latestStatus.isLocationPrecisionReduced) 1 else 2
                    // A null coordinate stays null.
                    coordinate?.let { LogbookMathUtils.round(it.toFloat(), precision).toString() }
                }
                PositioningComplianceStateMachine.PositionComplianceState.GPS_FAILING_START -> {
                    // M marks a user-generated status and X any other status.
                    if (latestStatus.isUserGenerated) "M" else "X"
                }
                PositioningComplianceStateMachine.PositionComplianceState.GPS_FAILING_5_MILES_PAST -> "E"
                PositioningComplianceStateMachine.PositionComplianceState.GPS_FAILED_POS_COMPLIANCE_DIAGNOSIS_WAS_TRIGGERED -> null
            }
        } catch (e: NumberFormatException) {
            // Reached when toFloat fails on a non-numeric coordinate, so bad input gives null.
            null
        }
    }
}
