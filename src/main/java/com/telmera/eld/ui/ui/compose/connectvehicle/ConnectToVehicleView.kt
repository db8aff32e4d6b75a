/*
 * Renders the vehicle-connection screen with Jetpack Compose. The public entry first passes any
 * connect context from ConnectContextInterface to the view model, then draws a full-size rounded
 * panel. MainContent collects the view model's availableConnections and vehicleConnectUIState
 * flows. It shows either the connected branch or a header, a divider, a connection-type dropdown
 * and a state-specific body. HandleUIState maps each ConnectToVehicleUIState subtype to a Handle*
 * composable; all of them use VehicleLayoutContent except the one for a non-empty vehicle list.
 * User actions return to the view model only as method references passed down as callbacks.
 */
package com.telmera.eld.ui.ui.compose.connectvehicle

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.core.tween
import androidx.compose.animation.slideInVertically
import androidx.compose.animation.slideOutVertically
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

import com.briratro.eld.R
import com.briratro.redbull.model.Vehicle
import com.briratro.redbull.ui.models.ConnectContextInterface
import com.briratro.redbull.viewmodel.ConnectToVehicleViewModel
import com.telmera.eld.ui.ui.compose.connectvehicle.components.VehicleConnectTopContent
import com.telmera.eld.ui.ui.compose.connectvehicle.components.VehicleLayoutContent
import com.telmera.eld.ui.ui.compose.connectvehicle.model.ConnectToVehicleUIState
import com.solnotro.eld.extensions.toComposeString
import com.solnotro.eld.extensions.toDp
import com.solnotro.eld.ui.theme.localColors

@Composable
fun ConnectToVehicleView(
    vehicleConnectionViewModel: ConnectToVehicleViewModel,
    connectContextInterface: ConnectContextInterface,
) {
    // This call sits in the composable body, not in an effect, so it runs on every recomposition
    // of this function. A null context skips the update.
    connectContextInterface.getConnectContext()?.let {
        vehicleConnectionViewModel.updateConnectToVehicleContext(it)
    }
    // Overload resolution picks the private single-parameter version below.
    ConnectToVehicleView(vehicleConnectionViewModel)
}

@Composable
private fun ConnectToVehicleView(vehicleConnectionViewModel: ConnectToVehicleViewModel) {
    Surface(
        modifier = Modifier.fillMaxSize(),
    ) {
        // Padding comes before background, so the rounded secondary-colour backdrop is inset by
        // 10dp on every side. SpaceBetween spreads this Column's children across the full height.
        Column(
            modifier = Modifier
                .wrapContentSize()
                .fillMaxHeight(1f)
                .padding(horizontal = R.dimen.size_10dp.toDp(), vertical = R.dimen.size_10dp.toDp())
                .background(
                    color = localColors.current.backgroundSecondary,
                    shape = RoundedCornerShape(R.dimen.size_25dp.toDp()),
                ),
            verticalArrangement = Arrangement.SpaceBetween,
            horizontalAlignment = Alignment.Start,
        ) {
            MainContent(vehicleConnectionViewModel)
        }
    }
}

@Composable
private fun MainContent(
    model: ConnectToVehicleViewModel,
) {
    // Each new emission from either flow recomposes MainContent and re-evaluates the branch below.
    val connectionsState = model.availableConnections.collectAsState()
    val uiState = model.vehicleConnectUIState.collectAsState()

    // The connected state replaces the whole header and dropdown, not just the body.
    if (uiState.value == ConnectToVehicleUIState.ConnectionSuccessState) {
        AnimatedVisibility(
            visible = true,
            enter = slideInVertically(animationSpec = tween(500)),
            exit = slideOutVertically(animationSpec = tween(500)),
        ) {
            // Connected content Compose UI
        }
    } else {
        Column(
            modifier = Modifier,
            verticalArrangement = Arrangement.SpaceBetween,
            horizontalAlignment = Alignment.Start,
        ) {
            VehicleConnectTopContent(
                onClick = {
                    model.cancelVehicleConnection()
                },
            )
            HorizontalDivider(
                modifier = Modifier
                    .fillMaxWidth()
                    .width(R.dimen.size_1dp.toDp()),
                color = localColors.current.separator,
            )

            // The description is read once, when this branch first composes, and kept across
            // recompositions. The remember call has no key, and the state is never written in this
            // file.
            val selectedType = remember { mutableStateOf(model.getSelectedConnectionType().description) }
            // The list comes straight from availableConnections, so it updates when that flow
            // emits. Picks go to connectionTypeSelected.
            VehicleDropDownMenu(
                availableConnections = connectionsState.value,
                selectedConnection = selectedType.value,
                onItemClick = model::connectionTypeSelected,
            )
        }

        // These nodes are emitted into the panel Column after the header Column. That Column's
        // SpaceBetween places the header at the top and this body below it, with the leftover
        // height between them.
        HandleUIState(
            uiState.value,
            onRetry = model::openTroubleshootPage,
            onEnable = model::enableConnection,
            onSearch = model::searchForVehicles,
            onVehicleSelected = model::selectVehicle,
        )
    }
}

