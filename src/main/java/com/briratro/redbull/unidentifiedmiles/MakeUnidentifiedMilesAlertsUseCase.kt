/*
 * Builds and stores an alert for one unidentified-miles record, then posts UPDATE_ALERTS on the
 * event bus so listeners can refresh. generateAlertForUnidentifiedMiles picks a vehicle or driver
 * alert type and title depending on whether a proposal id exists. The private helper then logs,
 * saves through AlertDbAccessor and posts. The sub-message lists the vehicle, the start and end
 * times and the start and end locations, with times rendered for a driver chosen in
 * generateSubMessage.
 */
package com.briratro.redbull.unidentifiedmiles

import android.content.Context
import com.briratro.redbull.R
import com.briratro.redbull.database.AlertDbAccessor
import com.briratro.redbull.eventbus.EventBusCodes
import com.briratro.redbull.model.Alert
import com.briratro.redbull.model.AlertType
import com.briratro.redbull.model.roles.ActiveDrivers
import com.briratro.redbull.model.unidentifiedmiles.UnidentifiedMile
import com.briratro.redbull.utilities.DateTimeFormatter
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import org.greenrobot.eventbus.EventBus
import org.joda.time.DateTime
import timber.log.Timber

class MakeUnidentifiedMilesAlertsUseCase @Inject constructor(
        private val activeDrivers: ActiveDrivers,
        private val alertDbAccessor: AlertDbAccessor,
        @ApplicationContext private val context: Context,
        private val dateTimeFormatter: DateTimeFormatter,
        private val eventBus: EventBus) {

    fun generateAlertForUnidentifiedMiles(unidentifiedMile: UnidentifiedMile) {
        // With no proposal id the alert is a vehicle alert stored under driver id 0; otherwise it
        // goes to the mile's own driverId.
        if (unidentifiedMile.unidentifiedMilesProposalId == null) {
            generateUnidentifiedMilesAlert(unidentifiedMile, AlertType.UNIDENTIFIED_MILES_BY_VEHICLE, 0,
                    context.getString(R.string.alert_miles_unassigned_vehicle_title),
                    "Generating alert for unidentified miles by vehicle proposal ")
        } else {
            generateUnidentifiedMilesAlert(unidentifiedMile, AlertType.UNIDENTIFIED_MILES_BY_DRIVER,
                    unidentifiedMile.driverId, context.getString(R.string.alert_miles_unassigned_driver_title),
                    "Generating alert for unidentified miles by driver proposal ")
        }
    }

    private fun generateUnidentifiedMilesAlert(unidentifiedMile: UnidentifiedMile,
                                               alertType: AlertType,
                                               driverId: Int,
                                               message: String,
                                               logMessage: String) {
        // The logged text is the given prefix followed by the mile's string form.
        Timber.i(" %s%s", logMessage, unidentifiedMile)
        // The save comes before the post, so the alert is handed to the accessor before listeners
        // are notified.
        alertDbAccessor.save(Alert.Builder()
                .alertType(alertType)
                .timestamp(DateTime.now().millis)
                .driverId(driverId)
                .message(message)
                .subMessage(generateSubMessage(unidentifiedMile))
                .refId(unidentifiedMile.alertRefId)
                .dismissible(true)
                .build())
        eventBus.post(EventBusCodes.Codes.UPDATE_ALERTS)
    }

    private fun generateSubMessage(unidentifiedMile: UnidentifiedMile): String {
        // Without a driver on the mile, times are shown in the main driver's time zone
        val driverIdForDateTimes = run {
                // A driverId of 0 counts as no driver. Example: a mile with driverId 0 and main
                // driver 42 formats its times for 42; with no main driver info it falls back to 0.
                if (unidentifiedMile.driverId != 0) {
                    unidentifiedMile.driverId
                } else {
                    activeDrivers.mainDriverInfo?.driverId ?: 0
                }
            }
        // Five label-value pairs separated by CRLF, in order: vehicle label, start time, end time,
        // start location, end location.
        return String.format("%s: %s\r\n%s: %s\r\n%s: %s\r\n%s: %s\r\n%s: %s",
                             context.getString(R.string.for_vehicle),
                             unidentifiedMile.vehicleLabel,
                             context.getString(R.string.start_date),
                             dateTimeFormatter.getUserTimeString(unidentifiedMile.startDateTimeUtc, driverIdForDateTimes),
                             context.getString(R.string.end_date),
                             dateTimeFormatter.getUserTimeString(unidentifiedMile.endDateTimeUtc, driverIdForDateTimes),
                             context.getString(R.string.location_start),
                             unidentifiedMile.startLocation,
                             context.getString(R.string.location_end),
                             unidentifiedMile.endLocation
        )
    }
}
