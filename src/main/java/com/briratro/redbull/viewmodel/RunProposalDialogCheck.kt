/*
 * Applies an edited status directly unless it is a proposal. For a proposal, the first available
 * driver is cast to CoDriverHOSHistory to get the co-driver id, and the change is applied only
 * after the user confirms it.
 */
package com.briratro.redbull.viewmodel

import com.briratro.redbull.model.events.CoDriverHOSHistory
import com.briratro.redbull.ui.statuslog.UpdateStatusLogData

internal suspend fun AddEditStatusLogViewModelV2.runProposalDialogCheck(isProposal: Boolean, updatedStatus: UpdateStatusLogData, isSdcEdit: Boolean) {
	if (!isProposal) {
		return processUpdateChange(currentStatusChange, updatedStatus, isSdcEdit)
	}
	// The cast throws if the list is empty or its first entry is not a CoDriverHOSHistory.
	val coDriverId = (availableDrivers[0] as CoDriverHOSHistory).coDriverId
	if (isUserProposalConfirmed(coDriverId)) {
		processUpdateChange(currentStatusChange, updatedStatus, isSdcEdit)
	}
}
