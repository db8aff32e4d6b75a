/*
 * Builds the More screen switch state from stored logbook preferences plus the caller's
 * remain-logged-in flag, and emits it as one value.
 */
package com.briratro.redbull.viewmodel

import com.telmera.eld.ui.ui.compose.moresection.model.MoreSwitchState

internal suspend fun MoreViewModel.emitInitialSwitchState(shouldRemainLoggedIn: Boolean) {
    val shippingReferenceState = logbookPreferences.showShippingReferenceAlert()
    val trailerReferenceState = logbookPreferences.showTrailerReferenceAlert()
    val synchronizationSwitchState = logbookPreferences.syncReferenceAlert

    // This replaces the whole value, so any toggles made earlier through handleSwitchClick are
    // overwritten.
    _dataSyncSwitchState.emit(
        MoreSwitchState(
            shippingReference = shippingReferenceState,
            trailerReference = trailerReferenceState,
            syncReference = synchronizationSwitchState,
            remainLoggedIn = shouldRemainLoggedIn,
        ),
    )
}
