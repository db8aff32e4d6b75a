/*
 * Shows the name of the connected vehicle and a single button that either connects or disconnects,
 * depending on the current connection state. The injected presenter is started with this fragment
 * as its view in onStart and stopped in onStop. The presenter pushes the vehicle name back through
 * setVehicleLabel. The button handler asks the presenter directly whether a vehicle is connected,
 * so the button label and the action it performs both follow the presenter's state.
 */
package com.briratro.redbull.ui.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.lifecycleScope
import com.afollestad.materialdialogs.MaterialDialog
import com.briratro.redbull.R
import com.briratro.redbull.databinding.FragmentVehicleDetailsBinding
import com.briratro.redbull.di.NavigationActivityScoped
import com.briratro.redbull.ui.activities.ConnectToVehicleActivity
import com.briratro.redbull.ui.contracts.VehicleDetailsContract
import com.briratro.redbull.ui.models.ConnectToVehicleContext
import com.solnotro.eld.extensions.getAttributeColor
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import timber.log.Timber

@NavigationActivityScoped @AndroidEntryPoint
class VehicleDetailsFragment : Hilt_VehicleDetailsFragment(), VehicleDetailsContract.View {

    @Inject
    lateinit var presenter: VehicleDetailsContract.Presenter

    /**
     * Assigned in onCreateView, so it must not be read before the view is created or it throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var mBinding: FragmentVehicleDetailsBinding

    override fun onStart() {
        super.onStart()
        presenter.start(this)
    }

    override fun onStop() {
        super.onStop()
        presenter.stop()
    }

    override fun getStackLevel(): Int {
        return UserFragment.FIRST_LEVEL
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        mBinding = FragmentVehicleDetailsBinding.inflate(inflater, container, false)
        return mBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        mBinding.vehicleInfo.disconnectButton.setOnClickListener {
            val context = it.context
            // Only the main driver may change the vehicle connection; any other selected driver
            // gets an error dialog and nothing else happens.
            if (activeDrivers.isSelectedDriverTheMainDriver) {
                // The same button works both ways: when connected it disconnects through the
                // presenter, otherwise it opens the connection screen with the VEHICLE_INFO
                // context.
                if (presenter.isConnected()) {
                    Timber.i("Driver has pressed disconnect from vehicle from setup screen")
                    presenter.disconnect()
                } else {
                    startActivity(
                        ConnectToVehicleActivity.newIntent(
                            context,
                            ConnectToVehicleContext.VEHICLE_INFO
                        )
                    )
                }
            } else {
                MaterialDialog.Builder(context)
                    .content(R.string.main_driver_setup_error)
                    .negativeText(R.string.word_dismiss)
                    .show()
            }
        }

        // Evaluated once when the view is created, so in demo mode the button stays disabled for
        // the life of this view.
        mBinding.vehicleInfo.disconnectButton.isEnabled = !activeDrivers.isDemoMode
    }

    override fun setVehicleLabel(vehicleName: String) {
        // Read into a local so the null check and the later use see the same value.
        val activity = activity
        if (isAdded && activity != null) {
            // Running in the view lifecycle scope cancels the update if the view is destroyed, and
            // Dispatchers.Main keeps widget changes on the UI thread even if the presenter calls
            // from elsewhere.
            viewLifecycleOwner.lifecycleScope.launch(Dispatchers.Main) {
                // Checked again inside the coroutine because the fragment may have been hidden
                // between the call and the moment the block runs.
                if (isVisible) {
                    mBinding.vehicleInfo.apply {
                        // An empty name means no vehicle is connected
                        if (vehicleName.isEmpty()) {
                            vehicleLabel.text = getString(R.string.not_connected)
                            vehicleLabel.setTextColor(
                                requireContext().getAttributeColor(
                                    R.attr.negative_color
                                )
                            )
                            // The label set here matches the branch the click handler takes when
                            // no vehicle is connected.
                            disconnectButton.text = getString(R.string.word_connect)
                            connectionStatus.visibility = View.GONE
                        } else {
                            vehicleLabel.text = vehicleName
                            vehicleLabel.setTextColor(
                                requireContext().getAttributeColor(
                                    R.attr.text_secondary_color
                                )
                            )
                            disconnectButton.text = getString(R.string.disconnect)
                            connectionStatus.visibility = View.VISIBLE
                        }
                    }
                }
            }
        }
    }

    companion object {
        const val MAX_TRAILERS = 3

        const val MAX_NAME_SIZE = 10
    }
}
