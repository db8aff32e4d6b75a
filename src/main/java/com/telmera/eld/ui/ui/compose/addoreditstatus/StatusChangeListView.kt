/*
 * Shows a dialog that lists status categories, each with its selectable sub-statuses, and reports
 * the user's pick as a pair of codes. StatusSelectionDialog wraps the content in a rounded
 * Surface, and the content stacks a title bar over a lazy list. A single remembered selected
 * sub-status is shared by every category. A row click writes the new isSelected onto that
 * SubStatusItem, stores the item as the selection and calls onSave, and the next composition sets
 * isSelected to false on every row whose code differs. Selection therefore lives both in Compose
 * state and in the mutable isSelected fields of the passed-in items.
 */
package com.telmera.eld.ui.ui.compose.addoreditstatus

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.window.Dialog

import com.briratro.eld.R
import com.briratro.redbull.ui.statuslog.StatusCategory
import com.briratro.redbull.ui.statuslog.SubStatusItem
import com.solnotro.eld.extensions.DevicePreviews
import com.solnotro.eld.extensions.toComposeString
import com.solnotro.eld.extensions.toDp
import com.solnotro.eld.extensions.toSp
import com.solnotro.eld.ui.EldDivider
import com.solnotro.eld.ui.theme.LogbookTheme
import com.solnotro.eld.ui.theme.localColors

/**
 * Dismissing the dialog and clicking the top bar's button both call onBackPress. onSave receives
 * the category's statusCode, then the sub-status's subStatusCode. The dialog does not close itself
 * on save, so the caller decides whether to hide it.
 */
@Composable
fun StatusSelectionDialog(
    statusCategoryList: List<StatusCategory>,
    onSave: (Int, Int) -> Unit,
    onBackPress: () -> Unit,
) {
    val currentElevation = R.dimen.size_12dp.toDp()
    Dialog(onDismissRequest = {
        onBackPress()
    }) {
        Surface(
            modifier = Modifier.wrapContentSize(),
            shape = RoundedCornerShape(R.dimen.size_18dp.toDp()),
            color = localColors.current.backgroundSecondary,
            shadowElevation = currentElevation
        ) {
            StatusSelectionContent(statusCategoryList, onBackPress, onSave)
        }
    }
}

@Composable
private fun StatusSelectionContent(
    list: List<StatusCategory>,
    onBackPress: () -> Unit,
    onSave: (Int, Int) -> Unit
) {
    Column(
        modifier = Modifier.fillMaxSize()
    ) {
        StatusTopBar(onBackPress)
        StatusChangeList(list, onSave)
    }
}

@Composable
private fun StatusTopBar(onBackPress: () -> Unit) {
    Column(
        modifier = Modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.SpaceBetween
    ) {
        Row(
            modifier = Modifier.padding(R.dimen.size_8dp.toDp()),
            verticalAlignment = Alignment.CenterVertically
        ) {
            IconButton(onClick = {
                onBackPress()
            }, interactionSource = remember { MutableInteractionSource() }) {
            }
            Text(
                text = R.string.status_text.toComposeString(),
                color = MaterialTheme.colorScheme.onPrimary,
                fontSize = R.dimen.size_22dp.toSp(),
                fontWeight = FontWeight.W500
            )
        }
        EldDivider()
    }
}

@Composable
private fun StatusChangeList(
    list: List<StatusCategory>,
    onSave: (Int, Int) -> Unit
) {
    // Held above the LazyColumn so one selection spans all categories. It starts null, and while
    // it is null each row shows the isSelected value already in its data.
    val selectedSubStatus = remember { mutableStateOf<SubStatusItem?>(null) }
    Column {
        LazyColumn {
            // The callback is remembered per category and rebuilt only when onSave or the category
            // changes. It records the clicked item and reports its codes; picking "Daily Reset"
            // under "On Duty" in the preview data calls onSave(100, 301).
            items(list) { category ->
                val onSelect = remember(onSave, category) {
                    { updatedSubStatus: SubStatusItem ->
                        selectedSubStatus.value = updatedSubStatus
                        onSave(category.statusCode, updatedSubStatus.subStatusCode)
                    }
                }
                StatusChangeListContent(
                    category.statusName,
                    category.statusIcon,
                    selectedSubStatus.value,
                    category.subStatusItems,
                    onSelect
                )
            }
        }
    }

}

