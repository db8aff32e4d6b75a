/*
 * Shows one snackbar for each view event in a coroutine tied to the composition. The event's text,
 * action label and type go into custom visuals. The user's outcome is then sent to one of two
 * callbacks.
 */
package com.telmera.eld.ui.ui.compose.snackbar

import androidx.compose.material3.SnackbarDuration
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.SnackbarResult
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect

@Composable
fun ShowSnackBar(
    snackBarHostState: SnackbarHostState,
    snackBarViewEvent: SnackBarViewEvent,
    onDismissSnackBar: () -> Unit,
    onActionPerformed: () -> Unit
) {
    // Keyed on eventId, so a new event restarts the effect even when its message repeats, and
    // recomposing with the same event never shows it again; showSnackbar suspends until the
    // snackbar closes.
    LaunchedEffect(snackBarViewEvent.eventId) {
        val result =
            snackBarHostState.showSnackbar(
                CustomSnackBarVisuals(
                    message = snackBarViewEvent.message,
                    duration = SnackbarDuration.Short,
                    actionLabel = snackBarViewEvent.actionLabel,
                    withDismissAction = true,
                    snackBarType = snackBarViewEvent.snackBarType
                )
            )
        // Timeout and the dismiss button both give Dismissed; only the action button gives
        // ActionPerformed.
        when (result) {
            SnackbarResult.Dismissed -> {
                onDismissSnackBar()
            }
            SnackbarResult.ActionPerformed -> {
                onActionPerformed()
            }
        }
    }
}
