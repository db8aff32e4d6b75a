/*
 * Models a refresh as one of four states: default, loading, error carrying a message, or success
 * carrying whether data changed. Because the class is sealed, a when over it can cover every case
 * without an else branch.
 */
package com.telmera.eld.ui.ui.compose.moresection.model

sealed class RefreshUIState {
    data object Default : RefreshUIState()
    data object Loading : RefreshUIState()
    data class Error(val message: String) : RefreshUIState()
    data class Success(val isDataChanged: Boolean) : RefreshUIState()
}
