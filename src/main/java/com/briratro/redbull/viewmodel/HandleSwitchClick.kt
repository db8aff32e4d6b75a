/*
 * Toggles one More screen switch and saves its new value. Four switches flip one field in the
 * shared switch state, and the disconnection sound flips its own separate flag. Each branch then
 * writes the result to its preference store. The two reference switches also post an event bus
 * code.
 */
package com.briratro.redbull.viewmodel

import com.briratro.redbull.eventbus.EventBusCodes
import com.telmera.eld.ui.ui.compose.moresection.model.MoreScreenSwitchType
import kotlinx.coroutines.flow.update

internal suspend fun MoreViewModel.handleSwitchClick(switchType: MoreScreenSwitchType) {
    when (switchType) {
        MoreScreenSwitchType.ShippingReferenceSwitch -> {
            // The flip comes first and the value is read back after it, so the preference gets the
            // new state: a switch that was true stores false.
            _dataSyncSwitchState.update { currentStatus ->
                currentStatus.copy(shippingReference = !currentStatus.shippingReference)
            }
            logbookPreferences.setShowShippingReferenceAlert(_dataSyncSwitchState.value.shippingReference)
            eventBus.post(EventBusCodes.Codes.SHIPPING_REFERENCES_UPDATE)
        }
        MoreScreenSwitchType.TrailerReferenceSwitch -> {
            _dataSyncSwitchState.update { currentStatus ->
                currentStatus.copy(trailerReference = !currentStatus.trailerReference)
            }
            logbookPreferences.setShowTrailerReferenceAlert(_dataSyncSwitchState.value.trailerReference)
            eventBus.post(EventBusCodes.Codes.TRAILER_REF_UPDATE)
        }
        MoreScreenSwitchType.SynchronizationSwitch -> {
            _dataSyncSwitchState.update { currentStatus ->
                currentStatus.copy(syncReference = !currentStatus.syncReference)
            }
            // The sync switch is only saved; no event is posted for it.
            logbookPreferences.syncReferenceAlert = _dataSyncSwitchState.value.syncReference
        }
        MoreScreenSwitchType.RemainLoggedIn -> {
            _dataSyncSwitchState.update { currentStatus ->
                currentStatus.copy(remainLoggedIn = !currentStatus.remainLoggedIn)
            }
            logbookPreferences.setRemainLoggedInEnabled(_dataSyncSwitchState.value.remainLoggedIn)
        }
        MoreScreenSwitchType.DisconnectionSoundSwitch -> {
            // This flag lives in its own flow, apart from the four switches above, and is saved to
            // a different preference holder.
            _disconnectionSoundState.update { !it }
            disconnectionAlertPrefState.setDisconnectAlertPreference(
                _disconnectionSoundState.value,
            )
        }
    }
}
