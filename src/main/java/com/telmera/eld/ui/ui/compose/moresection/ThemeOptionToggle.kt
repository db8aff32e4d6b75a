/*
 * Passes a toggle change on as the theme's id, ignoring the new checked value entirely.
 */
package com.telmera.eld.ui.ui.compose.moresection

import com.briratro.redbull.ui.theme.ThemeMode

internal class ThemeOptionToggle(
    private val onCheckChange: (Int) -> Unit,
    private val themeOption: ThemeMode
) : (Boolean) -> Unit {
    override fun invoke(it: Boolean) {
        onCheckChange(themeOption.id)
    }
}
