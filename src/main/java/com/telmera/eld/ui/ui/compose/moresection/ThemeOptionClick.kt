/*
 * Turns a click on a theme row into the shared callback, passing only that theme's id.
 */
package com.telmera.eld.ui.ui.compose.moresection

import com.briratro.redbull.ui.theme.ThemeMode

internal class ThemeOptionClick(
    private val onCheckChange: (Int) -> Unit,
    private val themeOption: ThemeMode
) : () -> Unit {
    override fun invoke() {
        onCheckChange(themeOption.id)
    }
}
