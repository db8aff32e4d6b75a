/*
 * Draws a Compose dialog for editing reference text, plus the header, tablet action row and
 * discard-confirmation dialog that go with it. ReferenceDialog holds the confirm-dialog flag and a
 * coroutine scope, builds a cancel handler that asks for confirmation only when changes exist, and
 * passes all of these with the caller's callbacks to ReferenceDialogContent. That class's
 * Content() draws the body inside a Surface. Phones get a full-screen window and a toolbar with
 * close, title and Done. Tablets get a window sized to its content, a title bar with a close icon
 * and a separate Discard/Cancel row. Previews render the phone toolbar, the confirm dialog and a
 * phone-sized dialog.
 */
package com.telmera.eld.ui.ui.compose.references

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.TextUnitType
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties

import com.briratro.eld.R
import com.telmera.eld.ui.ui.compose.references.model.ReferenceContentModel
import com.telmera.eld.ui.ui.compose.references.model.ReferenceModel
import com.solnotro.eld.extensions.empty
import com.solnotro.eld.extensions.DevicePreviews
import com.solnotro.eld.extensions.toComposeString
import com.solnotro.eld.extensions.toDp
import com.solnotro.eld.extensions.toSp
import com.solnotro.eld.ui.compose.TextView
import com.solnotro.eld.ui.theme.LogbookTheme
import com.solnotro.eld.ui.theme.localColors

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * Matches any single character that is not an ASCII letter or digit. The whitespace alternative is
 * already covered by the negated class. For "A-1 b" it matches the '-' and the space.
 */
private const val ALPHA_NUMERIC_REGEX_PATTERN = "[^A-Za-z\\d]|\\s"
private const val DISMISS_DIALOG_DELAY_IN_MILLIS = 250L

@Composable
fun ReferenceDialog(
    referenceModel: ReferenceModel,
    isTablet: Boolean,
    onCancel: () -> Unit,
    onTextChanged: (Int, String) -> Unit,
    onSave: () -> Unit
) {
    // Kept across recompositions by remember. The same MutableState object is shared by
    // onCancelChanged and ReferenceDialogContent, so setting it in one place recomposes every
    // reader of its value.
    val showConfirmDialog = remember { mutableStateOf(false) }
    // This scope is tied to ReferenceDialog's place in the composition and is cancelled when the
    // dialog leaves it. Anything launched in it by the content stops at that point.
    val coroutineScope: CoroutineScope = rememberCoroutineScope()

    // A back press or an outside tap calls onSave, not onCancel, so dismissal keeps the edits. On
    // phones usePlatformDefaultWidth is false, which lets the window span the screen to match
    // fillMaxSize.
    Dialog(
        onDismissRequest = onSave,
        properties = DialogProperties(
            usePlatformDefaultWidth = isTablet
        )
    ) {
        // Built inside the Dialog lambda, so it is recreated each time this lambda recomposes.
        val dialogModifier = Modifier.getDialogSize(isTablet)
        // Only the Float value of the resolved dimension is handed on, so the content receives a
        // plain number, not a Dp.
        val size18Dp = R.dimen.size_18dp.toDp()
        val alphaNumericRegex = ALPHA_NUMERIC_REGEX_PATTERN.toRegex()
        // Asks for confirmation only when there are unsaved changes
        val onCancelChanged: (Boolean) -> Unit = { hasChanged ->
            if (hasChanged) {
                showConfirmDialog.value = true
            } else {
                // With no changes, the dialog closes straight away and no discard prompt is shown.
                onCancel.invoke()
            }
        }

        Surface(
            modifier = dialogModifier,
            color = localColors.current.backgroundSecondary
        ) {
            // The arguments are positional and must follow ReferenceDialogContent's parameter
            // order. onCancel and onSave share the type () -> Unit, so swapping them would still
            // compile but invert their behaviour.
            ReferenceDialogContent(
                referenceModel, showConfirmDialog, coroutineScope, onCancel, isTablet,
                onCancelChanged, onSave, size18Dp.value, alphaNumericRegex, onTextChanged
            ).Content()
        }
    }
}

