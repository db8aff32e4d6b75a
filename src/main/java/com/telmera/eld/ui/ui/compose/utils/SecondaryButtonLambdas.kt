package com.telmera.eld.ui.ui.compose.utils

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.briratro.eld.R
import com.solnotro.eld.extensions.toComposeString

/**
 * Sample content: a large secondary button with the logout label and an empty click action.
 */
internal val SecondaryButtonLambda1: @Composable() () -> Unit = { SecondaryButtonLarge(
    name = toComposeString(R.string.menu_logout),
) {} }

/**
 * Sample content: a disabled large secondary button with the logout label.
 */
internal val SecondaryButtonLambda2: @Composable() () -> Unit = { SecondaryButtonLarge(
    name = toComposeString(R.string.menu_logout),
    enabled = false,
) {} }

/**
 * Sample content: a full-width medium secondary button with the logout label.
 */
internal val SecondaryButtonLambda3: @Composable() () -> Unit = { SecondaryButtonMedium(
    modifier = Modifier.fillMaxWidth(),
    name = toComposeString(R.string.menu_logout),
) {} }

/**
 * Sample content: a disabled medium secondary button with the logout label.
 */
internal val SecondaryButtonLambda4: @Composable() () -> Unit = { SecondaryButtonMedium(
    name = toComposeString(R.string.menu_logout),
    enabled = false,
) {} }

/**
 * Sample content: a small secondary button with the logout label and an empty click action.
 */
internal val SecondaryButtonLambda5: @Composable() () -> Unit = { SecondaryButtonSmall(
    name = toComposeString(R.string.menu_logout),
) {} }

/**
 * Entries alias the top-level samples one to one; only lambda3 stretches to full width.
 */
public object SecondaryButtonLambdas {
internal val lambda1: @Composable() () -> Unit = SecondaryButtonLambda1

internal val lambda2: @Composable() () -> Unit = SecondaryButtonLambda2

internal val lambda3: @Composable() () -> Unit = SecondaryButtonLambda3

internal val lambda4: @Composable() () -> Unit = SecondaryButtonLambda4

internal val lambda5: @Composable() () -> Unit = SecondaryButtonLambda5
}
