/*
 * Shared text composables that fix the colour, weight and default size of header, primary and
 * secondary text. Each takes its string and an optional TextUnit that replaces a default size read
 * from a dimension resource. Only the header wraps its text in a padded Row. A preview renders the
 * header inside LogbookTheme.
 */
package com.telmera.eld.ui.ui.compose.commoncomponents

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.TextUnit

import com.briratro.eld.R
import com.solnotro.eld.extensions.DevicePreviews
import com.solnotro.eld.extensions.toDp
import com.solnotro.eld.extensions.toSp
import com.solnotro.eld.ui.theme.LocalColors
import com.solnotro.eld.ui.theme.LogbookTheme

@Composable
fun BaseHeaderText(
    header: String,
    fontSize: TextUnit = R.dimen.size_20dp.toSp()
) {
    // Top padding is 24 against 8 at the bottom, leaving more space above the header than between
    // it and the content that follows.
    Row(
        modifier =
            Modifier.padding(
                start = R.dimen.size_16dp.toDp(),
                top = R.dimen.size_24dp.toDp(),
                end = R.dimen.size_16dp.toDp(),
                bottom = R.dimen.size_8dp.toDp()
            ),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top
    ) {
        Text(
            text = header,
            color = MaterialTheme.colorScheme.onPrimary,
            fontSize = fontSize,
            fontWeight = FontWeight.Bold
        )
    }
}

@Composable
fun BasePrimaryText(
    text: String,
    fontSize: TextUnit = R.dimen.text_size_16.toSp()
) {
    Text(
        text = text,
        color = MaterialTheme.colorScheme.onPrimary,
        fontSize = fontSize,
        fontWeight = FontWeight.Normal
    )
}

@Composable
fun BaseSecondaryText(
    secondaryText: String,
    fontSize: TextUnit = R.dimen.text_size_14.toSp()
) {
    // Header and primary text use the Material theme's onPrimary, but secondary text takes its
    // colour from LocalColors in the current composition.
    Text(
        text = secondaryText,
        color = LocalColors.current.textSecondary,
        fontSize = fontSize,
        fontWeight = FontWeight.Normal
    )
}

@DevicePreviews
@Composable
fun BaseHeaderTextPreview() {
    LogbookTheme {
        BaseHeaderText("Header Text")
    }
}
