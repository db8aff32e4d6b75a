package com.telmera.eld.ui.ui.compose.utils

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.briratro.eld.R
import com.solnotro.eld.extensions.toComposeString

/**
 * Sample content: a full-width medium secondary button with the logout label.
 */
internal val SecondaryButtonLambda3: @Composable() () -> Unit = { SecondaryButtonMedium(
    modifier = Modifier.fillMaxWidth(),
    name = toComposeString(R.string.menu_logout),
) {} }
