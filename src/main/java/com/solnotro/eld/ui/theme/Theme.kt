/*
 * Wraps UI content in the app theme. It loads the extended palette from the current context and
 * provides it through LocalColors. Inside that provider it applies MaterialTheme, so content can
 * read both.
 */
package com.solnotro.eld.ui.theme

import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.platform.LocalContext

@Composable
fun LogbookTheme(content: @Composable () -> Unit) {

    val context = LocalContext.current
    // This is not wrapped in remember, so the palette is rebuilt from resources on each
    // recomposition of LogbookTheme.
    val composeColors = LogbookColorPalette.getColors(context)

    // Provides the colours outside MaterialTheme, so all content in the theme can read both
    // LocalColors and MaterialTheme.
    CompositionLocalProvider(LocalColors provides composeColors) {
        // The Material ColorScheme comes from the same palette object, so Material components and
        // the extended colours stay in step.
        MaterialTheme(
            colorScheme = composeColors.colorScheme,
            shapes = Shapes,
            typography = Typography,
            content = content
        )
    }
}
