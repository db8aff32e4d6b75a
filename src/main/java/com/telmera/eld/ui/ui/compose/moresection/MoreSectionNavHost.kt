/*
 * Shows the More section's screens in a navigation graph inside a full-size scaffold. Each of the
 * three routes first pushes its toolbar state into moreViewModel and then draws its screen. Only
 * the theme selection route is reached through navHostController here. The logout click and the
 * logout screen's callbacks hand off to moreViewModel instead.
 */
package com.telmera.eld.ui.ui.compose.moresection

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.navigation.NavHostController
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import com.briratro.redbull.ui.theme.ThemeManager
import com.briratro.redbull.viewmodel.AlertContentViewModel
import com.briratro.redbull.viewmodel.LogoutViewModel
import com.briratro.redbull.viewmodel.MoreViewModel
import com.telmera.eld.ui.ui.compose.logout.LogoutView
import com.telmera.eld.ui.ui.compose.moresection.model.MoreSectionNavigationType
import com.telmera.eld.ui.ui.compose.moresection.model.ToolbarState

@Composable
fun MoreSectionNavHost(
    moreViewModel: MoreViewModel,
    logoutViewModel: LogoutViewModel,
    alertContentViewModel: AlertContentViewModel,
    themeManager: ThemeManager,
    startDestination: String = "MORE_SECTION",
    navHostController: NavHostController
) {
    Scaffold(
        modifier = Modifier.fillMaxSize(),
        containerColor = MaterialTheme.colorScheme.secondary
    ) {
        // startDestination must match one of the three route strings below. Padding by the
        // scaffold's inner padding keeps the content clear of the scaffold's reserved space.
        NavHost(
            navController = navHostController,
            startDestination = startDestination,
            modifier = Modifier.padding(it)
        ) {
            composable("MORE_SECTION") {
                // This runs during composition, so it fires on every recomposition of this
                // destination, not just once on arrival.
                moreViewModel.updateToolbarState(ToolbarState.MoreSection())
                // No lambda here navigates to the LOGOUT route. The logout action goes to
                // moreViewModel.onLogoutClick instead.
                MoreSectionView(
                    moreViewModel,
                    onNavigateThemeSelection = { navHostController.navigate("THEME_SELECTION") },
                    onNavigateLogoutScreen = { moreViewModel.onLogoutClick() }
                )
            }

            composable("THEME_SELECTION") {
                moreViewModel.updateToolbarState(ToolbarState.ThemeSelection())
                ThemeSelectionView(themeManager)
            }

            composable("LOGOUT") {
                moreViewModel.updateToolbarState(ToolbarState.Logout())
                // Each LogoutView event becomes a MoreSectionNavigationType passed to
                // moreViewModel. EnterPasswordView carries the value LogoutView hands back.
                LogoutView(
                    logoutViewModel,
                    alertContentViewModel,
                    onCancelAlertNotification = {
                        moreViewModel.updateCancelNotification(it)
                    },
                    onNavigateToLogout = {
                        moreViewModel.navigateToOtherScreen(MoreSectionNavigationType.LoginView)
                    },
                    onNavigateToEnterPassword = {
                        moreViewModel.navigateToOtherScreen(MoreSectionNavigationType.EnterPasswordView(it))
                    },
                    onReviewStatusClicked = {
                        moreViewModel.navigateToOtherScreen(MoreSectionNavigationType.ChangeStatusView)
                    }
                )
            }
        }
    }
}
