/*
 * Wraps caller-supplied composable content in a Material 3 Surface painted with the theme's
 * secondary background colour, with a shape that defaults to square corners. The preview renders
 * it empty inside LogbookTheme.
 */
package com.telmera.eld.ui.ui.compose.logout.components

import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.tooling.preview.Preview
import com.solnotro.eld.ui.theme.LogbookTheme
import com.solnotro.eld.ui.theme.localColors

/**
 * RoundedCornerShape reads this as a percent, so zero gives square corners unless the caller
 * passes another shape.
 */
const val roundedCornerShapeDefaultPercent = 0

@Composable
fun SectionContent(
    content: @Composable () -> Unit,
    modifier: Modifier,
    shape: Shape = RoundedCornerShape(roundedCornerShapeDefaultPercent)
) {
    Surface(
        modifier = modifier,
        shape = shape,
        color = localColors.current.backgroundSecondary,
        content = { content() }
    )
}


@Preview
@Composable
fun SectionContentPreview() {
    LogbookTheme {
        SectionContent(content = {}, modifier = Modifier)
    }
}
