/*
 * Holds fixed composable lambdas for the vehicle-connect screen, each built once and reused,
 * passing empty callbacks so the content renders without any action wired up.
 */
package com.telmera.eld.ui.ui.compose.connectvehicle.components

import androidx.compose.runtime.Composable
import com.briratro.eld.R
import com.solnotro.eld.extensions.toComposeString

object ComposableSingletons {
    val vehicleConnectTopContent: @Composable () -> Unit = { VehicleConnectTopContent {} }

    /**
     * The troubleshoot action does nothing here.
     */
    val moreInfoSection: @Composable () -> Unit = { MoreInfoSection(openTroubleshootPage = {}) }

    val connectivityIssuesText: @Composable () -> Unit = {
        ContentText(
            text = R.string.more_info_on_connectivity_issues.toComposeString(),
            isTitle = false
        )
    }
}
