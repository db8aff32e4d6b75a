package com.telmera.eld.ui.ui.compose.utils

import androidx.compose.runtime.Composable
import com.briratro.eld.R
import com.solnotro.eld.extensions.toComposeString

/**
 * Sample content: a medium primary button with the logout label and an empty click action.
 */
internal val PrimaryButtonLambda3: @Composable() () -> Unit = { PrimaryButtonMedium(
    name = toComposeString(R.string.menu_logout),
) {} }
