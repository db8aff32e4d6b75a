/*
 * Turns a malfunction flag into user alerts only when the flag changes. update compares the flag
 * with the alert type this object last raised, and createEngineSyncAlert formats a message, saves
 * an Alert, posts an alert-refresh code on the event bus and logs an analytics event. The
 * remembered alert type is the only state and lives as long as this singleton; reset clears it so
 * the next malfunction raises a detected alert again.
 */
package com.briratro.redbull.selfmonitoring.enginesync

import android.os.Bundle
import com.briratro.redbull.database.AlertDbAccessor
import com.briratro.redbull.eventbus.EventBusCodes
import com.briratro.redbull.model.Alert
import com.briratro.redbull.model.AlertType
import com.briratro.redbull.model.Vehicle
import com.briratro.redbull.model.roles.ActiveDrivers
import com.briratro.redbull.utilities.AlertManagerWrapper
import com.briratro.redbull.utilities.AnalyticsUtils
import com.briratro.redbull.utilities.TimeProvider
import javax.inject.Inject
import javax.inject.Singleton
import org.greenrobot.eventbus.EventBus
import org.joda.time.DateTime

@Singleton
class EngineSyncMalfunctionNotifier @Inject constructor(
    private val alertManagerWrapper: AlertManagerWrapper,
    private val alertDbAccessor: AlertDbAccessor,
    private val activeDrivers: ActiveDrivers,
    private val eventBus: EventBus
) {
    /**
     * Null until the first alert or after reset; while it is null, a non-malfunction update raises
     * nothing.
     */
    private var lastNotification: AlertType? = null

    fun update(vehicle: Vehicle, isInMalfunction: Boolean, startTime: DateTime) {
        // A detected alert is raised once per malfunction; repeated true calls after it do
        // nothing.
        if (isInMalfunction && lastNotification != AlertType.ENGINE_MALFUNCTION_DETECTED) {
            createEngineSyncAlert(
                vehicle,
                AlertType.ENGINE_MALFUNCTION_DETECTED,
                startTime
            )
        }

        // A cleared alert follows only a detected one, so a false flag with no prior alert, or
        // after a cleared alert, raises nothing.
        if (!isInMalfunction && lastNotification == AlertType.ENGINE_MALFUNCTION_DETECTED) {
            createEngineSyncAlert(
                vehicle,
                AlertType.ENGINE_MALFUNCTION_CLEARED,
                startTime
            )
        }
    }

    fun reset() {
        lastNotification = null
    }

    private fun createEngineSyncAlert(
        vehicle: Vehicle,
        alertType: AlertType,
        alertDateTime: DateTime
    ) {
        // Set before the save and post, so the state has already changed even if a later step
        // throws.
        lastNotification = alertType

        // The template gets the month-day text (pattern MMM dd) first and the 12-hour time with
        // AM/PM second, both in alertDateTime's own zone.
        val message = String.format(
            alertManagerWrapper.getMessage(alertType),
            alertDateTime.toString("MMM dd"),
            alertDateTime.toString("hh:mm a")
        )

        val currentDriverId = activeDrivers.getSelectedDriverId()

        val alert = Alert.Builder()
            .alertType(alertType)
            .timestamp(alertDateTime.millis)
            .driverId(currentDriverId)
            .message(message)
            .dismissible(true)
            .build()

        alertDbAccessor.save(alert)
        eventBus.post(EventBusCodes.Codes.UPDATE_ALERTS)
        firebaseLog(
            LogData(
                vehicleId = vehicle.vehicleId,
                driverId = currentDriverId,
                alertType = alertType,
                dateTime = alertDateTime,
                boxImei = vehicle.imei
            )
        )
    }

    private fun firebaseLog(logData: LogData) {
        val bundle = Bundle()

        // Only the detected type maps to the logged value; any other type is logged as cleared.
        val alertType: String = if (logData.alertType === AlertType.ENGINE_MALFUNCTION_DETECTED)
            MALFUNCTION_LOGGED_VALUE
        else
            MALFUNCTION_CLEARED_VALUE

        bundle.putString(ALERT_TYPE_KEY, alertType)
        // Fixed to "E", the same code the check service passes for engine-sync malfunction events.
        bundle.putString(DIAGNOSTIC_MALFUNCTION_CODE_KEY, "E")
        bundle.putString(DATE_TIME_KEY, TimeProvider.getUTCTimeForDateTime(logData.dateTime).toString())
        bundle.putString(DRIVER_ID_KEY, logData.driverId.toString())
        // vehicleId is nullable, so an absent id is logged as the text "null".
        bundle.putString(VEHICLE_ID_KEY, logData.vehicleId.toString())
        bundle.putString(BOX_IMEI_KEY, logData.boxImei.toString())

        AnalyticsUtils.logEvent(MALFUNCTION_ALERT, bundle)
    }

    private class LogData(
        val vehicleId: Int?,
        val driverId: Int,
        val alertType: AlertType,
        val dateTime: DateTime,
        val boxImei: Long
    )

    companion object {
        private const val MALFUNCTION_ALERT = "LB_MalfunctionAlert"
        private const val MALFUNCTION_LOGGED_VALUE = "MalfunctionLogged"
        private const val MALFUNCTION_CLEARED_VALUE = "MalfunctionCleared"
        private const val ALERT_TYPE_KEY = "alertType"
        private const val DIAGNOSTIC_MALFUNCTION_CODE_KEY = "diagnosticMalfunctionCode"
        private const val DATE_TIME_KEY = "datetime"
        private const val DRIVER_ID_KEY = "driverId"
        private const val VEHICLE_ID_KEY = "vehicleId"
        private const val BOX_IMEI_KEY = "boxImei"
    }
}