// Tablets wrap the content height, phones fill the whole screen
private fun Modifier.getDialogSize(isTablet: Boolean): Modifier {
    // composed wraps the branch so the height or fill modifier is chosen when the modifier is
    // applied during composition.
    return composed {
        if (isTablet) {
            // Sizes the surface to the smallest intrinsic height of its children, so the tablet
            // window is only as tall as its content.
            Modifier.height(IntrinsicSize.Min)
        } else {
            Modifier.fillMaxSize()
        }
    }
}

@Composable
internal fun RenderConfirmDialog(
    isVisible: Boolean,
    onCancel: () -> Unit,
    onDiscard: () -> Unit,
) {
    // When isVisible is false nothing is emitted, so the confirm window is removed from the
    // composition.
    if (isVisible) {
        ConfirmDialog(
            onCancel = onCancel,
            onDiscard = onDiscard
        )
    }
}

@Composable
internal fun RenderTabletActionButtons(
    isTablet: Boolean,
    onCancel: () -> Unit,
    onDiscard: () -> Unit
) {
    // Phones get no row here; their close and Done actions live in FullScreenDialogToolbar.
    if (isTablet) {
        TabletActionButtons(
            onCancel,
            onDiscard
        )
    }
}

@Composable
private fun TabletActionButtons(onCancel: () -> Unit, onDiscard: () -> Unit) {
    // Discard comes first so Cancel sits at the far right. Only Cancel is tinted primary; Discard
    // uses the default content color.
    Row(
        modifier = Modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.End,
        verticalAlignment = Alignment.Top
    ) {
        TextButton(
            modifier = Modifier.padding(R.dimen.size_8dp.toDp()),
            onClick = onDiscard,
            content = {
                Text(
                    textAlign = TextAlign.Center,
                    text = R.string.word_discard.toComposeString(),
                    fontSize = TextUnit(14f, TextUnitType.Sp),
                    fontWeight = FontWeight.Bold
                )
            }
        )

        TextButton(
            modifier = Modifier.padding(R.dimen.size_8dp.toDp()),
            onClick = onCancel,
            content = {
                Text(
                    textAlign = TextAlign.Center,
                    text = R.string.word_cancel.toComposeString(),
                    fontSize = TextUnit(14f, TextUnitType.Sp),
                    fontWeight = FontWeight.Bold,
                    color = MaterialTheme.colorScheme.primary
                )
            }
        )
    }
}

@Composable
internal fun ConfirmDialog(
    onCancel: () -> Unit,
    onDiscard: () -> Unit
) {
    val size8Dp = R.dimen.size_8dp.toDp()
    // Both buttons use onPrimary, the same color as the message text, so neither button is
    // visually emphasised.
    val textButtonColor = MaterialTheme.colorScheme.onPrimary

    // A back press or an outside tap acts as Cancel and leaves the edits in place.
    Dialog(
        onDismissRequest = onCancel
    ) {
        // No bottom padding is set here; the 8dp padding around the buttons supplies the space
        // under the row.
        Column(
            modifier = Modifier
                .background(localColors.current.backgroundSecondary)
                .padding(
                    start = size8Dp,
                    end = size8Dp,
                    top = size8Dp,
                ),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            Text(
                text = R.string.confirm_dialog_discard.toComposeString(),
                modifier = Modifier
                    .padding(size8Dp),
                color = MaterialTheme.colorScheme.onPrimary,
                fontSize = R.dimen.text_size_14.toSp()
            )

            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.End,
                verticalAlignment = Alignment.Top
            ) {
                TextButton(
                    modifier = Modifier.padding(size8Dp),
                    onClick = onCancel,
                    content = {
                        TextView(
                            text = R.string.word_cancel.toComposeString(),
                            color = textButtonColor,
                            fontSize = R.dimen.text_size_14.toSp()
                        )
                    }
                )

                TextButton(
                    modifier = Modifier.padding(size8Dp),
                    onClick = onDiscard,
                    content = {
                        TextView(
                            text = R.string.word_discard.toComposeString(),
                            color = textButtonColor,
                            fontSize = R.dimen.text_size_14.toSp()
                        )
                    }
                )
            }
        }
    }
}

