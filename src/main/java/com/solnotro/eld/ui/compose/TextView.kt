/*
 * Wraps Material 3 Text so that callers pass only the text, with the color and font size filled in
 * by default.
 */
package com.solnotro.eld.ui.compose

import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.TextUnit
import com.telmera.eld.coreui.R
import com.solnotro.eld.extensions.toSp

/**
 * The color default is read from MaterialTheme at each call, so it follows the current theme's
 * onPrimary; the size comes from R.dimen.text_size_14 through toSp.
 */
@Composable
fun TextView(
    text: String,
    modifier: Modifier = Modifier,
    color: Color = MaterialTheme.colorScheme.onPrimary,
    fontSize: TextUnit = R.dimen.text_size_14.toSp()
) {
    Text(
        modifier = modifier,
        text = text,
        color = color,
        fontSize = fontSize
    )
}
