/*
 * Constants for ELD records, grouped by kind: transfer types, accumulation bounds, event types and
 * codes, report types, cycles, record statuses and origins, malfunction and diagnostic codes, text
 * limits and accepted characters. Source-retained IntDef or StringDef annotations let lint flag a
 * value outside its group; nothing is checked at runtime. Event codes reuse the same small
 * integers across groups, so a code means something only next to its event type.
 */
package com.briratro.redbull

import androidx.annotation.IntDef
import androidx.annotation.StringDef
import kotlin.annotation.AnnotationRetention
import kotlin.annotation.Retention

@Suppress("unused")
object ELDConstants {

    const val EMAIL_TRANSFER: Int = 1
    const val WEB_TRANSFER: Int = 2
    const val CERTIFICATION_30_DAYS: Int = 30
    const val CERTIFICATION_DIALOG_DAYS: Int = 7
    const val CERTIFICATION_MAX_INCREMENT: Int = 9

    /**
     * SOURCE retention keeps this annotation out of the compiled class; it only lets lint reject
     * an Int other than 1 or 2 wherever it is applied.
     */
    @IntDef(EMAIL_TRANSFER, WEB_TRANSFER)
    @Retention(AnnotationRetention.SOURCE)
    annotation class TransferType

    /**
     * Bounds come in min/max pairs: vehicle miles span 0.0 to 9999.0 and engine hours 0.0 to 99.9.
     */
    const val MIN_ACCUM_VEHICLE_MILES: Double = 0.0
    const val MAX_ACCUM_VEHICLE_MILES: Double = 9999.0
    const val MIN_ACCUM_ENGINE_HOURS: Double = 0.0
    const val MAX_ACCUM_ENGINE_HOURS: Double = 99.9
    const val ZERO_MILEAGE_VALUE: Double = 0.0

    ///////////////////////////////////////////////////////////////////////////
    // EventType
    ///////////////////////////////////////////////////////////////////////////
    const val STATUS_EVENT_TYPE: Int = 1
    const val INTERMEDIATE_LOG_EVENT_TYPE: Int = 2
    const val SPECIAL_DRIVING_CIRCUMSTANCES_EVENT_TYPE: Int = 3
    const val CERTIFICATION_EVENT_TYPE: Int = 4
    const val LOGIN_LOGOUT_EVENT_TYPE: Int = 5
    const val POWER_EVENT_TYPE: Int = 6
    const val DIAGNOSTIC_EVENT_TYPE: Int = 7
    const val CYCLE_CHANGE_EVENT_TYPE: Int = 21
    const val OPERATING_ZONE_EVENT_TYPE: Int = 22

    /**
     * Type numbers are not contiguous (1 through 7, then 21 and 22), so a range check such as 1..7
     * would leave out cycle change and operating zone.
     */
    @IntDef(STATUS_EVENT_TYPE, INTERMEDIATE_LOG_EVENT_TYPE, SPECIAL_DRIVING_CIRCUMSTANCES_EVENT_TYPE,
            CERTIFICATION_EVENT_TYPE, LOGIN_LOGOUT_EVENT_TYPE, POWER_EVENT_TYPE, DIAGNOSTIC_EVENT_TYPE,
            CYCLE_CHANGE_EVENT_TYPE, OPERATING_ZONE_EVENT_TYPE
    )
    @Retention(AnnotationRetention.SOURCE)
    annotation class EventType

    ///////////////////////////////////////////////////////////////////////////
    // ReportType
    ///////////////////////////////////////////////////////////////////////////
    const val STANDARD_TYPE: String = "Standard"
    const val CANADA_TYPE: String = "Canada"

    /**
     * Works like IntDef for String parameters; lint compares exact text, so a differently cased
     * value does not match.
     */
    @StringDef(STANDARD_TYPE, CANADA_TYPE)
    @Retention(AnnotationRetention.SOURCE)
    annotation class ReportType

    ///////////////////////////////////////////////////////////////////////////
    // EventCode
    ///////////////////////////////////////////////////////////////////////////
    const val OFF_DUTY_EVENT_CODE: Int = 1
    const val SLEEPER_BERTH_EVENT_CODE: Int = 2
    const val DRIVING_EVENT_CODE: Int = 3
    const val ON_DUTY_EVENT_CODE: Int = 4

    /**
     * Special driving codes start at 0 for cleared and skip 3, so personal use, yard moves and
     * unregulated driving are 1, 2 and 4.
     */
    const val SPECIAL_DRIVING_CLEARED_EVENT_CODE: Int = 0
    const val PERSONAL_USE_EVENT_CODE: Int = 1
    const val YARD_MOVES_EVENT_CODE: Int = 2
    const val UNREGULATED_DRIVING_EVENT_CODE: Int = 4

    const val ELD_MALFUNCTION_LOGGED_EVENT_CODE: Int = 1
    const val ELD_MALFUNCTION_CLEARED_EVENT_CODE: Int = 2
    const val ELD_DIAGNOSTIC_LOGGED_EVENT_CODE: Int = 3
    const val ELD_DIAGNOSTIC_CLEARED_EVENT_CODE: Int = 4

