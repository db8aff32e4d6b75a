/*
 * Hosts the "more" section as a Compose navigation graph inside a Hilt-injected fragment, picking
 * the first screen from one-shot flags on the hosting activity. The three view models are passed
 * into the graph. The fragment also collects flows from moreViewModel and turns each value into
 * navigation, activity launches, notification cancels, configuration refreshes or toolbar changes.
 * The hosting activity is cast to both NavigationActivityController and ToolbarController, so it
 * must implement both. navHostController is assigned during composition and is used afterwards by
 * navigation events and back presses.
 */
package com.briratro.redbull.ui.v2

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.material3.Surface
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.NavHostController
import androidx.navigation.compose.rememberNavController
import com.briratro.redbull.di.NavigationActivityScoped
import com.briratro.redbull.ruleset.notifications.RegulationAlertNotificationManager
import com.briratro.redbull.ui.activities.EnterPasswordActivity
import com.briratro.redbull.ui.activities.LoginActivity
import com.briratro.redbull.ui.adapters.alerts.AlertPageType
import com.briratro.redbull.ui.fragments.EnterPasswordFragment
import com.briratro.redbull.ui.fragments.UserFragment
import com.briratro.redbull.ui.listeners.NavigationActivityController
import com.briratro.redbull.ui.listeners.ToolbarController
import com.briratro.redbull.ui.theme.ThemeManager
import com.briratro.redbull.viewmodel.AlertContentViewModel
import com.briratro.redbull.viewmodel.LogoutViewModel
import com.briratro.redbull.viewmodel.MoreViewModel
import com.telmera.eld.ui.ui.compose.moresection.MoreSectionNavHost
import com.telmera.eld.ui.ui.compose.moresection.model.MoreSectionNavigationType
import com.telmera.eld.ui.ui.compose.moresection.model.RefreshUIState
import com.telmera.eld.ui.ui.compose.moresection.model.ToolbarState
import com.solnotro.eld.ui.theme.LogbookTheme
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

/**
 * Injection comes through Hilt with UserFragment as the base class, which is where the overridden
 * getStackLevel, onBackPress and getTitle come from.
 */
