/*
 * Builds the title and body text of a status-conflict alert from a StatusConflictEvent, reading
 * the strings from the application context's resources. getMessageParameters picks the title from
 * the alert type, then the body from the kind of conflict, and appends a closing sentence from
 * getMessageQualifier that depends on both the alert type and whether the conflict is terminal.
 * Both strings are returned together in ErrorMessageParameters. The class keeps no state beyond
 * the injected context, so each call depends only on the event passed in.
 */
package com.briratro.redbull.status.usecase.editing

import android.content.Context

import com.briratro.redbull.R
import com.briratro.redbull.eventbus.StatusConflictEvent
import com.briratro.redbull.model.AlertType
import com.briratro.redbull.status.usecase.editing.StatusValidationUseCase.STATUS_CONFLICT

import dagger.hilt.android.qualifiers.ApplicationContext

import javax.inject.Inject
import javax.inject.Singleton

/**
 * Class to handle getting the text messages for status conflicts.
 */
@Singleton
class StatusConflictErrorMessageUseCase @Inject
constructor(@ApplicationContext private val context: Context) {

    fun getMessageParameters(conflictEvent: StatusConflictEvent): ErrorMessageParameters {
        val isTerminalConflict = conflictEvent.isTerminalConflict
        val alertType = conflictEvent.alertType
        val statusConflict = conflictEvent.statusConflict

        // Edit, proposal and the two unidentified-miles kinds each have their own title. Any other
        // alert type falls back to a not-found title instead of failing.
        val messageTitle: String = when (alertType) {
            AlertType.EDIT -> context.getString(R.string.status_conflict_cannot_complete_edit)
            AlertType.PROPOSAL -> context.getString(R.string.status_conflict_in_proposal)
            AlertType.UNIDENTIFIED_MILES_BY_DRIVER, AlertType.UNIDENTIFIED_MILES_BY_VEHICLE -> context.getString(R.string.status_conflict_for_unidentified_miles)
            else -> context.getString(R.string.alert_type_not_found)
        }

        val messageBody: String
        // Each known conflict kind gets its own base text with the qualifier appended directly,
        // and no separator is added here. Any other value gives an empty body and skips the
        // qualifier.
        when (statusConflict) {
            STATUS_CONFLICT.START_TIME_CONFLICT -> messageBody = context.getString(R.string.conflict_start_time) + getMessageQualifier(alertType, isTerminalConflict)
            STATUS_CONFLICT.DRIVING_CONFLICT -> messageBody = context.getString(R.string.conflict_driving_time) + getMessageQualifier(alertType, isTerminalConflict)
            STATUS_CONFLICT.SPECIAL_DRIVING_PERMISSION_CONFLICT -> messageBody = context.getString(R.string.conflict_sdc) + getMessageQualifier(alertType, isTerminalConflict)
            STATUS_CONFLICT.SPECIAL_DRIVING_EVENT_OVERLAP -> messageBody = context.getString(R.string.conflict_overwrites_sdc) + getMessageQualifier(alertType, isTerminalConflict)
            STATUS_CONFLICT.RESET_OVERWRITE_CONFLICT -> messageBody = context.getString(R.string.conflict_overwrites_reset) + getMessageQualifier(alertType, isTerminalConflict)
            STATUS_CONFLICT.STATUS_OVERWRITE_CONFLICT -> messageBody = context.getString(R.string.conflict_overwrites_existing_statuses) + getMessageQualifier(alertType, isTerminalConflict)
            else -> messageBody = ""
        }

        return ErrorMessageParameters(messageTitle, messageBody)
    }

    // Terminal conflicts get auto-reject wording and non-terminal ones get accept-or-reject
    // wording. Each comes in three variants: unidentified miles by driver or by vehicle, proposal,
    // and all other types, which includes edits. For example, a terminal START_TIME_CONFLICT on a
    // PROPOSAL gives the conflict_start_time text followed by status_conflict_auto_reject.
    private fun getMessageQualifier(alertType: AlertType, isTerminal: Boolean): String {
        if(isTerminal) {
                when {
                    listOf(AlertType.UNIDENTIFIED_MILES_BY_DRIVER, AlertType.UNIDENTIFIED_MILES_BY_VEHICLE).contains(alertType) -> {
                        return context.getString(R.string.unidentified_miles_conflict_auto_reject)
                    }
                    alertType == AlertType.PROPOSAL -> {
                        return context.getString(R.string.status_conflict_auto_reject)
                    }
                    else -> {
                        return context.getString(R.string.status_edit_auto_reject)
                    }
                }

        } else {
                when {
                    listOf(AlertType.UNIDENTIFIED_MILES_BY_DRIVER, AlertType.UNIDENTIFIED_MILES_BY_VEHICLE).contains(alertType) -> {
                        return context.getString(R.string.unidentified_miles_conflict_accept_or_reject)
                    }
                    alertType == AlertType.PROPOSAL -> {
                        return context.getString(R.string.status_conflict_accept_or_reject)
                    }
                    else -> {
                        return context.getString(R.string.status_edit_accept_or_reject)
                    }
                }
        }
    }

    // Title and message are ready for display as they are, and the message may be empty as
    // described above.
    data class ErrorMessageParameters(val title: String, val message: String)
}
