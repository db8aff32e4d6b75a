package com.telmera.eld.ui.ui.compose.utils

import androidx.compose.runtime.Composable
import com.briratro.eld.R
import com.solnotro.eld.extensions.toComposeString

/**
 * Sample content: a large primary button with the logout label and an empty click action.
 */
internal val PrimaryButtonLargeSample: @Composable() () -> Unit = { PrimaryButtonLarge(
    name = toComposeString(R.string.menu_logout),
) {} }

/**
 * Sample content: a disabled large primary button with the logout label.
 */
internal val PrimaryButtonDisabledLargeSample: @Composable() () -> Unit = { PrimaryButtonLarge(
    name = toComposeString(R.string.menu_logout),
    enabled = false,
) {} }

/**
 * Sample content: a medium primary button with the logout label and an empty click action.
 */
internal val PrimaryButtonMediumSample: @Composable() () -> Unit = { PrimaryButtonMedium(
    name = toComposeString(R.string.menu_logout),
) {} }

/**
 * Sample content: a disabled medium primary button with the logout label.
 */
internal val PrimaryButtonDisabledMediumSample: @Composable() () -> Unit = { PrimaryButtonMedium(
    name = toComposeString(R.string.menu_logout),
    enabled = false,
) {} }

/**
 * Sample content: a small primary button with the logout label and an empty click action.
 */
internal val PrimaryButtonSmallSample: @Composable() () -> Unit = { PrimaryButtonSmall(
    name = toComposeString(R.string.menu_logout),
) {} }

/**
 * Sample content: a disabled small primary button with the logout label.
 */
internal val PrimaryButtonDisabledSmallSample: @Composable() () -> Unit = { PrimaryButtonSmall(
    name = toComposeString(R.string.menu_logout),
    enabled = false,
) {} }

/**
 * Each property points at the matching top-level sample, so both names share one lambda instance.
 */
public object PrimaryButtonLambdas {
internal val large: @Composable() () -> Unit = PrimaryButtonLargeSample

internal val disabledLarge: @Composable() () -> Unit = PrimaryButtonDisabledLargeSample

internal val medium: @Composable() () -> Unit = PrimaryButtonMediumSample

internal val disabledMedium: @Composable() () -> Unit = PrimaryButtonDisabledMediumSample

internal val small: @Composable() () -> Unit = PrimaryButtonSmallSample

internal val disabledSmall: @Composable() () -> Unit = PrimaryButtonDisabledSmallSample
}
