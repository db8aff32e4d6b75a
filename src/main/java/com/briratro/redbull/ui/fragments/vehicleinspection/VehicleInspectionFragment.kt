/*
 * Shows the vehicle inspection screen as Compose content inside a view-binding layout, and turns
 * one-shot view-model events into dialogs. onViewCreated subscribes to the warning and
 * new-inspection events, then sets the Compose content. onResume calls the view model's resume.
 * When the new-inspection dialog reports an added inspection through the listener callback, the
 * fragment asks the view model to reload inspections. The top-level composable observes the
 * inspection list and forwards clicks to the view model.
 */
package com.briratro.redbull.ui.fragments.vehicleinspection

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.runtime.remember
import androidx.fragment.app.viewModels
import com.briratro.redbull.R
import com.briratro.redbull.databinding.ComposeFragmentBinding
import com.briratro.redbull.di.NavigationActivityScoped
import com.briratro.redbull.model.Inspection
import com.briratro.redbull.model.Vehicle
import com.briratro.redbull.ui.dialogs.WarningCustomDialog
import com.briratro.redbull.ui.fragments.UserFragment
import com.briratro.redbull.ui.fragments.vehicleinspection.compose.InspectionView
import com.briratro.redbull.viewmodel.VehicleInspectionViewModel
import com.solnotro.eld.ui.theme.LogbookTheme
import dagger.hilt.android.AndroidEntryPoint
import java.lang.ref.WeakReference

@NavigationActivityScoped
@AndroidEntryPoint(UserFragment::class)
class VehicleInspectionFragment : Hilt_VehicleInspectionFragment(), VehicleInspectionAddedListener {

    /**
     * viewModels() scopes the view model to this fragment, so it survives configuration changes
     * while the fragment lives.
     */
    private val viewModel: VehicleInspectionViewModel by viewModels()

    private var _binding: ComposeFragmentBinding? = null
    /**
     * Throws if used before onCreateView or after onDestroyView has cleared _binding.
     */
    private val binding get() = _binding!!

    /**
     * Held weakly so a later warning can dismiss the previous one without this field keeping a
     * dismissed dialog reachable.
     */
    private var warningCustomDialogWeakReference: WeakReference<WarningCustomDialog>? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = ComposeFragmentBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Observing with viewLifecycleOwner removes these observers when the view is destroyed, so
        // a recreated view does not register duplicates.
        viewModel.warningDialogLiveEvent.observe(viewLifecycleOwner) {
            // A null result skips the dialog, so an event already handled does not show it again.
            it.contentIfNotHandled?.let { message ->
                showWarningDialog(message)
            }
        }
        viewModel.newInspectionLiveEvent.observe(viewLifecycleOwner) {
            it.contentIfNotHandled?.let { inspectionData ->
                showNewVehicleInspectionDialog(inspectionData.vehicle, inspectionData.inspection)
            }
        }
        binding.composeView.setContent {
            InspectionView(viewModel)
        }
    }

    override fun onResume() {
        super.onResume()
        viewModel.resume()
    }

    override fun getTitle(): String = getString(R.string.drawer_item_vehicle_inspection)

    private fun showNewVehicleInspectionDialog(vehicle: Vehicle, inspection: Inspection?) {
        // The dialog is built before the tag check and is simply dropped if one with the same tag
        // is already in the fragment manager.
        val newVehicleInspectionDialog = NewVehicleInspectionFragment.newInstance(vehicle, this)
        if (parentFragmentManager.findFragmentByTag(NEW_INSPECTION_DIALOG) == null) {
            // Without an inspection, the dialog gets only the vehicle.
            if (inspection != null)
                newVehicleInspectionDialog.setInspection(inspection)
            newVehicleInspectionDialog.show(parentFragmentManager, NEW_INSPECTION_DIALOG)
        }
    }

    private fun showWarningDialog(message: String) {
        // Dismisses any warning still showing, so a new message replaces the old one instead of
        // stacking.
        warningCustomDialogWeakReference?.get()?.dismiss()
        val warningCustomDialog = WarningCustomDialog.newInstance(message) {}
        // TODO revisar este setTargetFragment
        warningCustomDialog.setTargetFragment(this, INSPECTION_WARNING_DIALOG_CODE)
        warningCustomDialog.isCancelable = true
        warningCustomDialogWeakReference = WeakReference(warningCustomDialog)
        warningCustomDialog.show(parentFragmentManager, WARNING_INSPECTION_DIALOG)
    }

    /**
     * Called by the new-inspection dialog, which received this fragment in newInstance, so the
     * list is refreshed after an inspection is added.
     */
    override fun vehicleInspectionAdded() {
        viewModel.getInspections()
    }

    override fun getStackLevel(): Int = FIRST_LEVEL

    override fun onDestroyView() {
        // Cleared here so the binding does not outlive the view; later access through binding
        // throws.
        _binding = null
        super.onDestroyView()
    }

    override fun onDestroy() {
        _binding = null
        super.onDestroy()
    }

    companion object {
        @JvmField
        val TAG: String = VehicleInspectionFragment::class.java.simpleName
        const val NEW_INSPECTION_DIALOG = "NEW_INSPECTION_DIALOG"
        const val WARNING_INSPECTION_DIALOG = "WARNING_INSPECTION_DIALOG"

        /**
         * A string resource id is reused as the integer request code for the target fragment.
         */
        const val INSPECTION_WARNING_DIALOG_CODE = R.string.vehicle_inspection_no_connection_warning

        // Returns a new instance of this fragment.
        @JvmStatic
        fun newInstance(): VehicleInspectionFragment = VehicleInspectionFragment()
    }
}

@Composable
fun InspectionView(viewModel: VehicleInspectionViewModel) {
    // Starts with an empty list, so the screen renders before the view model emits its first
    // value.
    val inspections by viewModel.inspections.observeAsState(emptyList())

    LogbookTheme {
        InspectionView(
            inspections = inspections,
            onAddNewDefect = remember(viewModel) { viewModel::addInspectionClick },
            onItemClicked = remember(viewModel) { viewModel::onItemClick },
        )
    }
}