    const val LOGIN_EVENT_CODE: Int = 1
    const val LOGOUT_EVENT_CODE: Int = 2

    const val POWER_UP_CONVENTIONAL_EVENT_CODE: Int = 1
    const val POWER_UP_REDUCED_EVENT_CODE: Int = 2
    const val POWER_DOWN_CONVENTIONAL_EVENT_CODE: Int = 3
    const val POWER_DOWN_REDUCED_EVENT_CODE: Int = 4

    // 1 Conventional Location Precision
    // 2 Reduced Location Precision
    const val CONVENTIONAL_LOCATION_PRECISION_EVENT_CODE: Int = 1
    const val REDUCED_LOCATION_PRECISION_EVENT_CODE: Int = 2
    /**
     * Because codes overlap across groups, the listed values reduce to the set 0 to 4. Lint
     * therefore accepts LOGIN_EVENT_CODE where a duty status code is meant, since both are 1.
     */
    @IntDef(OFF_DUTY_EVENT_CODE, SLEEPER_BERTH_EVENT_CODE, DRIVING_EVENT_CODE, ON_DUTY_EVENT_CODE,
            ELD_MALFUNCTION_LOGGED_EVENT_CODE, ELD_MALFUNCTION_CLEARED_EVENT_CODE,
            ELD_DIAGNOSTIC_LOGGED_EVENT_CODE, ELD_DIAGNOSTIC_CLEARED_EVENT_CODE,
            SPECIAL_DRIVING_CLEARED_EVENT_CODE, YARD_MOVES_EVENT_CODE, PERSONAL_USE_EVENT_CODE,
            UNREGULATED_DRIVING_EVENT_CODE, POWER_UP_CONVENTIONAL_EVENT_CODE, POWER_UP_REDUCED_EVENT_CODE,
            POWER_DOWN_CONVENTIONAL_EVENT_CODE, POWER_DOWN_REDUCED_EVENT_CODE,
            CONVENTIONAL_LOCATION_PRECISION_EVENT_CODE, REDUCED_LOCATION_PRECISION_EVENT_CODE,
            LOGIN_EVENT_CODE, LOGOUT_EVENT_CODE
    )
    @Retention(AnnotationRetention.SOURCE)
    annotation class EventCode

    ///////////////////////////////////////////////////////////////////////////
    // CycleUsedId
    ///////////////////////////////////////////////////////////////////////////
    const val CYCLE_CHANGE_ONE: Int = 1
    const val CYCLE_CHANGE_TWO: Int = 2
    const val CYCLE_SEVEN_DAYS: Int = 7
    const val CYCLE_FOURTEEN_DAYS: Int = 14

    /**
     * Only 7 and 14 are allowed here; CYCLE_CHANGE_ONE and CYCLE_CHANGE_TWO are outside this
     * annotation, so lint flags 1 or 2 given to a CycleUsedId parameter.
     */
    @IntDef(CYCLE_SEVEN_DAYS, CYCLE_FOURTEEN_DAYS)
    @Retention(AnnotationRetention.SOURCE)
    annotation class CycleUsedId

    ///////////////////////////////////////////////////////////////////////////
    // OperatingZoneId
    ///////////////////////////////////////////////////////////////////////////
    const val NOT_USING_EXEMPTION_RULESET_CODE: Char = '0'
    /**
     * Zone codes are Chars, and 'E' is the same character as ENGINE_SYNC_MALFUNCTION_CODE, so a
     * bare Char cannot tell the two apart without knowing its field.
     */
    const val USING_EXEMPTION_RULESET_CODE: Char = 'E'

    /**
     * No IntDef or StringDef list is attached, so lint enforces no values; the annotation only
     * labels where a zone code is expected.
     */
    @Retention(AnnotationRetention.SOURCE)
    annotation class OperatingZoneId

    ///////////////////////////////////////////////////////////////////////////
    // EventRecordStatus
    ///////////////////////////////////////////////////////////////////////////
    const val RECORD_STATUS_ACTIVE: Int = 1
    const val RECORD_STATUS_INACTIVE_CHANGED: Int = 2
    const val RECORD_STATUS_INACTIVE_CHANGE_REQUESTED: Int = 3
    const val RECORD_STATUS_INACTIVE_CHANGE_REJECTED: Int = 4

    @IntDef(RECORD_STATUS_ACTIVE, RECORD_STATUS_INACTIVE_CHANGED,
            RECORD_STATUS_INACTIVE_CHANGE_REQUESTED, RECORD_STATUS_INACTIVE_CHANGE_REJECTED)
    @Retention(AnnotationRetention.SOURCE)
    annotation class EventRecordStatus

    ///////////////////////////////////////////////////////////////////////////
    // EventRecordOrigin
    ///////////////////////////////////////////////////////////////////////////
    const val AUTOMATICALLY_RECORDED_ORIGIN: Int = 1
    const val DRIVER_RECORDED_ORIGIN: Int = 2
    const val OTHER_DRIVER_RECORDED_ORIGIN: Int = 3
    const val UNIDENTIFIED_DRIVER_ORIGIN: Int = 4

