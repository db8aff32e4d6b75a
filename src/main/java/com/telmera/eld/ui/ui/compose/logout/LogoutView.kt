/*
 * Builds the logout screen in Compose. A stateful LogoutView reads a LogoutViewModel and an
 * AlertContentViewModel, then hands plain values and callbacks to a stateless LogoutView overload.
 * That overload draws an optional warning banner, the HOS status card, the review-log list and a
 * logout button. When the view model's certify-day flow emits, the stateful view opens
 * CertifyDayDialog. Confirming it marks the row, waits one second, removes the row and certifies
 * the day through the view model. The previews feed the stateless overload with alerts from
 * fakeAlertItemUiModelList.
 */
package com.telmera.eld.ui.ui.compose.logout

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag

import com.briratro.eld.R
import com.briratro.redbull.ClassConstants
import com.briratro.redbull.model.Alert
import com.briratro.redbull.model.AlertType
import com.briratro.redbull.ui.models.AlertItemUiModel
import com.briratro.redbull.utilities.TimeProvider
import com.briratro.redbull.viewmodel.AlertContentViewModel
import com.briratro.redbull.viewmodel.LogoutViewModel
import com.telmera.eld.ui.ui.compose.logout.components.Section
import com.telmera.eld.ui.ui.compose.utils.PrimaryButtonMedium
import com.solnotro.eld.extensions.DevicePreviews
import com.solnotro.eld.extensions.empty
import com.solnotro.eld.extensions.toComposeString
import com.solnotro.eld.extensions.toDp
import com.solnotro.eld.ui.theme.LogbookTheme

import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

import org.joda.time.DateTime

/**
 * Value of showCertifyDayPosition when no row is being certified; list positions start at 0, so -1
 * never matches a row.
 */
private const val NOT_SELECTED_POSITION = -1

