/*
 * Emits a toolbar state for the requested screen, using only the incoming state's type to choose
 * the title and the second flag.
 */
package com.briratro.redbull.viewmodel

import com.briratro.redbull.R
import com.telmera.eld.ui.ui.compose.moresection.model.ToolbarState

internal suspend fun MoreViewModel.updateToolbar(toolbarState: ToolbarState) {
    when (toolbarState) {
        is ToolbarState.MoreSection -> {
            // Only the More section takes its title from getToolBarTitle and sets the flag to
            // false; the other screens use fixed string resources and true.
            _toolbarState.emit(ToolbarState.MoreSection(getToolBarTitle(), false))
        }
        is ToolbarState.ThemeSelection -> {
            _toolbarState.emit(
                ToolbarState.ThemeSelection(resourceHelper.getString(R.string.settings_appearance), true),
            )
        }
        is ToolbarState.Logout -> {
            _toolbarState.emit(
                ToolbarState.Logout(resourceHelper.getString(R.string.menu_logout), true),
            )
        }
    }
}
