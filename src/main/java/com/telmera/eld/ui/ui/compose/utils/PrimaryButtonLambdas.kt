package com.telmera.eld.ui.ui.compose.utils

import androidx.compose.runtime.Composable
import com.briratro.eld.R
import com.solnotro.eld.extensions.toComposeString

/**
 * Sample content: a large primary button with the logout label and an empty click action.
 */
internal val PrimaryButtonLambda1: @Composable() () -> Unit = { PrimaryButtonLarge(
    name = toComposeString(R.string.menu_logout),
) {} }

/**
 * Sample content: a disabled large primary button with the logout label.
 */
internal val PrimaryButtonLambda2: @Composable() () -> Unit = { PrimaryButtonLarge(
    name = toComposeString(R.string.menu_logout),
    enabled = false,
) {} }

/**
 * Sample content: a medium primary button with the logout label and an empty click action.
 */
internal val PrimaryButtonLambda3: @Composable() () -> Unit = { PrimaryButtonMedium(
    name = toComposeString(R.string.menu_logout),
) {} }

/**
 * Sample content: a disabled medium primary button with the logout label.
 */
internal val PrimaryButtonLambda4: @Composable() () -> Unit = { PrimaryButtonMedium(
    name = toComposeString(R.string.menu_logout),
    enabled = false,
) {} }

/**
 * Sample content: a small primary button with the logout label and an empty click action.
 */
internal val PrimaryButtonLambda5: @Composable() () -> Unit = { PrimaryButtonSmall(
    name = toComposeString(R.string.menu_logout),
) {} }

/**
 * Sample content: a disabled small primary button with the logout label.
 */
internal val PrimaryButtonLambda6: @Composable() () -> Unit = { PrimaryButtonSmall(
    name = toComposeString(R.string.menu_logout),
    enabled = false,
) {} }

/**
 * Each property points at the matching top-level sample, so both names share one lambda instance.
 */
public object PrimaryButtonLambdas {
internal val lambda1: @Composable() () -> Unit = PrimaryButtonLambda1

internal val lambda2: @Composable() () -> Unit = PrimaryButtonLambda2

internal val lambda3: @Composable() () -> Unit = PrimaryButtonLambda3

internal val lambda4: @Composable() () -> Unit = PrimaryButtonLambda4

internal val lambda5: @Composable() () -> Unit = PrimaryButtonLambda5

internal val lambda6: @Composable() () -> Unit = PrimaryButtonLambda6
}
