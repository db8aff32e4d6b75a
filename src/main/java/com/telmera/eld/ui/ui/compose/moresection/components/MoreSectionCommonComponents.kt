/*
 * Composable building blocks for a settings-style list screen: tappable rows ending in an icon or
 * a text button, a settings row whose trailing control depends on loading and completion flags, a
 * toggle switch, and a preview that renders them all. MoreSectionSettingComponent owns the dialog
 * state: it hands SettingsRowWithAction a callback that only opens a ConfirmationDialog, and the
 * caller's action runs only after confirmation. LoadingSpinner takes the place of the trailing
 * control in both MoreSectionRowItemWithTextButton and SettingsRowWithAction. SwitchComponent
 * keeps its own checked state, seeded once from its argument.
 */
package com.telmera.eld.ui.ui.compose.moresection.components

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material.Switch
import androidx.compose.material.SwitchDefaults
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.CheckCircle
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import com.briratro.eld.R
import com.telmera.eld.ui.ui.compose.commoncomponents.BasePrimaryText
import com.telmera.eld.ui.ui.compose.commoncomponents.BaseSecondaryText
import com.telmera.eld.ui.ui.compose.commondialog.ConfirmationDialog
import com.telmera.eld.ui.ui.compose.moresection.model.AlertDialogState
import com.telmera.eld.ui.ui.compose.moresection.model.SettingsRowData
import com.telmera.eld.ui.ui.compose.utils.TertiaryButtonMedium
import com.solnotro.eld.extensions.DevicePreviews
import com.solnotro.eld.extensions.toComposeString
import com.solnotro.eld.extensions.toDp
import com.solnotro.eld.extensions.toSp
import com.solnotro.eld.ui.EldDivider
import com.solnotro.eld.ui.theme.LogbookTheme
import com.solnotro.eld.ui.theme.localColors

/**
 * Emits two siblings, the row and then a divider, so it is meant to sit inside a parent Column.
 * itemText serves as the visible label, the row's test tag and the icon's content description.
 */
@Composable
fun MoreSectionRowItem(
    itemText: String,
    icon: Int,
    onClickItem: () -> Unit,
) {
    // Modifier order matters: the background is applied before the padding, so it fills the whole
    // row. The clickable comes after the padding, so only the inner, padded-in area reacts to
    // taps.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .height(toDp(R.dimen.size_56dp))
            .background(localColors.current.backgroundSecondary)
            .padding(
                PaddingValues(
                    start = toDp(R.dimen.size_16dp),
                    end = toDp(R.dimen.size_24dp),
                    top = toDp(R.dimen.size_8dp),
                    bottom = toDp(R.dimen.size_8dp),
                ),
            )
            .testTag(itemText)
            .clickable { onClickItem() },
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        BasePrimaryText(text = itemText)
        // The icon has its own click handler that calls the same onClickItem, so tapping the icon
        // or the rest of the row leads to the same action.
        IconButton(
            modifier = Modifier.testTag("more_section_row_icon_tag"),
            onClick = { onClickItem() },
        ) {
            Icon(
                painter = painterResource(icon),
                contentDescription = itemText,
                tint = localColors.current.primaryGrey,
            )
        }
    }
    // Placed outside the Row, so the divider lands in the caller's layout under the fixed-height
    // row rather than inside it.
    EldDivider()
}

/**
 * Same row layout as MoreSectionRowItem, but it ends in a text button that a spinner replaces
 * while isLoading is true.
 */
@Composable
fun MoreSectionRowItemWithTextButton(
    itemText: String,
    buttonText: String,
    isLoading: Boolean = false,
    onClickItem: () -> Unit,
) {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .height(toDp(R.dimen.size_56dp))
            .background(localColors.current.backgroundSecondary)
            .padding(
                PaddingValues(
                    start = toDp(R.dimen.size_16dp),
                    end = toDp(R.dimen.size_24dp),
                    top = toDp(R.dimen.size_8dp),
                    bottom = toDp(R.dimen.size_8dp),
                ),
            )
            .testTag(itemText)
            .clickable { onClickItem() },
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        BasePrimaryText(text = itemText)
        // isLoading defaults to false, so callers that omit it always get the button.
        if (isLoading) {
            LoadingSpinner()
        } else {
            TertiaryButtonMedium(
                modifier = Modifier.testTag("restart_btn_tag"),
                name = buttonText,
                onClick = { onClickItem() },
            )
        }
    }
    EldDivider()
}

