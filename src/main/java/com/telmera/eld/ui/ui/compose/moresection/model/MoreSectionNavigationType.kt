/*
 * Lists the places the More section can navigate to.
 */
package com.telmera.eld.ui.ui.compose.moresection.model

sealed class MoreSectionNavigationType {
    data object ChangeStatusView : MoreSectionNavigationType()
    data object ThemeSelectionView : MoreSectionNavigationType()
    data object AppDiagnosticDataView : MoreSectionNavigationType()
    data object LogoutView : MoreSectionNavigationType()
    /**
     * This is the only destination that carries data: the main driver id for the password screen.
     */
    data class EnterPasswordView(val mainDriverId: Int) : MoreSectionNavigationType()
    data object LoginView : MoreSectionNavigationType()
}
