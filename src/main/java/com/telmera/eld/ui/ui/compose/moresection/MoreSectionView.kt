/*
 * Builds a scrollable settings screen inside a Scaffold. Its snackbar host state is shared with
 * the sections that post messages. MoreSectionView passes one MoreViewModel down to each section
 * composable. The sections read its StateFlows through collectAsState and call back into it on
 * clicks. Navigation to theme selection and logout goes through lambdas supplied by the caller.
 * Some sections keep remembered local state seeded from the view model, and stateless pieces take
 * plain values so the previews can render them without a view model.
 */
package com.telmera.eld.ui.ui.compose.moresection

import android.content.Context
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Badge
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Scaffold
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.text.font.FontWeight
import com.briratro.eld.R
import com.briratro.redbull.ui.extensions.openCommonDriverIssuesInBrowser
import com.briratro.redbull.ui.extensions.openHelpCenterInBrowser
import com.briratro.redbull.ui.extensions.openPrivacyPolicyInBrowser
import com.briratro.redbull.viewmodel.MoreViewModel
import com.telmera.eld.ui.ui.compose.commoncomponents.BaseHeaderText
import com.telmera.eld.ui.ui.compose.commoncomponents.BasePrimaryText
import com.telmera.eld.ui.ui.compose.commoncomponents.BaseRadioButton
import com.telmera.eld.ui.ui.compose.commoncomponents.BaseSecondaryText
import com.telmera.eld.ui.ui.compose.commondialog.DialogWithCancelButton
import com.telmera.eld.ui.ui.compose.moresection.components.DataSynchronizationView
import com.telmera.eld.ui.ui.compose.moresection.components.MoreSectionRowItem
import com.telmera.eld.ui.ui.compose.moresection.components.MoreSectionRowItemWithTextButton
import com.telmera.eld.ui.ui.compose.moresection.components.MoreSectionSettingComponent
import com.telmera.eld.ui.ui.compose.moresection.components.SwitchComponent
import com.telmera.eld.ui.ui.compose.moresection.components.SynchronizationView
import com.telmera.eld.ui.ui.compose.moresection.model.AlertDialogState
import com.telmera.eld.ui.ui.compose.moresection.model.MoreScreenSwitchType
import com.telmera.eld.ui.ui.compose.moresection.model.MoreSectionNavigationType
import com.telmera.eld.ui.ui.compose.moresection.model.RefreshUIState
import com.telmera.eld.ui.ui.compose.moresection.model.SettingsRowData
import com.telmera.eld.ui.ui.compose.snackbar.LogbookSnackBarHost
import com.telmera.eld.ui.ui.compose.snackbar.ShowSnackBar
import com.telmera.eld.ui.ui.compose.utils.SecondaryButtonMedium
import com.solnotro.eld.extensions.DevicePreviews
import com.solnotro.eld.extensions.toComposeString
import com.solnotro.eld.extensions.toDp
import com.solnotro.eld.extensions.toSp
import com.solnotro.eld.ui.EldDivider
import com.solnotro.eld.ui.theme.LogbookTheme
import com.solnotro.eld.ui.theme.localColors

@Composable
fun MoreSectionView(
    moreViewModel: MoreViewModel,
    onNavigateThemeSelection: () -> Unit,
    onNavigateLogoutScreen: () -> Unit,
) {
    // Called in the composable body rather than inside an effect. It runs on first composition and
    // again each time MoreSectionView recomposes.
    moreViewModel.fetchInitialDetails()
    // remember keeps one SnackbarHostState across recompositions. The same instance feeds the
    // Scaffold host and the sections below, so their snackbars appear in this screen's host.
    val snackBarHostState = remember { SnackbarHostState() }

    // The Scaffold's inner padding is applied to the Column below so content clears the snackbar
    // area and insets.
    Scaffold(
        snackbarHost = {
            LogbookSnackBarHost(snackBarHostState)
        },
    ) { paddingValues ->
        Column(
            modifier =
                Modifier
                    .fillMaxSize()
                    .background(MaterialTheme.colorScheme.surface)
                    .padding(paddingValues)
                    .verticalScroll(rememberScrollState()),
        ) {
            // The enabled flag comes from a plain call, not a collected flow, so the button only
            // reflects a new value when this composable recomposes.
            LogoutViewComponent(moreViewModel.getLogoutButtonState(), onNavigateLogoutScreen)
            DataSynchronizationView(moreViewModel, snackBarHostState)
            MoreSectionLockScreenComponent(moreViewModel = moreViewModel)
            AppearanceComponent(moreViewModel, onNavigateThemeSelection)
            HelpAndSupportComponent(moreViewModel, snackBarHostState)
            MoreSectionGeneralComponent(moreViewModel = moreViewModel)
            // Trailing space keeps the last section from touching the bottom edge when scrolled to
            // the end.
            Spacer(modifier = Modifier.height(toDp(id = R.dimen.size_16dp)))
        }
    }
}

