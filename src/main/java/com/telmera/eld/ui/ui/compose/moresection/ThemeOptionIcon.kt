/*
 * Draws a checked icon when the given theme is active and an empty circle when it is not.
 */
package com.telmera.eld.ui.ui.compose.moresection

import androidx.compose.foundation.Image
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.painterResource
import com.briratro.eld.R
import com.briratro.redbull.ui.theme.ThemeMode

@Composable
internal fun ThemeOptionIcon(themeOption: ThemeMode) {
    Image(
        painter = painterResource(
            id = if (themeOption.isActive) {
                R.drawable.ic_item_checked
            } else {
                R.drawable.ic_item_unselected_circle
            }
        ),
        contentDescription = ""
    )
}
