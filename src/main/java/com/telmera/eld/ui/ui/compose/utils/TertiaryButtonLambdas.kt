package com.telmera.eld.ui.ui.compose.utils

import androidx.compose.runtime.Composable
import com.briratro.eld.R
import com.solnotro.eld.extensions.toComposeString

/**
 * Sample content: a large tertiary button with the logout label and an empty click action.
 */
internal val TertiaryButtonLargeSample: @Composable() () -> Unit = { TertiaryButtonLarge(
    name = toComposeString(R.string.menu_logout),
) {} }

/**
 * Sample content: a disabled large tertiary button with the logout label.
 */
internal val TertiaryButtonDisabledLargeSample: @Composable() () -> Unit = { TertiaryButtonLarge(
    name = toComposeString(R.string.menu_logout),
    enabled = false,
) {} }

/**
 * Sample content: a medium tertiary button with the upload-file label and an empty click action.
 */
internal val TertiaryButtonUploadFileMediumSample: @Composable() () -> Unit = { TertiaryButtonMedium(
    name = toComposeString(R.string.more_upload_file__sensitive_case),
) {} }

/**
 * Sample content: a disabled medium tertiary button with the logout label.
 */
internal val TertiaryButtonDisabledMediumSample: @Composable() () -> Unit = { TertiaryButtonMedium(
    name = toComposeString(R.string.menu_logout),
    enabled = false,
) {} }

/**
 * Sample content: a disabled small tertiary button with the logout label.
 */
internal val TertiaryButtonDisabledSmallSample: @Composable() () -> Unit = { TertiaryButtonSmall(
    name = toComposeString(R.string.menu_logout),
    enabled = false,
) {} }

/**
 * Sample content: a disabled small tertiary button with the logout label.
 */
internal val TertiaryButtonDisabledSmallCopySample: @Composable() () -> Unit = { TertiaryButtonSmall(
    name = toComposeString(R.string.menu_logout),
    enabled = false,
) {} }

/**
 * disabledSmall and disabledSmallCopy draw the same disabled small button; only uploadFileMedium
 * uses the upload-file label.
 */
public object TertiaryButtonLambdas {
internal val large: @Composable() () -> Unit = TertiaryButtonLargeSample

internal val disabledLarge: @Composable() () -> Unit = TertiaryButtonDisabledLargeSample

internal val uploadFileMedium: @Composable() () -> Unit = TertiaryButtonUploadFileMediumSample

internal val disabledMedium: @Composable() () -> Unit = TertiaryButtonDisabledMediumSample

internal val disabledSmall: @Composable() () -> Unit = TertiaryButtonDisabledSmallSample

internal val disabledSmallCopy: @Composable() () -> Unit = TertiaryButtonDisabledSmallCopySample
}