@Composable
fun LogoutViewComponent(
    enabled: Boolean,
    onLogoutClick: () -> Unit,
) {
    Column(
        modifier =
            Modifier
                .background(MaterialTheme.colorScheme.surface)
                .padding(
                    PaddingValues(
                        start = toDp(id = R.dimen.size_16dp),
                        top = toDp(id = R.dimen.size_24dp),
                        end = toDp(id = R.dimen.size_16dp),
                    ),
                ),
    ) {
        // The test tag lets UI tests find the logout button without relying on its localized
        // label.
        SecondaryButtonMedium(
            modifier = Modifier
                .fillMaxWidth()
                .testTag("logout_button_tag"),
            name = toComposeString(id = R.string.menu_logout),
            enabled = enabled,
            onClick = { onLogoutClick() },
        )
    }
}

@Composable
private fun MoreSectionLockScreenComponent(moreViewModel: MoreViewModel) {
    // Collected from the view model, but only its value at first composition is used, as the seed
    // for isDetailed below.
    val lockScreenDetailedDials by moreViewModel.lockScreenDetailedDials.collectAsState()
    // remember has no key, so after first composition this local state, not the flow, decides
    // which radio button is checked.
    var isDetailed by remember { mutableStateOf(lockScreenDetailedDials) }

    Column(
        modifier = Modifier
            .background(MaterialTheme.colorScheme.surface),
    ) {
        BaseHeaderText(toComposeString(id = R.string.lock_screen_settings_title_sensitive_case))

        Column(
            modifier = Modifier.background(localColors.current.backgroundSecondary),
        ) {
            // The view model is told first, then the local flag flips so the radio group redraws
            // at once. Tapping "simplified" passes false, which checks the second row.
            LockScreenRadioGroup(isDetailed) { isCheckDetail ->
                moreViewModel.onRadioButtonClick(isCheckDetail)
                isDetailed = isCheckDetail
            }
        }
    }
}

@Composable
private fun AppearanceComponent(
    moreViewModel: MoreViewModel,
    onNavigateThemeSelection: () -> Unit,
) {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .background(MaterialTheme.colorScheme.surface),
        verticalArrangement = Arrangement.SpaceBetween,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // Read by a plain call each composition and captured in the click lambda below. The lambda
        // sees the value from the composition in which it was created.
        val badgeVisible = moreViewModel.isBadgeVisible()
        val currentTheme by moreViewModel.currentThemeState.collectAsState()
        AppearanceBadgeText(
            badgeVisible,
        )
        MoreSectionRowItem(
            itemText = currentTheme,
            icon = R.drawable.ic_grey_arrow_right,
            onClickItem = {
                if (badgeVisible) {
                    moreViewModel.resetBadgeVisibility()
                }
                onNavigateThemeSelection()
            },
        )
    }
}

@Composable
private fun HelpAndSupportComponent(
    moreViewModel: MoreViewModel,
    snackBarHostState: SnackbarHostState,
) {
    // The context is needed by the browser-opening extensions called from the help rows.
    val context = LocalContext.current
    val backgroundSecondary = localColors.current.backgroundSecondary
    Column(
        modifier = Modifier.background(MaterialTheme.colorScheme.surface),
    ) {
        BaseHeaderText(toComposeString(id = R.string.help_and_support))
        Column(
            modifier = Modifier.background(backgroundSecondary),
        ) {
            CommonDriverIssuesComponent(context = context)
            HelpCenterComponent(context = context)
            // Diagnostic data navigation goes through the view model, unlike theme selection and
            // logout, which use caller lambdas.
            AppDiagnosticDataComponent(moreViewModel = moreViewModel)
            DiagnosticLogFilesComponent(
                moreViewModel = moreViewModel,
                snackBarHostState = snackBarHostState,
            )

            BluetoothReconnectionComponent(moreViewModel = moreViewModel)
            DisconnectionSoundSwitchComponent(moreViewModel = moreViewModel)
            // Closes the help group with a divider after its last switch row.
            EldDivider()
        }
    }
}

