package com.briratro.redbull.ui.fragments.vehicleinspection

import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.runtime.remember
import com.briratro.redbull.ui.fragments.vehicleinspection.compose.InspectionView
import com.briratro.redbull.viewmodel.VehicleInspectionViewModel
import com.solnotro.eld.ui.theme.LogbookTheme

/**
 * This calls the InspectionView overload from the compose package, which takes a list and click
 * handlers, so it does not recurse.
 */
@Composable
fun InspectionView(viewModel: VehicleInspectionViewModel) {
    // Starts from an empty list so the first composition renders before the LiveData emits.
    val inspections by viewModel.inspections.observeAsState(emptyList())

    LogbookTheme {
        // remember(viewModel) keeps the same handler references across recompositions until the
        // view model changes.
        InspectionView(
            inspections = inspections,
            addInspectionClick = remember(viewModel) { viewModel::addInspectionClick },
            onItemClick = remember(viewModel) { viewModel::onItemClick },
        )
    }
}
