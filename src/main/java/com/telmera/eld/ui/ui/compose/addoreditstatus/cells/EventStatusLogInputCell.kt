/*
 * Draws a text input row for an event status log: a tinted icon on the left, then an outlined text
 * field with a hint and a line of helper text beneath it. EventStatusLogInputCell lays out the
 * icon and hands the field to CustomInputCell. CustomInputCell filters each edit and passes the
 * result to the caller. Under the field it shows InputValidationError when errorMessage is
 * non-empty, and CustomSupportingText otherwise. The field keeps its own text state, which is
 * seeded from inputText only once, so later changes to inputText do not reach the shown text while
 * the cell stays in composition.
 */
package com.telmera.eld.ui.ui.compose.addoreditstatus.cells

import androidx.annotation.DrawableRes
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.imePadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.material3.TextFieldDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.TextUnit

import com.briratro.eld.R
import com.telmera.eld.ui.ui.compose.addoreditstatus.rememberImeState
import com.solnotro.eld.extensions.DevicePreviews
import com.solnotro.eld.extensions.toComposeString
import com.solnotro.eld.extensions.toDp
import com.solnotro.eld.extensions.toSp
import com.solnotro.eld.ui.theme.localColors

/**
 * The caller owns validation: it passes errorMessage back in, and an empty string means no error.
 * onValueChanged fires after every filtered edit, and again with the current text when the
 * keyboard's Done action is pressed.
 */
@Composable
fun EventStatusLogInputCell(
    inputText: String,
    errorMessage: String,
    @DrawableRes iconRes: Int,
    hint: String,
    supportText: String,
    onValueChanged: (String) -> Unit
) {
    Row(
        modifier =
            Modifier
                .fillMaxWidth()
                .imePadding()
                .padding(R.dimen.size_16dp.toDp()),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.Start
    ) {
        // The fixed 32dp box centres the icon, so the field after it starts at the same offset
        // whatever the drawable's own size.
        Box(
            modifier = Modifier
                .width(R.dimen.size_32dp.toDp()),
            contentAlignment = Alignment.Center
        ) {
            Image(
                painter = painterResource(iconRes),
                contentDescription = "",
                colorFilter = ColorFilter.tint(localColors.current.primaryGrey)
            )
        }
        Spacer(Modifier.width(R.dimen.size_8dp.toDp()))

        // The trailing lambda forwards each value to the caller's callback unchanged.
        CustomInputCell(inputText, errorMessage, hint, supportText) { onValueChanged(it) }
    }
}

@Composable
fun CustomInputCell(
    inputText: String,
    errorMessage: String,
    hintText: String,
    supportText: String,
    onValueChanged: (String) -> Unit
) {
    // When imeState is true, maxLines below is unlimited; when it is false, the field is capped at
    // four visible lines.
    val imeState by rememberImeState()
    Column(
        modifier = Modifier
            .imePadding(),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // Because remember has no key, inputText is read only on first composition; from then on
        // the field shows this local state.
        var text by remember { mutableStateOf(inputText) }
        var isFocused by remember { mutableStateOf(false) }
        val cursorColor = MaterialTheme.colorScheme.onPrimary
        val keyboardController = LocalSoftwareKeyboardController.current
        // This smaller size is used for the placeholder, while typed text uses the 16sp size set
        // in textStyle.
        val textSize14: TextUnit = R.dimen.text_size_14.toSp()

        // Strips symbol characters such as emoji from the input
        val emojiRegex = "\\p{So}+".toRegex()
        // Local state is updated before the caller is notified, so the field and the caller hold
        // the same filtered string. For example, typing "ab★c" shows "abc" and reports "abc".
        // isError and the choice of supporting text both depend only on whether errorMessage is
        // empty. The Done action hides the keyboard if a controller exists and then re-sends the
        // current text, so the caller sees the final value twice.
        OutlinedTextField(
            value = text,
            onValueChange = { newText ->
                val emojiRemovedText = newText.replace(emojiRegex, "")
                text = emojiRemovedText
                onValueChanged(emojiRemovedText)
            },
            modifier =
                Modifier
                    .fillMaxWidth()
                    .testTag("input_filed_box")
                    .imePadding()
                    .onFocusChanged { focusState ->
                        isFocused = focusState.isFocused
                    },
            textStyle =
                TextStyle(
                    color = MaterialTheme.colorScheme.onPrimary,
                    fontSize = R.dimen.text_size_16.toSp()
                ),
            placeholder = {
                Text(
                    text = hintText,
                    color = localColors.current.textPlaceholder,
                    fontSize = textSize14
                )
            },
            supportingText = {
                if (errorMessage.isNotEmpty()) {
                    // The error row takes the place of the supporting text; the two are never
                    // shown together.
                    InputValidationError(errorMessage)
                } else {
                    CustomSupportingText(supportText)
                }
            },
            isError = errorMessage.isNotEmpty(),
            keyboardOptions = KeyboardOptions(
                keyboardType = KeyboardType.Text,
                imeAction = ImeAction.Done
            ),
            keyboardActions = KeyboardActions(onDone = {
                keyboardController?.hide()
                onValueChanged(text)
            }),
            maxLines = if (imeState) Int.MAX_VALUE else 4,
            colors =
                TextFieldDefaults.colors(
                    focusedContainerColor = localColors.current.backgroundInputFiled,
                    unfocusedContainerColor = localColors.current.backgroundInputFiled,
                    errorContainerColor = localColors.current.backgroundInputFiled,
                    cursorColor = cursorColor,
                    errorCursorColor = cursorColor,
                    errorIndicatorColor = localColors.current.backgroundSecondary
                )
        )
    }
}

@Composable
fun CustomSupportingText(supportText: String) {
    Text(
        text = supportText,
        color = localColors.current.textSecondary,
        fontSize = R.dimen.text_size_14.toSp()
    )
}

/**
 * Lays out a warning icon, a 12dp gap and the message, all in the warning orange colour, as one
 * row under the field.
 */
@Composable
fun InputValidationError(errorMessage: String) {
    Row(
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.SpaceAround
    ) {
        Icon(
            painter = painterResource(id = R.drawable.ic_input_warning),
            contentDescription = "Location Validation Error",
            tint = localColors.current.textWarningOrange
        )
        Spacer(Modifier.width(R.dimen.size_12dp.toDp()))
        // weight(1f) gives the message whatever width the icon and gap leave, so long messages
        // wrap beside the icon instead of pushing it out of the row. Text past two lines is cut
        // off.
        Text(
            text = errorMessage,
            modifier = Modifier.weight(1f),
            color = localColors.current.textWarningOrange,
            fontSize = R.dimen.text_size_14.toSp(),
            maxLines = 2
        )
    }
}

/**
 * Because errorMessage is non-empty here, the preview shows the warning row rather than the
 * required supporting text.
 */
@DevicePreviews
@Composable
fun StatusCommentPreview() {
    EventStatusLogInputCell(
        inputText = "temp ",
        errorMessage = "Sample Error",
        iconRes = R.drawable.ic_location,
        hint = R.string.location_word.toComposeString(),
        supportText = R.string.required_text.toComposeString(),
        onValueChanged = {}
    )
}