@Composable
private fun MoreSectionGeneralComponent(
    moreViewModel: MoreViewModel,
) {
    // Local dialog flag. It starts hidden on each fresh composition of this section and is not
    // stored in the view model.
    var showAboutDialog by remember { mutableStateOf(false) }
    val backgroundSecondary = localColors.current.backgroundSecondary
    val context = LocalContext.current
    // Header and rows sit on different backgrounds: surface for the header and backgroundSecondary
    // for the row group.
    Column(
        modifier = Modifier
            .background(MaterialTheme.colorScheme.surface),
    ) {
        BaseHeaderText(header = toComposeString(R.string.word_general))
        Column(
            modifier = Modifier.background(backgroundSecondary),
        ) {
            MoreSectionRowItemWithTextButton(
                itemText = toComposeString(id = R.string.word_about),
                buttonText = toComposeString(id = R.string.details),
            ) {
                showAboutDialog = true
            }

            MoreSectionRowItem(
                itemText = toComposeString(id = R.string.privacy_policy),
                icon = R.drawable.ic_grey_open_in_new_24,
                onClickItem = { context.openPrivacyPolicyInBrowser() },
            )
        }
    }
    // The dialog is emitted after the Column, outside the row group. Clearing the flag in the
    // dismiss callback removes it from composition.
    if (showAboutDialog) {
        // The dialog body text is whatever buildVersionData returns at the moment the dialog is
        // composed.
        DialogWithCancelButton(
            toComposeString(R.string.word_about),
            moreViewModel.buildVersionData(),
            toComposeString(R.string.word_dismiss),
        ) {
            showAboutDialog = false
        }
    }
}

/**
 * Two mutually exclusive rows driven by one Boolean: true checks the detailed row and false checks
 * the simplified row. Each row reports true to its own callback, so the group maps the first row
 * to true and the second to false before forwarding.
 */
@Composable
fun LockScreenRadioGroup(
    selected: Boolean,
    onTimerSelect: (Boolean) -> Unit,
) {
    // Local helper that only forwards to onTimerSelect. Both rows share it so the mapping lives in
    // one place.
    fun setRadioState(isSelect: Boolean) {
        onTimerSelect(isSelect)
    }
    LockScreenTimerRadioButton(
        (selected),
        toComposeString(R.string.lock_screen_settings_detailed_selection_title_sensitive_case),
        toComposeString(R.string.lock_screen_settings_detailed_selection_sub_title),
    ) { setRadioState(true) }
    EldDivider()
    LockScreenTimerRadioButton(
        (selected.not()),
        toComposeString(R.string.lock_screen_settings_simplified_selection_title_sensitive_case),
        toComposeString(R.string.lock_screen_settings_simplified_selection_sub_title),
    ) { setRadioState(false) }
}

/**
 * One selectable row with a title, a radio button and a subtitle. A click on the row or on the
 * radio button always calls isCheckTimer(true), even when the row is already selected, so callers
 * receive repeat selections too.
 */
@Composable
fun LockScreenTimerRadioButton(
    selected: Boolean,
    headerText: String,
    timerMessage: String,
    isCheckTimer: (Boolean) -> Unit,
) {
    Column(
        modifier =
            Modifier
                .fillMaxWidth()
                .padding(
                    PaddingValues(
                        start = toDp(id = R.dimen.size_16dp),
                        top = toDp(id = R.dimen.size_8dp),
                        end = toDp(id = R.dimen.size_24dp),
                        bottom = toDp(id = R.dimen.size_8dp),
                    ),
                ),
    ) {
        Row(
            modifier =
                Modifier
                    .fillMaxWidth()
                    .testTag(headerText)
                    .clickable {
                        isCheckTimer(true)
                    },
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.Top,
        ) {
            BasePrimaryText(text = headerText)
            BaseRadioButton(
                checked = selected,
                isCheck = {
                    isCheckTimer(true)
                },
            )
        }

        // The subtitle sits below the title row, outside the clickable area, so tapping it does
        // not select the option.
        BaseSecondaryText(timerMessage)
    }
}

/**
 * Section title for appearance, optionally followed by a green dot badge when badgeVisible is
 * true.
 */