/**
 * Height and width come from the same dimension resource, so the indicator is square. visible is a
 * constant true, so this composable appears or disappears only through the caller's if.
 */
@Composable
fun LoadingSpinner() {
    AnimatedVisibility(
        visible = true,
        enter = fadeIn(),
        exit = fadeOut(),
    ) {
        CircularProgressIndicator(
            modifier = Modifier
                .height(toDp(R.dimen.size_12dp))
                .width(toDp(R.dimen.size_12dp)),
        )
    }
}

/**
 * Wraps SettingsRowWithAction with its own padding and a confirmation step. The dialog flag uses
 * remember, so it is lost when this composable leaves composition.
 */
@Composable
fun MoreSectionSettingComponent(
    isLoading: Boolean,
    settingsRowData: SettingsRowData,
    alertDialogState: AlertDialogState,
    onButtonClick: () -> Unit,
) {
    val paddingValues = PaddingValues(
        start = toDp(R.dimen.size_16dp),
        end = toDp(R.dimen.size_24dp),
        top = toDp(R.dimen.size_8dp),
        bottom = toDp(R.dimen.size_8dp),
    )

    // Starts false, so the dialog is hidden on first composition; only the row's button sets it to
    // true.
    var showDialog by remember { mutableStateOf(false) }

    Column(
        modifier = Modifier
            .padding(paddingValues),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // The row's button only opens the dialog; the action runs once it is confirmed
        SettingsRowWithAction(
            settingsRowData = settingsRowData,
            isLoading = isLoading,
            onButtonClick = {
                showDialog = true
            },
        )

        if (showDialog) {
            // On confirmation the dialog is closed first and then onButtonClick runs; dismissal
            // only closes it, so the action never runs without a confirmation.
            ConfirmationDialog(
                alertDialogState = alertDialogState,
                onConfirmation = {
                    showDialog = false
                    onButtonClick()
                },
                onDismiss = {
                    showDialog = false
                },
            )
        }
    }
}

/**
 * The trailing control is chosen in priority order: a spinner while isLoading, else a check icon
 * if isDownloadComplete, else the action button. For example, isLoading = true with
 * isDownloadComplete = true still shows the spinner.
 */
@Composable
fun SettingsRowWithAction(
    settingsRowData: SettingsRowData,
    isLoading: Boolean,
    onButtonClick: () -> Unit,
) {
    // Only a minimum height is set, not a fixed one, so this row grows with its text lines,
    // unlike the fixed 56dp rows.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .defaultMinSize(minHeight = toDp(R.dimen.size_56dp))
            .background(localColors.current.backgroundSecondary),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // Stacks the header, an optional time line and an optional go-online warning on the left
        // side of the row.
        Column(
            verticalArrangement = Arrangement.SpaceBetween,
            horizontalAlignment = Alignment.Start,
        ) {
            Text(
                text = settingsRowData.headerText,
                color = MaterialTheme.colorScheme.onPrimary,
                fontSize = toSp(R.dimen.text_size_16),
            )
            // Any non-empty time shows the line, a whitespace-only string included, because
            // isNotEmpty alone already passes it. Only an empty string hides it.
            if (settingsRowData.time.isNotEmpty() || settingsRowData.time.isNotBlank())
                BaseSecondaryText(
                    secondaryText = settingsRowData.time,
                    fontSize = toSp(R.dimen.text_size_14),
                )
            // The same showGoOnline flag that shows this red warning also disables the action
            // button below.
            if (settingsRowData.showGoOnline)
                Text(
                    text = toComposeString(R.string.go_online),
                    color = MaterialTheme.colorScheme.error,
                    fontSize = toSp(R.dimen.text_size_14),
                    fontWeight = FontWeight.W500,
                )
        }
        // Checked before isDownloadComplete, so loading always wins over the completed state.
        if (isLoading) {
            LoadingSpinner()
        } else if (settingsRowData.isDownloadComplete) {
            AnimatedVisibility(
                visible = true,
                enter = fadeIn(),
                exit = fadeOut(),
            ) {
                Icon(
                    imageVector = Icons.Filled.CheckCircle,
                    contentDescription = toComposeString(R.string.word_completed),
                    tint = localColors.current.positiveGreen,
                    modifier = Modifier
                        .height(toDp(R.dimen.size_16dp))
                        .width(toDp(R.dimen.size_16dp)),
                )
            }
        } else {
            AnimatedVisibility(
                visible = true,
                enter = fadeIn(),
                exit = fadeOut(),
            ) {
                // enabled is false whenever showGoOnline is set, and onClick checks the same flag
                // again, so onButtonClick runs only while showGoOnline is false.
                TertiaryButtonMedium(
                    modifier = Modifier.testTag("refresh_btn_tag"),
                    name = settingsRowData.buttonText,
                    enabled = !settingsRowData.showGoOnline,
                    onClick = {
                        if (!settingsRowData.showGoOnline) {
                            // When called from MoreSectionSettingComponent, this callback only
                            // opens the confirmation dialog and does not start the action itself.
                            onButtonClick()
                        }
                    },
                )
            }
        }
    }
}

