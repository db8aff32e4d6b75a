/*
 * Shows two Material 3 alert dialogs whose text comes from the caller and whose clicks go back
 * through callbacks. ConfirmationDialog reads its title, body and both button labels from an
 * AlertDialogState. DialogWithCancelButton takes plain strings and offers one button. Neither
 * holds visibility state, so the caller hides a dialog by no longer composing it.
 */
package com.telmera.eld.ui.ui.compose.commondialog

import androidx.compose.material3.AlertDialog
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.text.style.TextAlign
import com.telmera.eld.ui.ui.compose.moresection.model.AlertDialogState
import com.solnotro.eld.ui.theme.localColors

/**
 * The positive button calls onConfirmation. The negative button, a back press and an outside tap
 * all call onDismiss, so the caller cannot tell those three apart.
 */
@Composable
fun ConfirmationDialog(
    alertDialogState: AlertDialogState,
    onConfirmation: () -> Unit,
    onDismiss: () -> Unit,
) {
    // UI tests can find the dialog and its positive button by their test tags, but the negative
    // button has no tag.
    AlertDialog(
        onDismissRequest = {
            onDismiss()
        },
        confirmButton = {
            TextButton(
                onClick = {
                    onConfirmation()
                },
                modifier = Modifier.testTag("text_positive_button_click_tag")
            ) {
                Text(
                    text = alertDialogState.positiveButtonText,
                    color = localColors.current.elementsPrimary,
                    textAlign = TextAlign.Center
                )
            }
        },
        modifier = Modifier.testTag("confirmation_dialog_tag"),
        dismissButton = {
            TextButton(
                onClick = { onDismiss() }
            ) {
                Text(
                    text = alertDialogState.negativeButtonText,
                    color = localColors.current.elementsPrimary,
                )
            }
        },
        title = {
            Text(
                text = alertDialogState.title,
                color = MaterialTheme.colorScheme.onPrimary,
                textAlign = TextAlign.Center
            )
        },
        text = {
            Text(
                text = alertDialogState.content,
                color = localColors.current.textSecondary,
            )
        },
        containerColor = localColors.current.backgroundTertiary,
    )
}

/**
 * Every way of closing this dialog calls onDismiss: its single button, a back press or an outside
 * tap.
 */
@Composable
fun DialogWithCancelButton(
    title: String,
    content: String,
    buttonText: String,
    onDismiss: () -> Unit
) {
    // The container uses the theme's secondary color, not the backgroundTertiary that
    // ConfirmationDialog uses.
    AlertDialog(
        onDismissRequest = { onDismiss() },
        confirmButton = {
            TextButton(
                onClick = { onDismiss() },
            ) {
                Text(
                    text = buttonText,
                    color = localColors.current.elementsPrimary,
                    textAlign = TextAlign.Center
                )
            }
        },
        title = {
            Text(
                text = title,
                color = MaterialTheme.colorScheme.onPrimary,
                textAlign = TextAlign.Center
            )
        },
        text = {
            Text(
                text = content,
                color = localColors.current.textSecondary,
            )
        },
        containerColor = MaterialTheme.colorScheme.secondary
    )
}
