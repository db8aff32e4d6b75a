package com.briratro.redbull.ui.models

/**
 * Helper class to manage states of the Alerts in the UI.
 */
enum class AlertState {
    /**
     * Each AlertItemUiModel reads one of these once from its Alert.
     */
    PENDING_ACCEPT_REJECT, WARNING_DELETABLE, LOADING, ACCEPT_FAILED, REJECT_FAILED, ACCEPTED, REJECTED, RESOLVED
}
