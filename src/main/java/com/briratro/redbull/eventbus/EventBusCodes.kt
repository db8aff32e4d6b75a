/*
 * Holds the Codes enum of event-bus signals. The signals cover unauthorized API calls, navigation
 * targets, upload results, configuration changes and list refreshes. Events such as
 * BluetoothConnectionStatusEvent carry one of these codes to say what happened.
 */
package com.briratro.redbull.eventbus

class EventBusCodes {
    /**
     * Nested in a class with no members, so code names it EventBusCodes.Codes; ordinal() follows
     * declaration order, so reordering changes those values.
     */
    enum class Codes {
        API_CALL_UNAUTHORIZED,
        API_UPGRADE_REQUIRED,
        INSPECTION_DOWNLOAD_COMPLETE,
        UPDATE_DRIVER_STATUS,
        BLUETOOTH_CONNECTION_COMPLETE,
        DISCONNECTED_FROM_VEHICLE,
        NEW_ENTER_PASSWORD_INTENT,
        NAVIGATE_TO_DASHBOARD,
        NEW_CONFIGURATION,
        NEW_CONFIGURATION_ERROR,
        NEW_CONFIGURATION_NO_CONNECTION,
        UPDATE_PENDING_COUNT,
        RELOAD_DASH_DIALS,
        TRAILER_REF_UPDATE,
        SHIPPING_REFERENCES_UPDATE,
        UPDATE_ALERTS,
        NAVIGATE_TO_MORE,
        NAVIGATE_TO_LOG,
        UPDATE_DRIVER_LIST,
        UPLOAD_SUCCESS,
        UPLOAD_ERROR,
        CREATE_DIAGNOSTIC_FILE_ERROR,
        ACTIVE_REGULATION_CHANGE,
        NEW_RULESET,
        OFFER_EXEMPTION_DUTY_EXTENSION,
        CERTIFICATION_UPDATE,
        PROPOSALS_UPDATE,
        UNIDENTIFIED_MILES_DRIVER_UPDATE,
        SHOW_CERTIFICATION,
        PERSONAL_USE_WARNING,
        REFRESH_STATUS_LOG,
        UNIDENTIFIED_MILES_VEHICLE_UPDATE,
        EMC_NOT_DETECTED
    }
}
