/*
 * Builds Firebase Analytics events and sends them through one shared FirebaseAnalytics instance
 * held in the companion object. init must run first; until it does, every call ends in logEvent,
 * which only writes a Timber warning. Callers either pass a feature, a page and an EVENT_TYPES
 * value, which logWithCustomData joins into an event name, or call a helper with a fixed event
 * name for vehicle scanning, errors, or diagnostic and malfunction events. Each path fills a
 * Bundle and hands it to logEvent, which adds the app name, the app version and, when a driver is
 * selected, the driver id before sending.
 */
package com.briratro.redbull.utilities

import android.content.Context
import android.os.Bundle

import com.briratro.redbull.model.events.Event
import com.briratro.redbull.model.roles.ActiveDrivers
import com.google.firebase.analytics.FirebaseAnalytics

import java.io.PrintWriter
import java.io.StringWriter

import timber.log.Timber

class AnalyticsUtils {

    /**
     * typeName is the last segment of the event name built in logWithCustomData, so changing it
     * changes the event name recorded in analytics.
     */
    enum class EVENT_TYPES(val typeName: String) {
        SELECT("Select"),
        UNSELECT("Unselect"),
        APPEARS("Appears"),
        FINISH("Finish"),
        AUTO("Auto")
    }

    companion object {

        /**
         * Null until init runs; logEvent checks it on each call, so events logged earlier are not
         * sent and only produce a warning.
         */
        private var firebaseAnalytics: FirebaseAnalytics? = null

        private const val DRIVER_ID_KEY = "driverId"

        /* Firebase parameter names. */
        private const val FEATURE_NAME_KEY = "featureName"
        private const val PAGE_NAME_KEY = "pageName"

        /* Analytics Features. */
        const val DASHBOARD_DIALS_FEAT_NAME = "Dash"
        const val LOGIN_FEAT_NAME = "Login"
        const val DRIVING_SCREEN_FEAT_NAME = "Driving"
        const val TAB_NAV_FEAT_NAME = "TabNav"
        const val LOCK_FEAT_NAME = "Lock"
        const val ALERT_PAGE_FEAT_NAME = "Alert"
        const val ALERT_FOOTER_FEAT_NAME = "AFooter"
        const val STATUS_FEAT_NAME = "Status"
        const val LOG_FEAT_NAME = "Log"
        const val VEHICLE_INSPECTION_FEAT_NAME = "DVIR"
        const val HERO_DIAL_FEAT_NAME = "Hero"
        const val CONTEXT_FEAT_NAME = "Context"
        const val HEADER_FEAT_NAME = "Header"
        const val MORE_FEAT_NAME = "More"
        const val DIALOGUE_FEAT_NAME = "Dialogue"
        const val VEHICLE_CONNECTION_FEAT_NAME = "Locate"
        const val SET_UP_FEAT_NAME = "SetUp"
        const val LOCKSCREEN_FEAT_NAME = "LockScreen"

        /* Events. */
        const val FULL_SYNC_EVENTS_FAILURE = "LB_FullSyncEventsFailure"
        const val STATUS_MACHINE_DRIVER_NULL = "StatusMachineDriverNull"

        private const val VIN_KEY = "vin"

        private const val BOX_TYPE_KEY = "boxType"

        private const val NO_VEHICLES_FOUND_EVENT = "no_vehicles_found"

        private const val VEHICLE_CONNECTION_FAILED_EVENT = "vehicle_connection_failed"

        private const val ECM_NOT_DETECTED_EVENT = "ecm_not_detected"

        private const val VEHICLE_SCAN_RETRY_WITH_PARTIAL_RESULTS = "VehicleScanRetryPartialResults"

        const val LOG_UPLOAD_SUCCESS = "logUploadSuccess"
        const val LOG_UPLOAD_FAILURE = "logUploadFailure"
        const val LOG_UPLOAD_ERROR = "logUploadError"
        const val LOG_UPLOAD_EVENT = "logUploadEvent"
        const val LOG_UPLOAD_STEP = "logUploadStep"
        const val ENGINE_SYNC_THRESHOLD_KEY = "engineSyncThreshold"
        const val IS_IN_BACKGROUND_KEY = "isInBackground"
        const val IS_IN_LOW_POWER_MODE_KEY = "isInLowPowerMode"
        const val TIME_TO_CLEAR_KEY_MS_KEY = "timeToClearInMs"

        private const val EVENT_CODE_KEY = "Event_code"
        private const val EVENT_DIAGNOSTIC_CODE_KEY = "Event_diagnosticMalfunctionCode"
        private const val EVENT_TYPE_KEY = "Event_type"
        private const val EVENT_DATE_TIME_KEY = "Event_datetime"
        private const val EVENT_ANNOTATION_KEY = "Event_annotation"
        private const val EVENT_DRIVER_ID_KEY = "Event_driverId"
        private const val EVENT_VEHICLE_ID_KEY = "Event_vehicleId"
        private const val EVENT_BOX_IMEI_KEY = "Event_boxImei"

        private const val IMEI_KEY = "imei"

        const val POWER_UP_EVENT = "generate_power_up_event"
        private const val BLE_SCAN_EXCEPTION_EVENT = "ble_scan_exception"

        private const val EXCEPTION_MESSAGE_KEY = "exceptionMessage"
        private const val EXCEPTION_STACK_KEY = "exceptionStack"
        private const val EXCEPTION_METHOD_KEY = "exceptionMethod"
        private const val EXCEPTION_FILE_KEY = "exceptionFile"
        private const val EXCEPTION_LINE_KEY = "exceptionLine"

        private const val APP_NAME_KEY = "appName"
        private const val APP_VERSION_KEY = "appVersion"
        private const val SUCCESS_KEY = "successs"

        /**
         * Maximum number of characters kept from each string put into the error bundle; take()
         * cuts longer values and leaves shorter ones as they are.
         */
        private const val FIREBASE_EVENT_PARAM_VALUE_LENGTH_LIMIT = 100

        private const val DIAGNOSTIC_EVENT = "LB_DiagnosticEvent"
        private const val MALFUNCTION_EVENT = "LB_MalfunctionEvent"
        private const val DIAGNOSTIC_ALERT = "LB_DiagnosticAlert"
        private const val MALFUNCTION_ALERT = "LB_MalfunctionAlert"

        /**
         * init firebaseAnalytics instance
         */
        fun init(context: Context) {
            firebaseAnalytics = FirebaseAnalytics.getInstance(context)
        }

        /**
         * Logs a new InApp event with specified featureName, pageName and event type.
         *
         * @param featureName Analytics feature to track event for.
         * @param pageName    Page/fragment/dialog/component name to track event for.
         * @param eventType   Type of event to analyze.
         */
        @JvmStatic
        fun log(featureName: String, pageName: String, eventType: EVENT_TYPES) {
            // Passes an empty map, so the event carries only featureName, pageName and the fields
            // logEvent adds.
            logWithCustomData(featureName, pageName, eventType, emptyMap())
        }

        /**
         * Logs a new InApp event with specified featureName, pageName and event type.
         * Additional data added, if any, as a dimension to the event.
         *
         * @param featureName     Analytics feature to track event for.
         * @param pageName        Page/fragment/dialog/component name to track event for.
         * @param eventType       Type of event to analyze.
         * @param customData      Key value pair of custom data to be added as dimension.
         */
        fun logWithCustomData(
            featureName: String,
            pageName: String,
            eventType: EVENT_TYPES,
            customData: Map<String, String>
        ) {
            // For example, featureName LOGIN_FEAT_NAME ("Login"), pageName "Main" and SELECT give
            // "LB_Login_Main_Select".
            val eventName = "LB_$featureName" + '_' + pageName + '_' + eventType.typeName
            val data = Bundle()
            data.putString(FEATURE_NAME_KEY, featureName)
            data.putString(PAGE_NAME_KEY, pageName)

            // Custom entries are written after the two fixed keys, so a custom key named
            // featureName or pageName replaces them. logEvent later overwrites appName and
            // appVersion whatever the map held, and also driverId when a driver is selected.
            for ((key, value) in customData) {
                data.putString(key, value)
            }
            logEvent(eventName, data)
        }

        fun logBLEError(e: Throwable) {
            val data = getFirebaseErrorBundle(e)
            logEvent(BLE_SCAN_EXCEPTION_EVENT, data)
        }

        @JvmStatic
        fun logError(e: Throwable, eventName: String) {
            val data = getFirebaseErrorBundle(e)
            logEvent(eventName, data)
        }

        /**
         * Turns a throwable into a bundle. It holds the message and the full printed stack trace,
         * each cut to 100 characters, plus the file, method and line of the first frame from the
         * app's own package. With a long trace only the start is kept, which is usually the
         * exception class and message.
         */
        private fun getFirebaseErrorBundle(e: Throwable): Bundle {
            val sw = StringWriter()
            e.printStackTrace(PrintWriter(sw))
            val exceptionAsString = sw.toString()
            // Get the 1st stack line with a Logbook package name in the string.
            val firstBriratroStackLine = e.stackTrace.firstOrNull {
                it.className.contains("briratro")
            }
            // Log exception info.
            val data = Bundle()

            // A throwable with a null message adds no exceptionMessage key at all.
            e.message?.apply {
                data.putString(EXCEPTION_MESSAGE_KEY, this.take(FIREBASE_EVENT_PARAM_VALUE_LENGTH_LIMIT))
            }
            data.putString(EXCEPTION_STACK_KEY, exceptionAsString.take(FIREBASE_EVENT_PARAM_VALUE_LENGTH_LIMIT))

            firstBriratroStackLine?.apply {
                // fileName can be null when the frame has no source file information, and
                // putString then stores null; methodName is not null.
                val fileName = this.fileName?.take(FIREBASE_EVENT_PARAM_VALUE_LENGTH_LIMIT)
                val methodName = this.methodName.take(FIREBASE_EVENT_PARAM_VALUE_LENGTH_LIMIT)
                data.putString(EXCEPTION_FILE_KEY, fileName)
                data.putString(EXCEPTION_METHOD_KEY, methodName)
                // lineNumber is negative when the line is unknown, for example -2 for a native
                // method, and is stored unchanged.
                data.putInt(EXCEPTION_LINE_KEY, this.lineNumber)
            }
            return data
        }

        fun logNoVehiclesFound(boxTypeId: String) {
            val data = Bundle().apply {
                putString(BOX_TYPE_KEY, boxTypeId)
            }
            logEvent(NO_VEHICLES_FOUND_EVENT, data)
        }

        /**
         * imei may be null; the key is still added, with a null value.
         */
        fun logVehicleConnectionFailed(imei: String?, boxTypeId: String) {
            val data = Bundle().apply {
                putString(IMEI_KEY, imei)
                putString(BOX_TYPE_KEY, boxTypeId)
            }
            logEvent(VEHICLE_CONNECTION_FAILED_EVENT, data)
        }

        fun logEcmNotDetected(boxTypeId: String, vin: String) {
            val data = Bundle().apply {
                putString(VIN_KEY, vin)
                putString(BOX_TYPE_KEY, boxTypeId)
            }
            logEvent(ECM_NOT_DETECTED_EVENT, data)
        }

        fun logRetryVehicleScanWithPartialResults() {
            // Uses the default empty bundle, so only the fields logEvent adds are sent.
            logEvent(VEHICLE_SCAN_RETRY_WITH_PARTIAL_RESULTS)
        }

        /**
         * Logs new event to firebase analytics platform
         * @param event event name
         * @param bundle event data
         */
        @JvmStatic
        fun logEvent(event: String, bundle: Bundle = Bundle()) {
            // Inside apply, the unqualified logEvent call below resolves to
            // FirebaseAnalytics.logEvent on this receiver and not to this method, so it does not
            // recurse. The elvis branch runs only when the field is null, because apply returns
            // its non-null receiver.
            firebaseAnalytics?.apply {
                // These puts change the caller's bundle in place and overwrite any appName or
                // appVersion the caller set.
                bundle.putString(APP_NAME_KEY, "Logbook")
                bundle.putString(APP_VERSION_KEY, "5.5.0.14")

                // driverId is added only for ids above zero; with zero or a negative id the event
                // is sent without it.
                val userDriverId = ActiveDrivers.getInstance().getSelectedDriverId()
                if (userDriverId > 0) {
                    bundle.putString(DRIVER_ID_KEY, userDriverId.toString())
                }
                logEvent(event, bundle)

            } ?: Timber.w("Firebase Analytics not initialized for logging event $event")
        }

        /**
         * Logs diagnostic event to firebase
         * @param event Event
         * @param bundle event data
         */
        fun logDiagnosticEvent(event: Event, bundle: Bundle) {
            // populateBundleWithEventData fills the caller's bundle in place and the same object
            // is sent. Afterwards the caller's bundle holds both the event fields and the logEvent
            // extras.
            var data = bundle
            data = populateBundleWithEventData(event, data)
            Timber.d("Logging diagnostic event to firebase, " +
                    "code: ${event.code}, " +
                    "type: ${event.type} and " +
                    "diagnostic malfunction code: ${event.diagnosticMalfunctionCode}")
            logEvent(DIAGNOSTIC_EVENT, data)
        }

        /**
         * Logs malfunction event to firebase
         * @param event Event
         * @param bundle event data
         */
        @JvmStatic
        fun logMalfunctionEvent(event: Event, bundle: Bundle) {
            // Follows the same steps as logDiagnosticEvent, with a different event name; the two
            // alert methods below follow the same pattern.
            var data = bundle
            data = populateBundleWithEventData(event, data)
            Timber.d("Logging malfunction event to firebase, " +
                    "code: ${event.code}, " +
                    "type: ${event.type} and " +
                    "diagnostic malfunction code: ${event.diagnosticMalfunctionCode}")
            logEvent(MALFUNCTION_EVENT, data)
        }

        /**
         * Logs diagnostic alert to firebase
         * @param event Event
         * @param bundle event data
         */
        fun logDiagnosticAlert(event: Event, bundle: Bundle) {
            var data = bundle
            data = populateBundleWithEventData(event, data)
            Timber.d("Logging diagnostic alert shown to firebase, " +
                    "code: ${event.code}, " +
                    "type: ${event.type} and " +
                    "diagnostic malfunction code: ${event.diagnosticMalfunctionCode}")
            logEvent(DIAGNOSTIC_ALERT, data)
        }

        /**
         * Logs malfunction alert to firebase
         * @param event Event
         * @param bundle event data
         */
        fun logMalfunctionAlert(event: Event, bundle: Bundle) {
            var data = bundle
            data = populateBundleWithEventData(event, data)
            Timber.d("Logging malfunction alert shown to firebase, " +
                    "code: ${event.code}, " +
                    "type: ${event.type} and " +
                    "diagnostic malfunction code: ${event.diagnosticMalfunctionCode}")
            logEvent(MALFUNCTION_ALERT, data)
        }

        /**
         * Writes the event's type, code, diagnostic code, time, annotation, driver, vehicle and
         * box IMEI as strings. Keys of the same name already in the bundle are replaced, and the
         * method returns the bundle it was given.
         */
        private fun populateBundleWithEventData(event: Event, bundle: Bundle): Bundle {
            val data = bundle
            data.putString(EVENT_TYPE_KEY, event.type.toString())
            data.putString(EVENT_CODE_KEY, event.code.toString())
            data.putString(EVENT_DIAGNOSTIC_CODE_KEY, event.diagnosticMalfunctionCode)
            // Convert date to UTC time
            data.putString(EVENT_DATE_TIME_KEY, TimeProvider.getUTCTimeForDateTime(event.datetime).toString())

            // A null annotation is sent as an empty string, so the key is always present.
            data.putString(EVENT_ANNOTATION_KEY, event.annotation ?: "")

            // A null id would be sent as the text "null", since Kotlin's toString on a nullable
            // receiver returns that string.
            data.putString(EVENT_DRIVER_ID_KEY, event.driverId.toString())
            data.putString(EVENT_VEHICLE_ID_KEY, event.vehicleId.toString())
            data.putString(EVENT_BOX_IMEI_KEY, event.boxImei.toString())
            return data
        }

    }
}