/**
 * Every callback defaults to a no-op, so the function can be called with only a state. A state
 * with no matching branch draws nothing.
 */
@Composable
fun HandleUIState(
    currentVehicleConnectionState: ConnectToVehicleUIState,
    onRetry: (openTroubleShoot: Boolean) -> Unit = {},
    onEnable: () -> Unit = {},
    onSearch: () -> Unit = {},
    onVehicleSelected: (vehicle: Vehicle) -> Unit = {},
) {
    // The `is` checks read each subtype's own data, such as enable or vehicles, through smart
    // casts.
    when (currentVehicleConnectionState) {
        is ConnectToVehicleUIState.BluetoothState -> {
            HandleBluetoothState(
                enabled = currentVehicleConnectionState.enable,
                onEnable,
                onRetry,
            )
        }

        is ConnectToVehicleUIState.VehiclesListState -> {
            HandleVehicleListState(
                list = currentVehicleConnectionState.vehicles,
                onSearch,
                onRetry,
                onVehicleSelected,
            )
        }

        is ConnectToVehicleUIState.BluetoothErrorState -> {
            // Retry here calls onSearch, which MainContent binds to searchForVehicles, not the
            // troubleshoot callback.
            HandleBluetoothErrorState(
                onRetry = onSearch,
            )
        }
        is ConnectToVehicleUIState.SearchingVehicleState -> {
            HandleSearchVehicleState(
                onRetry,
            )
        }
        else -> {}
    }
}

@Composable
private fun HandleBluetoothErrorState(onRetry: () -> Unit) {
    // A static failure panel with no loading animation; the only action is the retry button.
    VehicleLayoutContent(
        title = R.string.connection_failed.toComposeString(),
        bodyMessage = R.string.connection_failed_description.toComposeString(),
        isLoadingAnim = false,
        buttonText = R.string.word_retry.toComposeString(),
        onButtonClick = onRetry,
    )
}

@Composable
private fun HandleSearchVehicleState(onRetry: (openTroubleShoot: Boolean) -> Unit) {
    // The loading animation runs, and the button callback still calls onRetry with true.
    VehicleLayoutContent(
        title = R.string.searching_vehicle.toComposeString(),
        bodyMessage = R.string.ensure_vehicle_nearby_ignition_on.toComposeString(),
        isLoadingAnim = true,
        buttonText = "",
        onButtonClick = { onRetry(true) },
    )
}

@Composable
private fun HandleVehicleListState(
    list: List<Vehicle>,
    onSearch: () -> Unit = {},
    onRetry: (Boolean) -> Unit = {},
    onVehicleSelected: (vehicleName: Vehicle) -> Unit,
) {
    // With vehicles present, tapping one passes that Vehicle to onVehicleSelected. With an empty
    // list, "try again" calls onSearch and the troubleshoot link calls onRetry with true.
    if (list.isNotEmpty()) {
        VehicleList(vehiclesList = list, onVehicleSelect = onVehicleSelected)
    } else {
        VehicleLayoutContent(
            title = R.string.no_vehicles_found.toComposeString(),
            bodyMessage = R.string.ensure_vehicle_nearby_ignition_on.toComposeString(),
            isLoadingAnim = false,
            buttonText = R.string.try_again.toComposeString(),
            onButtonClick = onSearch,
            openTroubleshootPage = { onRetry(true) },
        )
    }
}

@Composable
private fun HandleBluetoothState(enabled: Boolean, onEnable: () -> Unit, onRetry: (openTroubleShoot: Boolean) -> Unit) {
    // When enabled is true, this shows the same searching layout as HandleSearchVehicleState. When
    // it is false, the button calls onEnable and troubleshooting stays reachable.
    if (enabled) {
        VehicleLayoutContent(
            title = R.string.searching_vehicle.toComposeString(),
            bodyMessage = R.string.ensure_vehicle_nearby_ignition_on.toComposeString(),
            isLoadingAnim = true,
            buttonText = "",
            onButtonClick = { onRetry(true) },
        )
    } else {
        VehicleLayoutContent(
            title = R.string.bluetooth_disabled.toComposeString(),
            bodyMessage = R.string.bluetooth_disabled_description.toComposeString(),
            isLoadingAnim = false,
            buttonText = R.string.enable.toComposeString(),
            onButtonClick = onEnable,
            openTroubleshootPage = { onRetry(true) },
        )
    }
}
