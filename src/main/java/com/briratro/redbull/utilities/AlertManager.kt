/*
 * Turns an AlertType into what an alert shows: a message and a title read as string resources
 * through the application context, a theme colour attribute, and an Alert object stamped for the
 * selected driver. None of the when expressions has an else branch, except the one in
 * isDismissible. So each of the others must list every AlertType, and adding a type means choosing
 * a resource and a colour for it. Types with no text of their own map to the empty_string resource
 * rather than to null. createAlertForSelectedDriver builds the Alert and takes the dismiss rule
 * from isDismissible.
 */
package com.briratro.redbull.utilities

import androidx.annotation.AttrRes
import com.briratro.redbull.BaseApplication
import com.briratro.redbull.R
import com.briratro.redbull.model.Alert
import com.briratro.redbull.model.AlertType
import com.briratro.redbull.model.roles.ActiveDrivers
import org.joda.time.DateTime

object AlertManager {

    /**
     * The context comes from BaseApplication on every call, so the string is read in the
     * application's current configuration.
     */
    fun getMessage(alertType: AlertType): String {
        val context = BaseApplication.getAppContext()
        val stringId = when (alertType) {
            AlertType.VIOLATION -> R.string.violation_alert_message
            AlertType.CERTIFICATION_DUE -> R.string.alert_disconnect
            AlertType.AUTO_STATUS -> R.string.status_driving
            AlertType.PENDING_SYNC -> R.string.pending_sync_alert_message
            AlertType.UNIDENTIFIED_MILES_BY_VEHICLE -> R.string.miles_assigned_to_you
            AlertType.PENDING_STATUSES -> R.string.logout_pending_data_title
            AlertType.CONFIG_CHANGE -> R.string.settings_refresh
            AlertType.WARNING -> R.string.warning_dialog_cycle_off_long
            AlertType.DVIR_DUE -> R.string.login_already_logged_dialog_title
            AlertType.PDF_VIEWER_MISSING -> R.string.pdf_viewer_missing_error_message
            AlertType.ENGINE_MALFUNCTION_DETECTED -> R.string.engine_sync_malfunction_detected_message
            AlertType.ENGINE_MALFUNCTION_CLEARED -> R.string.engine_sync_malfunction_cleared_message
            AlertType.POWER_DIAGNOSTIC_DETECTED -> R.string.power_diagnostic_detected_message
            AlertType.POWER_MALFUNCTION_DETECTED -> R.string.power_malfunction_detected_message
            AlertType.POWER_MALFUNCTION_CLEARED -> R.string.power_malfunction_cleared_message
            // These five types share the empty_string resource, and getTitle uses the same set, so
            // their message and title come from the same resource.
            AlertType.UNIDENTIFIED_MILES_RESOLVED,
            AlertType.UNCERTIFIED_DAY,
            AlertType.EDIT,
            AlertType.PROPOSAL,
            AlertType.UNIDENTIFIED_MILES_BY_DRIVER -> R.string.empty_string
        }

        return context.getString(stringId)
    }

