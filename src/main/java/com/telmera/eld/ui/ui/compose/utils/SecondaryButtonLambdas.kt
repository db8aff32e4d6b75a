package com.telmera.eld.ui.ui.compose.utils

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.briratro.eld.R
import com.solnotro.eld.extensions.toComposeString

/**
 * Sample content: a large secondary button with the logout label and an empty click action.
 */
internal val SecondaryButtonLargeSample: @Composable() () -> Unit = { SecondaryButtonLarge(
    name = toComposeString(R.string.menu_logout),
) {} }

/**
 * Sample content: a disabled large secondary button with the logout label.
 */
internal val SecondaryButtonDisabledLargeSample: @Composable() () -> Unit = { SecondaryButtonLarge(
    name = toComposeString(R.string.menu_logout),
    enabled = false,
) {} }

/**
 * Sample content: a full-width medium secondary button with the logout label.
 */
internal val SecondaryButtonFullWidthMediumSample: @Composable() () -> Unit = { SecondaryButtonMedium(
    modifier = Modifier.fillMaxWidth(),
    name = toComposeString(R.string.menu_logout),
) {} }

/**
 * Sample content: a disabled medium secondary button with the logout label.
 */
internal val SecondaryButtonDisabledMediumSample: @Composable() () -> Unit = { SecondaryButtonMedium(
    name = toComposeString(R.string.menu_logout),
    enabled = false,
) {} }

/**
 * Sample content: a small secondary button with the logout label and an empty click action.
 */
internal val SecondaryButtonSmallSample: @Composable() () -> Unit = { SecondaryButtonSmall(
    name = toComposeString(R.string.menu_logout),
) {} }

/**
 * Entries alias the top-level samples one to one; only fullWidthMedium stretches to full width.
 */
public object SecondaryButtonLambdas {
internal val large: @Composable() () -> Unit = SecondaryButtonLargeSample

internal val disabledLarge: @Composable() () -> Unit = SecondaryButtonDisabledLargeSample

internal val fullWidthMedium: @Composable() () -> Unit = SecondaryButtonFullWidthMediumSample

internal val disabledMedium: @Composable() () -> Unit = SecondaryButtonDisabledMediumSample

internal val small: @Composable() () -> Unit = SecondaryButtonSmallSample
}
