/*
 * Loads the selected driver's current hours-of-service status and sub-status and exposes them as a
 * review UI state, then logs that driver out and picks the next screen. The state flow starts at
 * an off-duty default, and the lookup started from init replaces it once both keys arrive. Logout
 * reports each outcome through caller-supplied callbacks, so the screen stays responsible for
 * notifications and navigation. Both operations read the driver id from ActiveDrivers at the
 * moment they run.
 */
package com.briratro.redbull.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.briratro.redbull.ClassConstants
import com.briratro.redbull.R
import com.briratro.redbull.model.roles.ActiveDrivers
import com.briratro.redbull.preferences.LogbookPreferences
import com.briratro.redbull.status.usecase.GetCurrentStatusUseCase
import com.briratro.redbull.ui.dashboard.models.StatusSelector
import com.briratro.redbull.ui.dashboard.models.SubStatusSelector
import com.briratro.redbull.ui.usecase.logout.LogoutDriverUseCase
import com.briratro.redbull.utilities.CoroutineContextProvider
import com.telmera.eld.ui.ui.compose.logout.ReviewHosStatusUIState
import javax.inject.Inject
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import timber.log.Timber

class LogoutViewModel @Inject constructor(
    private val contextProvider: CoroutineContextProvider,
    internal val getCurrentStatusUseCase: GetCurrentStatusUseCase,
    private val activeDrivers: ActiveDrivers,
    private val logoutDriverUseCase: LogoutDriverUseCase,
    private val logbookPreferences: LogbookPreferences
) : ViewModel() {

    /**
     * Off-duty default that collectors see until the first lookup emits, and that remains if the
     * status key matches no branch below.
     */
    private val _currentHosStatusState = MutableStateFlow(
        ReviewHosStatusUIState(
            statusName = R.string.status_off_duty,
            subStatusName = R.string.substatus_off_duty,
            statusBackgroundImage = R.drawable.offduty_review,
            statusCode = ClassConstants.STATUS_CODE_OFF_DUTY
        )
    )
    val currentHosStatusState: StateFlow<ReviewHosStatusUIState> = _currentHosStatusState

    /**
     * Starting the lookup here means every collector gets the default first and the looked-up
     * state shortly after.
     */
    init {
        getCurrentHosStatus()
    }

    fun getCurrentHosStatus() {
        viewModelScope.launch(contextProvider.io) {
            val driverId = activeDrivers.getSelectedDriverId()
            // Both lookups run at the same time. Awaiting both before branching ensures the status
            // and sub-status come from the same driver id.
            val statusKeyDeferred = async { getCurrentStatusUseCase.getCurrentStatus(driverId) }
            val subStatusKeyDeferred = async { getCurrentStatusUseCase.getCurrentSubStatus(driverId) }
            val statusKey = statusKeyDeferred.await()
            val subStatusKey = subStatusKeyDeferred.await()
            // Used as the sub-status title whenever the sub-status key has no entry in the
            // selector map for its status.
            val undefinedStatusId = R.string.empty_string
            // Unknown status keys leave the current state unchanged
            when (statusKey) {
                // Both off-duty codes share the off-duty text and image, but statusCode keeps the
                // raw key, so consumers can still tell waiting time apart.
                ClassConstants.STATUS_CODE_OFF_DUTY, ClassConstants.STATUS_CODE_OFF_DUTY_WAITING_TIME -> {
                    // The map lookup yields null for an unknown sub-status key, and the nullable
                    // cast passes that null to the fallback title.
                    val statusSelector = SubStatusSelector.OffDuty.map[subStatusKey] as StatusSelector?
                    _currentHosStatusState.emit(
                        ReviewHosStatusUIState(
                            statusName = R.string.substatus_off_duty,
                            subStatusName = statusSelector?.titleId ?: undefinedStatusId,
                            statusBackgroundImage = R.drawable.offduty_review,
                            statusCode = statusKey
                        )
                    )
                }
                ClassConstants.STATUS_CODE_ON_DUTY_NOT_DRIVING -> {
                    val statusSelector = SubStatusSelector.OnDuty.map[subStatusKey] as StatusSelector?
                    _currentHosStatusState.emit(
                        ReviewHosStatusUIState(
                            statusName = R.string.substatus_on_duty,
                            subStatusName = statusSelector?.titleId ?: undefinedStatusId,
                            statusBackgroundImage = R.drawable.onduty_review,
                            statusCode = statusKey
                        )
                    )
                }
                ClassConstants.STATUS_CODE_SLEEPER_BERTH -> {
                    val statusSelector = SubStatusSelector.SleepBerth.map[subStatusKey] as StatusSelector?
                    _currentHosStatusState.emit(
                        ReviewHosStatusUIState(
                            statusName = R.string.substatus_sleeper_berth,
                            subStatusName = statusSelector?.titleId ?: undefinedStatusId,
                            statusBackgroundImage = R.drawable.sleeper_berth_review,
                            statusCode = statusKey
                        )
                    )
                }
            }
        }
    }

    /**
     * Callbacks are invoked inside the coroutine launched on contextProvider.io, not on the
     * caller's thread.
     */
    fun logoutDriver(
        onCancelAlertNotification: (Int) -> Unit,
        onNavigateToLogout: () -> Unit,
        onNavigateToEnterPassword: (driverId: Int) -> Unit
    ) {
        viewModelScope.launch(contextProvider.io) {
            val driverId = activeDrivers.getSelectedDriverId()
            // Cancelled before the logout attempt, so the notification is cleared even when logout
            // fails.
            onCancelAlertNotification(driverId)
            val isLogoutSuccessful = logoutDriverUseCase.logoutDriver(driverId)
            // On failure nothing further happens: there is no navigation and the session flag
            // stays unchanged.
            if (!isLogoutSuccessful) return@launch
            // With no drivers left, the app goes to the logout screen. Otherwise the remaining
            // main driver must re-enter a password.
            if (activeDrivers.getDrivers().isEmpty()) {
                onNavigateToLogout()
            } else {
                // Marked expired before navigating, so the password screen runs under an expired
                // session.
                logbookPreferences.setSessionExpired(true)
                // A null main driver gets no navigation at all and only logs an error.
                activeDrivers.mainDriver?.id?.let { onNavigateToEnterPassword.invoke(it) }
                    ?: Timber.e("MainDriver is null.")
            }
        }
    }
}
