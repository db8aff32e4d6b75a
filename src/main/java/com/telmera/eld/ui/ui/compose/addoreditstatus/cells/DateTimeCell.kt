/*
 * Renders an editing row with a clock icon, a formatted date and a 12-hour time, followed by an
 * error message when one is given. DateTimeCell seeds the date and time cells from the dateTime it
 * receives, and each cell then keeps its own remembered copy. A time chosen in the time picker
 * goes out through onDateTimeChange and also replaces the time cell's local copy. The error
 * message is emitted after the Row rather than inside it.
 */
package com.telmera.eld.ui.ui.compose.addoreditstatus.cells

import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material3.ripple
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.TextUnit

import com.briratro.eld.R
import com.briratro.redbull.utilities.toLocal12HourTimeFormat
import com.telmera.eld.ui.ui.compose.picker.DatePickerDialog
import com.telmera.eld.ui.ui.compose.picker.TimePickerDialog
import com.solnotro.eld.extensions.DevicePreviews
import com.solnotro.eld.extensions.toDayAbbreviatedMonthYearFormat
import com.solnotro.eld.extensions.toDp
import com.solnotro.eld.extensions.toSp
import com.solnotro.eld.ui.theme.LocalColors
import com.solnotro.eld.ui.theme.LogbookTheme

import org.joda.time.DateTime
import org.joda.time.LocalDate

@Composable
fun DateTimeCell(
    dateTime: DateTime,
    errorMessage: String,
    isError: Boolean,
    onDateTimeChange: (dateTime: DateTime) -> Unit
) {
    // A remember with no keys keeps the first date it sees, so a later dateTime passed in by the
    // caller does not change the date shown while this cell stays in the composition.
    val date = remember { mutableStateOf(dateTime.toLocalDate()) }
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(R.dimen.size_16dp.toDp()),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.Start
    ) {
        // One text size is resolved here and passed to both cells, so the date and the time always
        // render at the same size.
        val textSize = R.dimen.text_size_16.toSp()
        AddEditScreenImageComponent(
            R.drawable.baseline_access_time_24, "", R.dimen.size_24dp
        )
        Spacer(
            Modifier.width(R.dimen.size_8dp.toDp())
        )
        // The weight makes the date box take all width left over by the icon, spacer and time,
        // which pushes the time cell to the end of the row.
        Box(
            modifier = Modifier.weight(1f),
            contentAlignment = Alignment.TopStart
        ) {
            DateCell(
                date = date.value,
                textSize = textSize
            )
        }
        TimeCell(
            time = dateTime,
            textSize = textSize,
            isError = isError,
            onDateTimeChange = onDateTimeChange
        )
    }
    // The error cell sits beside the Row rather than inside it, so where it appears depends on the
    // caller's layout; an empty string shows nothing.
    if (errorMessage.isNotEmpty()) {
        ErrorMessageCell(errorMessage)
    }
}

@Composable
private fun DateCell(
    date: LocalDate,
    textSize: TextUnit
) {
    val showDatePicker = remember { mutableStateOf(false) }
    // The Joda LocalDate is converted to a Date because that is the type the day-month-year
    // formatter below is called on.
    val selectedDate = remember { mutableStateOf(date.toDate()) }
    val formatted = selectedDate.value.toDayAbbreviatedMonthYearFormat()
    Text(
        text = formatted,
        color = LocalColors.current.textSecondary,
        fontSize = textSize,
    )
    DatePickerDialog(
        show = showDatePicker.value,
        onAccept = {
            selectedDate.value = it.toDate()
        },
        onDismiss = { showDatePicker.value = false },
    )
}

@Composable
private fun TimeCell(
    time: DateTime,
    textSize: TextUnit,
    isError: Boolean,
    onDateTimeChange: (dateTime: DateTime) -> Unit
) {
    Box(
        contentAlignment = Alignment.TopStart
    ) {
        val showTimePicker = remember { mutableStateOf(false) }
        val interactionSource: MutableInteractionSource = remember { MutableInteractionSource() }
        // The local copy lets the picker reopen on the last accepted time and lets the text update
        // at once, without waiting for the caller to pass a new time.
        val selectedTime = remember { mutableStateOf(time) }
        // Uppercasing makes any letters in the formatted time, such as a day-period marker,
        // display in capitals.
        val timeText = selectedTime.value.toLocal12HourTimeFormat().uppercase()
        // The error flag changes both the colour of the time text and whether a tap opens the
        // picker.
        val textColor: Color = if (isError) MaterialTheme.colorScheme.onPrimary
        else LocalColors.current.textSecondary

        Text(
            text = timeText,
            modifier = Modifier
                .clickable(
                    interactionSource = interactionSource,
                    indication = ripple(bounded = false),
                    onClick = {
                        // The time picker only opens when the flag is set
                        if (isError) {
                            showTimePicker.value = true
                        }
                    },
                ),
            color = textColor,
            fontSize = textSize,
        )
        TimePickerDialog(
            time = selectedTime.value,
            show = showTimePicker.value,
            onAccept = {
                onDateTimeChange(it)
                selectedTime.value = it
            },
            onDismiss = { showTimePicker.value = false },
        )
    }
}


/**
 * The preview uses the current time and a non-empty message so that the error cell is drawn as
 * well.
 */
@DevicePreviews
@Composable
fun PreviewDateTimeCell() {
    LogbookTheme {
        DateTimeCell(
            dateTime = DateTime(),
            errorMessage = "Error",
            isError = false,
            onDateTimeChange = {}
        )
    }
}
