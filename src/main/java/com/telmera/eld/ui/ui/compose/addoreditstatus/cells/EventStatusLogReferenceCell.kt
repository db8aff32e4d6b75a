/*
 * Draws a tappable reference row for the add/edit status screen: a leading icon, a title, each
 * non-empty reference as a bullet line (or a placeholder when there are none) and a trailing
 * arrow. Tapping the row calls onClick and then opens ReferenceDialog, whose visibility lives in
 * local remembered state. The dialog's cancel and save actions close it and forward to the
 * caller's callbacks. The preview function wraps nothing but an empty theme.
 */
package com.telmera.eld.ui.ui.compose.addoreditstatus.cells

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.booleanResource
import androidx.compose.ui.res.painterResource

import com.briratro.eld.R
import com.telmera.eld.ui.ui.compose.references.BulletText
import com.telmera.eld.ui.ui.compose.references.ReferenceDialog
import com.telmera.eld.ui.ui.compose.references.model.ReferenceContentModel
import com.telmera.eld.ui.ui.compose.references.model.ReferenceModel
import com.solnotro.eld.extensions.DevicePreviews
import com.solnotro.eld.extensions.empty
import com.solnotro.eld.extensions.toComposeString
import com.solnotro.eld.extensions.toDp
import com.solnotro.eld.extensions.toSp
import com.solnotro.eld.ui.compose.TextView
import com.solnotro.eld.ui.theme.LogbookTheme
import com.solnotro.eld.ui.theme.localColors

@Composable
internal fun EventReferenceComponentView(
    referenceContentModel: ReferenceContentModel,
    onClick: () -> Unit,
    onTextChanged: (index: Int, text: String) -> Unit,
    onCancel: () -> Unit,
    onSave: () -> Unit,
) {
    // The flag lives only while this composable stays in composition; recomposition keeps it, but
    // the caller cannot see or reset it.
    var openDialog by remember {
        mutableStateOf(false)
    }

    val padding = R.dimen.size_16dp.toDp()
    // The tablet flag comes from a resource qualifier and is passed to both the bullet lines and
    // the dialog so they can lay out differently.
    val isTabletDevice = booleanResource(R.bool.isTablet)

    Row(
        modifier = Modifier
            .fillMaxWidth()
            .testTag("reference_click")
            .clickable {
                // The caller's onClick runs before the flag flips, so it can prepare state the
                // dialog will read on the next recomposition.
                onClick()
                openDialog = true
            }
            .padding(padding),
        horizontalArrangement = Arrangement.SpaceEvenly,
        verticalAlignment = Alignment.Top
    ) {
        Row(
            modifier = Modifier.padding(end = padding),
            horizontalArrangement = Arrangement.Center,
            verticalAlignment = Alignment.CenterVertically
        ) {
            AddEditScreenImageComponent(
                resId = referenceContentModel.leadingTitleIcon,
                description = "Reference icon",
                sizeRes = R.dimen.size_24dp
            )
        }
        // A 0.92 width fraction leaves the rest of the row for the trailing arrow.
        Column(
            modifier = Modifier
                .fillMaxWidth(0.92f),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            TextView(
                text = referenceContentModel.title,
                fontSize = R.dimen.text_size_16.toSp()
            )
            // Empty entries are dropped, so ["A", "", "B"] gives two bullets, and a list of only
            // empty strings shows the placeholder text.
            val filteredReferences =
                referenceContentModel.references.filter { it != String.empty }
            if (filteredReferences.isNotEmpty()) {
                filteredReferences.forEach {
                    BulletText(
                        text = it,
                        isTablet = isTabletDevice
                    )
                }
            } else {
                TextView(
                    text = R.string.no_references.toComposeString(),
                    color = localColors.current.textSecondary
                )
            }
        }

        // The arrow is centred vertically on its own, while the outer row aligns its other
        // children to the top.
        Box(modifier = Modifier.align(Alignment.CenterVertically)) {
            Image(
                painter = painterResource(id = R.drawable.trailing_icon_right),
                contentDescription = null
            )
        }
    }
    if (openDialog) {
        // The model is cast to ReferenceModel, so callers must pass that subtype or opening the
        // dialog throws. Cancel clears the flag before calling onCancel, while save calls onSave
        // first and clears the flag afterwards.
        ReferenceDialog(
            referenceContentModel as ReferenceModel,
            isTablet = isTabletDevice,
            onCancel = {
                openDialog = false
                onCancel()
            },
            onTextChanged = onTextChanged,
            onSave = {
                onSave()
                openDialog = false
            }
        )
    }
}

@DevicePreviews
@Composable
internal fun PreviewReferenceView() {
    // The theme wrapper has an empty body, so this preview renders no cell content.
    LogbookTheme {
    }
}
