package com.telmera.eld.ui.ui.compose.utils

import androidx.compose.runtime.Composable
import com.briratro.eld.R
import com.solnotro.eld.extensions.toComposeString

/**
 * Sample content: a medium tertiary button with the upload-file label and an empty click action.
 */
internal val TertiaryButtonLambda3: @Composable() () -> Unit = { TertiaryButtonMedium(
    name = toComposeString(R.string.more_upload_file__sensitive_case),
) {} }
