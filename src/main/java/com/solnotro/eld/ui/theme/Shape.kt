/*
 * Gives Material3 rounded-corner sizes that LogbookTheme installs.
 */
package com.solnotro.eld.ui.theme

import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Shapes
import androidx.compose.ui.unit.dp

/**
 * Small and medium corners use 4dp and large corners use 8dp.
 */
val Shapes = Shapes(
    small = RoundedCornerShape(4.dp),
    medium = RoundedCornerShape(4.dp),
    large = RoundedCornerShape(8.dp)
)
