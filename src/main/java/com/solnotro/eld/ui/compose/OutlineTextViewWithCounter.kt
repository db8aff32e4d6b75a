/*
 * Renders a single-line outlined text input that shows the caller's value cut to a maximum length,
 * with a clear button and a character counter below it. OutlineTextViewWithCounter keeps focus
 * state locally and uses focus, emptiness and whether the limit is reached to pick the border,
 * text and icon colours. It then passes those flags to TextWarningCounter, which draws the counter
 * row or a spacer. The text itself is never stored here: every edit and every clear goes through
 * onValueChange, so the caller must pass the new value back in.
 */
package com.solnotro.eld.ui.compose

import androidx.annotation.DrawableRes
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.OutlinedTextFieldDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.input.KeyboardType
import com.solnotro.eld.extensions.DevicePreviews
import com.solnotro.eld.extensions.toComposeString
import com.solnotro.eld.extensions.toDp
import com.solnotro.eld.extensions.toSp
import com.solnotro.eld.ui.theme.LogbookTheme
import com.solnotro.eld.ui.theme.localColors
import com.telmera.eld.coreui.R

@Composable
fun OutlineTextViewWithCounter(
    value: String,
    hint: String,
    maxLength: Int,
    @DrawableRes trailerIcon: Int = R.drawable.cancel_24,
    onValueChange: (String) -> Unit,
) {
    // Truncation applies only to what is shown. onValueChange still gets the typed string as it
    // is. For example, with maxLength 5, typing a sixth character sends six characters, but after
    // recomposition only the first five appear.
    val text = value.take(maxLength)
    val length = text.length
    // Focus is remembered across recompositions and updated by onFocusChanged. It drives the
    // colours, the clear button's visibility and the counter.
    var isFocused by remember { mutableStateOf(false) }
    val defaultTextColor = MaterialTheme.colorScheme.onPrimary
    // Because text was already cut by take, its length can only equal maxLength here, never exceed
    // it. With maxLength 0, this is true even for empty text.
    val isLimitReached = text.length >= maxLength

    // The branch order matters. The unfocused-and-empty placeholder colour is checked first, and
    // the orange warning applies only while focused. This colour is used for the focused border
    // and also tints the clear icon.
    val borderColor = when {
        !isFocused && text.isEmpty() -> localColors.current.textPlaceholder
        isLimitReached && isFocused -> localColors.current.warningOrange
        else -> defaultTextColor
    }
    // Only passed as focusedTextColor, so the unfocused text colour comes from the Material
    // defaults.
    val textColor = if (isFocused) defaultTextColor else localColors.current.textPrimary
    val textSize = R.dimen.text_size_14.toSp()
    Column(
        modifier = Modifier.fillMaxWidth()
    ) {
        Spacer(Modifier.height(R.dimen.size_8dp.toDp()))
        OutlinedTextField(
            value = text,
            onValueChange = onValueChange,
            modifier = Modifier
                .fillMaxWidth()
                .onFocusChanged { focusState -> isFocused = focusState.isFocused },
            readOnly = false,
            textStyle = TextStyle.Default.copy(
                fontSize = textSize
            ),
            label = null,
            placeholder = {
                Text(
                    text = hint,
                    color = localColors.current.textPlaceholder,
                    fontSize = textSize
                )
            },
            leadingIcon = null,
            trailingIcon = {
                // Clear button is shown only while focused or when there is text
                if (isFocused || text.isNotEmpty()) {
                    // Clearing sends an empty string through the same callback and leaves focus
                    // unchanged.
                    IconButton(onClick = { onValueChange("") }) {
                        Icon(
                            painter = painterResource(trailerIcon),
                            contentDescription = null,
                            tint = borderColor
                        )
                    }
                }
            },
            isError = false,
            keyboardOptions = KeyboardOptions.Default.copy(
                keyboardType = KeyboardType.Text
            ),
            singleLine = true,
            colors = OutlinedTextFieldDefaults.colors(
                focusedTextColor = textColor,
                cursorColor = defaultTextColor,
                focusedBorderColor = borderColor,
                unfocusedBorderColor = localColors.current.primaryGrey
            )
        )
        TextWarningCounter(isFocused, isLimitReached, text.isNotEmpty(), length, maxLength)
    }
}

@Composable
private fun TextWarningCounter(
    isFocused: Boolean,
    isLimitReached: Boolean,
    isNotEmpty: Boolean,
    length: Int,
    maxLength: Int
) {
    // SpaceBetween pushes the warning to the start and the counter to the end. With no warning,
    // End keeps the lone counter right-aligned.
    val arrangement =
        if (isLimitReached && isFocused) Arrangement.SpaceBetween else Arrangement.End
    val padding = R.dimen.size_4dp.toDp()
    val textSize = R.dimen.text_size_12.toSp()

    // Uses the same visibility rule as the clear button, so the counter and the clear icon appear
    // and disappear together.
    if (isFocused || isNotEmpty) {
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = arrangement,
            verticalAlignment = Alignment.Top,
        ) {
            if (isLimitReached && isFocused) {
                Text(
                    text = R.string.max_length_reached.toComposeString(),
                    modifier = Modifier
                        .padding(start = padding),
                    color = localColors.current.textWarningOrange,
                    fontSize = textSize
                )
            }
            Text(
                text = "${length}/${maxLength}",
                color = MaterialTheme.colorScheme.onPrimary,
                fontSize = textSize
            )
        }
    } else {
        // Vertical padding on both sides of an empty Spacer gives it a height of twice size_4dp
        // when the counter is hidden.
        Spacer(
            modifier = Modifier.padding(vertical = padding)
        )
    }
}

@DevicePreviews
@Composable
private fun OutlineTextViewWithCounterPreview() {
    // The theme wrapper has empty content, so this preview draws no text field.
    LogbookTheme {
    }
}
