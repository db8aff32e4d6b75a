package com.briratro.redbull.ui.compose.component

import androidx.compose.ui.graphics.Color

/**
 * Two instances with the same three colors are equal.
 */
private data class DefaultProgressWheelColors(
    override val color: Color,
    override val progressColor: Color,
    override val innerSolidColor: Color,
) : ProgressWheelColor