@Composable
fun LogoutView(
    logoutViewModel: LogoutViewModel,
    alertContentViewModel: AlertContentViewModel,
    onCancelAlertNotification: (Int) -> Unit,
    onNavigateToLogout: () -> Unit,
    onNavigateToEnterPassword: (Int) -> Unit,
    onReviewStatusClicked: () -> Unit
) {
    val scope = rememberCoroutineScope()
    // Open flag for CertifyDayDialog. The dialog receives the MutableState itself, and the
    // LaunchedEffect below sets it to true.
    val onLogoutOpenDialog = remember {
        mutableStateOf(false)
    }
    val onOutStandingDialogOpenDialog = remember {
        mutableStateOf(false)
    }
    // Title shown in the certify dialog, copied from the alertTitle of the certify-day event.
    val alertName = remember {
        mutableStateOf(String.empty)
    }
    // Index of the row being certified, passed down to ReviewLogsView as showCertifiedAsPosition
    // and reset to NOT_SELECTED_POSITION once certification ends.
    val showCertifyDayPosition = remember {
        mutableIntStateOf(NOT_SELECTED_POSITION)
    }
    val currentHosStatusState = logoutViewModel.currentHosStatusState.collectAsState()

    val list by alertContentViewModel.currentPageAlertUIs.observeAsState()
    // Mutable copy of the observed list, rebuilt on each recomposition; it stays null until the
    // LiveData first emits. The onCertify and onReview lambdas index into this copy by the tapped
    // position.
    val alertItemsList = list?.toMutableList()

    // remember keeps one flow instance across recompositions, so collectAsState and the
    // LaunchedEffect keep the same source.
    val showCertifyDayFlow = remember { alertContentViewModel.showCertifyDateFlow }
    // Null until the first emission; its position and alertDay are read when the dialog is
    // confirmed.
    val showCertifyDayDate = showCertifyDayFlow.collectAsState(initial = null)


    LogoutView(
        reviewHosStatusUIState = currentHosStatusState.value,
        alertItemUiModelList = alertItemsList,
        showCertifiedAsPosition = showCertifyDayPosition.intValue,
        onCertify = { position ->
            alertItemsList?.run {
                alertContentViewModel.handlePositiveItemBehaviour(
                    position,
                    get(position)
                )
            }
        },
        onReview = { position ->
            alertItemsList?.run {
                alertContentViewModel.handleNegativeItemBehaviour(position, get(position))
            }
        },
        onLogout = {
            logoutViewModel.logoutDriver(
                onCancelAlertNotification = onCancelAlertNotification,
                onNavigateToLogout = onNavigateToLogout,
                onNavigateToEnterPassword = onNavigateToEnterPassword
            )
        },
        onReviewStatusClicked = onReviewStatusClicked
    )

    // The event is read inside a launched coroutine, and alertName changes only when
    // contentIfNotHandled returns a non-null value.
    alertContentViewModel.showCertifyDayEventLiveData.observeAsState().value?.run {
        scope.launch {
            contentIfNotHandled?.let { alertName.value = it.alertTitle }
        }
    }

    // Keyed on the latest emitted value, so the effect restarts when that value changes;
    // collectLatest sets the open flag for each emission it receives.
    LaunchedEffect(showCertifyDayDate.value) {
        showCertifyDayFlow.collectLatest {
            onLogoutOpenDialog.value = true
        }
    }

    // The dialog is composed on every pass; its visibility follows the showCertifyDialog state.
    CertifyDayDialog(
        showCertifyDialog = onLogoutOpenDialog,
        dialogTitle = alertName.value,
        onConfirmation = { remark ->
            scope.launch {
                // The position is set before the delay so the row shows as certified for one
                // second before it is removed. Example: confirming the alert at position 2 sets 2,
                // waits 1000 ms, removes index 2 from the local copy, certifies the day, removes
                // item 2 in the view model, then resets to -1.
                showCertifyDayPosition.intValue =
                    showCertifyDayDate.value?.position ?: NOT_SELECTED_POSITION
                delay(1000L)
                alertItemsList?.removeAt(showCertifyDayPosition.intValue)
                val updatedDate =
                    showCertifyDayDate.value?.alertDay ?: DateTime.now()
                // The day is sent as UTC epoch millis from TimeProvider, together with the remark
                // typed in the dialog.
                alertContentViewModel.certifyDay(
                    TimeProvider.getUTCTimeForDateTime(updatedDate).millis,
                    remark
                )
                alertContentViewModel.removeItem(showCertifyDayPosition.intValue)
                showCertifyDayPosition.intValue = NOT_SELECTED_POSITION
            }
        }
    )
    // The outstanding-proposals dialog is composed only after this LiveData has a value. Its
    // trailing lambda sets the open flag to the event's Boolean content when that content is
    // non-null.
    alertContentViewModel.isShowOutstandingProposalsEventLiveData.observeAsState().value?.run {
        ShowOutStandingDialog(openOutStandingDialog = onOutStandingDialogOpenDialog) {
            scope.launch {
                contentIfNotHandled?.let {
                    onOutStandingDialogOpenDialog.value = it
                }
            }
        }
    }
}

@Composable
fun LogoutView(
    reviewHosStatusUIState: ReviewHosStatusUIState,
    onLogout: () -> Unit,
    alertItemUiModelList: List<AlertItemUiModel>?,
    onReviewStatusClicked: () -> Unit,
    showCertifiedAsPosition: Int,
    onReview: (Int) -> Unit,
    onCertify: (Int) -> Unit
) {
    // Dimension resources are turned into Dp once and reused for every spacer and the button
    // padding.
    val vertical8 = toDp(R.dimen.size_8dp)
    val horizontal16 = toDp(R.dimen.size_16dp)
    Surface(Modifier.fillMaxHeight()) {
        Column {

            // status code 3 is on duty
            if (reviewHosStatusUIState.statusCode == ClassConstants.STATUS_CODE_ON_DUTY_NOT_DRIVING) {
                // Any other status code, such as the driving code used in the previews, shows no
                // banner.
                WarningBannerView(
                    iconRes = R.drawable.ic_warning,
                    driverIconRes = R.drawable.ic_driver,
                    titleRes = R.string.on_duty_warning_title,
                    messageRes = R.string.on_duty_warning_description
                )
            }
            Spacer(modifier = Modifier.padding(bottom = vertical8))

            Section(titleRes = R.string.review_hos_status_section_title)

            Spacer(modifier = Modifier.padding(bottom = vertical8))

            ReviewHosStatusView(
                reviewHosStatusUIState.subStatusName,
                reviewHosStatusUIState.statusBackgroundImage,
                onReviewStatusClicked
            )

            Spacer(modifier = Modifier.padding(bottom = vertical8))

            // weight(1f) gives this column the height left between the status card and the button,
            // which keeps the button at the bottom.
            Column(Modifier.weight(1f)) {
                // A null list draws nothing here. An empty list draws a weighted, empty Surface in
                // place of the section.
                alertItemUiModelList?.run {
                    if (isNotEmpty()) {

                        Section(titleRes = R.string.review_logs_section_title)

                        Spacer(modifier = Modifier.padding(bottom = vertical8))

                        // this is the alert list. showCertifiedAsPosition tells the list which row
                        // to show as being certified.
                        ReviewLogsView(
                            Modifier,
                            this,
                            onReview,
                            onCertify,
                            showCertifiedAsPosition
                        )

                        Spacer(modifier = Modifier.padding(bottom = vertical8))

                    } else {
                        Surface(modifier = Modifier.weight(1f)) {}
                    }
                }
            }

            // The test tag lets UI tests find the logout button.
            PrimaryButtonMedium(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = horizontal16)
                    .testTag("logout-button-test-tag"),
                name = toComposeString(R.string.menu_logout),
                onClick = onLogout
            )
        }
    }
}

