/*
 * Renders a tappable reference row with a tinted leading icon, a title, one bullet line per
 * non-blank reference (or placeholder text when none remain) and a trailing arrow. A tap reports
 * through onClick and opens ReferenceDialog, whose visibility lives in state remembered here
 * rather than in the model. Text edits pass straight through to onTextChanged, while cancel and
 * save each close the dialog and forward to the caller. BulletText lays out each reference line,
 * and the preview feeds a model that repeats one entry.
 */
package com.telmera.eld.ui.ui.compose.references

import androidx.compose.foundation.clickable
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.booleanResource
import com.briratro.eld.R
import com.telmera.eld.ui.ui.compose.references.model.ReferenceContentModel
import com.telmera.eld.ui.ui.compose.references.model.ReferenceModel
import com.solnotro.eld.extensions.DevicePreviews
import com.solnotro.eld.extensions.empty
import com.solnotro.eld.extensions.toComposeString
import com.solnotro.eld.extensions.toDp
import com.solnotro.eld.extensions.toSp
import com.solnotro.eld.ui.compose.TextView
import com.solnotro.eld.ui.theme.LocalColors
import com.solnotro.eld.ui.theme.LogbookTheme

@Composable
fun ReferenceView(
    referenceContentModel: ReferenceContentModel,
    onClick: () -> Unit,
    onTextChanged: (Int, String) -> Unit,
    onCancel: () -> Unit,
    onSave: () -> Unit,
) {
    // Dialog visibility is kept per composition by remember, so it is false again whenever this
    // view leaves and re-enters composition.
    var isDialogOpen by remember { mutableStateOf(false) }
    val defaultSpace = toDp(R.dimen.size_16dp)
    // The tablet flag comes from a boolean resource, so it follows the device configuration and is
    // passed down to both the bullets and the dialog.
    val isTablet = booleanResource(R.bool.isTablet)
    Row(
        modifier =
        Modifier
            .fillMaxWidth()
            .testTag("reference_click")
            .clickable {
                // onClick runs before the flag is set, so the caller sees the tap in the same
                // handler that opens the dialog.
                onClick.invoke()
                isDialogOpen = true
            }
            .padding(defaultSpace),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top,
    ) {
        Row(
            modifier =
            Modifier
                .padding(
                    end = defaultSpace,
                ),
            horizontalArrangement = Arrangement.Center,
            verticalAlignment = Alignment.Top,
        ) {
            Image(
                painter = painterResource(id = referenceContentModel.leadingTitleIcon),
                contentDescription = "Reference icon",
                modifier =
                Modifier.size(
                    size = toDp(R.dimen.size_30dp),
                ),
                colorFilter = ColorFilter.tint(
                    color = LocalColors.current.primaryGrey,
                ),
            )
        }
        // In the Row this fraction applies to the width left after the leading icon, so 92% of
        // that width goes to the text and the rest remains for the trailing arrow.
        Column(
            modifier = Modifier.fillMaxWidth(0.92f),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            TextView(
                text = referenceContentModel.title,
                fontSize = toSp(R.dimen.text_size_16),
            )
            // Blank references are not shown
            val references = referenceContentModel.references.filter {
                // Empty and whitespace-only entries are dropped; duplicates stay and each gets
                // its own bullet.
                it.isNotBlank()
            }
            // The placeholder shows whenever filtering leaves nothing, for example references of
            // listOf(" ", "") or an empty list.
            if (references.isNotEmpty()) {
                for (reference in references) {
                    BulletText(
                        text = reference,
                        isTablet = isTablet,
                    )
                }
            } else {
                TextView(
                    text = toComposeString(R.string.no_references),
                    color = LocalColors.current.textPlaceholder,
                )
            }
        }
        // Only this box is centred vertically, while the icon and text columns stay pinned to the
        // top of the row.
        Box(
            modifier =
            Modifier
                .align(Alignment.CenterVertically),
            contentAlignment = Alignment.TopStart,
        ) {
            Image(
                painter = painterResource(
                    R.drawable.trailing_icon_right,
                ),
                contentDescription = null,
            )
        }
    }
    if (isDialogOpen) {
        // The cast narrows the type for the rest of the block, so the dialog requires a
        // ReferenceModel and any other ReferenceContentModel throws ClassCastException when the
        // dialog opens.
        referenceContentModel as ReferenceModel
        // Cancel clears the flag before calling onCancel, while save calls onSave first and clears
        // the flag afterwards; in both cases the dialog leaves composition on the next
        // recomposition.
        ReferenceDialog(
            referenceModel = referenceContentModel,
            isTablet = isTablet,
            onCancel = {
                isDialogOpen = false
                onCancel.invoke()
            },
            onTextChanged = onTextChanged,
            onSave = {
                onSave.invoke()
                isDialogOpen = false
            },
        )
    }
}

/**
 * Draws one reference line as text, with top padding that lines it up under the title.
 */
@Composable
fun BulletText(
    text: String,
    color: Color = LocalColors.current.primaryGrey,
    isTablet: Boolean = false,
) {
    val defaultSpace = toDp(R.dimen.size_8dp)
    // The IntrinsicSize.Max height gives the inner Column's fillMaxHeight a bounded target equal
    // to the text's own height.
    Row(
        modifier =
        Modifier.height(IntrinsicSize.Max),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // This value is used only as top padding: the size_8dp resource on tablets and the
        // size_10dp resource otherwise.
        val bullet = if (isTablet) defaultSpace else toDp(R.dimen.size_10dp)
        Column(
            modifier =
            Modifier
                .fillMaxHeight()
                .padding(top = bullet),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            TextView(
                modifier = Modifier.padding(end = defaultSpace),
                text = text,
                color = LocalColors.current.textSecondary,
            )
        }
    }
}

/**
 * The repeated "Malfunction:VIN" passes the blank filter, so the preview shows three bullet lines.
 */
@DevicePreviews
@Composable
fun PreviewReferenceView() {
    LogbookTheme {
        ReferenceView(
            referenceContentModel =
            ReferenceContentModel(
                leadingTitleIcon = R.drawable.data_diagnostic_information_icon,
                title = "Display",
                references =
                listOf("Malfunction:VIN", "Malfunction:VCDS", "Malfunction:VIN"),
                hints = emptyList(),
                textCharacterLimit = 0,
                textDescription = String.empty,
                hasChangesMade = false
            ),
            onClick = {},
            onTextChanged = { _, _ -> },
            onSave = {},
            onCancel = {},
        )
    }
}
