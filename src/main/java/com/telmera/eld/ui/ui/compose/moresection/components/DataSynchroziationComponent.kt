/*
 * Builds the data synchronization section of a settings screen in Jetpack Compose: a header, then
 * a column on a secondary background holding the active rule set, four toggle rows and a settings
 * row with a refresh button. Each row takes the same MoreViewModel from DataSynchronizationView.
 * Toggles report clicks through onSwitchClick with their MoreScreenSwitchType. The rule set,
 * refresh progress, last refresh date and snackbar events are collected with collectAsState, so
 * those rows recompose when the view model emits. The toggle rows and the rule set row share one
 * PaddingValues; the settings row takes none.
 */
package com.telmera.eld.ui.ui.compose.moresection.components

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.Spacer
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

import com.briratro.eld.R
import com.briratro.redbull.viewmodel.MoreViewModel
import com.telmera.eld.ui.ui.compose.commoncomponents.BaseHeaderText
import com.telmera.eld.ui.ui.compose.commoncomponents.BasePrimaryText
import com.telmera.eld.ui.ui.compose.commoncomponents.BaseSecondaryText
import com.telmera.eld.ui.ui.compose.moresection.model.ActiveRegulationState
import com.telmera.eld.ui.ui.compose.moresection.model.AlertDialogState
import com.telmera.eld.ui.ui.compose.moresection.model.MoreScreenSwitchType
import com.telmera.eld.ui.ui.compose.moresection.model.RefreshUIState
import com.telmera.eld.ui.ui.compose.moresection.model.SettingsRowData
import com.telmera.eld.ui.ui.compose.snackbar.ShowSnackBar
import com.telmera.eld.ui.ui.compose.snackbar.SnackBarViewEvent
import com.solnotro.eld.extensions.toComposeString
import com.solnotro.eld.extensions.toDp
import com.solnotro.eld.ui.EldDivider
import com.solnotro.eld.ui.theme.LocalColors

@Composable
fun DataSynchronizationView(moreViewModel: MoreViewModel, snackBarHostState: SnackbarHostState) {
    // Rebuilt on each recomposition: 16dp start, 8dp top and bottom, 24dp end. The same value goes
    // to the rule set row and to every toggle row, so their text lines up.
    val padding = PaddingValues(
        start = R.dimen.size_16dp.toDp(),
        top = R.dimen.size_8dp.toDp(),
        end = R.dimen.size_24dp.toDp(),
        bottom = R.dimen.size_8dp.toDp()
    )
    // The outer column paints the surface colour, so the header sits on it while the rows below
    // sit on the secondary background.
    Column(
        Modifier.background(MaterialTheme.colorScheme.surface),
        Arrangement.Top,
        Alignment.Start
    ) {
        BaseHeaderText(header = R.string.data_synchronization_sensitive_case.toComposeString())
        Column(
            Modifier.background(LocalColors.current.backgroundSecondary),
            Arrangement.Top,
            Alignment.Start
        ) {
            // Rows render in this order, and each toggle adds its own divider beneath it.
            ActiveRuleSetComponent(moreViewModel = moreViewModel, paddingValues = padding)
            SyncSwitchComponent(moreViewModel = moreViewModel, paddingValues = padding)
            TrailerRefSwitchComponent(moreViewModel = moreViewModel, paddingValues = padding)
            ShippingRefSwitchComponent(moreViewModel = moreViewModel, paddingValues = padding)
            // This row takes the snackbar host instead of padding, because it shows refresh and
            // support snackbars.
            MoreSectionSettingsComponent(moreViewModel, snackBarHostState)
            RemainedMeInSwitchComponent(moreViewModel = moreViewModel, paddingValues = padding)
        }
    }
}

@Composable
private fun SyncSwitchComponent(moreViewModel: MoreViewModel, paddingValues: PaddingValues) {
    // remember reads syncReference once, when the row first enters composition; state is never
    // written here, so later changes to dataSyncSwitchUIState do not reach initialChecked while
    // the row stays composed.
    val state = remember { mutableStateOf(moreViewModel.dataSyncSwitchUIState.value.syncReference) }
    SwitchComponent(
        initialChecked = state.value,
        switchName = R.string.sync_check_sensitive_case.toComposeString(),
        paddingValues = paddingValues,
        onSwitchClick = { moreViewModel.onSwitchClick(MoreScreenSwitchType.SynchronizationSwitch) }
    )
    EldDivider()
}

@Composable
private fun TrailerRefSwitchComponent(moreViewModel: MoreViewModel, paddingValues: PaddingValues) {
    // Same pattern as the sync toggle: trailerReference is read once, and clicks are only reported
    // to the view model as TrailerReferenceSwitch.
    val state = remember { mutableStateOf(moreViewModel.dataSyncSwitchUIState.value.trailerReference) }
    SwitchComponent(
        initialChecked = state.value,
        switchName = R.string.trailer_reference_sensitive_case.toComposeString(),
        paddingValues = paddingValues,
        onSwitchClick = { moreViewModel.onSwitchClick(MoreScreenSwitchType.TrailerReferenceSwitch) }
    )
    EldDivider()
}

