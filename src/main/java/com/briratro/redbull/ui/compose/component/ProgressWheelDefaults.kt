/*
 * Supplies the default progress wheel colors from LocalColors and the MaterialTheme color scheme.
 */
package com.briratro.redbull.ui.compose.component

import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color

import com.solnotro.eld.ui.theme.LocalColors

object ProgressWheelDefaults {
    /**
     * Composable because its defaults read composition locals; each argument can override one
     * default.
     */
    @Composable
    fun progressWheelColors(
        color: Color = LocalColors.current.primaryGrey,
        progressColor: Color = MaterialTheme.colorScheme.secondary,
        innerSolidColor: Color = MaterialTheme.colorScheme.surface
    ): ProgressWheelColor {
        return DefaultProgressWheelColors(
            color,
            progressColor,
            innerSolidColor
        )
    }
}