@Composable
fun DialogHeader(
    title: String,
    isTablet: Boolean,
    onCancel: () -> Unit,
    onSave: () -> Unit
) {
    // The tablet header has no save action and ignores onSave; only the phone toolbar offers Done.
    if (isTablet) {
        TabletDialogHeader(title, onCancel)
    } else {
        FullScreenDialogToolbar(
            title = title,
            onCancel = onCancel,
            onSave = onSave
        )
    }
}

@Composable
private fun TabletDialogHeader(title: String, onCancel: () -> Unit) {
    // Read with dimensionResource, which returns the same Dp as the toDp() extension used for the
    // other sizes.
    val style8Dp = dimensionResource(id = R.dimen.size_8dp)
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .background(MaterialTheme.colorScheme.primaryContainer)
            .padding(
                horizontal = style8Dp,
                vertical = R.dimen.size_24dp.toDp()
            ),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // A weight of 1f takes all the width left over after the icon, which pushes the close icon
        // to the right edge.
        TextView(
            modifier = Modifier
                .weight(1f, fill = true)
                .padding(start = style8Dp),
            text = title,
            color = MaterialTheme.colorScheme.onPrimary,
            fontSize = R.dimen.text_size_16.toSp()
        )

        // clickable comes before padding, so the horizontal padding is part of the touch area.
        Image(
            modifier = Modifier
                .clickable { onCancel.invoke() }
                .padding(horizontal = style8Dp),
            painter = painterResource(id = R.drawable.ic_close),
            contentDescription = null,
            colorFilter = ColorFilter.tint(MaterialTheme.colorScheme.onPrimary)
        )
    }
}

@Composable
internal fun FullScreenDialogToolbar(
    title: String,
    onCancel: () -> Unit,
    onSave: () -> Unit
) {
    val style8Dp = dimensionResource(id = R.dimen.size_8dp)
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .background(MaterialTheme.colorScheme.primaryContainer)
            .padding(
                horizontal = style8Dp,
                vertical = R.dimen.size_24dp.toDp()
            ),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // The order runs close icon, weighted title, then Done, so Done is pinned to the right
        // edge.
        Image(
            modifier = Modifier
                .clickable { onCancel.invoke() }
                .padding(horizontal = style8Dp),
            painter = painterResource(id = R.drawable.ic_close),
            contentDescription = null,
            colorFilter = ColorFilter.tint(MaterialTheme.colorScheme.onPrimary)
        )
        TextView(
            modifier = Modifier
                .weight(1f, fill = true),
            text = title,
            color = MaterialTheme.colorScheme.onPrimary,
            fontSize = R.dimen.text_size_16.toSp()
        )
        // uppercase() uses Kotlin's locale-invariant rules, so the label's casing does not depend
        // on the device locale.
        TextView(
            modifier = Modifier
                .clickable { onSave.invoke() }
                .padding(horizontal = style8Dp),
            text = R.string.word_done.toComposeString().uppercase(),
            color = MaterialTheme.colorScheme.onPrimary,
            fontSize = R.dimen.text_size_14.toSp()
        )
    }
}

@Composable
@DevicePreviews
private fun DialogToolbarPreview() {
    // Wrapped in LogbookTheme so that localColors and MaterialTheme resolve to the app's colors.
    LogbookTheme {
        FullScreenDialogToolbar(
            title = "December 12, 2023 06:41:21",
            onSave = {},
            onCancel = {}
        )
    }
}

@Composable
@DevicePreviews
fun ConfirmDialogPreview() {
    LogbookTheme {
        // Shows the confirm dialog on its own, without the editor behind it.
        ConfirmDialog(
            onCancel = {},
            onDiscard = {}
        )
    }
}

@Composable
@DevicePreviews
private fun DialogPreview() {
    LogbookTheme {
        // isTablet is false, so this previews the full-screen phone layout with the toolbar header
        // and a single empty reference field.
        ReferenceDialog(
            referenceModel = ReferenceContentModel(
                title = "Reference Title",
                hints = listOf("Reference Notes"),
                references = listOf(String.empty),
                textCharacterLimit = 40,
                textDescription = "100 Sample Road, Springfield, ST 00000 US",
                hasChangesMade = false,
                leadingTitleIcon = 0
            ),
            isTablet = false,
            onCancel = {},
            onTextChanged = { _, _ -> },
            onSave = {},
        )
    }
}
