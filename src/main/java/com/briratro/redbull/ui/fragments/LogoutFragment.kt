/*
 * Shows the logout screen by hosting a Compose LogoutView inside a view-binding layout and wiring
 * its callbacks to activity-level actions. While the view exists, the hosting NavigationActivity's
 * app-bar alert, navigation and vehicle-connection UI stay hidden, and onDestroyView shows them
 * again, so the two hooks must stay paired. Before the UI is composed, getCurrentHosStatus is
 * called on the logout view model, and the alert view model is set to the uncertified-logs page
 * and asked to update alerts. The callbacks cancel a driver's alert notification or leave for
 * login, password entry or the dashboard.
 */
package com.briratro.redbull.ui.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.material3.Scaffold
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.viewModels
import com.briratro.redbull.R
import com.briratro.redbull.databinding.FragmentLogoutBinding
import com.briratro.redbull.di.NavigationActivityScoped
import com.briratro.redbull.ruleset.notifications.RegulationAlertNotificationManager
import com.briratro.redbull.ui.activities.EnterPasswordActivity
import com.briratro.redbull.ui.activities.LoginActivity
import com.briratro.redbull.ui.activities.NavigationActivity
import com.briratro.redbull.ui.adapters.alerts.AlertPageType
import com.briratro.redbull.viewmodel.AlertContentViewModel
import com.briratro.redbull.viewmodel.LogoutViewModel
import com.telmera.eld.ui.ui.compose.logout.LogoutView
import com.solnotro.eld.ui.theme.LogbookTheme
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
@NavigationActivityScoped
class LogoutFragment @Inject constructor() : ITitledFragment, Hilt_LogoutFragment() {

    private var _binding: FragmentLogoutBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView; reading it outside that window throws
     * NullPointerException.
     */
    private val binding: FragmentLogoutBinding get() = _binding!!
    /**
     * Null when detached or hosted by another activity type, so each use below is skipped instead
     * of failing.
     */
    private val navigationActivity: NavigationActivity?
        get() = activity as? NavigationActivity

    private val logoutViewModel: LogoutViewModel by viewModels()
    private val alertContentViewModel: AlertContentViewModel by viewModels()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentLogoutBinding.inflate(inflater, container, false)
        navigationActivity?.apply {
            hideAppBarAlertNotification(this@LogoutFragment)
            hideNavigation()
            hideVehicleConnection()
        }
        logoutViewModel.getCurrentHosStatus()

        alertContentViewModel.updateCurrentPage(AlertPageType.UNCERTIFIED_LOGS)
        alertContentViewModel.updateAlerts()

        binding.logoutComposeView.apply {
            // Ties disposal to the view tree's lifecycle, so the composition ends with the
            // fragment's view, not the fragment.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                LogbookTheme {
                    Scaffold { _ ->
                        LogoutView(
                            logoutViewModel = logoutViewModel,
                            alertContentViewModel = alertContentViewModel,
                            onCancelAlertNotification = ::cancelAlertNotification,
                            onNavigateToLogout = ::navigateToLogout,
                            onNavigateToEnterPassword = ::navigateToEnterPassword,
                            onReviewStatusClicked = ::navigateToDashBoard
                        )
                    }
                }
            }
        }

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Runs getCurrentHosStatus a second time on each view creation, after the call in
        // onCreateView.
        logoutViewModel.getCurrentHosStatus()
    }

    override fun showBack(): Boolean {
        return true
    }

    override fun getTitle(): String {
        return getString(R.string.menu_logout)
    }


    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the binding here stops the fragment from holding the destroyed view.
        _binding = null
        navigationActivity?.apply {
            showAppBarAlertNotification()
            showNavigation()
            showVehicleConnection()
        }
    }

    /**
     * uid is passed as the driver id; requireActivity throws if the callback fires after
     * detachment.
     */
    private fun cancelAlertNotification(uid: Int) {
        RegulationAlertNotificationManager.cancelNotification(
            context = requireActivity(),
            driverId = uid
        )
    }

    private fun navigateToDashBoard() {
        // The tag is this class's simple name, "LogoutFragment", naming where the dashboard
        // returns to.
        navigationActivity?.navigateToDriverDashboardFragment(
            enableToShowStatusSelector = true,
            backToFragmentTag = this::class.java.simpleName
        )
    }

    private fun navigateToLogout() {
        // requireActivity throws if detached even though activity?. is used; finishing removes
        // this activity once LoginActivity starts.
        activity?.startActivity(LoginActivity.newIntent(requireActivity()))
        activity?.finish()
    }

    /**
     * Unlike logout, the current activity is not finished; uid becomes the selected driver under
     * LOGOUT_DRIVER_SWITCH.
     */
    private fun navigateToEnterPassword(uid: Int) {
        activity?.apply {
            startActivity(
                EnterPasswordActivity.newIntent(
                    context = this,
                    sessionLoginContext = EnterPasswordFragment.SessionLoginContext.LOGOUT_DRIVER_SWITCH,
                    selectedDriverId = uid
                )
            )
        }
    }
}