/**
 * Renders one category header and its sub-status rows, first syncing each row's isSelected against
 * the shared selection passed in as item.
 */
@Composable
private fun StatusChangeListContent(
    statusName: String,
    statusIcon: Int,
    item: SubStatusItem?,
    list: List<SubStatusItem>,
    onSelect: (SubStatusItem) -> Unit
) {
    Column(
        verticalArrangement = Arrangement.SpaceEvenly,
        modifier = Modifier
            .clickable { }
            .wrapContentHeight()

    ) {
        Text(
            text = statusName.uppercase(),
            modifier = Modifier.padding(R.dimen.size_16dp.toDp()),
            color = localColors.current.textSecondary,
            fontSize = R.dimen.text_size_14.toSp(),
            fontWeight = FontWeight.W500,
            textAlign = TextAlign.Center
        )
        list.forEach { subStatus ->
            item?.apply {
                // Matching uses subStatusCode alone, not the category, so a row in any category
                // with the same code copies the selected item's isSelected. Every other row is set
                // to false, which is how picking one row deselects the previous one.
                if (subStatusCode == subStatus.subStatusCode) {
                    subStatus.isSelected = isSelected
                } else {
                    subStatus.isSelected = false
                }

            }
            // A click writes the negated flag onto subStatus before onSelect stores it, so the
            // match above reads the new value on the next composition.
            StatusListItem(
                icon = statusIcon,
                text = subStatus.subStatusName,
                selected = subStatus.isSelected,
                onSelect = remember(subStatus, onSelect) {
                    { itemState: Boolean ->
                        subStatus.isSelected = itemState
                        onSelect(subStatus)
                    }
                }
            )
        }
    }
}

/**
 * One clickable row showing the category icon, the sub-status name, and a tinted tick only when
 * selected. A click passes the inverse of selected to onSelect.
 */
@Composable
private fun StatusListItem(
    icon: Int,
    text: String,
    selected: Boolean,
    onSelect: (Boolean) -> Unit
) {
    Column {
        Row(
            modifier = Modifier
                .clickable { onSelect(!selected) }
                .padding(R.dimen.text_size_14.toDp()),
            verticalAlignment = Alignment.CenterVertically
        ) {
            Image(
                painter = painterResource(id = icon),
                contentDescription = "Back arrow"
            )
            Text(
                text = text,
                modifier = Modifier.padding(start = R.dimen.size_16dp.toDp()),
                color = MaterialTheme.colorScheme.onPrimary,
                fontSize = R.dimen.text_size_16.toSp(),
                fontWeight = FontWeight.W400
            )
            // The weighted spacer takes the leftover width, which pushes the tick to the row's
            // end.
            Spacer(modifier = Modifier.weight(1f))
            if (selected) {
                Image(
                    painter = painterResource(id = R.drawable.trailing_tick_icon_info_blue),
                    contentDescription = "",
                    colorFilter = ColorFilter.tint(localColors.current.infoBlue)
                )
            }
        }
    }
}

@DevicePreviews
@Composable
fun PreviewStatusSelectionView() {
    LogbookTheme {
        StatusSelectionDialog(
            statusCategoryList = getPreviewData(),
            onSave = { _, _ -> },
            onBackPress = {}
        )
    }
}

/**
 * Sample data for the preview: two categories, with "Cycle Reset" preselected through its true
 * flag so the tick shows before any click.
 */
internal fun getPreviewData(): List<StatusCategory> {
    return listOf(
        StatusCategory(100, "On Duty", R.drawable.on_duty_status_blue, listOf(
            SubStatusItem(301, "Cycle Reset", true),
            SubStatusItem(301, "Daily Reset", false)
        )),
        StatusCategory(100, "Sleeper Berth", R.drawable.on_duty_status_blue, listOf(
            SubStatusItem(301, "30 Min Break", false),
            SubStatusItem(301, "Sleeper Berth", false)
        ))
    ).toMutableList()
}
