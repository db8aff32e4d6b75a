/*
 * Decides whether to show a personal use warning for the selected driver, using a stored check
 * state and the driver's current duty status. When a warning is due, the dialog is shown on the
 * main context; otherwise the stored state may be cleared.
 */
package com.briratro.redbull.ui.presenter

import kotlinx.coroutines.withContext

internal class PersonalUseStateCheck(
    private val presenter: NavigationPresenter,
    private val selectedDriverId: Int
) {

    suspend fun run() {
        // Only a stored state of 2 leads to further checks; any other value leaves the state
        // unchanged.
        if (presenter.driverDbAccessor.checkForPersonalUseState(selectedDriverId) == 2) {
            if (presenter.getCurrentStatusUseCase.isOffDutyPersonalUse(selectedDriverId)) {
                withContext(presenter.contextProvider.main) {
                    PersonalUseWarningDisplay(presenter, selectedDriverId)()
                }
            } else {
                // The driver is not in off-duty personal use, so the state is reset to 0 and later
                // runs skip the check.
                presenter.driverDbAccessor.setCheckForPersonalUseState(
                    selectedDriverId,
                    0
                )
            }
        }
    }

}