    @IntDef(AUTOMATICALLY_RECORDED_ORIGIN, DRIVER_RECORDED_ORIGIN, OTHER_DRIVER_RECORDED_ORIGIN, UNIDENTIFIED_DRIVER_ORIGIN)
    @Retention(AnnotationRetention.SOURCE)
    annotation class EventRecordOrigin

    ///////////////////////////////////////////////////////////////////////////
    // DiagnosticMalfunctionCode
    ///////////////////////////////////////////////////////////////////////////
    const val POWER_MALFUNCTION_CODE: Char = 'P'
    const val ENGINE_SYNC_MALFUNCTION_CODE: Char = 'E'
    const val TIMING_MALFUNCTION_CODE: Char = 'T'
    const val POSITIONING_MALFUNCTION_CODE: Char = 'L'
    const val DATA_RECORDING_MALFUNCTION_CODE: Char = 'R'
    const val DATA_TRANSFER_MALFUNCTION_CODE: Char = 'S'
    const val OTHER_ELD_MALFUNCTION_CODE: Char = 'O'

    /**
     * Diagnostic codes are digit Chars, so '1' does not equal the Int 1. Data transfer is '4' and
     * unidentified driving '5', declared out of numeric order.
     */
    const val POWER_DIAGNOSTIC_CODE: Char = '1'
    const val ENGINE_SYNC_DIAGNOSTIC_CODE: Char = '2'
    const val MISSING_REQ_DATA_ELEMENTS_DIAGNOSTIC_CODE: Char = '3'
    const val UNIDENTIFIED_DRIVING_DIAGNOSTIC_CODE: Char = '5'
    const val DATA_TRANSFER_DIAGNOSTIC_CODE: Char = '4'
    const val OTHER_ELD_DIAGNOSTIC_CODE: Char = '6'

    /**
     * As with OperatingZoneId, no value list is attached, so lint checks nothing for this
     * annotation.
     */
    @Retention(AnnotationRetention.SOURCE)
    annotation class DiagnosticMalfunctionCode

    const val ENGINE_SYNC_DIAGNOSTIC = "Engine sync Diagnostic"
    const val TIMING_NAME_DIAGNOSTIC = "Timing Resync Diagnostic"
    const val POSITIONING_DIAGNOSTIC = "Positioning Diagnostic"
    const val DATA_TRANSFER_DIAGNOSTIC = "Data transfer Diagnostic"
    const val UNIDENTIFIED_MILES_DIAGNOSTIC = "Unidentified Miles Diagnostic"
    const val SPACE_AVAILABLE_DIAGNOSTIC = "Space Available Diagnostic"

    const val POSITIONING_MALFUNCTION = "Positioning Malfunction"
    const val TIMING_NAME_MALFUNCTION = "Timing Resync Malfunction"
    const val SPACE_AVAILABLE_MALFUNCTION = "Space Available Malfunction"

    /**
     * Comment lengths span 4 to 40 for special driving and 4 to 60 for logs, while log locations
     * span 5 to 60.
     */
    const val FMCSA_SPECIAL_DRIVING_COMMENT_LIMIT_MIN: Int = 4
    const val FMCSA_SPECIAL_DRIVING_COMMENT_LIMIT_MAX: Int = 40

    const val FMCSA_LOGS_LOCATION_LIMIT_MIN: Int = 5
    const val FMCSA_LOGS_LOCATION_LIMIT_MAX: Int = 60
    const val FMCSA_LOGS_COMMENT_LIMIT_MIN: Int = 4
    const val FMCSA_LOGS_COMMENT_LIMIT_MAX: Int = 60

    /**
     * Accepts 62 characters: ASCII letters in both cases plus digits. A space is not among them,
     * so the single-space delimiter in ClassConstants cannot occur within a reference checked
     * against this set.
     */
    const val SHIPPING_REFERENCE_ACCEPTED_CHARACTERS = "ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789"
    const val SHIPPING_REFERENCE_LIMIT_MAX = 40
    const val MAX_SHIPPING_REF_OUTPUT_CHARACTERS = 40

    /**
     * Same character set as shipping references, but trailer references cap at 10 characters
     * instead of 40.
     */
    const val TRAILER_REFERENCE_ACCEPTED_CHARACTERS = "ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789"
    const val TRAILER_REFERENCE_LIMIT_MAX = 10

    /**
     * Holds the Ints 1 and 2, which also mean off duty, sleeper berth, login, logout and more, so
     * a contains check on a bare code matches those too unless the event type is checked first.
     */
    val SDC_EVENTS = listOf(ELD_MALFUNCTION_LOGGED_EVENT_CODE, ELD_MALFUNCTION_CLEARED_EVENT_CODE)

    /**
     * 65536 is the count of values from 0 through 65535, the range of 16 unsigned bits.
     */
    const val SEQUENCE_ID_CAPACITY = 65536 // Or 256*256
    const val SEQUENCE_ID_INCREMENT = 1
    const val STATUS_LOG_IMAGE_NAME = "statuslog.jpg"

}