@Composable
fun AppearanceBadgeText(
    badgeVisible: Boolean,
) {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(
                start = toDp(id = R.dimen.size_16dp),
                top = toDp(id = R.dimen.size_18dp),
                end = toDp(id = R.dimen.size_0dp),
                bottom = toDp(id = R.dimen.size_8dp),
            ),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top,
    ) {
        Text(
            text = toComposeString(id = R.string.settings_appearance),
            color = MaterialTheme.colorScheme.onPrimary,
            fontSize = toSp(id = R.dimen.size_20dp),
            fontWeight = FontWeight.Bold,
        )
        // Spacer and badge are added together so hiding the badge leaves no stray gap after the
        // title.
        if (badgeVisible) {
            Spacer(modifier = Modifier.width(toDp(id = R.dimen.size_6dp)))
            Badge(
                containerColor = localColors.current.positiveGreen,
            )
        }
    }
}

@Composable
fun CommonDriverIssuesComponent(
    context: Context,
) {
    // Opens an external page through a Context extension. The row shows the open-in-new icon
    // rather than the arrow used for in-app navigation.
    MoreSectionRowItem(
        itemText = toComposeString(id = R.string.common_driver_issues_sensitive_case),
        icon = R.drawable.ic_grey_open_in_new_24,
        onClickItem = { context.openCommonDriverIssuesInBrowser() },
    )
}

@Composable
fun HelpCenterComponent(
    context: Context,
) {
    MoreSectionRowItem(
        itemText = toComposeString(id = R.string.help_center),
        icon = R.drawable.ic_grey_open_in_new_24,
        onClickItem = { context.openHelpCenterInBrowser() },
    )
}

@Composable
fun AppDiagnosticDataComponent(
    moreViewModel: MoreViewModel,
) {
    // Uses the arrow icon because it navigates inside the app via the view model's navigation
    // type.
    MoreSectionRowItem(
        itemText = toComposeString(id = R.string.menu_diagnostic_sensitive_case),
        icon = R.drawable.ic_grey_arrow_right,
        onClickItem = { moreViewModel.navigateToOtherScreen(MoreSectionNavigationType.AppDiagnosticDataView) },
    )
}

/**
 * Adapter that maps the view model's bluetooth RefreshUIState to a Boolean. Only the Loading state
 * shows progress; every other state leaves the button idle.
 */
@Composable
private fun BluetoothReconnectionComponent(
    moreViewModel: MoreViewModel,
) {
    val bluetoothConnectionState by moreViewModel.bluetoothConnectionState.collectAsState()
    val isLoading = bluetoothConnectionState is RefreshUIState.Loading
    // Named arguments isLoading and onClickRestartState match the public stateless overload, so
    // this call does not recurse into itself.
    BluetoothReconnectionComponent(
        isLoading = isLoading,
        onClickRestartState = { moreViewModel.restartBluetoothState() },
    )
}

/**
 * Stateless variant with no view model dependency. Previews and tests can drive it with plain
 * values.
 */
@Composable
fun BluetoothReconnectionComponent(
    isLoading: Boolean,
    onClickRestartState: () -> Unit,
) {
    MoreSectionRowItemWithTextButton(
        itemText = toComposeString(id = R.string.bluetooth_connection),
        buttonText = toComposeString(id = R.string.word_restart),
        isLoading = isLoading,
    ) { onClickRestartState() }
}

@Composable
private fun DiagnosticLogFilesComponent(
    moreViewModel: MoreViewModel,
    snackBarHostState: SnackbarHostState,
) {
    // Upload time and upload state are collected separately. The row shows the time even while a
    // new upload is in progress.
    val lastLogFileUploadTime by moreViewModel.lastLogFileUploadTime.collectAsState()
    val uploadLogFileState by moreViewModel.uploadLogFileState.collectAsState()
    // The event is nullable. Null shows no snackbar, and a non-null event is handed to
    // ShowSnackBar with the shared host state.
    val snackBarCounter = moreViewModel.snackBarEventState.collectAsState().value
    snackBarCounter?.let {
        ShowSnackBar(
            snackBarHostState = snackBarHostState,
            snackBarViewEvent = snackBarCounter,
            onDismissSnackBar = { },
            onActionPerformed = {
                if (it.isRetry) {
                    moreViewModel.sendToSupport()
                }
            },
        )
    }
    // Texts for the upload dialog are built from resources on each composition and passed to
    // MoreSectionSettingComponent.
    val alertDialogState =
        AlertDialogState(
            title = toComposeString(R.string.log_upload_title),
            content = toComposeString(R.string.log_upload_message),
            positiveButtonText = toComposeString(R.string.upload),
            negativeButtonText = toComposeString(R.string.cancel_button),
        )
    // isDownloadComplete is true only in the Success state. Loading drives isLoading instead, and
    // any other state leaves both false.
    val data =
        SettingsRowData(
            headerText = toComposeString(R.string.more_upload_file__sensitive_case),
            time = lastLogFileUploadTime,
            buttonText = toComposeString(R.string.send_to_support),
            isDownloadComplete = uploadLogFileState is RefreshUIState.Success,
        )
    val isLoading = uploadLogFileState is RefreshUIState.Loading
    MoreSectionSettingComponent(
        isLoading = isLoading,
        settingsRowData = data,
        alertDialogState = alertDialogState,
    ) { moreViewModel.sendToSupport() }

    EldDivider()
}

