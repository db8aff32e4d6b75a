/*
 * Shows the chosen Bluetooth connection type in a read-only outlined field, with an arrow that
 * opens a menu of the other available types. Picking a menu entry closes the menu, updates the
 * shown text and passes that entry's description to the caller's onItemClick. The open/closed flag
 * and the shown text are remembered state inside VehicleDropDownMenu, and both the arrow and the
 * menu read them. The surrounding BoxWithConstraints supplies the width the menu uses, and a
 * preview renders the component with two sample types.
 */
package com.telmera.eld.ui.ui.compose.connectvehicle

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.KeyboardArrowDown
import androidx.compose.material.icons.filled.KeyboardArrowUp
import androidx.compose.material3.ripple
import androidx.compose.material3.DropdownMenu
import androidx.compose.material3.DropdownMenuItem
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
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.testTag
import com.briratro.eld.R
import com.telmera.eld.bluetooth.model.Device
import com.telmera.eld.bluetooth.model.VTUConnectionType
import com.solnotro.eld.extensions.DevicePreviews
import com.solnotro.eld.extensions.toComposeString
import com.solnotro.eld.extensions.toDp
import com.solnotro.eld.ui.theme.LogbookTheme

/**
 * selectedConnection only seeds selectedText on first composition, because remember has no key;
 * passing a different value later does not change the shown text.
 */
@Composable
internal fun VehicleDropDownMenu(
    availableConnections : List<VTUConnectionType>,
    selectedConnection: String,
    onItemClick: (String) -> Unit
) {
    // The same flag picks the arrow icon (up when open) and drives the menu's expanded state, so
    // both always agree.
    var expand by remember { mutableStateOf(false) }
    var selectedText by remember { mutableStateOf(selectedConnection) }

    BoxWithConstraints(
        Modifier
            .fillMaxWidth()
            .padding(toDp(R.dimen.size_10dp))
    ) {
        // maxWidth is measured after the 10dp padding, which matches the field's width, so the
        // menu lines up with the field.
        val parentWidth = maxWidth

        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // Because enabled is false the field takes no input, so selectedText only changes when
            // a menu item is picked.
            OutlinedTextField(
                modifier = Modifier
                    .fillMaxWidth()
                    .testTag("Outlined_Text_Field"),
                value = selectedText,
                enabled = false,
                readOnly = true,
                onValueChange = { selectedText = it },
                label = { VehicleDropDownLabel() },
                trailingIcon = {
                    if(availableConnections.size > 1){
                        // The arrow is drawn only when there are at least two connections. With a
                        // single type that is already shown, the filtered menu would be empty, so
                        // there would be nothing to open.
                        Icon(
                            if (expand) Icons.Filled.KeyboardArrowUp else Icons.Filled.KeyboardArrowDown,
                            "",
                            modifier = Modifier
                                .clickable(
                                    interactionSource = remember { MutableInteractionSource() },
                                    indication = ripple(bounded = false)
                                ) { expand = !expand }
                                .testTag("Dropdown_Arrow")
                        )
                    }
               },
                colors = TextFieldDefaults.colors(
                    unfocusedTextColor = MaterialTheme.colorScheme.onPrimary,
                    unfocusedLeadingIconColor = MaterialTheme.colorScheme.onPrimary,
                    unfocusedTrailingIconColor = MaterialTheme.colorScheme.onPrimary,
                    unfocusedContainerColor = MaterialTheme.colorScheme.onBackground,
                    focusedContainerColor = MaterialTheme.colorScheme.onBackground,
                    focusedIndicatorColor = Color.Transparent
                )
            )
            // Tapping the menu surface toggles it, and tapping outside closes it through
            // onDismissRequest.
            DropdownMenu(
                modifier = Modifier
                    .width(parentWidth)
                    .background(MaterialTheme.colorScheme.surface)
                    .clickable { expand = !expand }
                    .testTag("Dropdown_Menu"),
                expanded = expand,
                onDismissRequest = {
                    expand = false
                },
            ) {

                // Entries whose description equals the shown text are left out. For example, with
                // BLE and Classic and BLE shown, only Classic is listed. Every entry that shares
                // the shown description is hidden, not just one.
                availableConnections.filter { vtuGroup->
                    vtuGroup.description != selectedText
                }.forEach { vtuGroup ->
                    DropdownMenuItem(
                        modifier = Modifier.testTag(vtuGroup.description),
                        text = {
                            val description = vtuGroup.description
                            DropdownItemView(
                                modifier = Modifier
                                    .fillMaxWidth()
                                    .padding(
                                        horizontal = toDp(R.dimen.size_8dp),
                                        vertical = toDp(R.dimen.size_4dp)
                                    )
                                    .background(MaterialTheme.colorScheme.surface),
                                text = description,
                                enabled = true,
                                onItemClick = {
                                    expand = false
                                    selectedText = vtuGroup.description
                                    onItemClick.invoke(vtuGroup.description)
                                }
                            )
                        },
                        onClick = {
                        }
                    )
                }
            }
        }
    }
}

/**
 * Selects the first sample type, so opening the menu in the preview shows only the second type.
 */
@DevicePreviews
@Composable
internal fun PreviewDropDownMenu() {
    val availableConnectionTypes = listOf(
        VTUConnectionType(id = 1, description = "BLE", type = Device.Type.XIRGO),
        VTUConnectionType(id = 2, description = "Classic", type = Device.Type.GENX)
    )
    LogbookTheme {
        VehicleDropDownMenu(availableConnections = availableConnectionTypes,
            selectedConnection = availableConnectionTypes[0].description, onItemClick = {})
    }
}

@Composable
private fun VehicleDropDownLabel() {
    // Field label naming what the menu picks: the Bluetooth connection type.
    Text(text = R.string.bluetooth_connection.toComposeString())
}
