/*
 * Snackbar visuals carrying a SnackBarType; passing them to SnackbarHostState.showSnackbar lets
 * LogbookSnackBarHost pick the matching container colour.
 */
package com.telmera.eld.ui.ui.compose.snackbar

import androidx.compose.material3.SnackbarDuration
import androidx.compose.material3.SnackbarVisuals

data class CustomSnackBarVisuals(
    override val actionLabel: String?,
    override val duration: SnackbarDuration,
    override val message: String,
    override val withDismissAction: Boolean,
    val snackBarType: SnackBarType
) : SnackbarVisuals