    /**
     * Works like getMessage but picks title resources. CERTIFICATION_DUE, AUTO_STATUS,
     * UNIDENTIFIED_MILES_BY_VEHICLE, CONFIG_CHANGE and DVIR_DUE use the same resource for both
     * title and message.
     */
    fun getTitle(alertType: AlertType): String {
        val context = BaseApplication.getAppContext()
        val stringId = when (alertType) {
            AlertType.VIOLATION -> R.string.word_violation
            AlertType.CERTIFICATION_DUE -> R.string.alert_disconnect
            AlertType.AUTO_STATUS -> R.string.status_driving
            AlertType.PENDING_SYNC -> R.string.inspection_list_item_pending_upload
            AlertType.UNIDENTIFIED_MILES_BY_VEHICLE -> R.string.miles_assigned_to_you
            AlertType.PENDING_STATUSES -> R.string.log_event_changed
            AlertType.CONFIG_CHANGE -> R.string.settings_refresh
            AlertType.WARNING -> R.string.word_warning
            AlertType.DVIR_DUE -> R.string.login_already_logged_dialog_title
            AlertType.PDF_VIEWER_MISSING -> R.string.pdf_viewer_missing_error_title
            AlertType.ENGINE_MALFUNCTION_DETECTED -> R.string.engine_sync_malfunction_detected_title
            AlertType.ENGINE_MALFUNCTION_CLEARED -> R.string.engine_sync_malfunction_cleared_title
            AlertType.POWER_DIAGNOSTIC_DETECTED -> R.string.power_diagnostic_detected_title
            AlertType.POWER_MALFUNCTION_DETECTED -> R.string.power_malfunction_detected_title
            AlertType.POWER_MALFUNCTION_CLEARED -> R.string.power_malfunction_cleared_title
            AlertType.UNIDENTIFIED_MILES_RESOLVED,
            AlertType.UNCERTIFIED_DAY,
            AlertType.EDIT,
            AlertType.PROPOSAL,
            AlertType.UNIDENTIFIED_MILES_BY_DRIVER -> R.string.empty_string
        }

        return context.getString(stringId)
    }


    /**
     * Returns a theme attribute id, not a colour value, so the caller must resolve it against a
     * theme. Problem states get negative_color, EDIT and PROPOSAL get colorAccent, cleared or
     * resolved states get positive_color, and WARNING, UNCERTIFIED_DAY and
     * POWER_DIAGNOSTIC_DETECTED get warning_color.
     */
    @AttrRes
    fun getBackgroundColor(alertType: AlertType): Int = when (alertType) {
        AlertType.CERTIFICATION_DUE, AlertType.AUTO_STATUS, AlertType.PENDING_STATUSES,
        AlertType.CONFIG_CHANGE, AlertType.DVIR_DUE, AlertType.PDF_VIEWER_MISSING,
        AlertType.UNIDENTIFIED_MILES_BY_DRIVER, AlertType.UNIDENTIFIED_MILES_BY_VEHICLE,
        AlertType.VIOLATION, AlertType.POWER_MALFUNCTION_DETECTED,
        AlertType.ENGINE_MALFUNCTION_DETECTED, AlertType.PENDING_SYNC -> R.attr.negative_color
        AlertType.EDIT, AlertType.PROPOSAL -> R.attr.colorAccent
        AlertType.POWER_MALFUNCTION_CLEARED, AlertType.ENGINE_MALFUNCTION_CLEARED, AlertType.UNIDENTIFIED_MILES_RESOLVED -> R.attr.positive_color
        AlertType.WARNING, AlertType.UNCERTIFIED_DAY, AlertType.POWER_DIAGNOSTIC_DETECTED -> R.attr.warning_color

    }

    /**
     * Returns null when no driver is selected, so no alert is made without an owning driver.
     * Otherwise the timestamp is the current time in epoch milliseconds.
     */
    fun createAlertForSelectedDriver(alertType: AlertType): Alert? {
        return if(ActiveDrivers.getInstance().selectedDriver != null){
            Alert.Builder()
                    .alertType(alertType)
                    .timestamp(DateTime.now().millis)
                    .driverId(ActiveDrivers.getInstance().selectedDriver!!.id)
                    .dismissible(isDismissible(alertType))
                    .build()
        } else null
    }

    /**
     * Only these five types can be dismissed. Every other type gets false, including the cleared
     * and resolved ones.
     */
    private fun isDismissible(alertType: AlertType) = when (alertType) {
        AlertType.PENDING_SYNC,
        AlertType.UNIDENTIFIED_MILES_BY_VEHICLE,
        AlertType.PDF_VIEWER_MISSING,
        AlertType.WARNING,
        AlertType.VIOLATION-> true
        else -> false
    }
}
