package com.telmera.eld.ui.ui.compose.utils

import androidx.compose.runtime.Composable
import com.briratro.eld.R
import com.solnotro.eld.extensions.toComposeString

/**
 * Sample content: a large tertiary button with the logout label and an empty click action.
 */
internal val TertiaryButtonLambda1: @Composable() () -> Unit = { TertiaryButtonLarge(
    name = toComposeString(R.string.menu_logout),
) {} }

/**
 * Sample content: a disabled large tertiary button with the logout label.
 */
internal val TertiaryButtonLambda2: @Composable() () -> Unit = { TertiaryButtonLarge(
    name = toComposeString(R.string.menu_logout),
    enabled = false,
) {} }

/**
 * Sample content: a medium tertiary button with the upload-file label and an empty click action.
 */
internal val TertiaryButtonLambda3: @Composable() () -> Unit = { TertiaryButtonMedium(
    name = toComposeString(R.string.more_upload_file__sensitive_case),
) {} }

/**
 * Sample content: a disabled medium tertiary button with the logout label.
 */
internal val TertiaryButtonLambda4: @Composable() () -> Unit = { TertiaryButtonMedium(
    name = toComposeString(R.string.menu_logout),
    enabled = false,
) {} }

/**
 * Sample content: a disabled small tertiary button with the logout label.
 */
internal val TertiaryButtonLambda5: @Composable() () -> Unit = { TertiaryButtonSmall(
    name = toComposeString(R.string.menu_logout),
    enabled = false,
) {} }

/**
 * Sample content: a disabled small tertiary button with the logout label.
 */
internal val TertiaryButtonLambda6: @Composable() () -> Unit = { TertiaryButtonSmall(
    name = toComposeString(R.string.menu_logout),
    enabled = false,
) {} }

/**
 * lambda5 and lambda6 draw the same disabled small button; only lambda3 uses the upload-file
 * label.
 */
public object TertiaryButtonLambdas {
internal val lambda1: @Composable() () -> Unit = TertiaryButtonLambda1

internal val lambda2: @Composable() () -> Unit = TertiaryButtonLambda2

internal val lambda3: @Composable() () -> Unit = TertiaryButtonLambda3

internal val lambda4: @Composable() () -> Unit = TertiaryButtonLambda4

internal val lambda5: @Composable() () -> Unit = TertiaryButtonLambda5

internal val lambda6: @Composable() () -> Unit = TertiaryButtonLambda6
}
