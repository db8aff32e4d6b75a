package com.briratro.redbull.ui.compose.component

import androidx.compose.ui.graphics.Color

/**
 * Colors for the track, the progress arc and the inner disc.
 */
interface ProgressWheelColor {
    // The outline color.
    val color: Color

    // The color of the progressing outline.
    val progressColor: Color

    // The inner color.
    val innerSolidColor: Color
}