/**
 * Checked state lives in a remember without a key, so initialChecked is read only on first
 * composition and later changes to it do not reset the switch. Each change flips the local state
 * and then calls onSwitchClick without the new value, so a caller that needs the value has to
 * track it on its own.
 */
@Composable
fun SwitchComponent(
    initialChecked: Boolean,
    switchName: String,
    paddingValues: PaddingValues,
    onSwitchClick: () -> Unit,
) {
    // Read once and used as the row background, so the Column's padding area shows the parent's
    // background instead.
    val secondaryDarkGrey = localColors.current.backgroundSecondary
    var state by remember { mutableStateOf(initialChecked) }

    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(paddingValues = paddingValues),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.Start,
    ) {
        Row(
            modifier = Modifier
                .background(secondaryDarkGrey)
                .fillMaxWidth(),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            BasePrimaryText(switchName)
            // The handler ignores the value that onCheckedChange passes in and simply inverts
            // state. For example, starting from initialChecked = false, one tap gives true and a
            // second tap gives false.
            Switch(
                checked = state,
                onCheckedChange = {
                    state = !state
                    onSwitchClick()
                },
                modifier = Modifier.testTag(switchName),
                colors = SwitchDefaults.colors(
                    checkedThumbColor = localColors.current.positiveGreen,
                    checkedTrackColor = localColors.current.positiveGreen,
                    uncheckedThumbColor = localColors.current.elementsSecondary,
                    uncheckedTrackColor = localColors.current.primaryGrey,
                ),
            )
        }
    }
}

/**
 * Renders every component with sample data. isDownloadComplete is true, so the settings row shows
 * the check icon rather than its button. The dialog starts hidden, and the two switches show both
 * the unchecked and the checked state.
 */
@DevicePreviews
@Composable
fun MoreSectionComponentsPreview() {
    val alertDialogState = AlertDialogState(
        title = "Refresh data?",
        content = "Refreshing data will immediately update your settings in the app to include the changes your administrator has made",
        positiveButtonText = "Refresh",
        negativeButtonText = "Cancel",
    )

    val settingsRowData = SettingsRowData(
        headerText = "Settings",
        time = "Feb 27 2024 - 11:05 AM",
        buttonText = toComposeString(R.string.send_to_support),
        isDownloadComplete = true,
    )

    LogbookTheme {
        Column(
            modifier = Modifier
                .background(localColors.current.backgroundSecondary),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            MoreSectionRowItem(
                itemText = "MoreSectionHeaderText",
                icon = R.drawable.ic_item_checked,
                onClickItem = { },
            )

            MoreSectionRowItemWithTextButton(
                itemText = toComposeString(R.string.bluetooth_connection),
                buttonText = toComposeString(R.string.word_restart),
                onClickItem = { },
            )

            // The no-op action is passed positionally, as the last parameter, onButtonClick.
            MoreSectionSettingComponent(
                isLoading = false,
                settingsRowData = settingsRowData,
                alertDialogState = alertDialogState,
                { },
            )

            EldDivider()

            // Both switches use uniform padding on all sides through the single-value
            // PaddingValues constructor, unlike the asymmetric padding of the rows above.
            SwitchComponent(
                initialChecked = false,
                switchName = "Shipping",
                paddingValues = PaddingValues(toDp(R.dimen.size_12dp)),
                onSwitchClick = { },
            )

            EldDivider()

            SwitchComponent(
                initialChecked = true,
                switchName = "Trailer",
                paddingValues = PaddingValues(toDp(R.dimen.size_12dp)),
                onSwitchClick = { },
            )
        }
    }
}
