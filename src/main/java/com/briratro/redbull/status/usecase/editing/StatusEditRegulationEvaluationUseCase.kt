/*
 * Checks an edited status against the regulation and turns any warnings or violations into one
 * dialog message, returning null when there are none. evaluateRegulationsForEditStatus computes
 * the status end date, builds a regulation limited to that edited status, evaluates it for the
 * active vehicle and validates the result. Each of these steps consumes the output of the step
 * before it, so they must run in this order. generateStringForRegulationWarningDialog then fills
 * one of three string templates, depending on which of the violation and warning texts are
 * non-empty.
 */
package com.briratro.redbull.status.usecase.editing

import android.content.Context

import com.briratro.redbull.R
import com.briratro.redbull.model.StatusChange
import com.briratro.redbull.model.roles.ActiveVehicle
import com.briratro.redbull.proposals.usecase.MakeProposalUseCase
import com.briratro.redbull.ruleset.RegulationUtilsWrapper
import com.briratro.redbull.ruleset.validation.ValidationResultHolder

import dagger.hilt.android.qualifiers.ApplicationContext

import javax.inject.Inject
import javax.inject.Singleton

import timber.log.Timber

/**
 * Evaluates an edited status against the regulation and builds the
 * warning/violation message to show, if any.
 */
@Singleton
class StatusEditRegulationEvaluationUseCase @Inject
constructor(@ApplicationContext private val context: Context,
                     private val regulationUtilsWrapper: RegulationUtilsWrapper,
                     private val activeVehicle: ActiveVehicle) {

    fun evaluateRegulationsForEditStatus(editedStatus: StatusChange): String? {
        val endDate = MakeProposalUseCase.getStatusEndDate(editedStatus.driverId, editedStatus)

        // The regulation is built from a one-element list holding only the edited status, bounded
        // by the end date computed above.
        val filteredRegulation = regulationUtilsWrapper.createRegulationToEvaluateEditedStatus(listOf(editedStatus), endDate, editedStatus.driverId)
        val regulationEvent = filteredRegulation.evaluateAndReturn(vehicle = activeVehicle.vehicle)
        val validationResultHolder = filteredRegulation.runValidation(regulationEvent, true)

        // Duplicate warnings are suppressed before the check below and before the message text is
        // read from the holder.
        validationResultHolder.suppressDuplicateWarnings()

        // A null result tells the caller there is nothing to show.
        val regulationWarningString: String? = if (validationResultHolder.hasWarnings() || validationResultHolder.hasViolations()) {
            // The regulation event is attached to the holder only on the path that produces a
            // message.
            validationResultHolder.setRTE(regulationEvent)
            Timber.i("Show edit status regulation evaluation dialog ${validationResultHolder.warningHolderString} ${validationResultHolder.violationHolderString}")

            generateStringForRegulationWarningDialog(validationResultHolder)
        } else {
            null
        }

        return regulationWarningString
    }

    private fun generateStringForRegulationWarningDialog(validationResultHolder: ValidationResultHolder): String {
        val warningString = validationResultHolder.warningString
        val violationString = validationResultHolder.violationString
        val message: String

        // If both texts are non-empty, the combined template is used with the violations first and
        // the warnings second. If only one is non-empty, that one's template is used. For example,
        // violation "X" and warning "" give the violation template formatted with "X".
        if (violationString.length > 0 && warningString.length > 0) {
            val violationAndWarningTemplate = context.resources
                    .getString(R.string.proposal_error_violation_and_warning_dialog_message)
            message = String.format(violationAndWarningTemplate, violationString, warningString)
        } else if (violationString.length > 0 && warningString.isEmpty()) {
            val violationTemplate = context.resources.getString(R.string.proposal_error_violation_dialog_message)
            message = String.format(violationTemplate, violationString)
        } else if (violationString.isEmpty() && warningString.length > 0) {
            val warningTemplate = context.resources.getString(R.string.proposal_error_warning_dialog_message)
            message = String.format(warningTemplate, warningString)
        } else {
            // When called from evaluateRegulationsForEditStatus, this branch is reached only if
            // the holder reported warnings or violations but both of its texts are empty.
            message = ""
        }

        return message
    }
}
