/*
 * Turns the coded fields of an Event into localized display strings, reading all text from the
 * application context's string resources. Each public method is a lookup from a type, code,
 * origin, status or diagnostic character to a resource, with an unknown label for any value not
 * matched. The private cycle and zone helpers are shared by the type and code label methods, and
 * the diagnostic name lookup serves both the type label and the code formatter. Numeric values
 * pass through a remote-config flag that decides whether they are rounded before display.
 */
package com.briratro.redbull.utilities

import android.content.Context

import com.briratro.redbull.ELDConstants
import com.briratro.redbull.R
import com.briratro.redbull.config.FirebaseRemoteConfigProvider
import com.briratro.redbull.model.events.Event

import dagger.hilt.android.qualifiers.ApplicationContext

import javax.inject.Inject

import kotlin.math.roundToInt

/**
 * Injected with the application context so labels resolve through app resources, and with the
 * remote config provider, which only the rounding methods consult.
 */
class EventUIUtils @Inject constructor(
    @ApplicationContext private val context: Context,
    private val firebaseRemoteConfigProvider: FirebaseRemoteConfigProvider
) {

    /**
     * Gives the category label for an event. Most types map to one fixed label whatever the code.
     * Status and special-driving events are refined by code, and cycle and zone changes read their
     * number from code. Diagnostic events read the first character of diagnosticMalfunctionCode
     * instead of code.
     */
    fun getEventTypeName(event: Event): String = when (event.type) {
        ELDConstants.CYCLE_CHANGE_EVENT_TYPE -> getCycleChangeEventName(event.code)
        ELDConstants.OPERATING_ZONE_EVENT_TYPE -> getOperatingZoneChangeEventName(event.code)
        ELDConstants.STATUS_EVENT_TYPE -> when (event.code) {
            ELDConstants.OFF_DUTY_EVENT_CODE -> context.getString(R.string.event_type_status_off_duty)
            ELDConstants.SLEEPER_BERTH_EVENT_CODE -> context.getString(R.string.event_type_status_sleeper_berth)
            ELDConstants.DRIVING_EVENT_CODE -> context.getString(R.string.event_type_status_driving)
            ELDConstants.ON_DUTY_EVENT_CODE -> context.getString(R.string.event_type_status_on_duty)
            else -> context.getString(R.string.unknown_word)
        }
        ELDConstants.INTERMEDIATE_LOG_EVENT_TYPE -> context.getString(R.string.event_type_intermediate_log)
        ELDConstants.SPECIAL_DRIVING_CIRCUMSTANCES_EVENT_TYPE -> when (event.code) {
            ELDConstants.SPECIAL_DRIVING_CLEARED_EVENT_CODE -> context.getString(R.string.event_type_sdc_cleared)
            ELDConstants.PERSONAL_USE_EVENT_CODE -> context.getString(R.string.event_type_sdc_personal)
            ELDConstants.YARD_MOVES_EVENT_CODE -> context.getString(R.string.event_type_sdc_yard_moves)
            else -> context.getString(R.string.unknown_word)
        }
        ELDConstants.CERTIFICATION_EVENT_TYPE -> context.getString(R.string.event_type_certification)
        ELDConstants.LOGIN_LOGOUT_EVENT_TYPE -> context.getString(R.string.event_type_login_logout)
        ELDConstants.POWER_EVENT_TYPE -> context.getString(R.string.event_type_power_up_power_down)
        ELDConstants.DIAGNOSTIC_EVENT_TYPE -> getDiagnosticTypeName(event.diagnosticMalfunctionCode)
        else -> context.getString(R.string.unknown_word)
    }

    /**
     * Treats the code as the new cycle number. Only 1 and 2 are formatted into the cycle-change
     * template, for example 2 fills it with the cycle-two string; any other number returns the
     * bare unknown label without the template.
     */
    private fun getCycleChangeEventName(cycleChangedTo: Int): String = when(cycleChangedTo) {
        1 -> context.getString(R.string.cycle_change_event_name, context.getString(R.string.cycle_one))
        2 -> context.getString(R.string.cycle_change_event_name, context.getString(R.string.cycle_two))
        else -> context.getString(R.string.unknown_word)
    }

    /**
     * Zone ids 1, 2 and 3 select south Canada, north Canada and the United States, each wrapped in
     * the operating-zone template; any other id returns the bare unknown label.
     */
    private fun getOperatingZoneChangeEventName(operatingZoneId: Int): String = when(operatingZoneId) {
        1 -> context.getString(R.string.operating_zone_placeholder, context.getString(R.string.operating_zone_south_canada))
        2 -> context.getString(R.string.operating_zone_placeholder, context.getString(R.string.operating_zone_north_canada))
        3 -> context.getString(R.string.operating_zone_placeholder, context.getString(R.string.operating_zone_united_states))
        else -> context.getString(R.string.unknown_word)
    }

    /**
     * recordOrigin 1 to 4 map to the automatic, driver, unidentified-driver and unidentified
     * labels; 0, negatives and values above 4 give the unknown label.
     */
    fun getEventOriginName(event: Event): String = when (event.recordOrigin) {
        1 -> context.getString(R.string.automatic_word)
        2 -> context.getString(R.string.driver_word)
        3 -> context.getString(R.string.unidentified_driver_origin)
        4 -> context.getString(R.string.unidentified_word)
        else -> context.getString(R.string.unknown_word)
    }

    /**
     * Always prefixes the raw numeric code, whereas getEventTypeName returns text only. For
     * example, a status event with ON_DUTY_EVENT_CODE yields that code's number followed by the
     * on-duty label in parentheses.
     */
    fun getEventCodeName(event: Event): String {

        // There is no cycle-change branch here, so those events take the outer else and show the
        // unknown label. Diagnostic events are labelled by code rather than by
        // diagnosticMalfunctionCode.
        val typeName = when (event.type) {
            ELDConstants.OPERATING_ZONE_EVENT_TYPE -> getOperatingZoneChangeEventName(event.code)
            ELDConstants.STATUS_EVENT_TYPE -> when (event.code) {
                ELDConstants.OFF_DUTY_EVENT_CODE -> context.getString(R.string.event_type_status_off_duty)
                ELDConstants.SLEEPER_BERTH_EVENT_CODE -> context.getString(R.string.event_type_status_sleeper_berth)
                ELDConstants.DRIVING_EVENT_CODE -> context.getString(R.string.event_type_status_driving)
                ELDConstants.ON_DUTY_EVENT_CODE -> context.getString(R.string.event_type_status_on_duty)
                else -> context.getString(R.string.unknown_word)
            }
            ELDConstants.INTERMEDIATE_LOG_EVENT_TYPE -> when (event.code) {
                ELDConstants.CONVENTIONAL_LOCATION_PRECISION_EVENT_CODE -> context.getString(R.string.event_type_intermediate_log)
                // The reduced-precision variant reuses the base label and appends the
                // reduced-location text in lower case after a dash; the power-up and power-down
                // codes below follow the same pattern.
                ELDConstants.REDUCED_LOCATION_PRECISION_EVENT_CODE -> "${context.getString(R.string.event_type_intermediate_log)} - ${context.getString(R.string.event_code_reduced_location).lowercase()}"
                else -> context.getString(R.string.unknown_word)
            }
            ELDConstants.SPECIAL_DRIVING_CIRCUMSTANCES_EVENT_TYPE -> when (event.code) {
                ELDConstants.SPECIAL_DRIVING_CLEARED_EVENT_CODE -> context.getString(R.string.event_type_sdc_cleared)
                ELDConstants.PERSONAL_USE_EVENT_CODE -> context.getString(R.string.event_type_sdc_personal)
                ELDConstants.YARD_MOVES_EVENT_CODE -> context.getString(R.string.event_type_sdc_yard_moves)
                else -> context.getString(R.string.unknown_word)
            }
            ELDConstants.CERTIFICATION_EVENT_TYPE -> context.getString(R.string.event_type_certification)
            ELDConstants.LOGIN_LOGOUT_EVENT_TYPE -> when (event.code) {
                ELDConstants.LOGIN_EVENT_CODE -> context.getString(R.string.event_code_login)
                ELDConstants.LOGOUT_EVENT_CODE -> context.getString(R.string.event_code_logout)
                else -> context.getString(R.string.unknown_word)
            }
            ELDConstants.POWER_EVENT_TYPE -> when (event.code) {
                ELDConstants.POWER_UP_CONVENTIONAL_EVENT_CODE -> context.getString(R.string.event_code_power_up)
                ELDConstants.POWER_UP_REDUCED_EVENT_CODE -> "${context.getString(R.string.event_code_power_up)} - ${context.getString(R.string.event_code_reduced_location).lowercase()}"
                ELDConstants.POWER_DOWN_CONVENTIONAL_EVENT_CODE -> context.getString(R.string.event_code_power_down)
                ELDConstants.POWER_DOWN_REDUCED_EVENT_CODE -> "${context.getString(R.string.event_code_power_down)} - ${context.getString(R.string.event_code_reduced_location).lowercase()}"
                else -> context.getString(R.string.unknown_word)
            }
            ELDConstants.DIAGNOSTIC_EVENT_TYPE -> when (event.code) {
                ELDConstants.ELD_MALFUNCTION_LOGGED_EVENT_CODE -> context.getString(R.string.event_code_malfunction_logged)
                ELDConstants.ELD_MALFUNCTION_CLEARED_EVENT_CODE -> context.getString(R.string.event_code_malfunction_cleared)
                ELDConstants.ELD_DIAGNOSTIC_LOGGED_EVENT_CODE -> context.getString(R.string.event_code_diagnostic_logged)
                ELDConstants.ELD_DIAGNOSTIC_CLEARED_EVENT_CODE -> context.getString(R.string.event_code_diagnostic_cleared)
                else -> context.getString(R.string.unknown_word)
            }
            else -> context.getString(R.string.unknown_word)
        }

        // The result is the code number, a space, then the label in parentheses.
        return "${event.code} ($typeName)"
    }

    /**
     * Keeps the whole code and appends the category found from its first character, so "P" becomes
     * "P" followed by the power malfunction name in parentheses; an empty string gets the unknown
     * label in parentheses.
     */
    fun getDiagnosticMalfunctionCodeName(diagnosticMalfunctionCode: String) = diagnosticMalfunctionCode + " (${getDiagnosticTypeName(diagnosticMalfunctionCode)})"

    /**
     * Only the first character decides the result: letters select malfunction categories and
     * digits 1 to 6 select diagnostic ones. Matching is case-sensitive, so a lowercase letter, an
     * empty string or null all give the unknown label.
     */
    fun getDiagnosticTypeName(diagnosticMalfunctionCode: String?): String = when (diagnosticMalfunctionCode?.firstOrNull()) {
        // Malfunction
        'P' -> context.getString(R.string.event_power_malfunction_name)
        'E' -> context.getString(R.string.event_engine_malfunction_name)
        'T' -> context.getString(R.string.event_timing_malfunction_name)
        'L' -> context.getString(R.string.event_positioning_malfunction_name)
        'R' -> context.getString(R.string.event_data_recording_malfunction_name)
        'S' -> context.getString(R.string.event_data_transfer_malfunction_name)
        'O' -> context.getString(R.string.event_other_malfunction_name)

        // Diagnostic
        '1' -> context.getString(R.string.event_power_diagnostic_name)
        '2' -> context.getString(R.string.event_engine_diagnostic_name)
        '3' -> context.getString(R.string.event_missing_data_diagnostic_name)
        '4' -> context.getString(R.string.event_data_transfer_diagnostic_name)
        '5' -> context.getString(R.string.event_unidentified_diagnostic_name)
        '6' -> context.getString(R.string.event_other_diagnostic_name)
        else -> context.getString(R.string.unknown_word)
    }

    /**
     * Uses the same first-character keys as getDiagnosticTypeName, so both lookups must be changed
     * together to keep name and description in step.
     */
    fun getDiagnosticTypeDescription(diagnosticMalfunctionCode: String?): String = when (diagnosticMalfunctionCode?.firstOrNull()) {
        // Malfunction
        'P' -> context.getString(R.string.event_power_malfunction_description)
        'E' -> context.getString(R.string.event_engine_malfunction_description)
        'T' -> context.getString(R.string.event_timing_malfunction_description)
        'L' -> context.getString(R.string.event_positioning_malfunction_description)
        'R' -> context.getString(R.string.event_data_recording_malfunction_description)
        'S' -> context.getString(R.string.event_data_transfer_malfunction_description)
        'O' -> context.getString(R.string.event_other_malfunction_description)

        // Diagnostic
        '1' -> context.getString(R.string.event_power_diagnostic_description)
        '2' -> context.getString(R.string.event_engine_diagnostic_description)
        '3' -> context.getString(R.string.event_missing_data_diagnostic_description)
        '4' -> context.getString(R.string.event_data_transfer_diagnostic_description)
        '5' -> context.getString(R.string.event_unidentified_diagnostic_description)
        '6' -> context.getString(R.string.event_other_diagnostic_description)
        else -> context.getString(R.string.unknown_word)
    }

    /**
     * Unmatched statuses still show their number, followed by the unknown label.
     */
    fun getEventRecordStatusName(recordStatus: Int): String {

        val statusName = when (recordStatus) {
            ELDConstants.RECORD_STATUS_ACTIVE -> context.getString(R.string.event_record_status_active)
            ELDConstants.RECORD_STATUS_INACTIVE_CHANGED -> context.getString(R.string.event_record_status_inactive_changed)
            ELDConstants.RECORD_STATUS_INACTIVE_CHANGE_REQUESTED -> context.getString(R.string.event_record_status_inactive_change_requested)
            ELDConstants.RECORD_STATUS_INACTIVE_CHANGE_REJECTED -> context.getString(R.string.event_record_status_inactive_change_rejected)
            else -> context.getString(R.string.unknown_word)
        }

        return "$recordStatus ($statusName)"
    }

    /**
     * Round the value according to the remote config param.
     * Eg: 6.1233421 -> 6.1
     */
    fun roundDoubleIfNeeded(value: Double, decimalPlace: Int = 1) = if (firebaseRemoteConfigProvider.eLDEventRoundingEnabled)
        /**
         * The flag is read on every call, so a changed remote value applies to the next
         * formatting; when it is off, the value is returned unchanged.
         */
        LogbookMathUtils.round(value, decimalPlace) else value

    /**
     * Create Odometer & round the value according to the remote config param.
     * @param vehicleMiles: distance in km, converted to miles when isShowInMPH is true
     * @param isShowInMPH: true if driver selected mph option, otherwise is km/h
     */
    fun getOdometer(vehicleMiles: Double, isShowInMPH: Boolean) : Int {
        // km to miles
        val valueToRound = if (isShowInMPH) (vehicleMiles * 0.621371192) else vehicleMiles
        // With isShowInMPH, 100.0 becomes 62.1371192. When rounding is enabled it is first rounded
        // to one decimal and then to a whole number, giving 62 here. Because of the two steps,
        // 62.46 can end as 63 if the first step yields 62.5, while unrounded it gives 62.
        return roundDoubleIfNeeded(valueToRound).roundToInt()
    }
}
