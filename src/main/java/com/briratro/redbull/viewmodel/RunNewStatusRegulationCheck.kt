/*
 * Decides whether a new status may be added. If there is a regulation message, the user must
 * accept the warning. When the status is the latest one and a cycle reset is in progress but not
 * completed, the user must also confirm the unmet requirement. Declining either step stops the
 * add; otherwise processAddNewStatus runs.
 */
package com.briratro.redbull.viewmodel

import com.briratro.redbull.model.StatusChange
import com.briratro.redbull.ui.statuslog.StatusLogEventData
import com.briratro.redbull.ui.warningtype.ShowRegulationWarning

internal suspend fun AddEditStatusLogViewModelV2.runNewStatusRegulationCheck(regulationMessage: String?, isLatestStatus: Boolean, cycleResetInProgressStatusChange: StatusChange?, isCycleResetCompleted: Boolean, newStatusChangeData: StatusLogEventData, hasValidCycleReset: Boolean) {
	if (regulationMessage != null) {
		val proceed = showWarningDialog(ShowRegulationWarning(regulationMessage))
		if (!proceed) {
			return
		}
		if (isLatestStatus && cycleResetInProgressStatusChange != null && !isCycleResetCompleted) {
			if (!isUserConfirmedUnMetRequirement(cycleResetInProgressStatusChange)) {
				return
			}
		}
	}
	processAddNewStatus(newStatusChangeData, availableDrivers, hasValidCycleReset)
}
