/*
 * Publishes Bluetooth connection status as a success UI state, with isDataChanged carrying the
 * connected flag.
 */
package com.briratro.redbull.viewmodel

import com.telmera.eld.ui.ui.compose.moresection.model.RefreshUIState

internal suspend fun MoreViewModel.emitBluetoothConnectionState(isConnected: Boolean) {
    _bluetoothConnectionState.emit(RefreshUIState.Success(isDataChanged = isConnected))
}
