/*
 * Renders snackbars queued on a SnackbarHostState with a colour chosen per SnackBarType. The host
 * reads the type from CustomSnackBarVisuals and hands it to LogbookSnackBar. LogbookSnackBar maps
 * the type to a themed container colour and draws a Material 3 Snackbar using onPrimary for text,
 * action and dismiss icon.
 */
package com.telmera.eld.ui.ui.compose.snackbar

import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Snackbar
import androidx.compose.material3.SnackbarData
import androidx.compose.material3.SnackbarHost
import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.Composable
import com.solnotro.eld.ui.theme.localColors

@Composable
fun LogbookSnackBarHost(snackBarHostState: SnackbarHostState) {
    SnackbarHost(hostState = snackBarHostState) { snackBarData ->
        val snackBarType =
            (snackBarData.visuals as? CustomSnackBarVisuals)?.snackBarType ?: SnackBarType.INFO
        LogbookSnackBar(snackBarData, snackBarType)
    }
}

@Composable
fun LogbookSnackBar(snackBarData: SnackbarData, snackBarType: SnackBarType) {
    // This when has no else branch, so a new SnackBarType value won't compile until it is given a
    // colour here.
    val containerColor = when (snackBarType) {
        SnackBarType.INFO -> localColors.current.primaryGrey
        SnackBarType.ERROR -> localColors.current.alertBadgeRed
        SnackBarType.SUCCESS -> localColors.current.positiveGreen
        SnackBarType.WARNING -> localColors.current.warningOrange
    }

    Snackbar(
        snackbarData = snackBarData,
        containerColor = containerColor,
        contentColor = MaterialTheme.colorScheme.onPrimary,
        actionColor = MaterialTheme.colorScheme.onPrimary,
        dismissActionContentColor = MaterialTheme.colorScheme.onPrimary,
    )
}
