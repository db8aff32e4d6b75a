/*
 * Keeps two pieces of local Compose state: whether the menu is open, and which environment the
 * label shows. A pick therefore updates the label here at once and is then reported to the caller.
 */
package com.briratro.redbull.ui.fragments

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.DropdownMenu
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.briratro.redbull.network.EnvironmentSelector

/**
 * Shows the selected environment's label; tapping it lists the available environments, and the
 * one picked is shown and handed to onEnvironmentSelectionChanged.
 */
@Composable
fun EnvironmentSelectorDropdown(
    selectedEnvironment: EnvironmentSelector.Environment,
    availableEnvironments: List<EnvironmentSelector.Environment>,
    onEnvironmentSelectionChanged: (EnvironmentSelector.Environment) -> Unit
) {
    var expanded by remember { mutableStateOf(false) }
    // Seeded from the parameter only on first composition. With no remember key, a later,
    // different selectedEnvironment leaves the label unchanged until an item is clicked.
    var selected by remember { mutableStateOf(selectedEnvironment) }

    Box(Modifier.fillMaxWidth()) {
        Text(
            text = stringResource(selected.stringId),
            modifier = Modifier
                .fillMaxWidth()
                .clickable { expanded = true }
                .padding(8.dp)
        )
        // Tapping outside the menu or pressing back triggers onDismissRequest, which closes the
        // menu without changing the selection.
        DropdownMenu(expanded = expanded, onDismissRequest = { expanded = false }) {
            // Adds one item per list entry, in list order. An empty list opens a menu with no
            // items, and picking the entry already shown still calls the callback.
            availableEnvironments.forEach { environment ->
                DropdownMenuItem(
                    text = { Text(stringResource(environment.stringId)) },
                    onClick = {
                        expanded = false
                        selected = environment
                        onEnvironmentSelectionChanged(environment)
                    }
                )
            }
        }
    }
}
