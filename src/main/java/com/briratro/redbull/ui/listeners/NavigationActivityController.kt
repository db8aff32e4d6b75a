/*
 * Lets screens drive their host: hiding bottom navigation, refreshing configuration, moving
 * between dashboard, log editing, theme, logout and diagnostic screens, and sharing two mutable
 * flags.
 */
package com.briratro.redbull.ui.listeners

import org.joda.time.DateTime

interface NavigationActivityController {
    fun hideBottomNavigation()
    fun refreshConfiguration()
    var isThemeSelection: Boolean
    fun navigateToDashboardFragment(enableToShowStatusSelector: Boolean, backToFragmentTag: String)
    fun navigateToEditLogFragment(selectedDate: DateTime)

    /**
     * Same target date as the edit-log navigation, plus a selected item position.
     */
    fun navigateToEditLogV2Fragment(selectedDate: DateTime, selectedItemPosition: Int)
    var isFromDashboard: Boolean
    fun navigateToThemeSelectionScreen()
    fun navigateToLogoutScreen()
    fun navigateToAppDiagnosticData()
}