@NavigationActivityScoped
@AndroidEntryPoint(UserFragment::class)
class MoreSectionFragment :
    Hilt_MoreSectionFragment() {

    /**
     * All three are scoped to this fragment, and the same instances are handed to the Compose
     * graph and collected here.
     */
    private val moreViewModel: MoreViewModel by viewModels()
    private val logoutViewModel: LogoutViewModel by viewModels()
    private val alertContentViewModel: AlertContentViewModel by viewModels()

    @Inject
    lateinit var themeManager: ThemeManager

    /**
     * The cast runs on first use and throws ClassCastException if the activity does not implement
     * the interface.
     */
    private val navigationActivityController: NavigationActivityController by lazy { requireActivity() as NavigationActivityController }

    private lateinit var navHostController: NavHostController
    /**
     * Holds the default route and is overwritten each time the Surface content composes.
     */
    private var startDestination: String = "MORE_SECTION"

    companion object {
        const val TAG: String = "MoreSectionFragment"

        @JvmStatic
        fun newInstance() = MoreSectionFragment()
    }

    private val toolbarController: ToolbarController by lazy { requireActivity() as ToolbarController }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return ComposeView(requireContext()).apply {
            // Ties disposal of the composition to the fragment's view lifecycle rather than to
            // window detachment, so the composition ends when the fragment view is destroyed.
            setViewCompositionStrategy(
                ViewCompositionStrategy.DisposeOnLifecycleDestroyed(viewLifecycleOwner)
            )

            setContent {
                LogbookTheme {
                    Surface {
                        // rememberNavController returns the same controller across recompositions;
                        // storing it lets non-Compose code below navigate and handle back.
                        navHostController = rememberNavController()
                        // Open the screen requested by the hosting activity, resetting its one-shot flag
                        startDestination =
                            if (navigationActivityController.isFromDashboard) {
                                // Clearing the flag here makes it apply once; a later run of this
                                // block falls through. If both flags are true, LOGOUT wins and
                                // isThemeSelection stays set.
                                navigationActivityController.isFromDashboard = false
                                // Opening on the logout screen needs the same status and alert
                                // loading that a LogoutView event triggers.
                                getCurrentHosStatusAndUpdateAlert()
                                "LOGOUT"
                            } else if (navigationActivityController.isThemeSelection) {
                                navigationActivityController.isThemeSelection = false
                                "THEME_SELECTION"
                            } else {
                                "MORE_SECTION"
                            }

                        MoreSectionNavHost(
                            moreViewModel = moreViewModel,
                            logoutViewModel = logoutViewModel,
                            alertContentViewModel = alertContentViewModel,
                            themeManager = themeManager,
                            startDestination = startDestination,
                            navHostController = navHostController
                        )
                    }
                }
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Each flow gets its own coroutine on the view lifecycle; repeatOnLifecycle stops
        // collecting below STARTED and restarts on return, and collectLatest cancels an unfinished
        // handler when a newer value arrives.
        viewLifecycleOwner.lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                moreViewModel.navigationScreenType.collectLatest {
                    navigateToOtherScreens(it)
                }
            }
        }

        viewLifecycleOwner.lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                moreViewModel.cancelRegulationNotification.collectLatest {
                    cancelRegulationAlertNotification(it)
                }
            }
        }
        viewLifecycleOwner.lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                moreViewModel.refreshUIState.collectLatest {
                    when (it) {
                        is RefreshUIState.Success -> {
                            // Only a successful refresh that actually changed data makes the
                            // activity reload its configuration; every other state is ignored.
                            if (it.isDataChanged) {
                                navigationActivityController.refreshConfiguration()
                            }
                        }
                        else -> {
                            // nothing to be shown
                        }
                    }
                }
            }
        }

        viewLifecycleOwner.lifecycleScope.launch {
            // Toolbar updates are collected only while RESUMED, so the shared activity toolbar
            // changes only when this fragment is in the foreground.
            repeatOnLifecycle(Lifecycle.State.RESUMED) {
                moreViewModel.toolbarState.collectLatest {
                    setToolbarTitle(it)
                }
            }
        }
    }

    /**
     * Logout stays inside the Compose graph; the other cases hand off to separate activities or to
     * the hosting activity.
     */
    private fun navigateToOtherScreens(navigationType: MoreSectionNavigationType) {
        when (navigationType) {
            MoreSectionNavigationType.LogoutView -> {
                getCurrentHosStatusAndUpdateAlert()
                // The route must match a destination registered in MoreSectionNavHost, or
                // Navigation throws IllegalArgumentException.
                navHostController.navigate("LOGOUT")
            }

            is MoreSectionNavigationType.EnterPasswordView -> {
                navigateToEnterPasswordFragment(navigationType.mainDriverId)
            }

            MoreSectionNavigationType.LoginView -> {
                requireActivity().startActivity(LoginActivity.newIntent(requireActivity()))
            }

            MoreSectionNavigationType.ThemeSelectionView -> {
                navigationActivityController.navigateToThemeSelectionScreen()
            }

            MoreSectionNavigationType.ChangeStatusView -> {
                navigateToDashBoard()
            }

            MoreSectionNavigationType.AppDiagnosticDataView ->
                navigationActivityController.navigateToAppDiagnosticData()
        }
    }

    private fun setToolbarTitle(toolbarState: ToolbarState) {
        // MoreSection and ThemeSelection only set the back button and title; Logout also hides
        // toolbar indicators and the bottom navigation.
        when (toolbarState) {
            is ToolbarState.MoreSection -> {
                toolbarController.showBackButton(isShow = toolbarState.showBackButton)
                toolbarController.updateTitle(toolbarState.toolbarTitle)
            }

            is ToolbarState.ThemeSelection -> {
                toolbarController.showBackButton(isShow = toolbarState.showBackButton)
                toolbarController.updateTitle(toolbarState.toolbarTitle)
            }

            is ToolbarState.Logout -> {
                updateLogoutScreenToolbar(toolbarState)
            }
        }
    }

    private fun navigateToEnterPasswordFragment(mainDriverID: Int) {
        // Opens password entry in the logout driver-switch context for the given main driver id.
        val intent: Intent =
            EnterPasswordActivity.newIntent(
                requireActivity(),
                EnterPasswordFragment.SessionLoginContext.LOGOUT_DRIVER_SWITCH,
                mainDriverID
            )
        startActivity(intent)
    }

    private fun cancelRegulationAlertNotification(driverId: Int) {
        // The driver id comes from the cancelRegulationNotification flow.
        RegulationAlertNotificationManager.cancelNotification(
            context = requireContext(),
            driverId = driverId
        )
    }

    private fun navigateToDashBoard() {
        // Asks for the status selector to be shown and passes this fragment's TAG as the caller.
        navigationActivityController.navigateToDashboardFragment(
            enableToShowStatusSelector = true,
            TAG
        )
    }

    private fun updateLogoutScreenToolbar(logoutToolbarState: ToolbarState.Logout) {
        toolbarController.showBackButton(isShow = logoutToolbarState.showBackButton)
        toolbarController.updateTitle(title = logoutToolbarState.toolbarTitle)
        // Logout gets a reduced chrome: alert and vehicle-connection indicators and the bottom bar
        // are hidden.
        toolbarController.hideToolBarAlertNotification(fragment = this)
        toolbarController.hideToolBarVehicleConnection()
        navigationActivityController.hideBottomNavigation()
    }

    private fun getCurrentHosStatusAndUpdateAlert() {
        // Called from both ways into logout: the LOGOUT start destination and the LogoutView
        // event. It refreshes HOS status and loads the alerts list on the uncertified-logs page.
        logoutViewModel.getCurrentHosStatus()

        alertContentViewModel.apply {
            updateCurrentPage(AlertPageType.UNCERTIFIED_LOGS)
            updateAlerts()
        }
    }

    override fun getStackLevel(): Int {
        return UserFragment.FIRST_LEVEL
    }

    override fun onBackPress(): Boolean {
        // Pops within the Compose graph first; the result of navigateUp is ignored and the base
        // class decides the returned value.
        navHostController.navigateUp()
        return super.onBackPress()
    }

    override fun getTitle(): String {
        // Reads the title directly from the view model instead of waiting for the toolbarState
        // flow.
        return moreViewModel.getToolBarTitle()
    }
}