@Composable
private fun DisconnectionSoundSwitchComponent(
    moreViewModel: MoreViewModel,
) {
    // The flow's current value is read once and remembered without a key. initialChecked therefore
    // keeps its first value for the life of this composition.
    val disconnectionSound by remember { mutableStateOf(moreViewModel.disconnectionSound.value) }
    SwitchComponent(
        initialChecked = disconnectionSound,
        switchName = toComposeString(R.string.settings_disconnect_sound_title_sensitive_case),
        paddingValues =
            PaddingValues(
                start = toDp(id = R.dimen.size_16dp),
                top = toDp(id = R.dimen.size_8dp),
                end = toDp(id = R.dimen.size_24dp),
                bottom = toDp(id = R.dimen.size_8dp),
            ),
    ) { moreViewModel.onSwitchClick(MoreScreenSwitchType.DisconnectionSoundSwitch) }
}

/**
 * Preview that rebuilds the screen's layout from stateless pieces and fixed values, with no view
 * model.
 */
@DevicePreviews
@Composable
fun PreviewMoreSectionView() {
    val paddingValues =
        PaddingValues(
            start = toDp(id = R.dimen.size_16dp),
            top = toDp(id = R.dimen.size_8dp),
            end = toDp(id = R.dimen.size_24dp),
            bottom = toDp(id = R.dimen.size_8dp),
        )
    LogbookTheme {
        Scaffold(
            modifier =
                Modifier
                    .background(MaterialTheme.colorScheme.surface)
                    .fillMaxSize(),
        ) {
            Column(
                modifier =
                    Modifier
                        .fillMaxSize()
                        .background(MaterialTheme.colorScheme.surface)
                        .padding(it)
                        .verticalScroll(rememberScrollState()),
            ) {
                LogoutViewComponent(true, {})
                // Both authorization states of SynchronizationView are rendered so each variant
                // can be inspected.
                SynchronizationView(true, onAuthorizeButton = {})
                SynchronizationView(false, onAuthorizeButton = {})

                Column(
                    modifier =
                        Modifier
                            .background(MaterialTheme.colorScheme.surface),
                ) {
                    BaseHeaderText(header = toComposeString(id = R.string.lock_screen_settings_title_sensitive_case))
                    Column(
                        modifier = Modifier.background(localColors.current.backgroundSecondary),
                    ) {
                        LockScreenRadioGroup(
                            selected = true,
                            onTimerSelect = {},
                        )
                    }
                }

                Column(
                    modifier =
                        Modifier
                            .fillMaxWidth()
                            .background(MaterialTheme.colorScheme.surface),
                    verticalArrangement = Arrangement.SpaceBetween,
                    horizontalAlignment = Alignment.CenterHorizontally,
                ) {
                    // The appearance title is shown with and without the badge so both states
                    // appear in one preview.
                    AppearanceBadgeText(
                        true,
                    )

                    MoreSectionRowItem(
                        itemText = "Light",
                        icon = R.drawable.ic_grey_arrow_right,
                        onClickItem = {
                        },
                    )

                    AppearanceBadgeText(
                        false,
                    )

                    MoreSectionRowItem(
                        itemText = toComposeString(id = R.string.common_driver_issues_sensitive_case),
                        icon = R.drawable.ic_grey_open_in_new_24,
                        onClickItem = {},
                    )
                }
                SwitchComponent(
                    initialChecked = true,
                    switchName = toComposeString(R.string.settings_disconnect_sound_title_sensitive_case),
                    paddingValues = paddingValues,
                ) {
                }
            }
        }
    }
}

/**
 * Preview of an empty Scaffold wired to the themed snackbar host. It has no content and shows no
 * snackbar.
 */
@DevicePreviews
@Composable
fun PreviewSettingsComponent() {
    val snackBarHostState = remember { SnackbarHostState() }
    LogbookTheme {
        Scaffold(
            snackbarHost = {
                LogbookSnackBarHost(snackBarHostState)
            },
        ) {
        }
    }
}
