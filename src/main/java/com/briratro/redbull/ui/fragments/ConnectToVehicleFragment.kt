/*
 * Hosts a Compose vehicle-connection screen inside a fragment and turns the view model's signals
 * into navigation. onCreateView renders ConnectToVehicleView with the view model and the host
 * activity as its ConnectContextInterface. onViewCreated subscribes to leave, OZ change and
 * troubleshoot signals tied to the view lifecycle. The view model is started on every onStart and
 * unregistered in onDestroy.
 */
package com.briratro.redbull.ui.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import com.briratro.redbull.di.ConnectToVehicleActivityScoped
import com.briratro.redbull.ozchange.OZChangeActivity
import com.briratro.redbull.ui.activities.NavigationActivity
import com.briratro.redbull.ui.extensions.openTroubleshootPage
import com.briratro.redbull.ui.models.ConnectContextInterface
import com.briratro.redbull.ui.models.ConnectToVehicleContext
import com.briratro.redbull.viewmodel.ConnectToVehicleViewModel
import com.telmera.eld.ui.ui.compose.connectvehicle.ConnectToVehicleView
import com.solnotro.eld.ui.theme.LogbookTheme
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

@ConnectToVehicleActivityScoped
@AndroidEntryPoint
class ConnectToVehicleFragment : Hilt_ConnectToVehicleFragment() {

    private val connectToVehicleViewModel: ConnectToVehicleViewModel by viewModels()

    /**
     * Cast on every read, so the host activity must implement ConnectContextInterface or a
     * ClassCastException is thrown.
     */
    private val connectContextInterface: ConnectContextInterface
        get() = activity as ConnectContextInterface

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return ComposeView(requireContext()).apply {
            // Dispose of the Composition when the view's LifecycleOwner is destroyed
            setViewCompositionStrategy(
                ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed
            )
            setContent {
                LogbookTheme {
                    ConnectToVehicleView(
                        vehicleConnectionViewModel = connectToVehicleViewModel,
                        connectContextInterface
                    )
                }
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        connectToVehicleViewModel.leaveScreenEvent.observe(viewLifecycleOwner, { event ->
            if (event.contentIfNotHandled != null) {
                leaveScreen()
            }
        })
        // Null values are ignored; each non-null value launches OZChangeActivity in non-driving
        // mode for that value.
        connectToVehicleViewModel.latestOZChangeEvent.observe(viewLifecycleOwner, {
            if (it != null) {
                startActivity(
                    OZChangeActivity.newNonDrivingModeIntent(
                        requireContext(),
                        it
                    )
                )
            }
        })
        // Collection runs in the view lifecycle scope, so it stops when the view is destroyed;
        // collectLatest drops work for an older value once a newer one arrives.
        viewLifecycleOwner.lifecycleScope.launch {
            connectToVehicleViewModel.openTroubleshootPage.collectLatest {
                if (it) {
                    openTroubleshootPage()
                }
            }
        }
    }

    private fun leaveScreen() {
        // With an HTTP_LOGIN context the app continues to NavigationActivity before finishing; any
        // other context, null included, just closes the activity.
        when (connectToVehicleViewModel.connectToVehicleContext.value) {
            ConnectToVehicleContext.HTTP_LOGIN -> {
                startActivity(NavigationActivity.newIntent(requireContext()))
                requireActivity().finish()
            }

            else -> {
                requireActivity().finish()
            }
        }
    }

    override fun onStart() {
        super.onStart()
        // Called on every start, including when the user returns from an activity this fragment
        // opened.
        connectToVehicleViewModel.start()
    }

    override fun onDestroy() {
        connectToVehicleViewModel.unRegister()
        super.onDestroy()
    }
}
