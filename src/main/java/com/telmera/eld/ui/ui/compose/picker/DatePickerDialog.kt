/*
 * Shows a Material 3 date picker in a dialog while show is true and hands the chosen day to the
 * caller as a Joda DateTime; the Cancel button and an outside dismissal call only onDismiss.
 */
package com.telmera.eld.ui.ui.compose.picker

import androidx.compose.material3.DatePicker
import androidx.compose.material3.DatePickerDialog
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.rememberDatePickerState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import org.joda.time.DateTime

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun DatePickerDialog(
    show: Boolean,
    onAccept: (DateTime) -> Unit,
    onDismiss: () -> Unit
) {
    // This state is remembered outside the show check, so a date picked earlier stays selected
    // when the dialog is reopened.
    val pickerState = rememberDatePickerState()
    // Readers recompose only when the boolean flips, not on every change to the selected date.
    val isConfirmEnabled by remember {
        derivedStateOf {
            pickerState.selectedDateMillis != null
        }
    }
    if (show) {
        DatePickerDialog(
            onDismissRequest = onDismiss,
            confirmButton = {
                TextButton(
                    onClick = {
                        pickerState.selectedDateMillis?.let {
                            // The caller gets the date first, and then the dialog closes.
                            onAccept(DateTime(it))
                            onDismiss()
                        }
                    },
                    enabled = isConfirmEnabled
                ) { Text(text = "OK") }
            },
            dismissButton = {
                TextButton(onClick = onDismiss) { Text(text = "Cancel") }
            }
        ) {
            DatePicker(state = pickerState)
        }
    }
}
