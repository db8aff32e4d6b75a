/*
 * Injectable wrapper over LocationUtils.treatCoordinates. It supplies the active drivers and the
 * last positioning compliance state from SelfMonitoringUtils, so callers pass only the two
 * coordinate strings.
 */
package com.briratro.redbull.utilities

import com.briratro.redbull.OpenAll
import com.briratro.redbull.model.roles.ActiveDrivers
import com.briratro.redbull.selfmonitoring.SelfMonitoringUtils
import javax.inject.Inject

@OpenAll
class LocationUtilsWrapper @Inject constructor(
    private val activeDrivers: ActiveDrivers,
    private val selfMonitoringUtils: SelfMonitoringUtils) {

    fun treatCoordinates(lat: String?, lon: String?): List<String?> =
        LocationUtils.treatCoordinates(
            lat,
            lon,
            activeDrivers,
            selfMonitoringUtils.positioningSMLastState
        )
}
