package com.telmera.eld.ui.ui.compose.connectvehicle

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.tooling.preview.Preview

import com.briratro.eld.R
import com.briratro.redbull.model.Vehicle
import com.solnotro.eld.extensions.toDp

/**
 * Composable function to display the vehicle list.
 *
 * This function composes the vehicle list content within a column layout. It populates a list with the
 * given vehicle items and handles item selection interactions.
 */
@Composable
fun VehicleList(vehiclesList: List<Vehicle>, onVehicleSelect: (Vehicle) -> Unit) {

    // One flag is shared by every row. The first click on any vehicle disables all rows, so a
    // second tap cannot pick another vehicle while the first selection is handled. Because
    // remember has no keys, a new vehiclesList does not re-enable the rows; the flag resets only
    // when this composable leaves the composition and is created again.
    val isClickable = remember { mutableStateOf(true) }
    // Main content column
    Column(
        modifier = Modifier
            .fillMaxSize()
            .padding(horizontal = R.dimen.size_10dp.toDp()),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // LazyColumn to efficiently lay out a list of vehicle items
        LazyColumn(
            contentPadding = PaddingValues(vertical = R.dimen.size_10dp.toDp()),
            modifier = Modifier.fillMaxWidth()
        ) {
            // Generate items dynamically based on the source list
            items(vehiclesList) { item ->
                DropdownItemView(
                    modifier = Modifier
                        .fillMaxWidth()
                        .testTag(item.vehicleName),
                    text = item.vehicleName,
                    enabled = isClickable.value,
                    onItemClick = {
                        onVehicleSelect(item)
                        isClickable.value = false
                    },
                )
            }
        }
    }
}

/**
 * Preview composable function for the vehicle list.
 *
 * This function defines a preview of the vehicle list, allowing developers
 * to visualize how the list appears during development.
 */
@Preview
@Composable
fun PreviewVehicleList() {
    val vehicle1 = Vehicle().apply {
        vehicleId = 329
        isConnecting = false
        imei = 31
        label = "Vehicle1"
    }
    val vehicle2 = Vehicle().apply {
        vehicleId = 323
        isConnecting = false
        imei = 32
        label = "Vehicle2"
    }
    val list = listOf(vehicle1, vehicle2)
    // The selection callback does nothing here, so clicking a row in the preview only disables the
    // whole list.
    VehicleList(list, {})
}
