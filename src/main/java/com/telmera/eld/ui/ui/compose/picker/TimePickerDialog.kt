/*
 * Shows a dialog for picking a time of day on the date of a given DateTime, and refuses to accept
 * a result later than the current local time. TimePickerDialog holds the picker state and an error
 * flag. DialogPicker wraps the picker in a dialog surface. DialogPickerContent lays out the title,
 * the picker and the Cancel/OK row. The flag is written while the picker content composes and read
 * by the OK handler.
 */
package com.telmera.eld.ui.ui.compose.picker

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.scaleIn
import androidx.compose.animation.scaleOut
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.TimePicker
import androidx.compose.material3.rememberTimePickerState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties

import com.briratro.eld.R
import com.solnotro.eld.extensions.toDp

import org.joda.time.DateTime
import org.joda.time.LocalDateTime

@Composable
fun TimePickerDialog(
    time: DateTime,
    show: Boolean,
    onAccept: (DateTime) -> Unit,
    onDismiss: () -> Unit,
) {
    // When show is false nothing is composed and the remembered state is dropped, so reopening
    // starts again from time.
    if (show) {
        val showError = remember { mutableStateOf(false) }
        // The initial hour and minute are read only when the state is first created, and false
        // selects the 12-hour layout.
        val timePickerState = rememberTimePickerState(
            time.hourOfDay, time.minuteOfHour, false
        )

        // Accepts the picked time only while it is not in the future
        val onAcceptClick = remember(time, timePickerState, onAccept, onDismiss) {
            {
                // Only hour and minute are replaced: with time at 09:15:42 and the picker at
                // 14:30, the result is the same day at 14:30:42, with the same milliseconds and
                // zone.
                val pickedTime = time
                    .withHourOfDay(timePickerState.hour)
                    .withMinuteOfHour(timePickerState.minute)

                // This uses the flag from the latest composition of the picker content; while it
                // is true, OK does nothing and the dialog stays open.
                if (!showError.value) {
                    onAccept(pickedTime)
                    // The caller gets the value before it is asked to hide the dialog.
                    onDismiss()
                }
            }
        }
        // The title and container color use DialogPicker's defaults.
        DialogPicker(
            onDismissRequest = { onDismiss() },
            onAccept = onAcceptClick
        ) {
            TimePicker(state = timePickerState)
            // Reading the picker's hour and minute here makes this block recompose on every
            // change, so the check below follows each edit.
            val localTime = time
                .withHourOfDay(timePickerState.hour)
                .withMinuteOfHour(timePickerState.minute)
                .toLocalDateTime()

            // The check compares wall-clock values: picking 14:30 when it is 13:00 sets the flag.
            // Time passing alone does not recompose, so it reflects the moment of the last change.
            showError.value = localTime > LocalDateTime.now()

            AnimatedVisibility(
                visible = showError.value,
                enter = scaleIn(),
                exit = scaleOut()
            ) {
                Text(
                    text = "Future date can not be selected.",
                    modifier = Modifier.wrapContentSize(),
                    color = Color.Red,
                    textAlign = TextAlign.Center
                )
            }
        }
    }
}

@Composable
private fun DialogPicker(
    title: String = stringResource(R.string.select_time),
    containerColor: Color = MaterialTheme.colorScheme.surface,
    onDismissRequest: () -> Unit,
    onAccept: () -> Unit,
    content: @Composable () -> Unit,
) {
    // Turning off the platform default width lets the surface take its own width.
    Dialog(
        onDismissRequest = onDismissRequest,
        properties = DialogProperties(usePlatformDefaultWidth = false)
    ) {
        // The intrinsic minimum width and height make the surface wrap its content instead of
        // stretching.
        Surface(
            shape = MaterialTheme.shapes.extraLarge,
            tonalElevation = R.dimen.size_6dp.toDp(),
            color = containerColor,
            modifier = Modifier
                .width(IntrinsicSize.Min)
                .height(IntrinsicSize.Min)
                .background(
                    color = containerColor,
                    shape = MaterialTheme.shapes.extraLarge
                )
        ) {
            DialogPickerContent(
                title = title,
                onDismissRequest = onDismissRequest,
                onAccept = onAccept,
                content = content
            )
        }
    }
}

@Composable
private fun DialogPickerContent(
    title: String,
    onDismissRequest: () -> Unit,
    onAccept: () -> Unit,
    content: @Composable () -> Unit,
) {
    // Title, the picker, then Cancel and OK at the end, as in DatePickerDialog.
    Column(
        modifier = Modifier.padding(R.dimen.size_24dp.toDp()),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // Full width keeps the title at the start edge while the column centers the picker.
        Text(text = title, modifier = Modifier.fillMaxWidth().padding(bottom = R.dimen.size_16dp.toDp()))
        content()
        Row(modifier = Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.End) {
            // Cancel uses the same callback as a tap outside or the back button.
            TextButton(onClick = onDismissRequest) { Text(text = "Cancel") }
            TextButton(onClick = onAccept) { Text(text = "OK") }
        }
    }
}