@Composable
fun ShippingRefSwitchComponent(moreViewModel: MoreViewModel, paddingValues: PaddingValues) {
    // shippingReference is read once on first composition; the label reuses the shipping
    // references dialog hint string.
    val state = remember { mutableStateOf(moreViewModel.dataSyncSwitchUIState.value.shippingReference) }
    SwitchComponent(
        initialChecked = state.value,
        switchName = R.string.shipping_references_dialog_text_hint.toComposeString(),
        paddingValues = paddingValues,
        onSwitchClick = { moreViewModel.onSwitchClick(MoreScreenSwitchType.ShippingReferenceSwitch) }
    )
    EldDivider()
}

@Composable
fun RemainedMeInSwitchComponent(moreViewModel: MoreViewModel, paddingValues: PaddingValues) {
    // remainLoggedIn is read once on first composition; clicks send RemainLoggedIn to
    // onSwitchClick.
    val state = remember { mutableStateOf(moreViewModel.dataSyncSwitchUIState.value.remainLoggedIn) }
    SwitchComponent(
        initialChecked = state.value,
        switchName = R.string.remain_logged_in_sensitive_case.toComposeString(),
        paddingValues = paddingValues,
        onSwitchClick = { moreViewModel.onSwitchClick(MoreScreenSwitchType.RemainLoggedIn) }
    )
    EldDivider()
}

@Composable
private fun ActiveRuleSetComponent(moreViewModel: MoreViewModel, paddingValues: PaddingValues) {
    // Collecting here makes the rule set row recompose on each emission, then hands the plain
    // state to the public overload, which needs no view model.
    val activeRegulationState = moreViewModel.activeRegulationState.collectAsState().value
    ActiveRuleSetComponent(activeRegulationState, paddingValues)
}

@Composable
fun ActiveRuleSetComponent(
    activeRegulationState: ActiveRegulationState,
    paddingValues: PaddingValues
) {
    // When isVisible is false nothing is emitted, not even padding or the spacer, so the first
    // toggle moves to the top of the column.
    if (activeRegulationState.isVisible) {
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(paddingValues),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.Start
        ) {
            BasePrimaryText(text = R.string.more_active_rule_set_sensitive_case.toComposeString())
            Spacer(Modifier.height(R.dimen.size_8dp.toDp()))
            BaseSecondaryText(secondaryText = activeRegulationState.regulationName)
        }
    }
}

@Composable
fun MoreSectionSettingsComponent(
    moreViewModel: MoreViewModel,
    snackBarHostState: SnackbarHostState
) {
    // refreshUIState is only checked for Loading below; lastRefreshDate supplies the time shown in
    // the row.
    val refreshUIState = moreViewModel.refreshUIState.collectAsState()
    val lastRefreshDate = moreViewModel.lastRefreshDateState.collectAsState()
    // A null event shows no snackbar; a non-null one is passed to ShowSnackBar on each
    // recomposition where it is present.
    val snackBarViewEvent: SnackBarViewEvent? by moreViewModel.snackBarEventState.collectAsState()
    snackBarViewEvent?.let {
        ShowSnackBar(
            snackBarHostState = snackBarHostState,
            snackBarViewEvent = it,
            onDismissSnackBar = {},
            onActionPerformed = {
                if (it.isRetry) {
                    // sendToSupport runs only when the isRetry check inside onActionPerformed
                    // passes; otherwise the action does nothing, and dismissal is ignored too.
                    moreViewModel.sendToSupport()
                }
            }
        )
    }
    // Holds the title, message and button texts for the refresh confirmation dialog that the
    // settings row shows.
    val alertDialogState = AlertDialogState(
        title = R.string.settings_refresh_data.toComposeString(),
        content = R.string.settings_refresh_confirmation_message.toComposeString(),
        positiveButtonText = R.string.word_refresh.toComposeString(),
        negativeButtonText = R.string.cancel_button.toComposeString()
    )
    // time comes straight from lastRefreshDate, so the row shows whatever value the view model
    // last emitted.
    val settingsRowData = SettingsRowData(
        headerText = R.string.word_settings.toComposeString(),
        time = lastRefreshDate.value,
        buttonText = R.string.word_refresh.toComposeString()
    )
    // The first argument is true only while refreshUIState is RefreshUIState.Loading, for example
    // while the download from downloadConfig is still running; any other state passes false.
    MoreSectionSettingComponent(
        refreshUIState.value is RefreshUIState.Loading,
        settingsRowData = settingsRowData,
        alertDialogState = alertDialogState,
        onButtonClick = { moreViewModel.downloadConfig() }
    )
    EldDivider()
}
