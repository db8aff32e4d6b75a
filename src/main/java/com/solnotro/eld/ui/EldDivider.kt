/*
 * Compose wrapper around Material3's HorizontalDivider that reads its colour from the localColors
 * composition local when it composes.
 */
package com.solnotro.eld.ui

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.HorizontalDivider
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.solnotro.eld.ui.theme.localColors

/**
 * Full-width 1dp separator line in the theme's separator colour.
 */
@Composable
fun EldDivider(modifier: Modifier = Modifier) {
    // The caller's modifier comes first, so any padding it carries narrows the line.
    HorizontalDivider(
        modifier = modifier.fillMaxWidth(),
        thickness = 1.dp,
        color = localColors.current.separator
    )
}
