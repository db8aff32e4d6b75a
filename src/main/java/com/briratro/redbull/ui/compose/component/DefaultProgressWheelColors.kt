/*
 * Stores the three colours that ProgressWheelColor requires; because it is a data class, instances
 * with equal colours are equal.
 */
package com.briratro.redbull.ui.compose.component

import androidx.compose.ui.graphics.Color

internal data class DefaultProgressWheelColors(
    override val color: Color,
    override val progressColor: Color,
    override val innerSolidColor: Color,
) : ProgressWheelColor
