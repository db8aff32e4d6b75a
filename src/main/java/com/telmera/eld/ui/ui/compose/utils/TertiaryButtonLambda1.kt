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
