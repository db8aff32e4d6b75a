/*
 * Packages an edited status event with the driver list and ELD flag, then hands it to the use
 * case. Validation errors come back through setValidationError, and the proposal and SDC-edit
 * flags go to proposalDialogCheck through the second callback.
 */
package com.briratro.redbull.viewmodel

import com.briratro.redbull.model.events.CoDriverHOSHistory
import com.briratro.redbull.ui.statuslog.StatusLogEventData
import com.briratro.redbull.ui.statuslog.UpdateStatusLogData

internal fun AddEditStatusLogViewModelV2.runUpdateStatusLog(updatedStatusLogEventData: StatusLogEventData) {
	val updatedStatus = UpdateStatusLogData(
		updatedStatusLogEventData,
		availableDrivers[0] as CoDriverHOSHistory,
		availableDrivers,
		updatedStatusLogEventData.comment,
		isEld
	)
	manageStatusLogUseCase.updateStatus(
		currentStatusChange, updatedStatus, { validationErrorState -> setValidationError(validationErrorState) }) { isProposal, isSdcEdit ->
			proposalDialogCheck(isProposal, isSdcEdit, updatedStatus)
	}
}
