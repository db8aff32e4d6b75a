package com.briratro.redbull.ui.fragments.vehicleinspection.compose

import androidx.compose.runtime.Composable

/**
 * Holds one composable lambda that draws InspectionView with do-nothing callbacks.
 */
object ComposableSingletonsVehicleInspection {
    // Inspection list is left to its default value
    val inspectionViewWithoutCallbacks: @Composable () -> Unit = {
        InspectionView(
            onAddNewDefect = {},
        ) { _ -> }
    }
}
