/*
 * Gives toolbar settings for three screens through sealed variants with identical fields: a title
 * and a back-button flag. The variants differ only by type, so a when on the type selects the
 * screen.
 */
package com.telmera.eld.ui.ui.compose.moresection.model

import com.solnotro.eld.extensions.empty

sealed class ToolbarState {
    /**
     * By default the title is String.empty and the back button is hidden. Logout and
     * ThemeSelection use the same defaults.
     */
    data class MoreSection(
        val toolbarTitle: String = String.empty,
        val showBackButton: Boolean = false,
    ) : ToolbarState()

    data class Logout(
        val toolbarTitle: String = String.empty,
        val showBackButton: Boolean = false,
    ) : ToolbarState()

    data class ThemeSelection(
        val toolbarTitle: String = String.empty,
        val showBackButton: Boolean = false,
    ) : ToolbarState()
}