/**
 * Renders the screen with one uncertified-day row and no on-duty banner.
 */
@DevicePreviews
@Composable
fun LogoutViewPreview() {
    LogbookTheme {
        LogoutView(
            reviewHosStatusUIState = ReviewHosStatusUIState(
                statusCode = ClassConstants.STATUS_CODE_DRIVING,
                statusName = R.string.status_off_duty,
                subStatusName = R.string.hos_sub_status_8_hours_away,
                statusBackgroundImage = R.drawable.ic_driver_status_background_sb_2
            ),
            alertItemUiModelList = fakeAlertItemUiModelList(1),
            showCertifiedAsPosition = -1,
            onCertify = {},
            onReview = {},
            onLogout = {},
            onReviewStatusClicked = {}
        )
    }
}

/**
 * An empty list takes the else branch, so no review-logs section is drawn.
 */
@DevicePreviews
@Composable
fun LogoutViewEmptyLogsPreview() {
    LogbookTheme {
        LogoutView(
            reviewHosStatusUIState = ReviewHosStatusUIState(
                statusCode = ClassConstants.STATUS_CODE_DRIVING,
                statusName = R.string.status_off_duty,
                subStatusName = R.string.hos_sub_status_8_hours_away,
                statusBackgroundImage = R.drawable.ic_driver_status_background_sb_2
            ),
            alertItemUiModelList = fakeAlertItemUiModelList(0),
            showCertifiedAsPosition = -1,
            onCertify = {},
            onReview = {},
            onLogout = {},
            onReviewStatusClicked = {}
        )
    }
}

/**
 * Renders the screen with a single review-log row.
 */
@DevicePreviews
@Composable
fun LogoutViewWithOneItemInReviewLogsPreview() {
    LogbookTheme {
        LogoutView(
            reviewHosStatusUIState = ReviewHosStatusUIState(
                statusCode = ClassConstants.STATUS_CODE_DRIVING,
                statusName = R.string.status_off_duty,
                subStatusName = R.string.hos_sub_status_8_hours_away,
                statusBackgroundImage = R.drawable.ic_driver_status_background_sb_2
            ),
            alertItemUiModelList = fakeAlertItemUiModelList(1),
            showCertifiedAsPosition = -1,
            onCertify = {},
            onReview = {},
            onLogout = {},
            onReviewStatusClicked = {}
        )
    }
}

/**
 * Builds numberOfItem UNCERTIFIED_DAY alerts whose refId is the loop index as a string, all in one
 * fixed time zone. A count of 0 returns an empty list.
 */
fun fakeAlertItemUiModelList(numberOfItem: Int): List<AlertItemUiModel> {
    return mutableListOf<AlertItemUiModel>().apply {
        repeat(numberOfItem) {
            val alert = Alert()
            alert.refId = it.toString()
            alert.alertType = AlertType.UNCERTIFIED_DAY
            add(
                AlertItemUiModel(
                    alert = alert,
                    timezoneName = "Pacific/Auckland"
                )
            )
        }
    }
}
